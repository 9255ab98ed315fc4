/*
 * Card kinds, check or credit, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EasyCardTypeCode {
    CHECK_CARD,
    CREDIT_CARD;
}
