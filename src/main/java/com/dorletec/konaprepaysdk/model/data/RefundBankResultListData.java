package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a read-only list of RefundBankResultData that stays null until filled from outside.
 */
public class RefundBankResultListData implements Serializable {

    private List<RefundBankResultData> refundResults;

    public List<RefundBankResultData> getRefundResults() {
        return refundResults;
    }
}
