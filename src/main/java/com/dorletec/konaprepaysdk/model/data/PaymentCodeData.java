/*
 * Holds a payment code, a dcvv string and a long expiry time, all written through setters, with no
 * getters declared in this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PaymentCodeData implements Serializable {

    private String paymentCode;
    private String dcvv;
    private long expiryTime;

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setDcvv(String dcvv) {
        this.dcvv = dcvv;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
