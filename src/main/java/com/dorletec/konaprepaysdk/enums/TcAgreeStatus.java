/*
 * Terms agreement status enum holding the single constant AGREED.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TcAgreeStatus {
    AGREED;
}
