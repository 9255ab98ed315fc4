/*
 * Holds a page of coin transaction history with its paging kept in a dedicated StableCoinPageInfo
 * object instead of loose int counters or the shared PageInfo type. Both fields are null when
 * omitted.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.StableCoinPageInfo;
import com.dorletec.konaprepaysdk.model.data.StableCoinTransactionData;

import java.util.List;

import java.io.Serializable;

public class StableCoinHistoryResponse implements Serializable {

    private StableCoinPageInfo pageInfo;
    private List<StableCoinTransactionData> transactionHistory;

    public StableCoinPageInfo getPageInfo() {
        return pageInfo;
    }

    public List<StableCoinTransactionData> getTransactionHistory() {
        return transactionHistory;
    }
}
