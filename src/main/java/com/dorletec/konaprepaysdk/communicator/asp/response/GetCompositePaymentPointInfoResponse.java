/*
 * Wraps one CardPointClntInfoData under cardPointInfo, returned by reference and null when unset.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CardPointClntInfoData;

import java.io.Serializable;

public class GetCompositePaymentPointInfoResponse implements Serializable {
    private CardPointClntInfoData cardPointInfo;

    public CardPointClntInfoData getCardPointInfo() {
        return cardPointInfo;
    }
}
