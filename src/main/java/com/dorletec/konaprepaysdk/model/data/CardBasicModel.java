/*
 * Read-only contract for a card summary: implementers expose identity (card id, par, service id),
 * money figures, a status pair, display strings, prepaid and affiliate types, and point models.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.util.List;

public interface CardBasicModel {
    /**
     * Returned as int, unlike getCardBalance's long, so holdings above Integer.MAX_VALUE cannot be
     * expressed.
     */
    int getHoldingAmt();
    AffiliateTypeStatus getAffiliateType();
    long getCardBalance();
    CardStatus getCardStatus();
    String getCardId();
    CardStatus getDisplayCardStatus();
    String getDisplayTokenFour();
    String getDisplayCardNumber();
    String getPar();
    List<KonaPointModel> getPointModelList();
    PrepaidServiceType getPrepaidType();
    String getServiceId();
}
