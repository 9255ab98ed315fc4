/*
 * Narrows the purchased-card fields to one card chosen by par, keeping userId, mpaId, locale and
 * the cnvgCardsYn string flag; each field is null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchasedCardRequest {
    private String userId;
    private String mpaId;
    private String locale;
    private String par;
    private String cnvgCardsYn;

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
