package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

/**
 * What every card issuance request carries: the wallet (MPA id), the user's details, whether the
 * card is delivered, and the additional issuance information.
 */
public class IssuanceOfCardReqData implements Serializable {
    private String mpaId;
    private UserInfoForIssueCardData userInfo;
    private boolean deliveryRequired;
    private IssuanceAdditionalInfo additionalInfo;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setUserInfo(UserInfoForIssueCardData userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeliveryRequired(boolean deliveryRequired) {
        this.deliveryRequired = deliveryRequired;
    }

    public void setAdditionalInfo(IssuanceAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
