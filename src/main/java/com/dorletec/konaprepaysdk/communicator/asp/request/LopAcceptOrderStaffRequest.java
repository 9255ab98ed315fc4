/*
 * Holds one int estTime, which is 0 unless setEstTime is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopAcceptOrderStaffRequest {
    private int estTime;

    public void setEstTime(int estTime) {
        this.estTime = estTime;
    }
}
