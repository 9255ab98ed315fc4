/*
 * Two static string transforms. encodeValue turns each UTF-8 byte into two letters, 'F' plus the
 * high nibble and then 'F' plus the low nibble, which gives letters from F to U. It then reverses
 * the whole string and appends "==", so n bytes give 2n+2 characters. sha256Hex returns the
 * SHA-256 digest as 64 uppercase hex characters, or an empty string when the algorithm is
 * unavailable.
 */
package com.dorletec.konaprepaysdk.presenter.account.util;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TokenEncoder {

    public static final String logTag = "a";
    public static String encodeValue(String rawData) {

        byte[] rawBytes;
        try {
            rawBytes = rawData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            KonaLog.e(e, logTag);
            return "";
        }

        // 각 바이트를 상위/하위 니블 순으로 'F'(70) 기준 문자 두 개로 변환
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < rawBytes.length; i++) {

            // The shift promotes the byte to a sign-extended int, so the 0x0F mask is needed. For
            // 0xC3 (-61), >>> 4 gives 0x0FFFFFFC, and the mask leaves 12, so c1 is 82 ('R').
            char c1 = (char) (70 + ((rawBytes[i] >>> 4) & 0x0F));
            sb.append(c1);

            char c2 = (char) (70 + (rawBytes[i] & 0x0F));
            sb.append(c2);
        }

        // After the reverse, "A" (0x41) first becomes "JG" and then "GJ", so the result is "GJ==".
        sb.reverse();

        String encStr = sb.toString();
        encStr += "==";
        KonaLog.d(logTag, "enc length: " + encStr.length());
        return encStr;
    }


    public static String sha256Hex(String str) {

        String enc = "";

        KonaLog.d(logTag, "ori length: " + (str == null ? 0 : str.length()));
        try {
            MessageDigest sh = MessageDigest.getInstance("SHA-256");
            // getBytes() without a charset uses the platform default. str must be non-null here;
            // only the log line above handles null.
            sh.update(str.getBytes());

            byte byteData[] = sh.digest();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 always gives three hex digits, and substring(1) keeps two of them.
                // For example, 0x0A becomes "10a" and then "0a", so small bytes keep their leading
                // zero.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }

            enc = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            KonaLog.e(e, logTag);
            enc = "";
        }
        // enc is empty only after the exception, so there is nothing to uppercase in that case.
        if (!TextUtils.isEmpty(enc)) {
            enc = enc.toUpperCase();
        }
        KonaLog.d(logTag, "token length: " + enc.length());

        return enc;
    }
}
