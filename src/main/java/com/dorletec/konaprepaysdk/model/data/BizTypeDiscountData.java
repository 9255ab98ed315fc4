/*
 * A discount for one business type and sub code: its value type as text and its value as a double.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class BizTypeDiscountData implements Serializable {
    private String bizType;
    private String subCode;
    private String discountValueType;
    private double discountValue;
}
