/*
 * Keeps one scanner API instance shared by all screens through a reference count.
 * increaseViewCount creates the instance and opens it through ScanAPIInitialization, whose
 * completion reaches onScanApiOpened. decreaseViewCount closes it when the count returns to zero.
 * Once the API is open, a background thread polls it for events and onScanEvent turns each event
 * into a broadcast, while START_EZ_PAIR broadcasts come back in through ezPairReceiver. The count,
 * the API reference, the open flag and the event thread are read and changed only under the
 * instance lock.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.socketmobile.scanapi.ISktScanApi;
import com.socketmobile.scanapi.ISktScanObject;
import com.socketmobile.scanapi.ScanApiStandIn;

/**
 * Application class: the app context for preferences and strings, the currency symbol, and the
 * host of the Socket scanner API, which is open while at least one screen wants the scanner.
 * Scanner events are passed on to the screens as broadcasts of this package.
 */
public class HandHeldApplication extends Application {

    private static final String TAG = HandHeldApplication.class.getName();

    /**
     * Actions that notify broadcasts to this app's own package for screens to receive;
     * START_EZ_PAIR and STOP_EZ_PAIR go the other way and are the two actions ezPairReceiver
     * listens for.
     */
    public static final String NOTIFY_SCANAPI_INIT_COMPLETE = "com.allaza.ivend_handheld.NOTIFY_SCANAPI_INIT_COMPLETE";
    public static final String NOTIFY_SCANNER_ARRIVAL = "com.allaza.ivend_handheld.NOTIFY_SCANNER_ARRIVAL";
    public static final String NOTIFY_SCANNER_REMOVAL = "com.allaza.ivend_handheld.NOTIFY_SCANNER_REMOVAL";
    public static final String NOTIFY_DATA_ARRIVAL = "com.allaza.ivend_handheld.NOTIFY_DATA_ARRIVAL";
    public static final String NOTIFY_ERROR_MESSAGE = "com.allaza.ivend_handheld.NOTIFY_ERROR_MESSAGE";
    public static final String NOTIFY_CLOSE_ACTIVITY = "com.allaza.ivend_handheld.NOTIFY_CLOSE_ACTIVITY";
    public static final String NOTIFY_EZ_PAIR_COMPLETED = "com.allaza.ivend_handheld.NOTIFY_EZ_PAIR_COMPLETED";
    public static final String START_EZ_PAIR = "com.allaza.ivend_handheld.START_EZ_PAIR";
    public static final String STOP_EZ_PAIR = "com.allaza.ivend_handheld.STOP_EZ_PAIR";

    /**
     * DECODEDDATA rides on NOTIFY_DATA_ARRIVAL; DEVICENAME rides on scanner arrival, removal and
     * EZ pair completion; ERROR_MESSAGE rides on NOTIFY_ERROR_MESSAGE; the two EZ_PAIR keys are
     * read from an incoming START_EZ_PAIR.
     */
    public static final String EXTRA_DECODEDDATA = "com.allaza.ivend_handheld.EXTRA_DECODEDDATA";
    public static final String EXTRA_DEVICENAME = "com.allaza.ivend_handheld.EXTRA_DEVICENAME";
    public static final String EXTRA_ERROR_MESSAGE = "com.allaza.ivend_handheld.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_EZ_PAIR_DEVICE = "com.allaza.ivend_handheld.EXTRA_EZ_PAIR_DEVICE";
    public static final String EXTRA_EZ_PAIR_HOST_ADDRESS = "com.allaza.ivend_handheld.EXTRA_EZ_PAIR_HOST_ADDRESS";

    /**
     * Both statics are set in onCreate and stay null until it runs; callers such as
     * GoodsReceiptAdapter depend on onCreate having run.
     */
    private static Context appContext;
    private static HandHeldApplication singletonObject;

    /**
     * Loaded once from the CurrencySymbol preference, and empty when none is stored;
     * setCurrencySymbol changes only this in-memory copy.
     */
    private String currencySymbol;
    private int viewCount;
    /**
     * Non-null from the start of an open until it is closed or the open fails; non-null with
     * scanApiOpen false means the open is still in progress.
     */
    private ISktScanApi scanApi;
    private boolean scanApiOpen;
    private Thread scanEventThread;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        singletonObject = this;
        Mylog.init();
        CommonMethods.updateLanguage(this);
        currencySymbol = AppSharedPreferences.getString("CurrencySymbol", "");

