package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CollectResultInfoData implements Serializable {
    private CollectResultBalanceData balance;
    private CollectResultPointInfoData point;
}
