/*
 * Serializable request data for returning and reissuing a card. It points to an earlier
 * application by preCardApplyNo and carries mpaId, user info, delivery flag, additional info and
 * route type.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.IssuanceAdditionalInfo;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCardData;

import java.io.Serializable;

public class ReturnReissueCardRequest implements Serializable {
    private String mpaId;
    private String preCardApplyNo;
    /**
     * Java serialization of this object also writes userInfo and additionalInfo. When set, they
     * must be serializable too, or writing fails with NotSerializableException.
     */
    private UserInfoForIssueCardData userInfo;
    private boolean isDeliveryRequired;//배송진행여부 (true | false)
    private IssuanceAdditionalInfo additionalInfo;
    private String routeType;

    /**
     * Fixed "APP" with no setter.
     */
    private String requester = "APP";

    public ReturnReissueCardRequest() { }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPreCardApplyNo(String preCardApplyNo) {
        this.preCardApplyNo = preCardApplyNo;
    }

    public void setUserInfo(UserInfoForIssueCardData userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeliveryRequired(boolean deliveryRequired) {
        isDeliveryRequired = deliveryRequired;
    }

    public void setAdditionalInfo(IssuanceAdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }
}
