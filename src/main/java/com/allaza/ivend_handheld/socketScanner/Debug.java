/*
 * Routes log messages by level, all under one shared tag: trace goes to Log.d, warning to Log.w,
 * error to Mylog.e, and any other value to Log.v.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.util.Log;

import com.allaza.ivend_handheld.log.Mylog;

public final class Debug {
    public final static int kLevelTrace = 1;
    public final static int kLevelWarning = 2;
    public final static int kLevelError = 3;
    private static String kTag = "ScannerSettings";

    public static void MSG(final int level, final String message)
    {
        if (level == kLevelTrace)
        {
            Log.d(kTag, message);
        }
        else if (level == kLevelWarning)
        {
            Log.w(kTag, message);
        }
        else if (level == kLevelError)
        {
            Mylog.e(kTag, message);
        }
        else
        {
            // Levels outside 1 to 3, such as 0 or 4, fall through to verbose logging here.
            Log.v(kTag, message);
        }
    }
}
