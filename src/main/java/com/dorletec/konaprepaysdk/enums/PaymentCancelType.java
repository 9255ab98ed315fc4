/*
 * Payment-cancel kind with the single constant CANCEL_PARTIAL and no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PaymentCancelType {
    CANCEL_PARTIAL;
}
