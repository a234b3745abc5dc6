package com.allaza.ivend_handheld.socketScanner;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers broadcast receivers on the given context: one for scanner setup, arrival, removal,
 * errors and Bluetooth state, one for scan data, which goes to the given listener.
 */
public class SocketScannerMain {

    Context context;

    private NewItemsReceiver _newItemsReceiver;

    private NotifyDataBroadcastReceiver notifyBrdReceiver;

    public SocketScannerMain(Context context, OnSocketDataArrivalListener dataArrivalListener) {
        this.context = context;



        _newItemsReceiver = new NewItemsReceiver();

        notifyBrdReceiver = new NotifyDataBroadcastReceiver(context, dataArrivalListener);
    }

    /*****
     * Register Broadcast Receiver for Config Settings
     */
    public void registerReceiverForConfigSettings() {

        //Register SCANAPI Initialization Broadcast Receiver
        IntentFilter iFilter = new IntentFilter(HandHeldApplication.NOTIFY_SCANAPI_INIT_COMPLETE);
        // One receiver instance is registered under six filters. A single unregisterReceiver call
        // removes all of them.
        context.registerReceiver(_newItemsReceiver, iFilter);

        //Register Scanner Arrival Notification Receiver to detect the arrival of the scanner
        IntentFilter scfilter = new IntentFilter(HandHeldApplication.NOTIFY_SCANNER_ARRIVAL);
        context.registerReceiver(_newItemsReceiver, scfilter);

        //Register Scanner Removal Notification Receiver to detect the removal of the scanner
        IntentFilter srfilter = new IntentFilter(HandHeldApplication.NOTIFY_SCANNER_REMOVAL);
        context.registerReceiver(_newItemsReceiver, srfilter);

        //Register Error Message Notification Broadcast Receiver
        IntentFilter emfilter = new IntentFilter(HandHeldApplication.NOTIFY_ERROR_MESSAGE);
        context.registerReceiver(_newItemsReceiver, emfilter);

        //Register Receiver for Close Activity Notification
        IntentFilter clActfilter = new IntentFilter(HandHeldApplication.NOTIFY_CLOSE_ACTIVITY);
        context.registerReceiver(_newItemsReceiver, clActfilter);

        IntentFilter bltfilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // System Bluetooth on/off changes go to the same receiver as the scanner notifications.
        context.registerReceiver(_newItemsReceiver, bltfilter);

    }

    /*****
     * Unregister Broadcast Receiver for Config Settings
     */
    public void unregisterReceiverForConfigSettings() {
        if (_newItemsReceiver != null) {
            // Both receivers are created in the constructor, so this check always passes. Android
            // throws IllegalArgumentException for a receiver that is not registered, so call this
            // only after the matching register method.
            context.unregisterReceiver(_newItemsReceiver);
        }
    }

    public void registerReceiverForDataNotification() {
        // Register the Broadcast Receiver for Scan Data Arrival Notification
        IntentFilter Dfilter = new IntentFilter(HandHeldApplication.NOTIFY_DATA_ARRIVAL);
        context.registerReceiver(notifyBrdReceiver, Dfilter);

        //Register the Broadcast Receiver for Scanner Disconnect notification
        IntentFilter srfilter = new IntentFilter(HandHeldApplication.NOTIFY_SCANNER_REMOVAL);
        // Scanner removal is also registered on the config receiver. When both sets are
        // registered, both receive it.
        context.registerReceiver(notifyBrdReceiver, srfilter);
    }

    public void unregisterReceiverForDataNotification() {
        if (notifyBrdReceiver != null) {
            context.unregisterReceiver(notifyBrdReceiver);
        }
    }
}
