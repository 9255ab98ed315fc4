package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;

public class OvrsRemittanceListResponse implements Serializable {
    private PageInfo pageInfo;
    private String remittanceInfos;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getRemittanceInfos() {
        return remittanceInfos;
    }
}
