/*
 * Read-only coupon book entry with discount settings and limits as longs. Two coded strings are
 * converted on each call: the discount value type through DiscountType, and the issuable flag
 * through YnStatus. Unlike the value type, issuableYn has no raw string getter, so callers see
 * only the converted status. userAllocateCount is a long like the amounts.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class LopCouponBookData implements Serializable {

    private String couponId;
    private String discountValueType;
    private long minConditionAmount;
    private long discountValue;
    private String discountLimitType;
    private long discountLimit;
    private long onetimeDiscountLimit;
    private String issuableYn;
    private long  userAllocateCount;


    public String getCouponId() {
        return couponId;
    }

    public long getDiscountLimit() {
        return discountLimit;
    }

    public String getDiscountLimitType() {
        return discountLimitType;
    }

    public long getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    /**
     * Converts the same discountValueType string that getDiscountValueType returns unchanged.
     */
    public DiscountType getDiscountValueTypeEnum() {
        return DiscountType.conv(discountValueType);
    }

    public YnStatus getIssuableYn() {
        return YnStatus.convStatus(issuableYn);
    }

    public long getMinConditionAmount() {
        return minConditionAmount;
    }

    public long getOnetimeDiscountLimit() {
        return onetimeDiscountLimit;
    }

    public long getUserAllocateCount() {
        return userAllocateCount;
    }
}
