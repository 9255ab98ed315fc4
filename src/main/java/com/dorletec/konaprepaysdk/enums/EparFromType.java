/*
 * Two origin values, PARTNERSHIP and TRANSFERRED, without code fields.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EparFromType {
    PARTNERSHIP,
    TRANSFERRED;
}
