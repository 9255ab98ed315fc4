/*
 * Wraps a list of latest gift money records; returned as the held instance, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData;
import java.io.Serializable;
import java.util.List;

public class LatestGiftMoneyRecordsResponse implements Serializable {
    private List<LatestGiftMoneyData> giftMoneyList;

    public List<LatestGiftMoneyData> getGiftMoneyList() {
        return giftMoneyList;
    }
}
