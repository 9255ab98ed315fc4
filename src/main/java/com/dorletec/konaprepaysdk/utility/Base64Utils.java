/*
 * Base64-encodes a string's default-charset bytes on one line, without line breaks.
 */
package com.dorletec.konaprepaysdk.utility;

import android.util.Base64;

public class Base64Utils {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

}
