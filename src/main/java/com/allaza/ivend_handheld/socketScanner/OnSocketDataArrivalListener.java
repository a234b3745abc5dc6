/*
 * Receives decoded scanner data as a char array from NotifyDataBroadcastReceiver.
 */
package com.allaza.ivend_handheld.socketScanner;

public interface OnSocketDataArrivalListener {

    void onDataArrived(char[] data);
}
