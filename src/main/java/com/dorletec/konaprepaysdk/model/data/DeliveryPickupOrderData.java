/*
 * Mutable Serializable pickup order request shaped like DeliveryOrderData, but with a pickup
 * discount amount in place of the tip fields. Amounts are long and default to zero.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryPickupOrderData implements Serializable {
    private String placeId;
    private String memo;
    private String memoData;
    private String incomingCategoryId;
    private long trAmount;
    private long discountAmountPickup;
    private long ecoDepositAmount;
    private String recommenderCode;
    private boolean onlyCheck;
    private LopOrdererData orderer;
    private List<LopOrderHistoryData> menuHistoryList;
}
