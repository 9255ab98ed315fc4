package com.dorletec.konaprepaysdk.presenter.donate.data;

/**
 * The card a donation is paid from: its service id, PAR and card id (for its transaction keys).
 */
public class CardTxData {
    private String serviceId;
    private String par;
    private String cardId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
