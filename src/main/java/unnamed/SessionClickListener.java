package unnamed;

import android.content.Intent;
import android.view.View;

import com.melrotec.remote.FloatingBubbleService;

/**
 * A session row in the bubble's panel: a tap opens the app on that session.
 */
public final class SessionClickListener implements View.OnClickListener {
    public final FloatingBubbleService service;
    public final String sessionId;

    public SessionClickListener(FloatingBubbleService service, String sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = service.appIntent();
        if (intent != null) {
            service.startActivity(intent.putExtra("dsh_local_open_sid", sessionId));
        }
    }
}
