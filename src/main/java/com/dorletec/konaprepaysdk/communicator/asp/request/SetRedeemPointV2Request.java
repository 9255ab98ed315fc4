/*
 * Holds a userId, a par and a list of PointReqData entries for one redemption request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.PointReqData;

import java.util.List;

public class SetRedeemPointV2Request {
    private String userId;
    /**
     * The list is stored by reference, so later changes by the caller show through.
     */
    private List<PointReqData> agreementList;
    private String par;

    public void setAgreementList(List<PointReqData> agreementList) {
        this.agreementList = agreementList;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
