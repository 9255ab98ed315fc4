/*
 * Read-only brand coupon: id, DiscountType and integer value, owned-active flag as YnStatus,
 * acquirer ids, week value and DiscountTimeData, minimum amount, one-time limit, and validity by
 * period type, expiry date or months.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import com.dorletec.konaprepaysdk.communicator.asp.data.DiscountTimeData;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class BrandCouponData implements Serializable {
    private String couponId;
    private DiscountType discountValueType;
    private int discountValue;
    private YnStatus ownedActiveCoupon;
    private List<String> acquirerIdList;
    private String weekValue;
    private DiscountTimeData discountTime;
    private long minConditionAmt;
    private long onetimeDiscountLimit;
    private String effectivePeriodType;
    private String expiryDate;
    private int effectiveDurationMonth;
}
