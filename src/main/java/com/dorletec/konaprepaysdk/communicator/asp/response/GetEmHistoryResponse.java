/*
 * Holds a list of EmMileageHistoryData, named conversionList, beside a PageInfo in pageResponse.
 * Both getters return the stored references, so callers share the same objects.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;
import java.util.List;

public class GetEmHistoryResponse implements Serializable {
    private PageInfo pageResponse;
    private List<EmMileageHistoryData> conversionList;

    public List<EmMileageHistoryData> getConversionList() {
        return conversionList;
    }

    public PageInfo getPageResponse() {
        return pageResponse;
    }
}
