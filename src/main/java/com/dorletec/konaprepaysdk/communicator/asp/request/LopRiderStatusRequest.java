/*
 * Holds pickupRequestedMin as an int, so it reads 0 when unset; LopAcceptAndDeliveryStaffRequest
 * keeps the same name as a String.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopRiderStatusRequest {
    private int pickupRequestedMin;

    public void setPickupRequestedMin(int pickupRequestedMin) {
        this.pickupRequestedMin = pickupRequestedMin;
    }
}
