/*
 * Combines a UserInfoForIssueCnvgCardData object with a CnvgReissuedInfoData object for one
 * reissuance request. Both are stored by reference.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgReissuedInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCnvgCardData;

public class RequestReissuanceOfCnvgCardRequest {
    private UserInfoForIssueCnvgCardData userInfo;
    /**
     * Named cvgCardInfo, but typed CnvgReissuedInfoData; setCvgCardInfo accepts only that type.
     */
    private CnvgReissuedInfoData cvgCardInfo;

    public void setCvgCardInfo(CnvgReissuedInfoData cvgCardInfo) {
        this.cvgCardInfo = cvgCardInfo;
    }

    public void setUserInfo(UserInfoForIssueCnvgCardData userInfo) {
        this.userInfo = userInfo;
    }
}
