/*
 * Holds a list of order results with paging kept in a separate PageInfo object rather than loose
 * int counters. Both fields stay null when the source omitted them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopOrderResultData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;
import java.util.List;

public class LopOrderHistoryResponse implements Serializable {
    private PageInfo paginationInfo;
    private List<LopOrderResultData> orderSimpleList;

    public List<LopOrderResultData> getOrderSimpleList() {
        return orderSimpleList;
    }

    public PageInfo getPaginationInfo() {
        return paginationInfo;
    }
}
