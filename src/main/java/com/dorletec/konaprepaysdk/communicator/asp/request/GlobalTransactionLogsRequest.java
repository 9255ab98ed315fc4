package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsReqData;

public class GlobalTransactionLogsRequest {
    private int page;
    private int pageSize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Copies the request data's fields; GlobalTransactionLogsReqData carries none yet, so nothing is copied. */
    public void set(GlobalTransactionLogsReqData data) {
    }
}
