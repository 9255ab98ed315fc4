/*
 * Mutable holder for a supplement-service approach list plus the ids and codes that go with it:
 * spps id, detail spps id, kaId, a view location code, a content id and an approach type. Every
 * field has a plain getter and setter with no checks, so any of them may be null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class SupplementServiceApproachListData implements Serializable {

    /**
     * Stored and returned by reference, so changes a caller makes to the list after
     * setSppsApproachList show through getSppsApproachList.
     */
    private List<PrsApproachSupplementData> sppsApproachList;
    private String sppsId;
    private String dtlSppsId;
    private String kaId;
    private String viewExpsLocCd;
    private String contentId;
    private String approachType;

    public List<PrsApproachSupplementData> getSppsApproachList() {
        return sppsApproachList;
    }

    public void setSppsApproachList(List<PrsApproachSupplementData> sppsApproachList) {
        this.sppsApproachList = sppsApproachList;
    }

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
}
