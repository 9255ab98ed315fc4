/*
 * Carries the ASP id, user id and brand shop id for a brand detail request, the same fields as
 * BrandCouponListRequest.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class BrandDetailInfoRequest {
    private String aspId;
    private String userId;
    private String brandShopId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBrandShopId(String brandShopId) {
        this.brandShopId = brandShopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
