/*
 * Wraps a list of foreign credit card entries; null when absent, and returned as the held instance
 * itself.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ForeignerCreditCardData;
import java.io.Serializable;
import java.util.List;

public class InquiryForeignerCreditCardResponse implements Serializable {
    private List<ForeignerCreditCardData> cardList;

    public List<ForeignerCreditCardData> getCardList() {
        return cardList;
    }
}
