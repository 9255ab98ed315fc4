/*
 * Holds a prepayPar and a merchantPar as plain mutable strings, both null until set; nothing here
 * links or checks the two values.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TssTradeReqData implements Serializable {

    private String prepayPar;
    private String merchantPar;

    public String getPrepayPar() {
        return prepayPar;
    }

    public void setPrepayPar(String prepayPar) {
        this.prepayPar = prepayPar;
    }

    public String getMerchantPar() {
        return merchantPar;
    }

    public void setMerchantPar(String merchantPar) {
        this.merchantPar = merchantPar;
    }
}
