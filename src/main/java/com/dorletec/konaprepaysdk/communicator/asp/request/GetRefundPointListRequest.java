/*
 * Holds aspId, a String user id and a list of RefundPointParData for a refund point list request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.RefundPointParData;

public class GetRefundPointListRequest {
    private String aspId;
    private String userId;
    /**
     * The setter keeps the caller's list itself, so later additions or removals are seen here, and
     * null is stored as null.
     */
    private List<RefundPointParData> refundParList;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setRefundParList(List<RefundPointParData> refundParList) {
        this.refundParList = refundParList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
