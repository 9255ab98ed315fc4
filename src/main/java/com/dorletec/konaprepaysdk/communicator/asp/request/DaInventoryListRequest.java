/*
 * Carries a user id, userKa and an inventory list held as one string rather than a collection;
 * nothing here parses or splits it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DaInventoryListRequest {
    private String userId;
    private String inventoryList;
    private String userKa;

    public void setInventoryList(String inventoryList) {
        this.inventoryList = inventoryList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKa(String userKa) {
        this.userKa = userKa;
    }
}
