/*
 * Requests new transaction keys for a card from the server and stores them.
 * requestKeyReplenishment is the core path: it builds a request from the card id, the wallet's MPA
 * id, the stored sequence counter and last key index, and the card's unsent transaction histories,
 * then sends it through the ASP interface. In the callback it provisions the returned keys through
 * RemoteManagementServiceImpl and marks those histories as sent. replenishIfNeeded and
 * checkReplenishRequired consult ServiceProfileDao's threshold check first, while replenishKeys
 * calls the core path directly. Results reach callers only through the optional listener.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.ServiceProfileDao;
import com.dorletec.konaprepaysdk.model.dao.TransactionHistoryDao;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionKeyReplenishRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KeyReplenishResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.data.ReplenishmentRequestData;
import com.dorletec.konaprepaysdk.communicator.map.data.TransactionHistory;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.exceptions.RequiredDataNotPresentException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.TransactionHistoryDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.RequiredDataForKeyReplenish;
import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for replenishing Transaction Keys
 */
public class TransactionKeyReplenishServiceImpl {

    public final String logTag = TransactionKeyReplenishServiceImpl.class.getSimpleName();
    /**
     * Both collaborators are shared singletons fetched once, when this singleton is built.
     */
    public RemoteManagementServiceImpl remoteManagementService = RemoteManagementServiceImpl.getInstance();
    public ServiceProfileDao serviceProfileDao = ServiceProfileDaoImpl.getInstance();

    /**
     * @return an instance of the TransactionKeyReplenishServiceImpl.
     */
    public static TransactionKeyReplenishServiceImpl getInstance() {
        return InnerTransactionKeyReplenishServiceImpl.getInstance();
    }

    /**
     * A null cardId is ignored, and a request is sent only when the DAO reports the key threshold
     * reached; no listener is passed, so the caller never learns the outcome.
     */
    public void replenishIfNeeded(String cardId) {
        if (cardId == null) {
            return;
        }
        boolean needed = serviceProfileDao.isReplenishmentRequired(cardId);
        if (needed) {
            KonaLog.d(logTag, "Replenishment required as threshold reached for cardId :" + cardId);
            requestKeyReplenishment(cardId, null);
        }
    }

    /**
     * responsible for requesting key replenishment and provision extra key set to the kona prepay wallet
     *
     * @param cardId               cardId
     * @param onTaskFinishListener callBack
     */
    public void replenishKeys(String cardId, OnTaskFinishListener onTaskFinishListener) {

        requestKeyReplenishment(cardId, onTaskFinishListener);
    }

    /**
     * The DAO check runs synchronously and the callback is invoked before this method returns; no
     * request is sent.
     */
    public void checkReplenishRequired(final String cardId, final OnKeyReplenishRequiredCheck callBack) {
        boolean needKeyReplenishment = serviceProfileDao.isReplenishmentRequired(cardId);
        callBack.onReplenishRequiredCheckFinished(needKeyReplenishment);
    }

    /**
     * Called when returned key data lacks required fields; it calls suspendService on
     * RemoteManagementServiceImpl for the card rather than deleting anything here.
     */
    public void deleteAllTransactionKeys2(String cardId) {
        KonaLog.d(logTag, "deleteAllTransactionKeys()....");
        RemoteManagementServiceImpl.getInstance().suspendService(cardId);
    }

    public void requestKeyReplenishment(final String cardId, final OnTaskFinishListener onTaskFinishListener) {

        KonaLog.i(logTag, "ReplenishKey service called for Card ID :" + cardId);

        // Null and empty ids fail fast with a null code and a localized message; with no listener
        // the call just returns.
        if (TextUtils.isEmpty(cardId)) {
            if (onTaskFinishListener != null) {
                String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid);
                onTaskFinishListener.onFailure(null, errorMessage);
            }
            return;
        }

        final TransactionKeyReplenishRequest transactionKeyReplenishRequest = new TransactionKeyReplenishRequest();
        transactionKeyReplenishRequest.setCardId(cardId);
        transactionKeyReplenishRequest.setMpaId(WalletPropertiesDaoImpl.getInstance().getMpaId());

        // If no replenish data is stored for the card, the sequence counter and last account
        // parameter index stay unset in the request.
        RequiredDataForKeyReplenish requiredDataForKeyReplenish = serviceProfileDao.getRequiredDataForKeyReplenish(cardId);

