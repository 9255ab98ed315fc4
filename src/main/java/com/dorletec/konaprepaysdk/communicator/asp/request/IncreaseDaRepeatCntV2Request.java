/*
 * Groups a userId, a userKa and a list of creative ids, each stored by a plain setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class IncreaseDaRepeatCntV2Request {
    private String userId;
    private List<String> creativesIdList;
    private String userKa;

    /**
     * Keeps the caller's list object itself, so later changes to that list show through this
     * request.
     */
    public void setCreativesIdList(List<String> creativesIdList) {
        this.creativesIdList = creativesIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKa(String userKa) {
        this.userKa = userKa;
    }
}
