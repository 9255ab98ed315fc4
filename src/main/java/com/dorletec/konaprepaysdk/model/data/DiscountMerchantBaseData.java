/*
 * Read-only Serializable base of merchant identity strings. DiscountMerchantByLastData and
 * DiscountMerchantByVisitData extend it without adding fields.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DiscountMerchantBaseData implements Serializable {
    private String merchantType;
    private String merchantId;
    private String merchantName;
    private String serviceId;
    private String par;
    private String bizType;
    private String subCode;
}
