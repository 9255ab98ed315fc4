package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExtTradeInfoData implements Serializable {
    private YnStatus isPrevUserYn;
    private YnStatus allTransferYn;
}
