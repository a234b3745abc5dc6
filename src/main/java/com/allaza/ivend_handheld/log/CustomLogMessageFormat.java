package com.allaza.ivend_handheld.log;

import android.content.Context;

import com.hypertrack.hyperlog.LogFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
Custom format class to override default log messages for adding the logs message to the UI.
 */

class CustomLogMessageFormat extends LogFormat {
    CustomLogMessageFormat(Context context) {
        super(context);
    }


    /**
     * Ignores the passed timestamp, thread info and stack trace. Each line is stamped with the
     * current device time as dd-MMM-yyyy HH:mm:ss.
     */
    @Override
    public String getFormattedLogMessage(String type, String tag, String message, String dateStamp, String threadInfo, String stackTrace, String timeStamp) {
// New date object from millis
        Date date = Calendar.getInstance().getTime();
// formatter
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
// Pass date object

        timeStamp = formatter.format(date);


        // getFilteredList in Mylog looks for ": iVendHandheld :", so it depends on this " : tag :
        // " layout.
        return  timeStamp + " : "+ tag + " : " + message;
    }

}
