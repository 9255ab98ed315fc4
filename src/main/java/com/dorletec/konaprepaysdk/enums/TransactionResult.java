/*
 * Two-state outcome flag, success or failure, with no string codes or lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TransactionResult {
    SUCCESSFUL, FAILED,
}
