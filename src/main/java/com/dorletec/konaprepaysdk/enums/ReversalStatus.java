/*
 * Reversal status enum holding the single constant NO_REVERSAL_REQUEST.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReversalStatus {
    NO_REVERSAL_REQUEST;
}
