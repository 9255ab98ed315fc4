/*
 * Wraps a read-only list of RefundPointInfoData that is null until filled from outside the class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class RefundPointListData implements Serializable {

    private List<RefundPointInfoData> refundPointList;

    public List<RefundPointInfoData> getRefundPointList() {
        return refundPointList;
    }
}
