/*
 * Holds three lists (coupons, stamp cards and stamp policies) plus an existsMoreStamps flag, with
 * a nested type for each entry and a shared DiscountInfo that coupons and stamp policies both
 * list. Lombok's @Getter generates a getter for each field unless a method of that name is written
 * by hand. The hand-written list getters replace a null list with a new empty ArrayList, so
 * callers can iterate without null checks.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * The user's coupons and stamp cards usable at the favorite card's merchants, and the stamp
 * policies the user can still join.
 */
@Getter
public class UserCouponAndStampInfo implements Serializable {
    private List<UserCouponAndStampInfo.CouponInfo> couponList;
    private List<UserCouponAndStampInfo.StampCardInfo> stampCardList;
    private List<UserCouponAndStampInfo.StampPolicyInfo> stampPolicyList;
    private boolean existsMoreStamps;

    /**
     * Returns a fresh list on each call while the field is null, so adding to that list stores
     * nothing on this object; once the field is set, the stored list itself is returned.
     */
    public List<UserCouponAndStampInfo.CouponInfo> getCouponList() {
        return couponList == null ? new ArrayList<>() : couponList;
    }

    public List<UserCouponAndStampInfo.StampCardInfo> getStampCardList() {
        return stampCardList == null ? new ArrayList<>() : stampCardList;
    }

    public List<UserCouponAndStampInfo.StampPolicyInfo> getStampPolicyList() {
        return stampPolicyList == null ? new ArrayList<>() : stampPolicyList;
    }

    /**
     * Lombok would generate this same isExistsMoreStamps method for the boolean, so it skips
     * generation and this one is used.
     */
    public boolean isExistsMoreStamps() {
        return existsMoreStamps;
    }

    /** One discount of a coupon or stamp policy. */
    @Getter
    public static class DiscountInfo implements Serializable {
        private String couponOrPolicyId;
        private String discountCouponId;
        private CouponSubType subType;
        private DiscountType discountValueType;
        /**
         * discountValue is read together with discountValueType. minConditionAmount and
         * onetimeDiscountLimit are boxed Long, so unlike the primitive fields they can be null.
         */
        private double discountValue;
        private Long minConditionAmount;
        private Long onetimeDiscountLimit;
        private String siteId;
        private String imageUrl;
        private String serviceName;
        private String brandCode;
    }

    /** A coupon the user holds. */
    @Getter
    public static class CouponInfo implements Serializable {
        private String couponId;
        private int daysLeftCardExpires;
        private OnlineSupportStatus onlineSupport;
        private String serviceImageUrl;
        private List<UserCouponAndStampInfo.DiscountInfo> discountInfo;

        /**
         * Same null-to-empty-list rule as the outer list getters; it replaces the getter Lombok
         * would otherwise generate for discountInfo.
         */
        public List<UserCouponAndStampInfo.DiscountInfo> getDiscountInfo() {
            return discountInfo == null ? new ArrayList<>() : discountInfo;
        }
    }

    /** A stamp card the user is filling. */
    @Getter
    public static class StampCardInfo implements Serializable {
        private String policyId;
        private String policyName;
        /**
         * currentCount and targetCount are ints that default to 0, and nothing here checks that
         * currentCount stays at or below targetCount.
         */
        private int currentCount;
        private int targetCount;
        private int daysLeftCardExpires;
        private String siteId;
        private String imageUrl;
        private String serviceName;
        private String brandCode;
    }

    /** A stamp policy the user has not joined yet. */
    @Getter
    public static class StampPolicyInfo implements Serializable {
        private String policyId;
        private String policyName;
        private int targetCount;
        private String siteId;
        private String imageUrl;
        private String serviceName;
        private String brandCode;
        private List<UserCouponAndStampInfo.DiscountInfo> discountInfo;

        /**
         * Returns a new empty list when discountInfo is null, so a policy with no discounts still
         * iterates as empty.
         */
        public List<UserCouponAndStampInfo.DiscountInfo> getDiscountInfo() {
            return discountInfo == null ? new ArrayList<>() : discountInfo;
        }
    }
}
