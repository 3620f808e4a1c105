package unnamed;

import android.content.Context;

/** Chooses between the local and the remote version of a loadable module. */
public interface ModuleSelectionPolicy {
    ModuleSelection select(Context context, String moduleId, ModuleVersions versions);
}
