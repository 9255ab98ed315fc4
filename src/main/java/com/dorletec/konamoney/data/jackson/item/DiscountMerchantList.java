/*
 * Holds one merchant entry of a discount policy as four raw strings with read-only getters. It has
 * no toString override, so inside DiscountPolicy's toString it prints as class name and hash.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DiscountMerchantList implements Serializable {
	String blockMerchantValue;
    String merchantInfo;
    String merchantValue;
    String type;

	public String getBlockMerchantValue() {
		return blockMerchantValue;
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
}
