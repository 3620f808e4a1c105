package unnamed;

import android.content.Context;

/** Looks up a module's local and remote versions; 0 means not found. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
