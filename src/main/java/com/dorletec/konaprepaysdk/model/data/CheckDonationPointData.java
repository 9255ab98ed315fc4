/*
 * Mutable serializable record of one donation source: a long amount, its DonationMeansType, a
 * policy id and a PointPolicyType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckDonationPointData implements Serializable {
    private long amount;
    private DonationMeansType type;
    private String policyId;
    private PointPolicyType policyType;
}
