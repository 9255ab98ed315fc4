/*
 * Gathers aspId, a long user id, ecoMileageType, kaId, tcType and tcName for a policy lookup. Each
 * setter overwrites its own field and nothing else.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmPolicyRequest {
    private String aspId;
    /**
     * This is the only numeric field and defaults to 0. The five String fields default to null.
     */
    private long userId;
    private String ecoMileageType;
    private String kaId;
    private String tcType;
    private String tcName;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public void setTcType(String tcType) {
        this.tcType = tcType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
