/*
 * Single donation method, ONLY_BALANCE, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonateWayType {
    ONLY_BALANCE;
}
