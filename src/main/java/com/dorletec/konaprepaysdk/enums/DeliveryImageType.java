/*
 * Single image variant, ORIGINAL, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryImageType {
    ORIGINAL;
}