        ReplenishmentRequestData replenishmentRequestData = new ReplenishmentRequestData();
        replenishmentRequestData.setMacOfReplenishmentData("");

        if (requiredDataForKeyReplenish != null) {
            replenishmentRequestData.setSequenceCounter(requiredDataForKeyReplenish.getSequenceCounter());
            replenishmentRequestData.setLastAccountParameterIndexReceived(requiredDataForKeyReplenish.getLastAccountParameterIndex());
        }

        TransactionHistoryDao transactionHistoryDao = TransactionHistoryDaoImpl.getInstance();
        // The histories are kept in this local list so the success callback marks exactly these
        // entries as sent, not any recorded after the request was built.
        List<WalletTransactionHistory> walletTransactionHistoryList = transactionHistoryDao.getUnsentTransactionHistories(cardId);

        List<TransactionHistory> transactionHistories = new ArrayList<>();
        TransactionHistory transHistory;
        // Each stored history is copied field by field into the request type: ATC, amount,
        // unpredictable number, UTC timestamp and transaction type.
        for (WalletTransactionHistory history : walletTransactionHistoryList) {
            transHistory = new TransactionHistory();
            transHistory.setAtc(history.getAtc());
            transHistory.setTransactionAmount(history.getTransactionAmount());
            transHistory.setUnpredictableNumberInGpo(history.getUnpredictableNumberInGpo());
            transHistory.setUtcTimeStamp(history.getUtcTimeStamp());
            transHistory.setTransactionType(history.getTransactionType());
            transactionHistories.add(transHistory);
        }
        replenishmentRequestData.setTransactionHistory(transactionHistories);

        transactionKeyReplenishRequest.setReplenishmentRequestData(replenishmentRequestData);

        // Results are handled in this callback rather than returned from the method.
        AspInterfaceFactory.getInstance().getAspInterface().replenishKeySet(transactionKeyReplenishRequest, new ApiGateWayCallback<KeyReplenishResponse>() {
            @Override
            public void onSuccess(KeyReplenishResponse keyReplenishResponse, Response response) {
                try {
                    remoteManagementService.provisionTransactionKeys(cardId, keyReplenishResponse.getCardReplenishmentData());
                } catch (ServiceProfileNotFoundException | RequiredDataNotPresentException | NullPointerException exception) {
                    KonaLog.e(exception, logTag);
                    int failureReason = 1;
                    if (exception instanceof RequiredDataNotPresentException) {
                        // Reason 2 suspends the card's service before the listener is told, so the
                        // card is already suspended when onFailure runs.
                        deleteAllTransactionKeys2(cardId);
                        failureReason = 2;
                    } else if (exception instanceof NullPointerException) {
                        failureReason = 3;
                    }
                    if (onTaskFinishListener != null) {
                        String errorMessage = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_replanish_failed, failureReason);
                        onTaskFinishListener.onFailure(null, errorMessage);
                    }
                    // Returning here leaves the histories unsent, so the next request includes
                    // them again.
                    return;
                }

                // Marked only after keys were provisioned without error, so a failed attempt never
                // drops history entries from later requests.
                transactionHistoryDao.markSentForReplenishment(walletTransactionHistoryList);
                if (onTaskFinishListener != null) {
                    onTaskFinishListener.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                KonaLog.i(logTag, "Failed to replenish Transaction Key");
                // The code defaults to an empty string and the message to the SDK's default error
                // text; a gateway response, when present, replaces both with its reason and
                // message.
                String code = "";
                String message = KonaPrePayManager.getInstance().getContext().getString(R.string.konapayment_sdk_default_error_message);
                if (apiGateWayResponse != null) {
                    code = apiGateWayResponse.getReason();
                    message = apiGateWayResponse.getMessage();
                }
                if (onTaskFinishListener != null) {
                    onTaskFinishListener.onFailure(code, message);
                }
            }
        });
    }

    // Inner class for singleton implementation
    public static class InnerTransactionKeyReplenishServiceImpl {
        /**
         * The holder class defers creating the singleton until getInstance is first called.
         */
        private static final TransactionKeyReplenishServiceImpl INSTANCE = new TransactionKeyReplenishServiceImpl();

        private InnerTransactionKeyReplenishServiceImpl(){}

        public static TransactionKeyReplenishServiceImpl getInstance(){
            return INSTANCE;
        }
    }

}
