/*
 * Thin final subclass that passes its binder, interface descriptor and code unchanged to
 * RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends RemoteProxyBase {
  public BinderConnection(IBinder binder, String interfaceDescriptor, int code) {
    super(binder, interfaceDescriptor, code);
  }
}
