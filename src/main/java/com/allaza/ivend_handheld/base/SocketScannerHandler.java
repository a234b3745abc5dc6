/*
 * Registers and unregisters a broadcast receiver that passes socket-scanner data-arrival and
 * scanner-removal broadcasts to a listener. It also keeps the application singleton's view count
 * in step with that registration. The receiver field serves as the registered flag: non-null means
 * the receiver is registered and counted.
 */
package com.allaza.ivend_handheld.base;

import android.content.Context;
import android.content.IntentFilter;

import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.socketScanner.NotifyDataBroadcastReceiver;
import com.allaza.ivend_handheld.socketScanner.OnSocketDataArrivalListener;
import com.allaza.ivend_handheld.utils.AppPreferences;

public class SocketScannerHandler {
    private Context context;
    private NotifyDataBroadcastReceiver notifyDataReceiver;
    private OnSocketDataArrivalListener onSocketDataArrivalListener;

    public SocketScannerHandler(Context context, OnSocketDataArrivalListener onSocketDataArrivalListener) {
        this.context = context;
        this.onSocketDataArrivalListener = onSocketDataArrivalListener;
    }

    public void registerSocketScanner() {
        // Registration happens only while the socket mobile scan mode preference is on. The null
        // check makes repeated calls register and count once.
        if (AppPreferences.isSwitchSocketMobileScanMode()) {
            if (notifyDataReceiver == null) {
                notifyDataReceiver = new NotifyDataBroadcastReceiver(context, onSocketDataArrivalListener);
                IntentFilter filter = new IntentFilter();
                filter.addAction(HandHeldApplication.NOTIFY_DATA_ARRIVAL);
                filter.addAction(HandHeldApplication.NOTIFY_SCANNER_REMOVAL);
                context.registerReceiver(notifyDataReceiver, filter);
                HandHeldApplication.getSingletonObject().increaseViewCount();
            }
        }
    }

    public void unregisterSocketScanner() {
        // Testing for a present receiver lets one registered earlier be removed even after the
        // preference is switched off. This keeps each increaseViewCount matched by exactly one
        // decreaseViewCount.
        if (AppPreferences.isSwitchSocketMobileScanMode() || notifyDataReceiver != null) {
            if (notifyDataReceiver != null) {
                context.unregisterReceiver(notifyDataReceiver);
                notifyDataReceiver = null;
                HandHeldApplication.getSingletonObject().decreaseViewCount();
            }
        }
    }
}
