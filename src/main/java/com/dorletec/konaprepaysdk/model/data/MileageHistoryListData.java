/*
 * One page of MileageHistoryData plus four int paging counters: number, totalElements, totalPages
 * and numberOfElements. The counters are stored as received, the class does no paging arithmetic,
 * and the getter returns the list itself.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class MileageHistoryListData implements Serializable {

    private List<MileageHistoryData> mileageHistories;
    private int number;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;

    public List<MileageHistoryData> getMileageHistories() {
        return mileageHistories;
    }

    public int getNumber() {
        return number;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }
}
