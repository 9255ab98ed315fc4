/*
 * Reasons a card is reissued, EXPIRED or LOST, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissueReason {
    EXPIRED,
    LOST;
}
