/*
 * Rewrites three country-code prefixes of mobile numbers to a leading "010".
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

public class PhoneNumberFormatter {
    // Turns a Korean mobile number with country code 82 into its local "010..." form.
    public static String toLocalPhoneNumber(String phoneNo) {
        // Null or empty input returns unchanged; "+821012345678" drops five characters to give
        // "01012345678", and unmatched numbers pass through.
        if (!TextUtils.isEmpty(phoneNo)){
            if(phoneNo.startsWith("008210")) {
                return "010" + phoneNo.substring(6);
            }
            if (phoneNo.startsWith("+8210")) {
                return "010" + phoneNo.substring(5);
            }
            if (phoneNo.startsWith("8210")) {
                phoneNo = "010" + phoneNo.substring(4);
            }
        }
        return phoneNo;
    }
}
