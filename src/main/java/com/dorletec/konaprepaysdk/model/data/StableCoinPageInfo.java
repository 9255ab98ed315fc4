/*
 * Paging metadata for stablecoin lists, read from JSON by Gson and exposed without setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 스테이블코인 페이지 정보
 */
public class StableCoinPageInfo implements Serializable {

    /**
     * Filled from the JSON key pageSize, not from a key named number.
     */
    @SerializedName("pageSize")
    private int number;
    /**
     * Filled from the JSON key pageNo.
     */
    @SerializedName("pageNo")
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
