/*
 * Stand-in of the printer terminal's print service (the Sunmi service behind action
 * woyou.aidlservice.jiuiv5.IWoyouService); it prints nothing. Its binder (an IWoyouService, in-process)
 * keeps every byte array sent with sendRAWData and answers callback.onRunResult(true).
 * For tests: binder() gives the same binder that onBind returns (under Robolectric, register it for the
 * app's bind intent with shadowOf(application).setComponentNameAndServiceForBindServiceForIntent), and
 * receivedData() is the live list of byte arrays received so far (clear it between tests).
 * Declared in src/main/AndroidManifest.xml with an intent-filter for that action.
 */
package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterStandInService extends Service {

    private static final List<byte[]> RECEIVED = Collections.synchronizedList(new ArrayList<byte[]>());

    private static final IWoyouService.Stub BINDER = new IWoyouService.Stub() {
        @Override
        public void sendRAWData(byte[] data, ICallback callback) throws RemoteException {
            // Cloning keeps the record unchanged if the caller later reuses its array, as a
            // marshalled call would also hand over a copy; a null array is recorded as an empty
            // one.
            RECEIVED.add(data == null ? new byte[0] : data.clone());
            if (callback != null) {
                callback.onRunResult(true);
            }
        }
    };

    public static IWoyouService.Stub binder() {
        return BINDER;
    }

    public static List<byte[]> receivedData() {
        return RECEIVED;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
