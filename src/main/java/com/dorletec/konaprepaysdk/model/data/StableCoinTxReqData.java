/*
 * Request filter for stablecoin transaction lists: a type string, a wallet id and a yyyymm month
 * string, each set and read as a plain value.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.StableCoinType;

import java.io.Serializable;

/**
 * StableCoin 거래내역 정보 요청 객체
 */
public class StableCoinTxReqData implements Serializable {

    private String type;
    private String walletId;
    private String yyyymm;

    public String getType() {
        return type;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getYyyymm() {
        return yyyymm;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the enum's getType() string in the same field setType writes, so whichever of the two
     * is called last wins; a null argument throws NullPointerException.
     */
    public void setTypeEnum(StableCoinType type) {
        this.type = type.getType();
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setYyyymm(String yyyymm) {
        this.yyyymm = yyyymm;
    }
}
