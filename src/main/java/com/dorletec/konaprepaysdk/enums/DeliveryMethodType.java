/*
 * Ways a delivery is carried out, plus UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryMethodType {
    AGENCY,
    AGENCY_AUTO,
    BAROGO,
    MANUAL,
    UNKNOWN;
}
