/*
 * Card kinds eligible for reissue, MOBILE and TALVARIX, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ReissueableCardType {
    MOBILE,
    TALVARIX;
}
