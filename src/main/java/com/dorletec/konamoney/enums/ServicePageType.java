package com.dorletec.konamoney.enums;

/**
 * The service pages a link can open.
 */
public enum ServicePageType {
    BENEFIT_MERCHANT,
    SIMPLE_RECHARGE,
    PAYABLE_MERCHANT
}
