/*
 * Product condition enum holding the single constant EXIST_SHIPPING_CARD, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ProductConditionType {
    EXIST_SHIPPING_CARD;
}
