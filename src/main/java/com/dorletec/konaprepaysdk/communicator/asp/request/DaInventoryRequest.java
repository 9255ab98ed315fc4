/*
 * Asks for one inventory's content for a user, with an expose count type and paging values, each
 * set independently.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DaInventoryRequest {
    private String userId;
    private String inventoryId;
    private String userKa;
    private String exposeCountType;
    private String pageNo;
    /**
     * pageNo is a string but pageSize an int, so an unset size reads 0 while an unset page number
     * reads null.
     */
    private int pageSize;

    public void setExposeCountType(String exposeCountType) {
        this.exposeCountType = exposeCountType;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKa(String userKa) {
        this.userKa = userKa;
    }
}
