/*
 * Request data for issuing a new card. It holds the mpaId, the holder's user info, a delivery
 * flag, additional issuance data, service id, route type and a promotion code.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardIssuancAdditionalData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCardData;

public class RequestIssuanceOfCardV2Request {
    private String mpaId;
    private UserInfoForIssueCardData userInfo;
    /**
     * Primitive boolean, so delivery counts as not required unless setDeliveryRequired(true) is
     * called; the setter's name drops the "is" prefix.
     */
    private boolean isDeliveryRequired;
    private CardIssuancAdditionalData additionalInfo;
    private String serviceId;
    private String routeType;
    private String promotionCode;

    /**
     * Fixed at "APP" with no setter, so every instance names the same requester.
     */
    private String requester = "APP";

    public RequestIssuanceOfCardV2Request() { }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setUserInfo(UserInfoForIssueCardData userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeliveryRequired(boolean deliveryRequired) {
        isDeliveryRequired = deliveryRequired;
    }

    public void setAdditionalInfo(CardIssuancAdditionalData additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
