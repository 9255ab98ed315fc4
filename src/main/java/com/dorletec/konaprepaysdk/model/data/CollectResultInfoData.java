package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CollectResultInfoData implements Serializable {
    private CollectResultBalanceData balance;
    private CollectResultPointInfoData point;
    /** False when the transfer went through the call but was not carried out. */
    private boolean result;
}
