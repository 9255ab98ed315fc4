/*
 * Read-only data that adds point and point-deduction amounts and a CardBenefit2Data list to the
 * inherited discount totals; Lombok generates getters only, never setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.util.List;

import lombok.Getter;

@Getter
public class AccumulatedDiscountInfo2Data extends AccumulatedDiscountInfoBase {

    private long monthCardPointDeductionAmt;
    private long monthPointDeductionAmt;
    private long monthCardPointAmt;
    private long monthUserPointAmt;
    private long pointDeductionAmt;
    private long monthUserPointDeductionAmt;
    private long preMonthPointDeductionAmt;
    private List<CardBenefit2Data> cardBenefitList;

}
