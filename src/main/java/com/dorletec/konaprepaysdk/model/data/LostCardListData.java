/*
 * Wraps a list of LostCardData. The getter returns the stored list itself, not a copy.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LostCardListData implements Serializable {

    private List<LostCardData> cardList;

    public List<LostCardData> getCardList() {
        return cardList;
    }
}
