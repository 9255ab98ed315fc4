/*
 * Point type enum holding the single constant ACCUMULATION, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointType {
    ACCUMULATION;
}
