/*
 * Cancel and hold states; getStatus returns the constant's name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryOrderDetailStatus {
    CANCEL_AUTO,
    CANCEL_CRM,
    CANCEL_MANUAL,
    HOLD;

    public String getStatus() {
        return name();
    }
}
