package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

/**
 * Issue cost of the basic card: the amount charged to the card.
 */
@Getter
public class CostCardInfoData implements Serializable {
    private long chargeCardCostAmt;
}
