package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.reactiveandroid.Model;

public class BasicCardModel extends Model {
    private CardBasicInfo basicCard;

    public CardBasicInfo getBasicCard() {
        return basicCard;
    }

    public void setBasicCard(CardBasicInfo basicCard) {
        this.basicCard = basicCard;
    }
}
