/*
 * Gson deserializer that turns a "/Date(millis±offset)/" string into a java.sql.Date set to
 * midnight of that day in the device's default time zone. The offset after + or - is discarded,
 * not applied.
 */
package com.allaza.ivend_handheld.utils;

import com.allaza.ivend_handheld.log.Mylog;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JSONDateDeserializer implements JsonDeserializer<Date> {
    private static final String TAG = JSONDateDeserializer.class.getSimpleName();
    final DateFormat df;

    public JSONDateDeserializer() {
        df = new SimpleDateFormat("yyyy-MM-dd");
    }

    // Converts a "/Date(millis+offset)/" JSON date into a date without time of day.
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsJsonPrimitive().getAsString().replaceAll("^/Date\\(", "");
        long timeInMillis = 0;
        // For "/Date(1500000000000+0200)/", stripping the prefix leaves "1500000000000+0200)/" and
        // cutting before + leaves 1500000000000. Text with neither sign keeps timeInMillis at 0.
        if (date.contains("+")) {
            date = date.substring(0, date.indexOf("+"));
            timeInMillis = Long.parseLong(date);
        } else if (date.contains("-")) {
            date = date.substring(0, date.indexOf("-"));
            timeInMillis = Long.parseLong(date);
        }
        Date d1 = new Date(timeInMillis);
        java.sql.Date d2 = null;
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day. If parsing fails,
            // d2 stays null and null is returned.
            d2 = new java.sql.Date(df.parse(df.format(d1)).getTime());
        } catch (ParseException e) {
            Mylog.e(TAG, "Exception " + e.getMessage());
        }
        if (d2 != null) {
            Mylog.i(TAG, "JSONDateDeserializer Date = " + d2.toString());
        }
        return d2;
    }
}
