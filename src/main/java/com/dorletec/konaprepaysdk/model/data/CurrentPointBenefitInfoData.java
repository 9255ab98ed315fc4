/*
 * Mutable serializable snapshot of a point benefit: policy id, double discount rate, accumulated
 * and remaining amounts, server time, additional info, a date range and two limit display strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CurrentPointBenefitInfoData implements Serializable {
    private String policyId;
    private double discountRate;
    private long accAmtTotal;
    private long remainAmt;
    private long serverCurrentDateTime;
    private BenefitAdditionalInfoData additionalInfo;
    private String startDate;
    private String endDate;
    private String rechargeLimitAmtExhibit;
    private String disbursementLimitExhibit;
}
