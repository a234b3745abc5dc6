/*
 * Receives scanner broadcasts on devices whose model name contains "TC". A receiver for the
 * "ivendpos" action hands the decoded string from each intent to a DataReceivedListener as a char
 * array. The null checks on scanReceiver make repeated register or unregister calls harmless, and
 * both should use the same context.
 */
package com.allaza.ivend_handheld.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class MotorolaScannerHandler {

    private MotorolaScannerRegister scanReceiver;
    private Context context;
    private final DataReceivedListener dataReceivedListener;

    public MotorolaScannerHandler(Context context, DataReceivedListener listener) {
        this.context = context;
        this.dataReceivedListener = listener;
    }

    public void registerMotorolaScanner() {
        // On any other model, registering does nothing.
        if (Build.MODEL.contains("TC")) {
            if (scanReceiver == null) {
                scanReceiver = new MotorolaScannerRegister();
                IntentFilter filter = new IntentFilter();
                filter.addAction("ivendpos");
                filter.addCategory("DEFAULT");
                context.registerReceiver(scanReceiver, filter);
            }

        }
    }

    public void unregisterMotorolaScanner() {
        if (Build.MODEL.contains("TC")) {
            if (scanReceiver != null) {
                context.unregisterReceiver(scanReceiver);
                scanReceiver = null;
            }

        }
    }


    /**
     * Recieves scans through a builtin motorola scanner.
     */
    class MotorolaScannerRegister extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without this extra are ignored.
            String decodedData = intent.getStringExtra("com.motorolasolutions.emdk.datawedge.data_string");
            if (decodedData == null) {
                return;
            }
            if (dataReceivedListener != null) {
                dataReceivedListener.onDataReceived(decodedData.toCharArray());
            }
        }
    }

    public interface DataReceivedListener {
        void onDataReceived(char[] data);
    }
}
