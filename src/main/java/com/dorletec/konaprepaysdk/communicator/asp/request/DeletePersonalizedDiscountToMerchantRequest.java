/*
 * Identifies a merchant by id and type plus a par; the type is MerchantType, not the
 * MerchantAllType used by the coupon request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.MerchantType;

public class DeletePersonalizedDiscountToMerchantRequest {
    private String merchantId;
    private MerchantType merchantType;
    private String par;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
