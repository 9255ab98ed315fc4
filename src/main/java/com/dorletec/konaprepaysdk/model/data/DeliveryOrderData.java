/*
 * Mutable Serializable delivery order request holding place and memo fields, amounts as long, an
 * orderer, and the ordered menu history list.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryOrderData implements Serializable {
    private String placeId;
    private String memo;
    private String memoData;
    private String incomingCategoryId;
    private String recommenderCode;
    private long trAmount;
    private long tipAmount;
    private long tipGradeAmount;
    private long tipExtraDongAmount;
    private long tipExtraHourAmount;
    private long ecoDepositAmount;
    /**
     * Primitive boolean, so it is false until it is set.
     */
    private boolean onlyCheck;
    private LopOrdererData orderer;
    private List<LopOrderHistoryData> menuHistoryList;
}
