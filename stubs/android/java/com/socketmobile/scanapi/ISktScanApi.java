/*
 * Stand-in for the Socket Mobile scanner API (com.socketmobile.scanapi, the Bluetooth barcode
 * scanner's SDK, not served from a Maven registry): opens, reports ready and hands on what the
 * scanner device sends. There is no device here: ScanApiStandIn is fed instead.
 */
package com.socketmobile.scanapi;

public interface ISktScanApi {

    long NO_ERROR = 0;
    long NOT_OPEN = -1;

    long Open(String deviceName);

    long Close();

    /**
     * Waits up to timeoutMillis for the next event from a scanner; null when none came.
     */
    ISktScanObject waitForEvent(long timeoutMillis) throws InterruptedException;

    /**
     * Asks the scanner named deviceName to pair with the host of the given Bluetooth address.
     */
    long startEzPair(String deviceName, String hostAddress);
}
