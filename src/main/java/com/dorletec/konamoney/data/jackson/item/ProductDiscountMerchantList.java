/*
 * Holds one merchant entry of a discount policy as three text values, merchantInfo, merchantValue
 * and type, each stored and returned unchanged; ProductDiscountPolicy keeps a list of these. Being
 * Serializable lets it travel inside a serialized ProductDiscountPolicy.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDiscountMerchantList implements Serializable {
    String merchantInfo;
    String merchantValue;
    String type;

    public ProductDiscountMerchantList(){

    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public String getMerchantValue() {
        return merchantValue;
    }

    public String getType() {
        return type;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setMerchantValue(String merchantValue) {
        this.merchantValue = merchantValue;
    }

    public void setType(String type) {
        this.type = type;
    }

}
