/*
 * Remittance unit enum holding the single constant ASP, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RemittanceUnit {
    ASP;
}
