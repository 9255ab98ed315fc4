/*
 * Request body that wraps a list of per-type review entries. The list is stored and returned
 * exactly as passed, with no copy or null check.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopOrderReviewReqData implements Serializable {

    private List<LopOrderReviewData> orderReviewList;

    public List<LopOrderReviewData> getOrderReviewList() {
        return orderReviewList;
    }

    public void setOrderReviewList(List<LopOrderReviewData> orderReviewList) {
        this.orderReviewList = orderReviewList;
    }
}
