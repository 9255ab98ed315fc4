/*
 * Request holding a list of RefundPointParData entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class RefundPointReqData implements Serializable {

    private List<RefundPointParData> refundParList;

    public List<RefundPointParData> getRefundParList() {
        return refundParList;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list carry
     * through.
     */
    public void setRefundParList(List<RefundPointParData> refundParList) {
        this.refundParList = refundParList;
    }
}
