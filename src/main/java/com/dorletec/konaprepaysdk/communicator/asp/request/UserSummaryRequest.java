/*
 * Requests a summary for one user, scoped by aspId and kaId. It also carries a version string and
 * two cnvg settings, cnvgCardsYn and cnvgAspId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserSummaryRequest {
    private String aspId;
    private String userId;
    private String kaId;
    /**
     * A String, so "2" and "2.0" are different values here.
     */
    private String version;
    /**
     * Stored as free text, with nothing restricting it to particular values.
     */
    private String cnvgCardsYn;
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
