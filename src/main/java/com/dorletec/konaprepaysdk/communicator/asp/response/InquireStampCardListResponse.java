/*
 * Holds one page of stamp card entries with four paging counters, each defaulting to 0 when unset.
 * The getters only read fields; changing the returned list changes the list this object holds.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.StampCardData;
import java.io.Serializable;
import java.util.List;

public class InquireStampCardListResponse implements Serializable {
    private List<StampCardData> stampCardList;
    private int number;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public List<StampCardData> getStampCardList() {
        return stampCardList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
