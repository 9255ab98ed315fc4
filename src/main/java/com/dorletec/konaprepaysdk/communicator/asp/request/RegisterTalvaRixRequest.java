/*
 * Collects the data of a card registration or reissue: the user and mpaId, an application number,
 * serviceId, card number, cvc and a structured expiry date, the terms as CloneCardTermData
 * entries, an external digital par, the old par and old serviceId with a reissue reason, a
 * product-check flag, and a quick-registration list.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData;

import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData;
import java.util.List;

public class RegisterTalvaRixRequest {
    private String userId;
    private String mpaId;
    private String cardApplyNo;
    private String serviceId;
    private String cardNo;
    private String cvc;
    /**
     * tcList and quickRegComList are stored as the lists passed in, with no copy made.
     */
    private List<CloneCardTermData> tcList;
    private String extDigitalPar;
    /**
     * oldPar, oldServiceId and reissueReason are set independently, so a request may carry any
     * subset of them, and nothing checks that they appear together.
     */
    private String oldPar;
    private String oldServiceId;
    private String reissueReason;
    private String cvgPrdCheckYn;
    private List<String> quickRegComList;
    private TalvaRixExpiryDateData expiryDate;

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setCvgPrdCheckYn(String cvgPrdCheckYn) {
        this.cvgPrdCheckYn = cvgPrdCheckYn;
    }

    public void setExpiryDate(TalvaRixExpiryDateData expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExtDigitalPar(String extDigitalPar) {
        this.extDigitalPar = extDigitalPar;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setOldPar(String oldPar) {
        this.oldPar = oldPar;
    }

    public void setOldServiceId(String oldServiceId) {
        this.oldServiceId = oldServiceId;
    }

    public void setQuickRegComList(List<String> quickRegComList) {
        this.quickRegComList = quickRegComList;
    }

    public void setReissueReason(String reissueReason) {
        this.reissueReason = reissueReason;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTcList(List<CloneCardTermData> tcList) {
        this.tcList = tcList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
