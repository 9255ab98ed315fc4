/*
 * Collects the filters for a notice list request: aspId, challengeId, kaId, ecoMileageType, paging
 * data, two exposure flags, a priority switch and a period string. Every setter stores its
 * argument directly, so no field is validated or related to another here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData;

public class GetEmNoticeListRequest {
    private String aspId;
    /**
     * The caller's EmPageReqData object is stored by reference and not copied.
     */
    private EmPageReqData pageRequest;
    private String challengeId;
    private String kaId;
    private String ecoMileageType;
    /**
     * fixYn is a plain String, while appExposeYn below uses the YnStatus enum. Only appExposeYn is
     * limited to that enum's constants or null.
     */
    private String fixYn;
    private YnStatus appExposeYn;
    /**
     * This is a primitive boolean, so it reads false when setFixedPriority is not called.
     */
    private boolean fixedPriority;
    private String periodRequest;

    public void setAppExposeYn(YnStatus appExposeYn) {
        this.appExposeYn = appExposeYn;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setFixYn(String fixYn) {
        this.fixYn = fixYn;
    }

    public void setFixedPriority(boolean fixedPriority) {
        this.fixedPriority = fixedPriority;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPageRequest(EmPageReqData pageRequest) {
        this.pageRequest = pageRequest;
    }

    public void setPeriodRequest(String periodRequest) {
        this.periodRequest = periodRequest;
    }
}
