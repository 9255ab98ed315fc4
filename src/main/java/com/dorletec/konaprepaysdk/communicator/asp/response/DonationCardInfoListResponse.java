/*
 * Wraps a list of DonationCardInfo under cardInfos, which is null rather than empty when never
 * filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DonationCardInfo;
import java.util.List;

import java.io.Serializable;

public class DonationCardInfoListResponse implements Serializable {
    private List<DonationCardInfo> cardInfos;

    public List<DonationCardInfo> getCardInfos() {
        return cardInfos;
    }
}
