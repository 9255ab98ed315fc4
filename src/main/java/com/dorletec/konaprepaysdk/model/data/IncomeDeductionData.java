/*
 * Read-only holder of a single deductionDate string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class IncomeDeductionData implements Serializable {
    private String deductionDate;
}
