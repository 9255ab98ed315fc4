/*
 * Single gift money kind, BALANCE, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftMoneyType {
    BALANCE;
}
