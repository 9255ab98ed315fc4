/*
 * Merchant request extended with a StampCardStatus filter, kept as the enum itself and set or read
 * without checks.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.StampCardStatus;

public class StampCard2ReqData extends MerchantReqData {
    private StampCardStatus cardStatus;

    public StampCardStatus getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(StampCardStatus cardStatus) {
        this.cardStatus = cardStatus;
    }
}
