/*
 * Mutable serializable estimate request: coupon id and number, merchant id and MerchantAllType, a
 * long payment amount and acquirer id.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MerchantAllType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponEstimatedUseReqData implements Serializable {
    private String couponId;
    private String couponNo;
    private String merchantId;
    private MerchantAllType merchantType;
    private long paymentAmount;
    private String acquirerId;
}
