package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class TransactionHistoryModel extends LdeCipher {
    /** The card the history belongs to (its column is what getUnsentTransactionHistories queries). */
    private String cardId;
    private boolean isSentForReplenishment;
    private WalletTransactionHistory transactionHistoryData;
    private int version;

    public WalletTransactionHistory getTransactionHistoryData() {
        return transactionHistoryData;
    }

    public void setIsSentForReplenishment(boolean isSentForReplenishment) {
        this.isSentForReplenishment = isSentForReplenishment;
    }

    public void setTransactionHistoryData(WalletTransactionHistory transactionHistoryData) {
        this.transactionHistoryData = transactionHistoryData;
        this.cardId = transactionHistoryData == null ? null : transactionHistoryData.getCardId();
    }

    /** Marks a loaded row as stored in the current form; these rows keep no encrypted fields. */
    public void migration() {
        version = ApplicationDatabase.version;
    }
}
