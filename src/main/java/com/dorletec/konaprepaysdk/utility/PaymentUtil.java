/*
 * Helpers for card payment data: parseTLV splits a hex TLV string into a map from tag to hex
 * value, and convertDoubleAmountTolong turns a decimal amount into a whole number of minor units.
 * The default country and currency codes are constants, and the exponent for that currency comes
 * from CurrencyExponentTable.
 */
package com.dorletec.konaprepaysdk.utility;

import com.dorletec.konaprepaysdk.constants.CurrencyExponentTable;

import java.util.HashMap;
import java.util.Map;

public class PaymentUtil {

    public static final int DEFAULT_TERMINAL_COUNTRY_CODE = 82;

    public static final int DEFAULT_CURRENCY_CODE = 1040;

    public static final int CURRENCY_EXPONENT = CurrencyExponentTable.getCurrencyExponent(DEFAULT_CURRENCY_CODE);

    /**
     * Example: "9F0206000000001000" has first byte 9F with its low five bits set, so the tag is
     * "9F02"; length 06 then takes twelve hex characters, "000000001000". An empty string gives an
     * empty map, and a repeated tag keeps its last value.
     */
    public static Map<String, String> parseTLV(String tlv) {
        int i = 0;
        String key;
        String value;
        int length;
        Map<String, String> tags;

        int tempLen; // 주로 길이 파싱 후 다음 시작 위치를 계산하는 데 사용

        // Every byte is two hex characters, so an odd length cannot be valid.
        if (tlv == null || tlv.length() % 2 != 0) {
            throw new RuntimeException("Invalid tlv, null or odd length");
        }
        tags = new HashMap<>();
        while (i < tlv.length()) {
            try {
                key = tlv.substring(i, i + 2);
                // 16진수 문자열을 정수로 변환
                int val = Integer.parseInt(key, 16);

                if ((val & 0x1F) == 0x1F) { //check last 5 bit are all set "1"
                    i += 2;
                    key = key + tlv.substring(i, i + 2);
                }
                i += 2;
                length = Integer.parseInt(tlv.substring(i, i + 2), 16);
                // Long form: for 0x81 or above, the low bits give how many following bytes hold
                // the real length, e.g. 81 FF means 255 bytes.
                if (length > 0x7F) {
                    tempLen = length - 0x80;
                    length = Integer.parseInt(tlv.substring(i + 2, i + 2 + tempLen * 2), 16);
                    i += 2 + tempLen * 2;
                } else {
                    i += 2;
                }
                value = tlv.substring(i, i + length * 2);
                i += length * 2;
                tags.put(key, value);
            }catch(NumberFormatException e){
                throw new RuntimeException("Error parsing number", e);
            }catch(IndexOutOfBoundsException e){
                throw new RuntimeException("Error processing field", e);
            }
        }
        return tags;
    }

    /**
     * Scales by ten to the exponent, then rounds: 3.14159 with exponent 2 becomes 314. An exponent
     * of 0 or less leaves the multiplier at 1.
     */
    public static long convertDoubleAmountTolong(double doubleAmount, int currencyExponent) {
        long longAmount = 1;
        for(int i = 0; i < currencyExponent; i++) {
            longAmount *= 10;
        }
        longAmount = Math.round(doubleAmount * longAmount);
        return longAmount;
    }

}
