/*
 * A mutable pair of a merchant id string and a MerchantType enum value. Each has a getter and a
 * setter that pass the value through unchanged.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MerchantType;

import java.io.Serializable;

public class MerchantReqData implements Serializable {

    private String merchantId;
    private MerchantType merchantType;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }
}
