/*
 * Holds the user id, KA id, tx data and source and target card numbers for collecting a total
 * amount onto one card. It has no policy list or source filter; those appear only in
 * CollectTotalAmountToCardRequestV2.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CollectTotalAmountToCardRequest {
    private String userId;
    private String fromCardNo;
    private String toCardNo;
    private String kaId;
    private String txData;

    public void setFromCardNo(String fromCardNo) {
        this.fromCardNo = fromCardNo;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setToCardNo(String toCardNo) {
        this.toCardNo = toCardNo;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
