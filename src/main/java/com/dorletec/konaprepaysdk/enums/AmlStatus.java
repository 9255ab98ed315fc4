/*
 * Possible AML check states; the constants carry no separate code string.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AmlStatus {
    CDD,
    EDD,
    EMPTY,
    ERROR,
    INVALID,
    NORMAL,
    PENDING,
    REJECT,
    REJECT_SUSPICIOUS,
    START,
    UNKNOWN,
    VALID;
}
