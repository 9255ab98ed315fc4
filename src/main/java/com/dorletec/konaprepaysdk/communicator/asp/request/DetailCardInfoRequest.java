/*
 * Collects the values of a card-detail query: user, par, status, kaId, type, the two Yn fields,
 * service group and inquiry type, all strings set one by one.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DetailCardInfoRequest {
    private String userId;
    private String par;
    private String cardStatus;
    private String kaId;
    private String cardType;
    private String cardExtensionYn;
    private String cnvgCardsYn;
    private String serviceGroupId;
    /**
     * Last of nine string fields; none has a default value.
     */
    private String inquiryType;

    /**
     * No setter checks content, so the Yn fields accept any string, and any field left unset stays
     * null.
     */
    public void setCardExtensionYn(String cardExtensionYn) {
        this.cardExtensionYn = cardExtensionYn;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
