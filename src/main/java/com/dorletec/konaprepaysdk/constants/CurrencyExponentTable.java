package com.dorletec.konaprepaysdk.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Minor-unit exponents of ISO 4217 currencies. The currency number is given the way EMV data
 * carries it, as BCD digits read as a hex number (KRW 410 is 0x0410, that is 1040).
 */
public class CurrencyExponentTable {

    /** Exponent used for a currency that is not in the table (two decimals, the most common). */
    public static final int DEFAULT_EXPONENT = 2;

    private static final Map<Integer, Integer> EXPONENTS = new HashMap<>();

    static {
        // no minor unit
        for (int code : new int[] {0x0410, 0x0392, 0x0704, 0x0360, 0x0152, 0x0348, 0x0600, 0x0646,
                0x0108, 0x0174, 0x0262, 0x0324, 0x0548, 0x0800, 0x0952, 0x0953, 0x0990, 0x0352}) {
            EXPONENTS.put(code, 0);
        }
        // three decimals
        for (int code : new int[] {0x0048, 0x0368, 0x0400, 0x0414, 0x0434, 0x0512, 0x0788}) {
            EXPONENTS.put(code, 3);
        }
        // two decimals
        for (int code : new int[] {0x0840, 0x0978, 0x0826, 0x0156, 0x0344, 0x0702, 0x0901, 0x0764,
                0x0458, 0x0608, 0x0036, 0x0124, 0x0756, 0x0643, 0x0356, 0x0554, 0x0752, 0x0578,
                0x0208, 0x0784, 0x0682, 0x0949, 0x0710, 0x0986, 0x0484, 0x0446}) {
            EXPONENTS.put(code, 2);
        }
    }

    public static int getCurrencyExponent(int currencyNumber) {
        Integer exponent = EXPONENTS.get(currencyNumber);
        return exponent != null ? exponent : DEFAULT_EXPONENT;
    }
}
