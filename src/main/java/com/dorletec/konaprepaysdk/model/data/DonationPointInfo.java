/*
 * Read-only Serializable point balance for one policy, with the policy type kept as raw text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DonationPointInfo implements Serializable {
    private String policyId;
    private String policyName;
    private String policyType;
    private long balance;
}
