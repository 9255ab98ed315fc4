/*
 * Wraps a single CardBasicInfo as an LdeCipher model, with a getter and setter that replace the
 * whole basic card at once.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class BasicCardModel extends LdeCipher {
    private CardBasicInfo basicCard;

    public CardBasicInfo getBasicCard() {
        return basicCard;
    }

    public void setBasicCard(CardBasicInfo basicCard) {
        this.basicCard = basicCard;
    }
}