        // Registered here, so EZ pair requests are handled even before any screen has called
        // increaseViewCount; such a request then gets NOT_OPEN.
        IntentFilter filter = new IntentFilter(START_EZ_PAIR);
        filter.addAction(STOP_EZ_PAIR);
        registerReceiver(ezPairReceiver, filter);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static HandHeldApplication getSingletonObject() {
        return singletonObject;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * A screen that wants the Socket scanner: the first one opens the scanner API. When it is open
     * already, the screen is told so again.
     */
    public synchronized void increaseViewCount() {
        // Example: two screens call this, so the count goes from 0 to 1 to 2, and only the first
        // call, finding scanApi null, creates and opens an API.
        viewCount++;
        if (scanApi == null) {
            final ISktScanApi api = ScanApiStandIn.createScanApi();
            // The field is set before the open starts, so a second call during the open takes
            // neither branch and creates no second instance; that screen still gets the
            // init-complete broadcast from onScanApiOpened.
            scanApi = api;
            new ScanAPIInitialization(api, new ScanAPIInitialization.ICallback() {
                @Override
                public void completed(long result) {
                    onScanApiOpened(api, result);
                }
            }).start();
        } else if (scanApiOpen) {
            // Already open: the init-complete broadcast went out once when the open finished, so
            // it is sent again for the newly arrived screen.
            notify(new Intent(NOTIFY_SCANAPI_INIT_COMPLETE));
        }
    }

    /**
     * A screen no longer wants the Socket scanner: the last one closes the scanner API.
     */
    public synchronized void decreaseViewCount() {
        // The count drops only when it is positive, so an extra call at zero does nothing; at 1 it
        // becomes 0 and the API is closed, even if its open is still running.
        if (viewCount > 0 && --viewCount == 0 && scanApi != null) {
            if (scanEventThread != null) {
                // Interrupting first ends the poll loop, which checks the interrupt flag between
                // its bounded waits.
                scanEventThread.interrupt();
                scanEventThread = null;
            }
            scanApi.Close();
            scanApi = null;
            scanApiOpen = false;
        }
    }

    private synchronized void onScanApiOpened(final ISktScanApi api, long result) {
        // The last screen may have gone while the API was opening.
        if (api != scanApi) {
            // Comparing instances also catches a newer API created by a later increaseViewCount
            // after a close; the stale instance is closed and nothing is broadcast.
            api.Close();
            return;
        }
        if (result != ISktScanApi.NO_ERROR) {
            Mylog.e(TAG, "ScanAPI Open failed: " + result);
            // Clearing the field while viewCount stays positive lets the next increaseViewCount
            // call start a fresh open.
            scanApi = null;
            notify(new Intent(NOTIFY_ERROR_MESSAGE).putExtra(EXTRA_ERROR_MESSAGE, "ScanAPI Open failed: " + result));
            return;
        }
        scanApiOpen = true;
        // The loop uses the captured api and waits at most 500 per call, so it rechecks the
        // interrupt flag regularly and ends on an interrupt or an InterruptedException from the
        // wait.
        scanEventThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        ISktScanObject event = api.waitForEvent(500);
                        if (event != null) {
                            onScanEvent.run(ISktScanApi.NO_ERROR, event);
                        }
                    }
                } catch (InterruptedException e) {
                    Mylog.i(TAG, "ScanAPI event thread stopped");
                }
            }
        });
        scanEventThread.start();
        notify(new Intent(NOTIFY_SCANAPI_INIT_COMPLETE));
    }

    private final ICommandContextCallback onScanEvent = new ICommandContextCallback() {
        @Override
        public void run(long result, ISktScanObject object) {
            switch (object.getKind()) {
                case ISktScanObject.DEVICE_ARRIVAL:
                    HandHeldApplication.this.notify(new Intent(NOTIFY_SCANNER_ARRIVAL).putExtra(EXTRA_DEVICENAME, object.getDeviceName()));
                    break;
                case ISktScanObject.DEVICE_REMOVAL:
                    HandHeldApplication.this.notify(new Intent(NOTIFY_SCANNER_REMOVAL).putExtra(EXTRA_DEVICENAME, object.getDeviceName()));
                    break;
                case ISktScanObject.DECODED_DATA:
                    HandHeldApplication.this.notify(new Intent(NOTIFY_DATA_ARRIVAL).putExtra(EXTRA_DECODEDDATA, object.getDecodedData()));
                    break;
                case ISktScanObject.EZ_PAIR_COMPLETED:
                    HandHeldApplication.this.notify(new Intent(NOTIFY_EZ_PAIR_COMPLETED).putExtra(EXTRA_DEVICENAME, object.getDeviceName()));
                    break;
                default:
                    break;
            }
        }
    };

    private final BroadcastReceiver ezPairReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // scanApiOpen is read and startEzPair is called under the lock, so a concurrent close
            // cannot null scanApi in between; when the API is not open the result is NOT_OPEN, and
            // any non-success code goes back as an error broadcast.
            if (START_EZ_PAIR.equals(intent.getAction())) {
                long result;
                synchronized (HandHeldApplication.this) {
                    result = scanApiOpen ? scanApi.startEzPair(intent.getStringExtra(EXTRA_EZ_PAIR_DEVICE),
                            intent.getStringExtra(EXTRA_EZ_PAIR_HOST_ADDRESS)) : ISktScanApi.NOT_OPEN;
                }
                if (result != ISktScanApi.NO_ERROR) {
                    HandHeldApplication.this.notify(new Intent(NOTIFY_ERROR_MESSAGE).putExtra(EXTRA_ERROR_MESSAGE, "EZ Pair failed: " + result));
                }
            } else {
                Mylog.i(TAG, "EZ Pair stopped");
            }
        }
    };

    private void notify(Intent intent) {
        // setPackage restricts delivery to receivers in this app, so scanned data is not broadcast
        // to other apps.
        sendBroadcast(intent.setPackage(getPackageName()));
    }
}
