/*
 * Handles a click by asking the bubble service for its app intent and, when one comes back,
 * starting it as a VIEW of the inbox URI; a null intent makes the click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melrotec.remote.FloatingBubbleService;

/**
 * Clicks in the bubble's panel. Kind 9, a notification row, opens the app's inbox.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final FloatingBubbleService service;
    public final int kind;

    public NotificationClickListener(FloatingBubbleService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = service.appIntent();
        if (intent != null) {
            service.startActivity(intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("dshmobile://inbox")));
        }
    }
}
