/*
 * Paged query for reward cards with page, page size, a RewardSortType and a direction string, a
 * location and a coupon subtype. Only page, page size and sort have setters; direction,
 * coordinates and subtype are read-only here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.RewardSortType;

import java.io.Serializable;

public class RewardCardListReqData implements Serializable {

    private int page;
    private int pageSize;
    private RewardSortType sort;
    private String direction;
    /**
     * Latitude and longitude are primitive doubles, so they read 0.0 when never set rather than
     * null, and a receiver cannot tell an unset location from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private CouponSubType policySubType;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public RewardSortType getSort() {
        return sort;
    }

    public void setSort(RewardSortType sort) {
        this.sort = sort;
    }

    public String getDirection() {
        return direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public CouponSubType getPolicySubType() {
        return policySubType;
    }
}
