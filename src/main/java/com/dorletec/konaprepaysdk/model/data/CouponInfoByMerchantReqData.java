/*
 * Mutable serializable request naming a merchant by id and MerchantType, with an acquirer id and a
 * LopDeliveryType; no field is checked here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MerchantType;

import com.dorletec.konaprepaysdk.enums.LopDeliveryType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponInfoByMerchantReqData implements Serializable {
    private String merchantId;
    private MerchantType merchantType;
    private String acquirerId;
    private LopDeliveryType deliveryType;
}
