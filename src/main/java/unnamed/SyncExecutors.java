package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Hands the Dart side's snapshot and keys to the watch through the Wearable data layer. */
public final class SyncExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Puts the snapshot and keys as the "/dsh/sync" data item; true once the data layer has it. */
    public static boolean sync(Context context, String snapshot, List<String> keys) {
        Bundle data = new Bundle();
        data.putString("snapshot", snapshot);
        data.putStringArrayList("keys", new ArrayList<>(keys));
        return Wearable.putDataItem("/dsh/sync", data);
    }
}
