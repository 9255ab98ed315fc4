/*
 * Three values, SET, SINGLE and UNKNOWN, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryUnder19Type {
    SET,
    SINGLE,
    UNKNOWN;
}
