/*
 * Holds one page of GiftMoneyData plus a server timestamp and five int page fields, one more than
 * most pages here because it adds pageSize. The list is named giftMoneyDataList rather than
 * content.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import java.io.Serializable;
import java.util.List;

public class GetGiftUserPointHistoryResponse implements Serializable {
    private List<GiftMoneyData> giftMoneyDataList;
    private long serverCurrentDateTime;
    private int number;
    private int numberOfElements;
    /**
     * Stored independently of the other counters: a pageSize of 20 with totalElements of 45 does
     * not make totalPages 3 here, since nothing computes one value from the others.
     */
    private int pageSize;
    private int totalElements;
    private int totalPages;

    public List<GiftMoneyData> getGiftMoneyDataList() {
        return giftMoneyDataList;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
