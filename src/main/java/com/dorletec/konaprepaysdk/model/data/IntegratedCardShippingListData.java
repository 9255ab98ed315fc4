/*
 * Read-only list of IntegratedCardShippingData, with an existsCnvgCardsShipping flag and the
 * server time as a long.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class IntegratedCardShippingListData implements Serializable {
    private boolean existsCnvgCardsShipping;
    private long serverCurrentDateTime;
    private List<IntegratedCardShippingData> issuedCardList;
}
