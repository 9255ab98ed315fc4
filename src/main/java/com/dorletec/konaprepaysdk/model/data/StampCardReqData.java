/*
 * Combines stamp-card query inputs (sort, latitude, longitude) with a page of results: the card
 * list, a page number string, and total, page and element counts. Every field is read-only here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RewardSortType;

import java.io.Serializable;
import java.util.List;

public class StampCardReqData implements Serializable {

    private RewardSortType sort;
    private double latitude;
    private double longitude;
    /**
     * The list is returned as the stored reference, not a copy, and is null when never filled.
     */
    private List<StampCardData> stampCardList;
    private String number;
    private int totalElements;
    private int totalPages;
    private int numberOfElements;

    public RewardSortType getSort() {
        return sort;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<StampCardData> getStampCardList() {
        return stampCardList;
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
