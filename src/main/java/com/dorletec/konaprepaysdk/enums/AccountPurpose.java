/*
 * Single purpose value for a registered account, a refund bank.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AccountPurpose {
    REFUND_BANK;
}
