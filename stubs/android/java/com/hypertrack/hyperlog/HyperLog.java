/*
 * Stand-in for the HyperLog logging library (com.hypertrack.hyperlog, not served from a Maven
 * registry), with the members the app calls. Lines are formatted by the LogFormat given at
 * initialize and stored in a file of the app's storage; they can be listed, written to a file of
 * their own and deleted. Uploading needs a log server, which this stand-in has none of: pushLogs
 * reports an error.
 */
package com.hypertrack.hyperlog;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class HyperLog {

    private static final String STORE_NAME = "hyperlog_store.txt";

    private static File store;
    private static LogFormat logFormat;
    private static int logLevel = Log.WARN;
    private static String url;

    public static synchronized void initialize(Context context, LogFormat format) {
        store = new File(context.getFilesDir(), STORE_NAME);
        logFormat = format;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setURL(String endpoint) {
        if (endpoint == null || endpoint.isEmpty()) {
            throw new IllegalArgumentException("API URL cannot be null or empty");
        }
        url = endpoint;
    }

    public static String getURL() {
        return url;
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    private static synchronized void log(int level, String tag, String message) {
        Log.println(level, tag, message);
        if (store == null || level < logLevel) {
            return;
        }
        try (FileWriter writer = new FileWriter(store, StandardCharsets.UTF_8, true)) {
            writer.write(logFormat.formatLogMessage(level, tag, message).replace('\n', ' ') + "\n");
        } catch (IOException e) {
            Log.e("HyperLog", "Could not store a log line: " + e.getMessage());
        }
    }

    public static synchronized List<String> getDeviceLogsAsStringList(boolean deleteLogs) {
        List<String> lines = new ArrayList<>();
        if (store != null && store.exists()) {
            try {
                lines.addAll(Files.readAllLines(store.toPath(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.e("HyperLog", "Could not read the log: " + e.getMessage());
            }
        }
        if (deleteLogs) {
            deleteLogs();
        }
        return lines;
    }

    /**
     * Writes the stored lines to a new file in the app's storage and returns it, or null when
     * nothing is stored.
     */
    public static synchronized File getDeviceLogsInFile(Context context, boolean deleteLogs) {
        List<String> lines = getDeviceLogsAsStringList(deleteLogs);
        if (lines.isEmpty()) {
            return null;
        }
        String name = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".txt";
        File file = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null)
                : context.getFilesDir(), name);
        try {
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("HyperLog", "Could not write the log file: " + e.getMessage());
            return null;
        }
        return file;
    }

    public static synchronized void deleteLogs() {
        if (store != null && store.exists() && !store.delete()) {
            Log.e("HyperLog", "Could not delete the log");
        }
    }

    public static void pushLogs(Context context, HashMap<String, String> additionalHeaders, boolean compress,
                                HLCallback callback) {
        if (callback != null) {
            callback.onError(new IllegalStateException("No log server is available to push the logs to " + url));
        }
    }
}
