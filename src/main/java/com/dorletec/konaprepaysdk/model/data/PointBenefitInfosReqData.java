/*
 * Request parameters for a point benefit query: sub type, service id, kaId, inquiry month and
 * reward type, all of which start out null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.QuerySubType;

import java.io.Serializable;

public class PointBenefitInfosReqData implements Serializable {

    private QuerySubType subType;
    private String serviceId;
    private String kaId;
    private String inquiryMonth;
    private String rewardType;

    public QuerySubType getSubType() {
        return subType;
    }

    public void setSubType(QuerySubType subType) {
        this.subType = subType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public String getInquiryMonth() {
        return inquiryMonth;
    }

    public void setInquiryMonth(String inquiryMonth) {
        this.inquiryMonth = inquiryMonth;
    }

    /**
     * Unlike the other four fields, rewardType has a getter but no setter, so a request built only
     * through this class's methods leaves it null.
     */
    public String getRewardType() {
        return rewardType;
    }
}
