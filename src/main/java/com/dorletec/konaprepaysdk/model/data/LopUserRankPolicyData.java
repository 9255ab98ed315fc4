/*
 * An int threshold amount paired with a list of LopPlaceRankPolicyClassData entries. Both are
 * returned by getters exactly as stored.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopUserRankPolicyData implements Serializable {

    private int thresholdAmount;
    private List<LopPlaceRankPolicyClassData> classList;

    public List<LopPlaceRankPolicyClassData> getClassList() {
        return classList;
    }

    public int getThresholdAmount() {
        return thresholdAmount;
    }
}
