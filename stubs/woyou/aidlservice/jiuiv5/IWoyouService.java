/*
 * Stand-in of the printer terminal's service interface (woyou.aidlservice.jiuiv5.IWoyouService, the Sunmi
 * printer service), written from the app's callers: sendRAWData(bytes, callback) and
 * Stub.asInterface(binder). In-process only: asInterface returns the local binder's interface (a Stub
 * attaches itself under DESCRIPTOR) and null for a binder from another process, since nothing is marshalled.
 */
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IWoyouService extends IInterface {

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, it has no onTransact, so a transaction from another process
     * reaches only Binder's default handling.
     */
    abstract class Stub extends Binder implements IWoyouService {
        static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWoyouService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWoyouService ? (IWoyouService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
