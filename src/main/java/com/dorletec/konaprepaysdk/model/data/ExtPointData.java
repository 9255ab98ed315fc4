/*
 * Read-only external point entry: policy name, policy type string and long amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExtPointData implements Serializable {
    private String policyName;
    private String policyType;
    private long amount;
}
