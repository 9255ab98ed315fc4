/*
 * Turns an OkHttp response's HTTP Date header into epoch milliseconds. It returns 0 when there is
 * no response, no usable header or a parse failure, and callers treat 0 as meaning no server time.
 */
package com.dorletec.konaprepaysdk.interceptor;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.utility.DateUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Response;

public class ServerTimeUtil {
    public static final String TAG = "d";

    public static long getServerTime(Response response) {
        long dateInMillis = 0L;
        if (response != null) {
            String dateTime = response.header("Date");
            // The length check ensures the three-character zone suffix can be cut off below.
            if (!TextUtils.isEmpty(dateTime) && dateTime.length() > 4) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields, such as day 32, instead of rolling
                // them over.
                dateFormat.setLenient(false);
                int dateLength = dateTime.length();
                // The time zone comes from the header's last three characters. The pattern expects
                // the literal GMT there, so any other suffix fails to parse and leaves the result
                // at 0.
                TimeZone dateFormatTimeZone = TimeZone.getTimeZone(dateTime.substring(dateLength - 3, dateLength));
                dateFormat.setTimeZone(dateFormatTimeZone);

                try {
                    dateInMillis = dateFormat.parse(dateTime).getTime();
                } catch (ParseException e) {
                    KonaLog.d(TAG, e);
                }
            }
        }

        // In debug builds, logs the server and device times side by side so clock differences can
        // be compared.
        if (KonaPrePay.DEBUG) {
            String serverTimeStr = DateUtil.getDate(dateInMillis, "yyyyMMdd HH:mm:ss");
            String deviceTimeStr = DateUtil.getDate(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss");
            KonaLog.d(TAG, "server : " + serverTimeStr + ", device : " + deviceTimeStr);
        }

        return dateInMillis;
    }
}
