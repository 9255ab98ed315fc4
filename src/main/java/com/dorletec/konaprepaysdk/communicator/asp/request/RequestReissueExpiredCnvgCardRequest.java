/*
 * Combines user info with a CnvgExpiredReissueInfoData object for a reissue request. Both objects
 * are stored by reference.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgExpiredReissueInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCnvgCardData;

public class RequestReissueExpiredCnvgCardRequest {
    private UserInfoForIssueCnvgCardData userInfo;
    /**
     * Same field name as in RequestReissuanceOfCnvgCardRequest, but typed
     * CnvgExpiredReissueInfoData, so the card info of the two requests cannot be swapped.
     */
    private CnvgExpiredReissueInfoData cvgCardInfo;

    public void setCvgCardInfo(CnvgExpiredReissueInfoData cvgCardInfo) {
        this.cvgCardInfo = cvgCardInfo;
    }

    public void setUserInfo(UserInfoForIssueCnvgCardData userInfo) {
        this.userInfo = userInfo;
    }
}
