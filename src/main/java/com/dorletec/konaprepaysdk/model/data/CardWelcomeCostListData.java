/*
 * Read-only serializable result: a list of IssueCardCostData plus two long delivery costs, postal
 * and personal.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class CardWelcomeCostListData implements Serializable {
    private List<IssueCardCostData> response;
    private long postDeliveryCost;
    private long personalDeliveryCost;
}
