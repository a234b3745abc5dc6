/*
 * Formats each HyperLog entry as "date : tag : message" and drops the thread, method, level and
 * other fields passed in. The date gives the day, abbreviated month, four-digit year and 24-hour
 * time in the default locale.
 */
package com.allaza.ivend_handheld.utils;

import android.content.Context;

import com.hypertrack.hyperlog.LogFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class CustomLogMessageFormat extends LogFormat {
    CustomLogMessageFormat(Context context) {
        super(context);
    }

    @Override
    public String getFormattedLogMessage(String flp, String tag, String message, String thread, String masterTag, String method, String level) {
        Date cal = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        String formattedDate = df.format(cal);


        return formattedDate + " : " + tag + " : " + message;
    }
}
