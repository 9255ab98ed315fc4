// Stand-in for the Mastercard MCBP API (com.mastercard.api, not served by any registry): only the members this app calls.
package com.mastercard.api.payment;

import java.util.Currency;

/** ISO 4217 numeric code to alphabetic code, from the JDK's currency data. */
public final class CurrencyTable {
    private CurrencyTable() {
    }

    /** The alphabetic code ("KRW" for 410), or the number itself when it is unknown. */
    public static String getCurrency(int numericCode) {
        for (Currency c : Currency.getAvailableCurrencies()) {
            if (c.getNumericCode() == numericCode) {
                return c.getCurrencyCode();
            }
        }
        return String.valueOf(numericCode);
    }
}
