/*
 * Three point payment sources (balance, card point and user point) with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointPaymentType {
    BALANCE,
    CARD_POINT,
    USER_POINT;
}
