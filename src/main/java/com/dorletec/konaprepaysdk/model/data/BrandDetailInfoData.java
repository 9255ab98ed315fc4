/*
 * Read-only brand shop detail: id, name, thumbnail and logo URLs, coupon days left with an
 * expiry-soon flag, and two BrandMenuData lists, main menus and all menus.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class BrandDetailInfoData implements Serializable {
    private String brandShopId;
    private String brandShopName;
    private String thumbImageUrl;
    private String logoImageUrl;
    private int remainingDaysOfCoupon;
    private boolean dueToExpireOfCoupon;
    private List<BrandMenuData> mainMenuDetails;
    private List<BrandMenuData> menuList;
}
