/*
 * A recommended brand shop: id, name, thumbnail, days remaining with a due-to-expire flag, a new
 * flag and simple coupon infos.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class BrandRecommendedData implements Serializable {
    private String brandShopId;
    private String brandShopName;
    private String thumbImageUrl;
    private int remainingDays;
    private boolean dueToExpire;
    private boolean isNew;
    private List<BrandCouponSimpleData> couponInfos;
}
