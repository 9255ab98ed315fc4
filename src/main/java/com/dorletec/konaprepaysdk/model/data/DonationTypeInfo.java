/*
 * Read-only Serializable pairing of a donation means and a point policy type, both held directly
 * as enums.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DonationTypeInfo implements Serializable {
    private DonationMeansType donationMeansTypeEnum;
    private PointPolicyType donationPolicyTypeEnum;
}
