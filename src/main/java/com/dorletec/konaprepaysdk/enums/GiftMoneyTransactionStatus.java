/*
 * States of a gift money transaction, plus UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftMoneyTransactionStatus {
    ACCEPT,
    CANCEL,
    FAIL,
    RECOVERY,
    REJECT,
    TRANSFER,
    UNKNOWN;
}
