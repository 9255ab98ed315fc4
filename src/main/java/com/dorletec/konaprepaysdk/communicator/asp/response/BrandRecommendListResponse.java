/*
 * Wraps a list of BrandRecommendedData under recommendedBrandInfos; it has no paging counters, so
 * any paging is not represented here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData;

import java.util.List;

import java.io.Serializable;

public class BrandRecommendListResponse implements Serializable {

    private List<BrandRecommendedData> recommendedBrandInfos;

    public List<BrandRecommendedData> getRecommendedBrandInfos() {
        return recommendedBrandInfos;
    }
}
