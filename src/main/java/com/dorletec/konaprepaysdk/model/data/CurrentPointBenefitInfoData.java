package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CurrentPointBenefitInfoData implements Serializable {
    private long accAmtTotal;
    private long remainAmt;
    private long serverCurrentDateTime;
}
