package com.dorletec.konaprepaysdk.model.dao;

import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import java.util.List;

/**
 * Storage of the wallet transaction histories sent for key replenishment.
 */
public interface TransactionHistoryDao {
    void markSentForReplenishment(List histories);

    List<WalletTransactionHistory> getUnsentTransactionHistories(String cardId);

    void saveTransactionHistory(WalletTransactionHistory walletTransactionHistory);
}
