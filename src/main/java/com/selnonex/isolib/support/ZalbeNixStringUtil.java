/*
 * Static helpers for fixed-format messages. They build compact digit strings for the current date
 * and time, convert between bytes and hex, check for blank strings, and trim a byte field so it
 * does not end in half of a two-byte Korean character.
 */
package com.selnonex.isolib.support;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZalbeNixStringUtil {
    public static String ZalbeNixMessageToString(byte[] ResFSID,int skip)
    {
        // Drops the first skip bytes and decodes the rest with the platform default charset; a
        // skip larger than the array length throws NegativeArraySizeException.
        byte[] Messages = new byte[ResFSID.length-skip];
        System.arraycopy(ResFSID,skip,Messages,0,ResFSID.length-skip);
        return new String(Messages);
    }

    public static String GetCurDate()
    {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        return formatter.format(today);
    }

    public static String GetCurDateTime()
    {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        return formatter.format(today);
    }

    public static String GetCurDateTimeYYYYMM()
    {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM", Locale.KOREA);
        return formatter.format(today);
    }
    /**
     * Returns yesterday's date as yyyyMMdd, formatted in the default locale rather than
     * Locale.KOREA.
     */
    public static String GetCurDate_Jungsan()
    {
        Calendar calendar = Calendar.getInstance();
        Format formatter = new SimpleDateFormat("yyyyMMdd");
        calendar.add(Calendar.DATE, -1);
        return formatter.format(calendar.getTime());
    }
    public static String GetCurTime()
    {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss", Locale.KOREA);
        return formatter.format(today);
    }

    // 잘린 한글 바이트가 남으면 마지막 바이트를 공백으로 바꾼다
    public static void HangulTrim(byte[] data,int offset, int maxlen)
    {
        // Counts bytes with the high bit set in the window. In KSC5601 each Korean character
        // contributes two such bytes, so an odd count means the last character was cut. For
        // example, the bytes 0x41 0xB0 0xA1 0xB0 contain three, so the last byte becomes a space.
        // data must hold at least offset+maxlen bytes.
        int hangle_check = 0;
        for(int i=offset;i<offset+maxlen;i++)
        {
            if(data[i] < 0)
            {
                hangle_check++;
            }
        }

        if(hangle_check%2 != 0)
        {
            data[offset+maxlen-1] = 0x20;
        }
    }

    public static boolean isNull(String data) {
        return data == null || data.length() == 0;
    }

    public static boolean isNullString(String data) {
        return data == null || data.trim().length() == 0;
    }

    /**
     * Gives the same result as isNullString.
     */
    public static boolean isNullTrim(String data) {
        return data == null ? true : (data.trim().length() == 0);
    }

    /**
     * Returns null for null, empty or odd-length input; a pair that is not hex throws
     * NumberFormatException. For example, "ff0A" gives {-1, 10}.
     */
    public static byte[] HexToByteArray(String hex) {
        byte[] ba;

        if (hex == null || hex.length() == 0) {
            return null;
        }

        if (hex.length() % 2 != 0) {
            return null;
        }

        ba = new byte[hex.length() / 2];

        for (int i = 0; i < ba.length; i++) {
            ba[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2),
                    16);
        }

        return ba;
    }

    public static String byteArrayToHexLowerCase(byte[] ba) {
        if (ba == null || ba.length == 0) {
            return null;
        }

        StringBuffer sb = new StringBuffer(ba.length * 2);
        String hexNumber;
        for (int x = 0; x < ba.length; x++) {
            // Prefixing "0" and keeping the last two characters pads single digits, so 0x0A
            // becomes "0a" and 0xFF becomes "ff".
            hexNumber = "0" + Integer.toHexString(0xff & ba[x]);
            sb.append(hexNumber.substring(hexNumber.length() - 2));
        }
        return sb.toString();
    }

    /**
     * Decodes with the platform default charset.
     */
    public static String byteToString(final byte[] ba) {
        return new String(ba, 0, ba.length);
    }
}
