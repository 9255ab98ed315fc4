/*
 * Mutable bean of string identifiers: sppsId, dtlSppsId, kaId, viewExpsLocCd, contentId,
 * approachType, aspId and userId. Each field has its own setter except aspId, which is written
 * only through setDefault together with userId. A fresh instance has every field null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PrsApproachSupplementData implements Serializable {

    private String sppsId;
    private String dtlSppsId;
    private String kaId;
    private String viewExpsLocCd;
    private String contentId;
    private String approachType;
    private String aspId;
    private String userId;

    public String getSppsId() {
        return sppsId;
    }

    public void setSppsId(String sppsId) {
        this.sppsId = sppsId;
    }

    public String getDtlSppsId() {
        return dtlSppsId;
    }

    public void setDtlSppsId(String dtlSppsId) {
        this.dtlSppsId = dtlSppsId;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public String getViewExpsLocCd() {
        return viewExpsLocCd;
    }

    public void setViewExpsLocCd(String viewExpsLocCd) {
        this.viewExpsLocCd = viewExpsLocCd;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getApproachType() {
        return approachType;
    }

    public void setApproachType(String approachType) {
        this.approachType = approachType;
    }

    public String getAspId() {
        return aspId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fills in the service and user for an item that came without a service.
     */
    public void setDefault(String aspId, String userId) {
        // Both values are overwritten unconditionally, null included. setUserId writes the same
        // userId field, so whichever of the two calls comes last decides its value.
        this.aspId = aspId;
        this.userId = userId;
    }
}
