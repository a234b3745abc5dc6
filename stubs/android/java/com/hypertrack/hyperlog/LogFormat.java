/*
 * Stand-in for the HyperLog logging library (com.hypertrack.hyperlog, not served from a Maven
 * registry): the format a stored log line gets. Subclasses override getFormattedLogMessage.
 */
package com.hypertrack.hyperlog;

import android.content.Context;
import android.os.Build;

public class LogFormat {

    private final String deviceUUID;

    public LogFormat(Context context) {
        deviceUUID = context.getPackageName();
    }

    String formatLogMessage(int logLevel, String tag, String message) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        return getFormattedLogMessage(levelName(logLevel), tag, message, timeStamp,
                Thread.currentThread().getName(), String.valueOf(Build.VERSION.SDK_INT), deviceUUID);
    }

    public String getFormattedLogMessage(String logLevelName, String tag, String message, String timeStamp,
                                         String senderName, String osVersion, String deviceUUID) {
        return timeStamp + " | " + logLevelName + " | " + tag + " : " + message;
    }

    private static String levelName(int logLevel) {
        switch (logLevel) {
            case android.util.Log.VERBOSE:
                return "VERBOSE";
            case android.util.Log.DEBUG:
                return "DEBUG";
            case android.util.Log.INFO:
                return "INFO";
            case android.util.Log.WARN:
                return "WARN";
            default:
                return "ERROR";
        }
    }
}
