/*
 * Combines a UserInfoForIssueCnvgCardData object with a CnvgIssuedInfoData object. Both are stored
 * by reference, as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgIssuedInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCnvgCardData;

public class ReturnReissueCnvgCardRequest {
    private UserInfoForIssueCnvgCardData userInfo;
    /**
     * Typed CnvgIssuedInfoData, unlike the cvgCardInfo fields of the two reissue request classes.
     */
    private CnvgIssuedInfoData cvgIssuedInfo;

    public void setCvgIssuedInfo(CnvgIssuedInfoData cvgIssuedInfo) {
        this.cvgIssuedInfo = cvgIssuedInfo;
    }

    public void setUserInfo(UserInfoForIssueCnvgCardData userInfo) {
        this.userInfo = userInfo;
    }
}
