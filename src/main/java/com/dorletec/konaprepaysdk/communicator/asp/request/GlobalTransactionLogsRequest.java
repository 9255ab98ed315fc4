package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GlobalTransactionLogsRequest {
    private int page;
    private int pageSize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
