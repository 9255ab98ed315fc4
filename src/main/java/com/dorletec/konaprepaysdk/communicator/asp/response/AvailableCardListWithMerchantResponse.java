/*
 * Wraps a list of MerchantAvailableCardData; the getter hands back the same list reference, so
 * edits made by callers alter this response.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import java.io.Serializable;
import java.util.List;

public class AvailableCardListWithMerchantResponse implements Serializable {
    private List<MerchantAvailableCardData> merchantAvailableCards;

    public List<MerchantAvailableCardData> getMerchantAvailableCards() {
        return merchantAvailableCards;
    }
}
