/*
 * Points in the flow at which consent policies are shown.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ConsentPolicyViewPoint {
    AGREEMENT_REQUIRED,
    ENTERING_SERVICE,
    REQUEST_AFFILIATE;
}
