/*
 * Request data for an affiliate barcode call. It names the target company, acquirer and goods and
 * carries a txData string, and each field stays null until its setter is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AffiliateBarcodeRequest {
    private String targetRcompanyId;
    private String acquirerId;
    private String goodsId;
    private String txData;

    public AffiliateBarcodeRequest() { }

    public void setTargetRcompanyId(String targetRcompanyId) {
        this.targetRcompanyId = targetRcompanyId;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
