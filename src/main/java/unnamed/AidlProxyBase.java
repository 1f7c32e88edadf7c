/*
 * Base for binder proxies: keeps the remote IBinder and a descriptor string, returns the binder
 * from asBinder, and sends calls through transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxyBase
        implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public AidlProxyBase(IBinder iBinder, String string) {
        this.remote = iBinder;
        this.descriptor = string;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The data parcel is recycled in finally, even when transact throws, so callers must not touch
     * it after this returns.
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        try {
            // One-way call: no reply parcel
            remote.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
