/*
 * Applies remote card-management commands to locally stored card profiles, delegating each one to
 * the ServiceProfileDaoImpl singleton after logging the card id. MessagingServiceImpl uses it for
 * key wipes, suspends and deletions, and to build a status message that spans every stored card.
 * The provision methods store a card profile and add transaction keys. No state is held here apart
 * from the log tag.
 */
package com.dorletec.konaprepaysdk.service.factory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorletec.konaprepaysdk.communicator.map.data.ServiceStatusChangeMessage;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/*********************************************************************************************
 * Remote Management Service class
 * - Remote Management class
 **********************************************************************************************/
public class RemoteManagementServiceImpl {

    public String tag = RemoteManagementServiceImpl.class.getSimpleName();

    /**
     * Holder whose INSTANCE is built on the first getInstance call; the JVM initializes the class
     * once.
     */
    public static class InnerRemoteManagementServiceImpl {
        private static final RemoteManagementServiceImpl INSTANCE = new RemoteManagementServiceImpl();

        private InnerRemoteManagementServiceImpl() {}

        public static RemoteManagementServiceImpl getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteManagementServiceImpl getInstance() {
        return RemoteManagementServiceImpl.InnerRemoteManagementServiceImpl.getInstance();
    }

    public RemoteManagementServiceImpl() {
    }

    /**
     * wipe transaction keys
     */
    public void wipeTransactionKeys(String cardId) {

        KonaLog.i(tag, "remoteWipeTransactionKeys, cardId :" + cardId);

        ServiceProfileDaoImpl.getInstance().clearTransactionKeys(cardId);
    }

    /**
     * suspend card by wiping its transaction keys (Suspend)
     */
    public void suspendService(String cardId) {

        // Suspending does nothing beyond wipeTransactionKeys; no separate suspended flag is
        // written here.
        KonaLog.i(tag, "suspendServiceByCardId, cardId :" + cardId);

        wipeTransactionKeys(cardId);
    }

    /**
     * Stores the given profile JSON for the card, under the given mpaId, through the DAO.
     */
    public void provisionCardProfile(String cardId, String mpaId, JsonObject cardProfile) {

        KonaLog.i(tag, "provisionSyncCardProfile, cardId :" + cardId);

        ServiceProfileDaoImpl.getInstance().saveServiceProfile(cardId, mpaId, cardProfile);
    }

    /**
     * Only the card id list is filled, from every stored card; the message's mpaId is left unset.
     */
    public ServiceStatusChangeMessage getServiceStatusChangeMessage() {

        KonaLog.i(tag, "getServiceStatusChangeMessage");

        ServiceStatusChangeMessage serviceStatusChangeMessage = new ServiceStatusChangeMessage();
        serviceStatusChangeMessage.setCardIdList(ServiceProfileDaoImpl.getInstance().getAllCardIds());

        return serviceStatusChangeMessage;
    }

    /**
     * A ServiceProfileNotFoundException from the DAO call reaches the caller unchanged.
     */
    public void provisionTransactionKeys(String cardId, JsonArray transactionKeys) throws ServiceProfileNotFoundException {

        KonaLog.i(tag, "provisionTransactionKeys, cardId :" + cardId);

        ServiceProfileDaoImpl.getInstance().addTransactionKeys(cardId, transactionKeys);
    }

    /**
     * remove card from card list (Delete)
     */
    public void remoteWipeService(String cardId) {

        KonaLog.i(tag, "remoteWipeService, cardId :" + cardId);

        ServiceProfileDaoImpl.getInstance().deleteServiceProfile(cardId);
    }
}
