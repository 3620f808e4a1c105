package unnamed;

import android.os.Bundle;

/** Gives the state to save in a bundle. */
public interface BundleStateProvider {
    Bundle saveState();
}
