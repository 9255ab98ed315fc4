package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

/** An amount of the member's external trade (its balance or its unsettled amount). */
@Getter
public class ExtAmountData implements Serializable {
    private long amount;
}
