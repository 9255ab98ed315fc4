package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MerchantByRemotePaymentData implements Serializable {
    /** The merchant the card paid remotely. */
    private String merchantId;

    public String getMerchantId() {
        return merchantId;
    }




}
