/*
 * One page of MileageCardData plus four int paging counters: number, totalElements, totalPages and
 * numberOfElements. The counters are stored as received, the class does no paging arithmetic, and
 * the getter returns the list itself.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class MileageCardListData implements Serializable {

    private List<MileageCardData> mileageCardList;
    private int number;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;

    public List<MileageCardData> getMileageCardList() {
        return mileageCardList;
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
