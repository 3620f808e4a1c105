package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends LauncherBase {

   public final String key;
   public final ActivityContract contract;
   public final LauncherRegistry registry;

    public RegisteredLauncher(LauncherRegistry registry2, String key2, ActivityContract contract2) {
        this.registry = registry2;
        this.key = key2;
        this.contract = contract2;
    }

    /**
     * Launches only when the key already has a request code in the registry. An unregistered key
     * throws IllegalStateException.
     */
    public final void launch(Object input, ActivityOptions activityOptions) {
        LauncherRegistry registry2 = this.registry;
        LinkedHashMap linkedHashMap = registry2.keyToCode;
        ArrayList arrayList = registry2.pendingKeys;
        String mKey = this.key;
        Object code = linkedHashMap.get(mKey);

        ActivityContract contract2 = this.contract;
        if (code != null) {
            int requestCode = ((Number) code).intValue();
            // The key is marked pending before dispatch and removed again if dispatch throws, so a
            // failed launch leaves no stale pending entry.
            arrayList.add(mKey);
            try {
                registry2.dispatch(requestCode, contract2, input, activityOptions);
            } catch (Exception e) {
                arrayList.remove(mKey);
                throw e;
            }
        } else {
            throw new IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with "
                    + "contract " + contract2 + " and input " + input + ". You must "
                    + "ensure the ActivityResultLauncher is registered before calling "
                    + "launch()."
                    .toString());
        }
    }
}
