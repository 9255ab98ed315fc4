/*
 * Reasons recorded when gift money does not complete normally.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftMoneyRejectReason {
    CANCEL,
    RECOVERY,
    REJECT,
    BACK_TO_BASIC;
}
