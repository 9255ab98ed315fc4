/*
 * Merchant kind enum holding the single constant PAYCO, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RpgMerchantType {
    PAYCO;
}
