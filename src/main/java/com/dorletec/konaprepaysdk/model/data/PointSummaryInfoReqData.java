/*
 * Request for a point summary by point type, base month, par and policy id. All four have plain
 * setters and getters, and unset fields stay null. The month is a string whose format this class
 * does not check.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaPointType;

import java.io.Serializable;

public class PointSummaryInfoReqData implements Serializable {

    private KonaPointType pointType;
    private String baseMonth;
    private String par;
    private String policyId;

    public KonaPointType getPointType() {
        return pointType;
    }

    public void setPointType(KonaPointType pointType) {
        this.pointType = pointType;
    }

    public String getBaseMonth() {
        return baseMonth;
    }

    public void setBaseMonth(String baseMonth) {
        this.baseMonth = baseMonth;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
