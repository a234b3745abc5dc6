/*
 * Stand-in for the Socket Mobile scanner API (com.socketmobile.scanapi, not served from a Maven
 * registry): one event from a scanner.
 */
package com.socketmobile.scanapi;

public interface ISktScanObject {

    int DEVICE_ARRIVAL = 1;
    int DEVICE_REMOVAL = 2;
    int DECODED_DATA = 3;
    int EZ_PAIR_COMPLETED = 4;

    int getKind();

    String getDeviceName();

    char[] getDecodedData();
}
