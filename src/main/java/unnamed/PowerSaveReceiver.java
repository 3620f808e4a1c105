/*
 * Each time a broadcast arrives, this receiver reads the power-saving mode from the PowerManager
 * and sends it as a boolean on the channel.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/** Tells the power-saving channel whether power saving is on whenever it changes. */
public final class PowerSaveReceiver extends BroadcastReceiver {
    public final ContentUriPolicy channel;
    public final PowerManager powerManager;

    public PowerSaveReceiver(ContentUriPolicy channel, PowerManager powerManager) {
        this.channel = channel;
        this.powerManager = powerManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null PowerManager sends false instead of throwing.
        channel.send(powerManager != null && powerManager.isPowerSaveMode());
    }
}
