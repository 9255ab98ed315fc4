/*
 * Extends MerchantReqData with read-only purchase details: an amount, expAmt, a mall name and a
 * set of acquirer fields, including an RpgMerchantType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RpgMerchantType;

import java.io.Serializable;

public class RPGPurchaseData extends MerchantReqData {

    /**
     * amount is a long while expAmt is an int, so values above Integer.MAX_VALUE fit only in
     * amount.
     */
    private long amount;
    private int expAmt;
    private String mallName;
    private RpgMerchantType acquirerMerchantType;
    private String acquirerAreaCode;
    private String acquirerMerchantId;
    private String acquirerId;
    /**
     * The acquirer discount is held as text, unlike the numeric amount and expAmt, so arithmetic
     * on it needs parsing first.
     */
    private String acquirerDiscountAmt;
    private String acquirerMerchantName;
    private String acquirerMerchantBizCode;

    public long getAmount() {
        return amount;
    }

    public int getExpAmt() {
        return expAmt;
    }

    public String getMallName() {
        return mallName;
    }

    public RpgMerchantType getAcquirerMerchantType() {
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
