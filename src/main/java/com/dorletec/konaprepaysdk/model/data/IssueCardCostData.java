/*
 * Mutable issuance cost: serviceId, int cost and issueCount, and long postDeliveryCost and
 * personalDeliveryCost.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IssueCardCostData implements Serializable {
    private String serviceId;
    private int cost;
    private int issueCount;
    private long postDeliveryCost;
    private long personalDeliveryCost;
}
