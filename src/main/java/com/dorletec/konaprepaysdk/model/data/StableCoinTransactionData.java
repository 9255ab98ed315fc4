/*
 * One stablecoin transaction record, extending StableCoinUuidData with amount, approval and cancel
 * times, card number, sending and receiving wallet ids and names, memo, merchant, service name,
 * txhash and type codes. It has only getters. The type and subType codes are each offered both as
 * the raw string and as an enum converted on every call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.StableCoinSubType;
import com.dorletec.konaprepaysdk.enums.StableCoinType;

/**
 * 스테이블코인 거래내역 정보
 */
public class StableCoinTransactionData extends StableCoinUuidData {

    /**
     * Held as a long, so it reads 0 when never set.
     */
    private long amount;
    private String approvalDateTime;
    private String cancelDateTime;
    private String cardNo;
    private String fromWalletId;
    private String fromWalletName;
    private String memo;
    private String merchantId;
    private String merchantName;
    private String serviceName;
    private String subType;
    private String toWalletId;
    private String toWalletName;
    private String txhash;
    private String type;

    public long getAmount() {
        return amount;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public String getCancelDateTime() {
        return cancelDateTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFromWalletId() {
        return fromWalletId;
    }

    public String getFromWalletName() {
        return fromWalletName;
    }

    public String getMemo() {
        return memo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * Calls StableCoinSubType.conv on the raw subType each time; getSubType returns the same value
     * unconverted.
     */
    public StableCoinSubType getSubTypeEnum() {
        return StableCoinSubType.conv(subType);
    }

    public String getToWalletId() {
        return toWalletId;
    }

    public String getToWalletName() {
        return toWalletName;
    }

    public String getTxhash() {
        return txhash;
    }

    public String getType() {
        return type;
    }

    /**
     * Same pattern as getSubTypeEnum, converting type through StableCoinType.conv.
     */
    public StableCoinType getTypeEnum() {
        return StableCoinType.conv(type);
    }
}
