/*
 * Converts between date strings and epoch milliseconds with a new SimpleDateFormat per call, using
 * the default time zone and locale.
 */
package com.dorletec.konaprepaysdk.utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final String DATE_FORMAT_YYYYMMDD_HHMMSS = "yyyyMMdd HH:mm:ss";
    public static final String DATE_FORMAT_YYMMDDMMSS = "yyMMddmmss";

    public static long getDate(String date, String format) {
        DateFormat formatDate = new SimpleDateFormat(format);
        long result = 0;

        try {
            Date dateTime = formatDate.parse(date);

            result = dateTime.getTime();

        } catch (ParseException e) {
            // An unparseable string is logged only while debugging, and 0 is returned.
            KonaLog.d("DateUtil", e);
        }

        return result;
    }

    public static String getDate(long milliSeconds, String dateFormat) {
        Date date = new Date(milliSeconds);

        DateFormat formatDate = new SimpleDateFormat(dateFormat);

        return formatDate.format(date);
    }

}
