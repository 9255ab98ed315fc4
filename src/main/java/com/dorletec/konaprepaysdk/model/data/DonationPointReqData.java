/*
 * Mutable Serializable request item that names a point policy by enum type and id, with a long
 * amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonationPointReqData implements Serializable {
    private long amount;
    private PointPolicyType policyType;
    private String policyId;
}
