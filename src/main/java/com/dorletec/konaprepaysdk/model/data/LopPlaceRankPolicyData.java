/*
 * Wraps the list of rank levels. The list is returned as held, and this class does not sort it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopPlaceRankPolicyData implements Serializable {

    private List<LopPlaceRankPolicyClassData> classList;

    public List<LopPlaceRankPolicyClassData> getClassList() {
        return classList;
    }
}
