/*
 * Holds compile-time constants for the payment screens: a debug flag, the merchant id and a
 * maximum amount.
 */
package com.dorletec.konamoney.screen.zalbenix.util;

public final class ZalbenixConfig {
    public static final boolean debugMode = false;

    public static final ZalbenixConfig instance = new ZalbenixConfig();
    public static final String merchantId = "YOUR_MERCHANT_ID";
    public static final int maxAmount = 10000;
}
