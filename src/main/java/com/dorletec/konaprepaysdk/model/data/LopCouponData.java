package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.DiscountTimeData;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.LopCouponType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Coupon details as read by callers: ids, discount settings, limits, dates and an acquirer list.
 * Coded strings for type, discount value type and ownership are converted on each call through
 * LopCouponType, DiscountType and YnStatus; nothing is cached. Java serialization of this object
 * also serializes discountTime, so DiscountTimeData must itself be Serializable. Two getters turn
 * null into empty values instead of returning null.
 */
public class LopCouponData implements Serializable {

    private String couponId;
    private String type;
    private String discountValueType;
    private long discountValue;
    private String discountLimitType;
    private long discountLimit;
    private DiscountTimeData discountTime;
    private long onetimeDiscountLimit;
    private String ownedActiveCoupon;
    private long minConditionAmount;
    private String expiryDate;
    private String effectiveDurationMonth;
    private String cardEffectivePeriodType;
    private String weekValue;

    /**
     * May be null when no list was set; getAcquirerIdList hides that from callers.
     */
    private List<String> acquirerIdList;

    public LopCouponData(){}



    public List<String> getAcquirerIdList() {

        // When null, a new empty list is returned each call, so adding to it changes nothing here;
        // when set, the stored list itself is returned, so changes to it do alter this object.
        return acquirerIdList == null ? new ArrayList<>() : acquirerIdList;
    }

    public String getCardEffectivePeriodType() {
        return cardEffectivePeriodType;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getDiscountLimit() {
        return discountLimit;
    }

    public String getDiscountLimitType() {
        return discountLimitType;
    }

    public DiscountTimeData getDiscountTime() {

        return discountTime;
    }

    public long getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    public DiscountType getDiscountValueTypeEnum() {
        return DiscountType.conv(discountValueType);
    }

    public String getEffectiveDurationMonth() {
        return effectiveDurationMonth;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public long getMinConditionAmount() {
        return minConditionAmount;
    }

    public long getOnetimeDiscountLimit() {
        return onetimeDiscountLimit;
    }

    /**
     * The field is a string; this returns its YnStatus conversion rather than the raw value.
     */
    public YnStatus getOwnedActiveCoupon() {
        return YnStatus.convStatus(ownedActiveCoupon);
    }

    /**
     * getType returns the converted LopCouponType, with no raw string getter for type.
     */
    public LopCouponType getType() {
        return LopCouponType.conv(type);
    }

    public String getWeekValue() {
        // Returns "" in place of null, so callers can test the week value without a null check.
        return weekValue == null ? "" : weekValue;
    }
}
