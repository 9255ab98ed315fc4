/*
 * Mutable Serializable preset for a donation plan: card, day and amount, plus policy, transaction,
 * means and way enums.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonateWayType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonatePresetPlanData implements Serializable {
    private String par;
    private String donateDay;
    /**
     * Int amount that is zero when unset; DonatePlanData keeps its value as text instead.
     */
    private int value;
    private String policyId;
    private PointPolicyType policyType;
    private DonateTrType transactionType;
    private DonationMeansType donationPointType;
    private DonateWayType meansType;
}
