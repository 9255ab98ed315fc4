/*
 * Pairs an asp id with a card apply number. Both are set-only, and nothing here reads them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CnvgCardApplyNoData implements Serializable {
    private String aspId;
    private String cardApplyNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }
}
