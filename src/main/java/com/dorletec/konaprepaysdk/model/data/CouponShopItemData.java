/*
 * Read-only serializable entry of a coupon shop purchase: purchase id, classification enums, a
 * cancel window, service display data, order status, discount, prices, count and time stamps.
 * Lombok generates getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponOrderStatus;
import com.dorletec.konaprepaysdk.enums.CouponProductType;
import com.dorletec.konaprepaysdk.enums.CouponTokenType;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.IssuedCouponType;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CouponShopItemData implements Serializable {
    private String purchaseId;
    private IssuedCouponType couponType;
    private OnlineSupportStatus onlineSupport;
    private CouponProductType kodCouponType;
    /**
     * Lombok reads this as isCancelable; cancelableDueDate is a separate long and nothing here
     * ties the two together.
     */
    private boolean cancelable;
    private long cancelableDueDate;
    private String serviceId;
    private String serviceName;
    private String serviceGroupName;
    private String serviceImageUrl;
    private String serviceThumbnailImgUrl;
    private CouponOrderStatus orderStatus;
    private CouponTokenType couponTokenType;
    private DiscountType discountValueType;
    /**
     * Doubles, so fractional and rounding effects apply; trAmt and facePrice are not derived from
     * each other here.
     */
    private double discountValue;
    private double facePrice;
    private double trAmt;
    private int count;
    private long creationTime;
    private long reversalDateTime;
    private long validEndDate;
}
