/*
 * Point summary request like PointSummaryInfoReqData, but keyed by a card policy id and carrying
 * an extra cnvgAspId.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaPointType;

import java.io.Serializable;

public class PointSummaryReqData implements Serializable {

    private KonaPointType pointType;
    private String par;
    private String cardPolicyId;
    private String baseMonth;
    private String cnvgAspId;

    public KonaPointType getPointType() {
        return pointType;
    }

    public void setPointType(KonaPointType pointType) {
        this.pointType = pointType;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getCardPolicyId() {
        return cardPolicyId;
    }

    public void setCardPolicyId(String cardPolicyId) {
        this.cardPolicyId = cardPolicyId;
    }

    /**
     * baseMonth and cnvgAspId have getters only, so when the request is built through this class's
     * setters they stay null.
     */
    public String getBaseMonth() {
        return baseMonth;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }
}
