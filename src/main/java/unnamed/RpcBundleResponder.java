/*
 * Plays several callback roles: merging extension maps, choosing between local and remote native
 * module versions, producing an instance from a component source, and converting a finished task
 * into a Bundle. A type code, 3 for the shared INSTANCE, chooses what create returns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.melrotec.remote.WearAnswerService;

import java.io.IOException;
import java.util.AbstractMap;

public final class RpcBundleResponder implements InstanceFactory, TaskContinuation, ModuleSelectionPolicy {
    public static final RpcBundleResponder INSTANCE = new RpcBundleResponder(3);
    /**
     * Read only by create: 2 yields null, any other value yields the source's value.
     */
    public final int type;

    public RpcBundleResponder(WearAnswerService service) {
        type = 12;
    }

    // Returns the first map with the entries of the second added, copying it first if it is read-only.
    public static final ExtensionMap merge(Object first, Object second) {
        ExtensionMap map = (ExtensionMap) first;
        AbstractMap other = (ExtensionMap) second;
        // An empty second map returns the first unchanged, even when it is read-only.
        if (!other.isEmpty()) {
            // A read-only first map is never written: an empty one is replaced by a fresh map and
            // a non-empty one is copied and marked mutable; a mutable one is updated in place.
            if (!map.mutable) {
                if (map.isEmpty()) {
                    map = new ExtensionMap();
                } else {
                    map = new ExtensionMap(map);
                    map.mutable = true;
                }
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }

    @Override
    public ModuleSelection select(Context context, String nativeSymbol, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        // A non-zero local version wins with selection -1, and the remote lookup is skipped.
        result.localVersion = versions.getLocalVersion(context, nativeSymbol);
        if (result.localVersion != 0) {
            result.selection = -1;
            return result;
        }
        result.remoteVersion = versions.getRemoteVersion(context, nativeSymbol, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public Object create(ComponentSource source) {
        switch (type) {
            case 2:
                return null;
            default:
                return ((ValueComponentSource) source).value;
        }
    }

    @Override
    public Object then(PendingTask task) {
        try {
            // A successful result is returned as a Bundle; a result of another type throws
            // ClassCastException.
            if (task.isSuccessful()) {
                Bundle bundle = (Bundle) task.getResult();
                return bundle;
            }
            // This logs only when the Rpc tag allows debug output.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
            }
            // Failures become an IOException with message SERVICE_NOT_AVAILABLE and the task's
            // exception as cause.
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RpcBundleResponder(int i) {
        type = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
