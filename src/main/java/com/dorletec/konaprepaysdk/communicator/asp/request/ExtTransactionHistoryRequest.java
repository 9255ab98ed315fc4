/*
 * Builds a history query from an ASP id, a numeric user id, a TssPageInfo page and two type
 * strings, trType and trHostType.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.TssPageInfo;

public class ExtTransactionHistoryRequest {
    private String aspId;
    private long userId;
    /**
     * Stored by reference; if never set it stays null, while userId falls back to 0.
     */
    private TssPageInfo pageable;
    private String trType;
    private String trHostType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPageable(TssPageInfo pageable) {
        this.pageable = pageable;
    }

    public void setTrHostType(String trHostType) {
        this.trHostType = trHostType;
    }

    public void setTrType(String trType) {
        this.trType = trType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
