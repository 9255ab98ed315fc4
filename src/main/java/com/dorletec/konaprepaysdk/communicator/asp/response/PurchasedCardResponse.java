/*
 * Pairs one prepaid card data object with a field named prepaidCardInfoList that holds a single
 * String, not a list, so callers must parse it themselves.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import java.io.Serializable;

public class PurchasedCardResponse implements Serializable {
    private PrepaidCardData prepaidCardData;
    private String prepaidCardInfoList;

    public PrepaidCardData getPrepaidCardData() {
        return prepaidCardData;
    }

    public String getPrepaidCardInfoList() {
        return prepaidCardInfoList;
    }
}
