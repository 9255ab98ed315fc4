/*
 * Holds memo, type and burden strings, the same three that LopDeliveryCancelRequest carries beside
 * its txData.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopRejectOrderStaffRequest {
    private String memo;
    private String type;
    private String burden;

    public void setBurden(String burden) {
        this.burden = burden;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
