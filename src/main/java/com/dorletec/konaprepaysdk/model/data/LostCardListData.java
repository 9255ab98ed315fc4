package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LostCardListData implements Serializable {

    private List<ForeignerCreditCardData> cardList;

    public List<ForeignerCreditCardData> getCardList() {
        return cardList;
    }
}
