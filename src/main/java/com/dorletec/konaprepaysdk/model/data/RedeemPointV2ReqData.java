/*
 * Mutable request holding a par and a list of PointReqData under agreementList.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class RedeemPointV2ReqData implements Serializable {

    private List<PointReqData> agreementList;
    private String par;

    public List<PointReqData> getAgreementList() {
        return agreementList;
    }

    /**
     * Stores the caller's list itself, so adding to or clearing that list later changes this
     * request too. Null is accepted.
     */
    public void setAgreementList(List<PointReqData> agreementList) {
        this.agreementList = agreementList;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
