/*
 * Sends raw ESC/POS bytes to the terminal's print service over AIDL. Every job goes through run.
 * With a live service the job executes at once on the caller's thread; otherwise it is queued and
 * a bind starts, and onServiceConnected stores the service and drains the queue in arrival order.
 * The service reference and the queue are guarded by this object's lock, while jobs themselves run
 * outside it.
 */
package com.obvirio.jdulifemerch.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.obvirio.jdulifemerch.global.MyApp;

import java.util.ArrayList;
import java.util.List;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

/**
 * The printer terminal's print service (woyou.aidlservice.jiuiv5): bound when a job comes while it is
 * not connected; such jobs wait and are sent once it is.
 */
public class OrderNoticeManager {
    private static final String TAG = "OrderNoticeManager";
    private static final String SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5";
    private static final String SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    private static OrderNoticeManager instance;

    private IWoyouService printerService;
    private final List<Runnable> pendingJobs = new ArrayList<>();
    /**
     * Read when print is called, not when the job runs, so a queued job keeps the copy count it
     * was created with.
     */
    private int copies = 1;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            List<Runnable> jobs;
            synchronized (OrderNoticeManager.this) {
                printerService = IWoyouService.Stub.asInterface(service);
                // The queue is copied and cleared under the lock and run after the lock is
                // released. That way the remote calls don't hold the lock, and a job calling run
                // again doesn't change the list being iterated.
                jobs = new ArrayList<>(pendingJobs);
                pendingJobs.clear();
            }
            for (Runnable job : jobs) {
                job.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (OrderNoticeManager.this) {
                // After a disconnect, the next job is queued and binds again.
                printerService = null;
            }
        }
    };

    private void bind() {
        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(SERVICE_ACTION);
        MyApp.getAppContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static synchronized OrderNoticeManager getInstance() {
        if (instance == null) {
            instance = new OrderNoticeManager();
        }
        return instance;
    }

    /**
     * How many times the next print jobs are sent.
     */
    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void print(final byte[] data, final ICallback callback) {
        final int times = copies;
        run(new Runnable() {
            @Override
            public void run() {
                // Sends the same buffer times times: copies 2 prints it twice, and copies 0 or
                // less sends nothing.
                for (int i = 0; i < times; i++) {
                    send(data, callback);
                }
            }
        });
    }

    /**
     * GS | n: the print density of the terminal's printer.
     */
    public void setDensity(int density) {
        // The density is cast to one byte, keeping its low eight bits.
        final byte[] command = new byte[]{0x1D, 0x7C, (byte) density};
        run(new Runnable() {
            @Override
            public void run() {
                send(command, null);
            }
        });
    }

    private void run(Runnable job) {
        synchronized (this) {
            if (printerService == null) {
                pendingJobs.add(job);
                bind();
                return;
            }
        }
        job.run();
    }

    private void send(byte[] data, ICallback callback) {
        // Read once into a local so a disconnect between the check and the call cannot null it. A
        // failed remote call is only logged, and this code does not invoke the callback then.
        IWoyouService service = printerService;
        if (service == null) {
            Log.e(TAG, "printer service not available");
            return;
        }
        try {
            service.sendRAWData(data, callback);
        } catch (RemoteException e) {
            Log.e(TAG, "sendRAWData", e);
        }
    }
}
