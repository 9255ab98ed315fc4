/*
 * Two bank routes, KIBNET and OPEN_BANK, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum MultiBankPgType {
    KIBNET,
    OPEN_BANK;
}
