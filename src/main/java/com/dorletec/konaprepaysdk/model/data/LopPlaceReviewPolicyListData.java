/*
 * Wraps the list of review policies and returns it as held. This class neither filters nor sorts
 * it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopPlaceReviewPolicyListData implements Serializable {

    private List<LopPlaceReviewPolicyData> reviewPolicyList;

    public List<LopPlaceReviewPolicyData> getReviewPolicyList() {
        return reviewPolicyList;
    }
}
