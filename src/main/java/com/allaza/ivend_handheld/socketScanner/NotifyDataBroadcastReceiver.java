/*
 * Passes decoded scanner data from NOTIFY_DATA_ARRIVAL broadcasts to the listener given at
 * construction; the constructor's context is not stored.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyDataBroadcastReceiver extends BroadcastReceiver {

    private OnSocketDataArrivalListener dataArrivalListener;
    public NotifyDataBroadcastReceiver(Context context, OnSocketDataArrivalListener dataArrivalListener) {
        this.dataArrivalListener = dataArrivalListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_DATA_ARRIVAL)){
            // getCharArrayExtra returns null when the extra is absent, so the listener can receive
            // null.
            char[] decodedDataFromScanner=intent.getCharArrayExtra(HandHeldApplication.EXTRA_DECODEDDATA);
            // With a null listener the data is dropped without notice.
            if (dataArrivalListener != null) {
                dataArrivalListener.onDataArrived(decodedDataFromScanner);
            }
        } else if (intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANNER_REMOVAL)){

        }
    } // end method

}
