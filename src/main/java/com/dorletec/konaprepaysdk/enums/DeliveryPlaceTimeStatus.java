/*
 * Whether a delivery place is operating or in preparation.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryPlaceTimeStatus {
    OPERATION,
    PREPARATION;
}
