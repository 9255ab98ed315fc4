/*
 * Read-only serializable pair of a policy id and a long point count.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CollectResultPointData implements Serializable {
    private String policyId;
    private long point;
}
