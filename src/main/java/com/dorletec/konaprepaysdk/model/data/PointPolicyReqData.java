/*
 * Request naming a service id and a list of PointPolicyInnerData policy ids; both are set and read
 * through plain accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PointPolicyReqData implements Serializable {

    private String serviceId;
    private List<PointPolicyInnerData> policyIdList;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public List<PointPolicyInnerData> getPolicyIdList() {
        return policyIdList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setPolicyIdList(List<PointPolicyInnerData> policyIdList) {
        this.policyIdList = policyIdList;
    }
}
