package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RPGPurchaseData extends MerchantReqData {

    private long amount;
    private long expAmt;
    private String mallName;
    private String acquirerMerchantType;
    private String acquirerAreaCode;
    private String acquirerMerchantId;
    private String acquirerId;
    private String acquirerDiscountAmt;
    private String acquirerMerchantName;
    private String acquirerMerchantBizCode;

    public long getAmount() {
        return amount;
    }

    public long getExpAmt() {
        return expAmt;
    }

    public String getMallName() {
        return mallName;
    }

    public String getAcquirerMerchantType() {
        return acquirerMerchantType;
    }

    public String getAcquirerAreaCode() {
        return acquirerAreaCode;
    }

    public String getAcquirerMerchantId() {
        return acquirerMerchantId;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public String getAcquirerDiscountAmt() {
        return acquirerDiscountAmt;
    }

    public String getAcquirerMerchantName() {
        return acquirerMerchantName;
    }

    public String getAcquirerMerchantBizCode() {
        return acquirerMerchantBizCode;
    }
}
