/*
 * Holds a free text memo and pickupRequestedMin, which is a String here, so it is null rather than
 * 0 when never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopAcceptAndDeliveryStaffRequest {
    private String memo;
    private String pickupRequestedMin;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPickupRequestedMin(String pickupRequestedMin) {
        this.pickupRequestedMin = pickupRequestedMin;
    }
}
