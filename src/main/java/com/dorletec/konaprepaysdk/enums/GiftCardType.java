/*
 * Gift card kinds ADMIN and OPTION, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftCardType {
    ADMIN,
    OPTION;
}
