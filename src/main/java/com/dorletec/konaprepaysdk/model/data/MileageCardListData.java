package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class MileageCardListData implements Serializable {

    private List<MileageCardData> mileageCardList;
    private String number;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;

    public List<MileageCardData> getMileageCardList() {
        return mileageCardList;
    }

    public String getNumber() {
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
