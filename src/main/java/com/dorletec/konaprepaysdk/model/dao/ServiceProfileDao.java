/*
 * Per-card storage contract, addressed by cardId throughout. Callers can read and set the ATC,
 * bump the usage count and check whether replenishment is needed. The profile, key data, profile
 * type and the inputs needed for a key replenishment request are read through the same cardId.
 */
package com.dorletec.konaprepaysdk.model.dao;

import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.data.RequiredDataForKeyReplenish;
import com.dorletec.konaprepaysdk.model.data.ServiceProfileData;
import com.dorletec.konaprepaysdk.model.data.TransactionKeyData;

/**
 * Storage of the card service profiles and their transaction keys (ATC, usage, replenishment).
 */
public interface ServiceProfileDao {
    boolean isReplenishmentRequired(String cardId);

    int getAtc(String cardId);

    void setAtc(String cardId, int atcValue);

    /**
     * Declared to throw NoTransactionKeyFoundException, so callers must handle a card that has no
     * transaction key.
     */
    void incrementUsageCount(String cardId) throws NoTransactionKeyFoundException;

    /**
     * Can fail either because no transaction key exists or because no profile exists for the card.
     */
    ServiceProfileData getServiceProfileData(String cardId) throws NoTransactionKeyFoundException, ServiceProfileNotFoundException;

    TransactionKeyData getTransactionKeyData(String cardId);

    /**
     * Throws ServiceProfileNotFoundException when the card has no stored profile.
     */
    ServiceProfileType getServiceProfileType(String cardId) throws ServiceProfileNotFoundException;

    RequiredDataForKeyReplenish getRequiredDataForKeyReplenish(String cardId);
}
