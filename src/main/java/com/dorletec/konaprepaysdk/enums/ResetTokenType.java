/*
 * Token reset scope covering all tokens, digital tokens or physical tokens.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ResetTokenType {
    ALL,
    DIGITAL,
    PHYSICAL;
}
