/*
 * Merchant categories KONA_ONLINE and MC plus UNKNOWN, without codes.
 */
package com.dorletec.konaprepaysdk.enums;

public enum MerchantAllType {
    KONA_ONLINE,
    MC,
    UNKNOWN;
}
