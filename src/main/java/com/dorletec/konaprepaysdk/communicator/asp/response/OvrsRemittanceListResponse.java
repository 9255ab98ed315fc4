/*
 * Pairs a PageInfo object with a list of remittance entries typed only as Object, so callers must
 * cast each element.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.util.List;

import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;

public class OvrsRemittanceListResponse implements Serializable {
    private PageInfo pageInfo;
    private List<Object> remittanceInfos;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<Object> getRemittanceInfos() {
        return remittanceInfos;
    }
}
