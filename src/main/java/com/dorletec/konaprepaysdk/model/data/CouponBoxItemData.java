/*
 * Mutable serializable entry of a coupon box: ids and numbers, service display data, a validity
 * window, minimum amount and face price, enum classifications, capability flags, acquirer ids and
 * nested DiscountInfo entries. Lombok generates every getter and setter, including those of
 * DiscountInfo.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.DiscountTimeData;
import com.dorletec.konaprepaysdk.enums.CouponLifeStatus;
import com.dorletec.konaprepaysdk.enums.CouponProductType;
import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.CouponTokenType;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.IssuedCouponType;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponBoxItemData implements Serializable {
    private String couponId;
    /**
     * couponNumber and couponNo are separate fields; neither is derived from the other here.
     */
    private String couponNumber;
    private String couponNo;
    private String serviceId;
    private String serviceName;
    private String serviceGroupName;
    private String serviceImageUrl;
    private String purchaseId;
    /**
     * Nothing here checks that validStartDate precedes validEndDate.
     */
    private long validStartDate;
    private long validEndDate;
    private long minConditionAmount;
    /**
     * A double, so amounts may carry fractions and binary rounding; compare with a tolerance
     * rather than ==.
     */
    private double facePrice;
    private IssuedCouponType couponType;
    private OnlineSupportStatus onlineSupport;
    private CouponProductType kodCouponType;
    private CouponTokenType couponTokenType;
    private CouponLifeStatus couponStatus;
    private YnStatus couponGiftYn;
    /**
     * Lombok names boolean getters with is, e.g. isMultiDcntCoupon and isChargeable.
     */
    private boolean multiDcntCoupon;
    private boolean showAndSave;
    private boolean chargeable;
    /**
     * Lombok derives isExtentionRequired and setExtentionRequired from this name as written.
     */
    private boolean extentionRequired;
    private boolean refundable;
    private boolean giftable;
    private List<String> acquirerIdList;
    /**
     * Null until set and possibly empty, so reading the first entry needs a null and size check.
     */
    private List<CouponBoxItemData.DiscountInfo> discountInfo;
    /** When the coupon was issued into the box (epoch ms). */
    private long creationTime;
    /** The coupon's one-line description; empty when it has none. */
    private String shortDescription = "";

    /** One discount entry of a coupon; callers read the first one. */
    @Getter
    @Setter
    public static class DiscountInfo implements Serializable {
        private DiscountType discountValueType;
        private double discountValue;
        private CouponSubType subType;
        private DiscountTimeData discountTime;
    }
}
