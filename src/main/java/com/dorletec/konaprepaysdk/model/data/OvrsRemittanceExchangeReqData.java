/*
 * Describes an exchange query: a receiving method type, the currency code and the long amount
 * entered, and the receiving country and currency codes. All five can only be read through
 * getters, and this class neither sets nor validates them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OvrsRemittanceExchangeReqData implements Serializable {

    private String receivingMethodType;
    private String enteredCurrencyCode;
    private long enteredAmount;
    private String receivingCountryCode;
    private String receivingCurrencyCode;

    public String getReceivingMethodType() {
        return receivingMethodType;
    }

    public String getEnteredCurrencyCode() {
        return enteredCurrencyCode;
    }

    public long getEnteredAmount() {
        return enteredAmount;
    }

    public String getReceivingCountryCode() {
        return receivingCountryCode;
    }

    public String getReceivingCurrencyCode() {
        return receivingCurrencyCode;
    }
}
