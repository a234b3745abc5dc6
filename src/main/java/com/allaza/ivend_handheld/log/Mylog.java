/*
 * Wraps HyperLog as a static logger. init installs the library with CustomLogMessageFormat, so
 * stored lines read "time : tag : message", and the d/i/e/v/w methods write only while the
 * isLoggable switch is on. Messages tagged iVendHandheld also go live to one registered
 * AddLogListener, which first receives the stored lines filtered to that tag. Stored logs can be
 * read back as strings or a file, deleted, or pushed to the URL given to setEndPoint.
 */
package com.allaza.ivend_handheld.log;

import android.content.Context;
import android.util.Log;

import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.hypertrack.hyperlog.HLCallback;
import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/*
  Class to perform all the log related operations
*/

public class Mylog {

    /**
     * Read once when the class loads; later preference changes take effect only through
     * refreshIsLoggable.
     */
    private static boolean isLoggable = AppSharedPreferences.getBoolean("IsLoggingEnabled", false);
    /**
     * Only one listener is held, so registering another replaces the previous one.
     */
    static AddLogListener logsListener;

    public static void init() {
        HyperLog.initialize(HandHeldApplication.getAppContext(), new CustomLogMessageFormat(HandHeldApplication.getAppContext())); // initializing default settings
        HyperLog.setLogLevel(Log.VERBOSE); //here you mention that which level log messages will be printed in the console
    }

    public static void registerLogsListener(AddLogListener logListener) {
        logsListener = logListener;
        if (logsListener != null) {
            // Seeds a new listener with the already stored lines for this app's tag; this backlog
            // is null when nothing is stored.
            logsListener.logMessages(getLogs(false));
        }
    }

    public static void clearLogsListener() {
        logsListener = null;
    }


    public static void setEndPoint(String endpoint) {
        HyperLog.setURL(endpoint);
    }

    public static File getFile(Context context, boolean includeAllPreviousFiles) {
        return HyperLog.getDeviceLogsInFile(context, includeAllPreviousFiles);
    }

    public static File getFile(Context context) {
        return HyperLog.getDeviceLogsInFile(context, false);
    }

    public static void deleteLogs() {
        HyperLog.deleteLogs();
    }

    /**
     * Unlike getLogs(boolean), returns every stored line without filtering by tag.
     */
    public static List<String> getLogs() {
        return HyperLog.getDeviceLogsAsStringList(false);
    }

    public static List<String> getLogs(boolean includeAllPreviousFiles) {
        return getFilteredList(HyperLog.getDeviceLogsAsStringList(includeAllPreviousFiles));
    }

    public static void pushLog(Context context, HLCallback callback) {
        // With no endpoint set, nothing is sent and the callback is never invoked.
        if (HyperLog.getURL().isEmpty()) return;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("timezone", TimeZone.getDefault().getID()); //sample key-value header to add to each network call
        HyperLog.pushLogs(context, headers, true, callback);
    }

    /**
     * remove all irrelevant(logs doesn't belong to this app) log from list.
     */
    private static List<String> getFilteredList(List<String> tempList) {
        // Stays null for a null or empty input, so callers get null rather than an empty list.
        List<String> logList = null;
        if (!CommonUtils.isListEmptyOrNull(tempList)) {
            logList = new ArrayList<>();
            for (String log : tempList) {
                // Matches the " : tag : " segment that CustomLogMessageFormat writes, so a line
                // like "<time> : iVendHandheld : Saved" is kept and lines with any other tag are
                // dropped.
                if (log.contains(": iVendHandheld :")) {
                    logList.add(log);
                }
            }
        }
        return logList;
    }

    //all below methods can be used for logging based on log level
    public static void d(String tag, String message) {
        if (isLoggable) {
            HyperLog.d(tag, message);
            sendToLogListener(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (isLoggable) {
            HyperLog.i(tag, message);
            sendToLogListener(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (isLoggable) {
            HyperLog.e(tag, message);
            sendToLogListener(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (isLoggable) {
            HyperLog.v(tag, message);
            sendToLogListener(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (isLoggable) {
            HyperLog.w(tag, message);
            sendToLogListener(tag, message);
        }
    }

    public static void refreshIsLoggable(boolean isLoggable) {
        Mylog.isLoggable = isLoggable;
    }

    private static void sendToLogListener(String tag, String message) {
        // Only the message text goes live, and only for the tag iVendHandheld in any letter case;
        // other tags are stored but not forwarded.
        if (logsListener != null && tag.equalsIgnoreCase("iVendHandheld")) {
            logsListener.logMessage(message);
        }
    }


    /**
     * logMessages receives the backlog on registration, and logMessage receives each new message
     * afterwards.
     */
    public interface AddLogListener {
        void logMessages(List<String> logs);

        void logMessage(String message);
    }
}
