/*
 * Maps the coupon-shop detail response: BaseRoot fields plus a CouponShopDetailRoot from "data"
 * holding the coupon, its introduction and a resource URL string. Callers go through
 * getCouponShopDetailRoot and then its getters.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon;
import com.dorletec.konamoney.data.jackson.item.ProductDetailIntroduction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The coupon-shop product detail response: the header and, under "data", the coupon, its
 * introduction (view cards) and the base url of its images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponShopDetailDataRoot extends BaseRoot implements Serializable {
    /**
     * No default instance, so this is null when "data" is absent; callers check it first.
     */
    @JsonProperty("data")
    CouponShopDetailRoot couponShopDetailRoot;

    public CouponShopDetailRoot getCouponShopDetailRoot() {
        return couponShopDetailRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CouponShopDetailRoot implements Serializable {
        CouponShopDetailCoupon coupon;
        ProductDetailIntroduction productIntroduction;
        String resourceUrl;

        public CouponShopDetailCoupon getCoupon() {
            return coupon;
        }

        public ProductDetailIntroduction getProductIntroduction() {
            return productIntroduction;
        }

        /**
         * Substitutes "" for a missing or null resourceUrl, so the result is never null. The
         * coupon and productIntroduction getters have no such guard.
         */
        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }
    }
}
