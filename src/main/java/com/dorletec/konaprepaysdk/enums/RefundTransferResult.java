/*
 * Refund transfer outcome, either SUCCESS or WAIT, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RefundTransferResult {
    SUCCESS,
    WAIT;
}
