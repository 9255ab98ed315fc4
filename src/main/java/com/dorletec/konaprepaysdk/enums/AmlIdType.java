/*
 * Identity document kinds for AML checks: alien card, ID card or licence.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AmlIdType {
    ALIENCARD,
    IDCARD,
    LICENSE;
}
