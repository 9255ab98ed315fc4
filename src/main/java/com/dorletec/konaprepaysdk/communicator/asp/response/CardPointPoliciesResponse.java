/*
 * Wraps a list of CardPointPolicyData named policyList, returned by reference and null if never
 * filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;
import java.io.Serializable;
import java.util.List;

public class CardPointPoliciesResponse implements Serializable {
    private List<CardPointPolicyData> policyList;

    public List<CardPointPolicyData> getPolicyList() {
        return policyList;
    }
}
