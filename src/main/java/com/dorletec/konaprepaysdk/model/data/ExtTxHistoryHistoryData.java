/*
 * Read-only external transaction row: date, time, type code and name, payment name, YnStatus
 * cancel flag, merchant, and original, transaction and sales amounts as longs.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExtTxHistoryHistoryData implements Serializable {
    private String trDate;
    private String trTime;
    private String trType;
    private String trTypeName;
    private String trPaymentName;
    private YnStatus extTrCancelYn;
    private String merchantName;
    private long orgAmount;
    private long trAmount;
    private long salesAmount;
}
