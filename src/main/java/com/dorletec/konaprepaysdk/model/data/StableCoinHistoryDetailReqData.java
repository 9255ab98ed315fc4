/*
 * Request for one stablecoin transaction's details, keyed by txhash and a type string; Gson writes
 * the type field under the JSON name transactionType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * StableCoin 거래 상세내역 요청 객체
 */
public class StableCoinHistoryDetailReqData implements Serializable {

    private String txhash;
    @SerializedName("transactionType")
    private String type;

    public String getTxhash() {
        return txhash;
    }

    public String getType() {
        return type;
    }

    public void setTxhash(String txhash) {
        this.txhash = txhash;
    }

    public void setType(String type) {
        this.type = type;
    }
}
