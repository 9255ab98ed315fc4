/*
 * Pairs a list of LopMemoPolicyData with a PageInfo object, so paging arrives as one nested object
 * rather than the flat int counters used by other pages here; either field can be null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;
import java.util.List;

public class GetDeliveryMemoPolicyListResponse implements Serializable {
    private PageInfo paginationInfo;
    private List<LopMemoPolicyData> memoPolicyList;

    public List<LopMemoPolicyData> getMemoPolicyList() {
        return memoPolicyList;
    }

    public PageInfo getPaginationInfo() {
        return paginationInfo;
    }
}
