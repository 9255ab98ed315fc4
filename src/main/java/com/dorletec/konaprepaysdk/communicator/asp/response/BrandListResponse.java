/*
 * Pages BrandInfoData with the four int counters declared ahead of the list, which here is named
 * brandInfos instead of content. The ints default to 0 and are not checked against the list, so a
 * totalPages of 0 can sit beside a non-empty list.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BrandInfoData;

import java.util.List;

import java.io.Serializable;

public class BrandListResponse implements Serializable {

    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;
    private List<BrandInfoData> brandInfos;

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

    public List<BrandInfoData> getBrandInfos() {
        return brandInfos;
    }
}
