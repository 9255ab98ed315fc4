/*
 * Base for per-card transaction managers holding a card id and a remote flag. completeTransaction
 * closes the transaction activity and saves a WalletTransactionHistory. It also stores the log's
 * ATC in the service profile, bumps the usage count and drops the cached default APDU handler.
 * reset does only the activity close and handler removal. incrementRetryCount advances the stored
 * ATC. Subclasses supply logTransactionData.
 */
package com.dorletec.konaprepaysdk.transaction;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.TransactionHistoryDaoImpl;
import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.ConversationVerificationLog;
import com.konasl.konapayment.sdk.card.KonaTransactionLog;
import com.konasl.konapayment.sdk.card.TransactionData;
import com.konasl.konapayment.sdk.card.TransactionType;
import com.mastercard.api.payment.CurrencyTable;

import com.dorletec.konaprepaysdk.model.dao.ServiceProfileDao;

public abstract class TransactionManager {

    public final static String TAG = "c";

    /**
     * Public and mutable; subclasses read both fields directly.
     */
    public String cardId;
    public boolean remote;

    public TransactionManager(String cardId, boolean remote) {
        this.cardId = cardId;
        this.remote = remote;
    }

    public void completeTransaction(ConversationVerificationLog log, boolean isSuccess) {
        KonaPrePayManager konaPrePayManager = KonaPrePayManager.getInstance();

        // The activity is finished and then cleared, so a later call does not finish the same
        // activity again.
        if (null != konaPrePayManager.getTransactionAcitivityContext()) {
            konaPrePayManager.getTransactionAcitivityContext().finish();
            konaPrePayManager.setTransactionAcitivityContext(null);
        }

        KonaTransactionLog konaTransactionLog = (KonaTransactionLog) log;

        WalletTransactionHistory walletTransactionHistory = new WalletTransactionHistory();
        walletTransactionHistory.setAtc(konaTransactionLog.getATC());
        walletTransactionHistory.setUtcTimeStamp(konaTransactionLog.getUtcTimeStamp());


        // The currency text from CurrencyTable is joined to the amount by plain string
        // concatenation, with no separator.
        walletTransactionHistory.setTransactionAmount(CurrencyTable.getCurrency(konaTransactionLog.getCurrencyCode()) + konaTransactionLog.getTransactionAmount());

        ServiceProfileDao serviceProfileDao = ServiceProfileDaoImpl.getInstance();
        // The log's ATC becomes the profile's stored counter, which incrementRetryCount later
        // reads.
        serviceProfileDao.setAtc(cardId, konaTransactionLog.getATC());

        walletTransactionHistory.setCardId(cardId);
        // The remote flag alone picks CONTACTLESS or REMOTEPAYMENT as the history type.
        if (!remote)
            walletTransactionHistory.setTransactionType(TransactionType.CONTACTLESS.getValue());
        else
            walletTransactionHistory.setTransactionType(TransactionType.REMOTEPAYMENT.getValue());

        TransactionHistoryDaoImpl.getInstance().saveTransactionHistory(walletTransactionHistory);

        // A missing transaction key is only logged. History and ATC are already saved, and the
        // handler is still removed.
        try {
            serviceProfileDao.incrementUsageCount(cardId);
        } catch (NoTransactionKeyFoundException nte) {
            KonaLog.d(TAG, nte);
        }

        // Done last, so the next transaction starts without the cached handler.
        KonaPrePayManager.getInstance().removeDefaultApduHandlerFromMemory();
    }


    /**
     * Ends the transaction in progress without bookkeeping: closes the activity tied to it and
     * drops the cached default handler, so the next transaction starts clean.
     */
    public void reset() {
        KonaPrePayManager konaPrePayManager = KonaPrePayManager.getInstance();
        if (null != konaPrePayManager.getTransactionAcitivityContext()) {
            konaPrePayManager.getTransactionAcitivityContext().finish();
            konaPrePayManager.setTransactionAcitivityContext(null);
        }
        konaPrePayManager.removeDefaultApduHandlerFromMemory();
    }

    public abstract void logTransactionData(TransactionData transactionData);

    public void incrementRetryCount() throws ServiceProfileNotFoundException {
        ServiceProfileDao serviceProfileDao = ServiceProfileDaoImpl.getInstance();
        ServiceProfileType serviceProfileType = serviceProfileDao.getServiceProfileType(cardId);
        // The stored ATC also serves as the retry counter.
        int retryCount = serviceProfileDao.getAtc(cardId);

        // for konaPrepay retry counter is -1 initially, so need to handle accordingly
        if(serviceProfileType == ServiceProfileType.KONA_PREPAY && retryCount == -1){
            retryCount = 0;
        }

        // Pre-increment saves a value one higher than the value read.
        serviceProfileDao.setAtc(cardId, ++retryCount);

        try {
            // As in completeTransaction, a missing key is only logged, after the counter is
            // already saved.
            serviceProfileDao.incrementUsageCount(cardId);
        } catch (NoTransactionKeyFoundException nte) {
            KonaLog.d(TAG, nte);
        }
    }
}
