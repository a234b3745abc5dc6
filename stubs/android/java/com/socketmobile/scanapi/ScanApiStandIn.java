/*
 * Stand-in for the Socket Mobile scanner API (com.socketmobile.scanapi, not served from a Maven
 * registry). Events a scanner would send are queued by feed... calls (from whatever plays the
 * device) on the API opened last, and handed on by its waitForEvent while it is open.
 */
package com.socketmobile.scanapi;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ScanApiStandIn implements ISktScanApi {

    private static volatile ScanApiStandIn opened;

    private final LinkedBlockingQueue<ISktScanObject> events = new LinkedBlockingQueue<>();
    private volatile boolean open;

    public static ISktScanApi createScanApi() {
        return new ScanApiStandIn();
    }

    public static void feedDecodedData(String deviceName, String data) {
        opened.events.add(new Event(ISktScanObject.DECODED_DATA, deviceName, data.toCharArray()));
    }

    @Override
    public long Open(String deviceName) {
        open = true;
        opened = this;
        return NO_ERROR;
    }

    @Override
    public long Close() {
        open = false;
        events.clear();
        return NO_ERROR;
    }

    @Override
    public ISktScanObject waitForEvent(long timeoutMillis) throws InterruptedException {
        return open ? events.poll(timeoutMillis, TimeUnit.MILLISECONDS) : null;
    }

    @Override
    public long startEzPair(String deviceName, String hostAddress) {
        if (!open) {
            return NOT_OPEN;
        }
        events.add(new Event(ISktScanObject.DEVICE_ARRIVAL, deviceName, null));
        events.add(new Event(ISktScanObject.EZ_PAIR_COMPLETED, deviceName, null));
        return NO_ERROR;
    }

    private static class Event implements ISktScanObject {
        private final int kind;
        private final String deviceName;
        private final char[] decodedData;

        Event(int kind, String deviceName, char[] decodedData) {
            this.kind = kind;
            this.deviceName = deviceName;
            this.decodedData = decodedData;
        }

        @Override
        public int getKind() {
            return kind;
        }

        @Override
        public String getDeviceName() {
            return deviceName;
        }

        @Override
        public char[] getDecodedData() {
            return decodedData;
        }
    }
}
