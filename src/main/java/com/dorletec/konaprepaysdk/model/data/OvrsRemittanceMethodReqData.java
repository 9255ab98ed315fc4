/*
 * Holds a country code, a currency code and a receiving method type as strings; each can be read
 * through a getter, and none can be set here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OvrsRemittanceMethodReqData implements Serializable {

    private String countryCode;
    private String currencyCode;
    private String receivingMethodType;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getReceivingMethodType() {
        return receivingMethodType;
    }
}
