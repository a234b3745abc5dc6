package com.allaza.ivend_handheld.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utility.CommonMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * function To set Maximum allowed date as current Date in date picker dialog
     *
     * @param dialog Date PickerDialog
     * @param sdate  date (MM/dd/yyyy) to preselect; an empty string selects the current date
     */
    public static void setMaxDate(DatePickerDialog dialog, String sdate) {
        // An empty sdate is replaced by today. A null sdate keeps the picker's current date.
        if (sdate != null && sdate.equals("")) {
            sdate = CommonMethods.getUIDate();
        }
        SimpleDateFormat converter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        Date strDate = null;
        try {

            // The maximum date is always today, taken from getUIDate and not from sdate. If
            // parsing fails, no maximum is set.
            strDate = converter.parse(CommonMethods.getUIDate());
        } catch (ParseException e) {
            Mylog.e(TAG, "Exception = " + e.getMessage());
        }
        DatePicker datePicker = dialog.getDatePicker();

        if (strDate != null)
            datePicker.setMaxDate(strDate.getTime());

        if (sdate != null) {
            // sdate must be MM/dd/yyyy. DatePicker months are zero-based, so a month field of 03
            // is passed as 2. Fewer than three parts, or non-numeric parts, throw an exception.
            String[] arrdate = sdate.split("/");
            datePicker.updateDate(Integer.parseInt(arrdate[2]), Integer.parseInt(arrdate[0]) - 1, Integer.parseInt(arrdate[1]));
        }
        dialog.show();

    }


    // The function will format the given date String MM/dd/yyyy  to yyyy-MM-dd
    public static String timeFormatAsServer(String s) {
        try {
            SimpleDateFormat inFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date date = inFormat.parse(s);
            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return outFormat.format(date);
        } catch (Exception e) {
            Mylog.e(TAG, e.getLocalizedMessage());
        }
        return null;
    }

}
