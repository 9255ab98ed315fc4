/*
 * Wraps one reissuance delivery info object; the getter returns it directly, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData;
import java.io.Serializable;

public class ReturnedIssueCardInfoResponse implements Serializable {
    private ReissuanceDeliveryInfoData reissueInfo;

    public ReissuanceDeliveryInfoData getReissueInfo() {
        return reissueInfo;
    }
}
