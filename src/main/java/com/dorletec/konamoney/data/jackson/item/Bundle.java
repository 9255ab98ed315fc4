/*
 * Holds one bundled product entry mapped from JSON. Its image path only becomes usable after
 * setPrefix supplies the string that getProductImageUrl puts in front of it.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Bundle implements Serializable{

    String marketingMsg;
    String productImageUrl;
    String konaProductNo;
    String bundleProductNo;
    String productNo;
    String productName;
    String prefix;


    public String getBundleProductNo() {
        return bundleProductNo;
    }

    public String getKonaProductNo() {
        return konaProductNo;
    }

    public String getMarketingMsg() {
        return marketingMsg;
    }

    /**
     * Plain string concatenation, so setPrefix should be called first. If the prefix is still
     * null, the result starts with the text "null". With prefix "/cdn/" and path "a.png", it
     * returns "/cdn/a.png".
     */
    public String getProductImageUrl() {
        return prefix + productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
