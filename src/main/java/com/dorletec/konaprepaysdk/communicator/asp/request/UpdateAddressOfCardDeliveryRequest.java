/*
 * Pairs a card apply number and a try id with an AddressForIssueCardData object.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;

public class UpdateAddressOfCardDeliveryRequest {
    private AddressForIssueCardData addressInfo;
    private String cardApplyNo;
    private String tryId;

    /**
     * Stores the reference, not a copy, so later edits to the address object appear in this
     * request.
     */
    public void setAddressInfo(AddressForIssueCardData addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setTryId(String tryId) {
        this.tryId = tryId;
    }
}
