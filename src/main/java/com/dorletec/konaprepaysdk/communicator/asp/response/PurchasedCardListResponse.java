/*
 * Wraps a list of prepaid card data entries; null when absent, returned as the held instance.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import java.io.Serializable;
import java.util.List;

public class PurchasedCardListResponse implements Serializable {
    private List<PrepaidCardData> prepaidCardData;

    public List<PrepaidCardData> getPrepaidCardData() {
        return prepaidCardData;
    }
}
