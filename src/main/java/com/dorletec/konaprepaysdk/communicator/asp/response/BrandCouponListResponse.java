/*
 * Wraps a list of BrandCouponData named couponInfos, which is null, not empty, if never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BrandCouponData;

import java.util.List;

import java.io.Serializable;

public class BrandCouponListResponse implements Serializable {

    private List<BrandCouponData> couponInfos;

    public List<BrandCouponData> getCouponInfos() {
        return couponInfos;
    }
}
