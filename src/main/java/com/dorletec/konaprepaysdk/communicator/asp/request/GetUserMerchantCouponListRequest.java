/*
 * Holds the user, mpaId and locale along with merchant id, merchant type, coupon method,
 * acquirerId and a condition amount for a merchant coupon list. Each setter assigns its field
 * unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.CouponMethodType;
import com.dorletec.konaprepaysdk.enums.MerchantType;

public class GetUserMerchantCouponListRequest {
    private String userId;
    private String mpaId;
    private String locale;
    private String merchantId;
    /**
     * merchantType and methodType are enums, so only their constants or null can be held.
     */
    private MerchantType merchantType;
    private CouponMethodType methodType;
    private String acquirerId;
    /**
     * This is a primitive long that is 0 when unset. setConditionAmount does not reject negative
     * values.
     */
    private long conditionAmount;

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setConditionAmount(long conditionAmount) {
        this.conditionAmount = conditionAmount;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public void setMethodType(CouponMethodType methodType) {
        this.methodType = methodType;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
