/*
 * Declares the binder descriptor string for a result-receiver interface.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverContract extends IInterface {

    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

}
