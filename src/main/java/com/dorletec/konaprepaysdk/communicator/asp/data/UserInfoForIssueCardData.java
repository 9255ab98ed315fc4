/*
 * Describes the user a card is issued to: user id, asp id, a delivery address and English name
 * details, all set-only. IssuanceOfCardReqData holds one of these as its userInfo. The address and
 * name objects are stored by reference, not copied.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.model.data.EngNameData;

import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import java.io.Serializable;

public class UserInfoForIssueCardData implements Serializable {
    private String userId;
    private String aspId;
    private AddressForIssueCardData addressInfo;
    private EngNameData engNameDetail;

    public void setAddressInfo(AddressForIssueCardData addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEngNameDetail(EngNameData engNameDetail) {
        this.engNameDetail = engNameDetail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
