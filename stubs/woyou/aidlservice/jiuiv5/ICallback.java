/*
 * Stand-in of the printer terminal's callback interface (woyou.aidlservice.jiuiv5, the Sunmi printer
 * service), written from the app's callers: onRunResult, onReturnString, onRaiseException, and a Stub that
 * callers subclass. In-process only: no AIDL marshalling.
 */
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICallback extends IInterface {

    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one attaches no interface under a descriptor and has no
     * asInterface or onTransact.
     */
    abstract class Stub extends Binder implements ICallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
