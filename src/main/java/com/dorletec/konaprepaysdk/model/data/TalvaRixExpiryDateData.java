/*
 * Expiry date split into month and year strings, kept as given with no range or length checks.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TalvaRixExpiryDateData implements Serializable {

    private String mm;
    private String yy;

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getYy() {
        return yy;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }
}
