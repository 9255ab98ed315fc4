/*
 * Read-only holder of a single long, totalConvertedAmount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmMileageTotalAmountData implements Serializable {
    private long totalConvertedAmount;
}
