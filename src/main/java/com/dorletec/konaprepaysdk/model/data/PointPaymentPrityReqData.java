/*
 * Request that sets point payment priority for one par: an init flag kept as a raw string, and a
 * list of pairs that each hold a policy id and its priority.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PointPaymentPrityReqData implements Serializable {

    private String par;
    private String stlmPrityInitYn;
    private List<PointStlmPrityData> stlmPrityList;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getStlmPrityInitYn() {
        return stlmPrityInitYn;
    }

    public void setStlmPrityInitYn(String stlmPrityInitYn) {
        this.stlmPrityInitYn = stlmPrityInitYn;
    }

    public List<PointStlmPrityData> getStlmPrityList() {
        return stlmPrityList;
    }

    /**
     * Stores the given list reference, so edits made to that list after the call change this
     * request too.
     */
    public void setStlmPrityList(List<PointStlmPrityData> stlmPrityList) {
        this.stlmPrityList = stlmPrityList;
    }
}
