package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopUserRankPolicyData implements Serializable {

    private List<LopPlaceRankPolicyClassData> classList;

    public List<LopPlaceRankPolicyClassData> getClassList() {
        return classList;
    }
}
