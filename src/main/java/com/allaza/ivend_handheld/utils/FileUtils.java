/*
 * Shares the app's log file through a chooser. Mylog supplies the file, FileProvider turns it into
 * a content URI, and a send intent offers it as plain text; without a file nothing happens.
 */
package com.allaza.ivend_handheld.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.log.Mylog;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Writes the stored log lines to a file and offers it to a mail (or any sharing) app.
     */
    public static void sendLogsToEmail(Activity activity) {
        File logFile = Mylog.getFile(activity);
        if (logFile == null) {
            return;
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", logFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " log");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Commom_ReportLog)));
    }
}
