/*
 * Read-only Serializable discount policy: a merchant limit and a sequence as ints, the value type
 * as a raw string, a double value, and per-business-type discounts.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DiscountPolicyData implements Serializable {
    private int maxMerchants;
    private int discountSeq;
    private String discountServiceId;
    private String discountValueType;
    private double discountValue;
    private List<BizTypeDiscountData> bizTypeDiscounts;
}
