/*
 * Gathers a transaction data string and five acquirer merchant fields for one check request. Every
 * setter only assigns its argument, so the caller decides which fields to fill. Any field left
 * unset keeps its default of null. The same acquirer fields, with the same types, appear again in
 * RequestOnlinePurchaseRequest.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.RpgMerchantType;

public class RequestCheckOnlinePurchaseRequest {
    /**
     * Stored exactly as passed; this class never reads or alters it.
     */
    private String txData;
    private String acquirerMerchantId;
    private String acquirerMerchantName;
    private String acquirerMerchantBizCode;
    /**
     * Typed as the RpgMerchantType enum, not a string, so only one of that enum's constants or
     * null can be held here.
     */
    private RpgMerchantType acquirerMerchantType;
    private String acquirerAreaCode;

    public void setAcquirerAreaCode(String acquirerAreaCode) {
        this.acquirerAreaCode = acquirerAreaCode;
    }

    public void setAcquirerMerchantBizCode(String acquirerMerchantBizCode) {
        this.acquirerMerchantBizCode = acquirerMerchantBizCode;
    }

    public void setAcquirerMerchantId(String acquirerMerchantId) {
        this.acquirerMerchantId = acquirerMerchantId;
    }

    public void setAcquirerMerchantName(String acquirerMerchantName) {
        this.acquirerMerchantName = acquirerMerchantName;
    }

    public void setAcquirerMerchantType(RpgMerchantType acquirerMerchantType) {
        this.acquirerMerchantType = acquirerMerchantType;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
