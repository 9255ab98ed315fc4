/*
 * Like the card delivery address request, but keyed by aspId and userId. The issue details come in
 * a CnvgCardApplyNoData object instead of loose strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgCardApplyNoData;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;

public class UpdateAddressOfCnvgCardDeliveryRequest {
    private String aspId;
    private String userId;
    private AddressForIssueCardData addressInfo;
    private CnvgCardApplyNoData cvgIssueInfo;

    public void setAddressInfo(AddressForIssueCardData addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    /**
     * Stored by reference, so changes made later to the passed object are seen here.
     */
    public void setCvgIssueInfo(CnvgCardApplyNoData cvgIssueInfo) {
        this.cvgIssueInfo = cvgIssueInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
