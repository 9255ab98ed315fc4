/*
 * Single card type constant, CARD_SE, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardType {
    CARD_SE;
}
