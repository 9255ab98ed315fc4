/*
 * Keeps transaction histories in the local database and tracks which ones were sent for
 * replenishment, with one shared instance returned by getInstance. saveTransactionHistory writes
 * each row's id back onto its WalletTransactionHistory. markSentForReplenishment later uses that
 * id to find the row and flag it, which drops it from getUnsentTransactionHistories.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import com.dorletec.konaprepaysdk.model.dao.TransactionHistoryDao;

import com.dorletec.konaprepaysdk.model.dao.model.TransactionHistoryModel;
import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import com.reactiveandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryDaoImpl implements TransactionHistoryDao {

    public static class InnerTransactionHistoryDaoImpl {
        private static final TransactionHistoryDaoImpl INSTANCE = new TransactionHistoryDaoImpl();

        private InnerTransactionHistoryDaoImpl() {}

        public static TransactionHistoryDaoImpl getInstance() {
            return INSTANCE;
        }
    }

    public static TransactionHistoryDaoImpl getInstance() {
        return InnerTransactionHistoryDaoImpl.getInstance();
    }


    /**
     * Maps histories to their stored rows by id and keeps the input order. A history with a null
     * id, or one whose row no longer exists, is dropped silently.
     */
    public final List toHistoryModels(List<WalletTransactionHistory> transactionHistoryList) {
        List historyModels = new ArrayList();

        for (WalletTransactionHistory history : transactionHistoryList) {
            if (history.getId() != null) {
                TransactionHistoryModel historyModel = findHistoryModelById(history.getId());
                if (historyModel != null) {
                    historyModels.add(historyModel);
                }
            }
        }
        return historyModels;
    }

    @Override
    public void markSentForReplenishment(List histories) {
        List<TransactionHistoryModel> historyModels = toHistoryModels(histories);
        for (TransactionHistoryModel historyModel : historyModels) {
            // Rows are migrated before the flag is set, as saveTransactionHistory does when it
            // updates an existing row.
            historyModel.migration();
            historyModel.setIsSentForReplenishment(true);
            historyModel.save();
        }
    }

    /**
     * Find the model by id.
     *
     * @param id the id
     * @return the model, if found, else null
     */
    public final TransactionHistoryModel findHistoryModelById(Long id) {
        return Select.from(TransactionHistoryModel.class).where("Id =?", id).fetchSingle();
    }

    @Override
    public List<WalletTransactionHistory> getUnsentTransactionHistories(String cardId) {
        // Matches the card id and an unset flag, so histories flagged by markSentForReplenishment
        // are left out; no order is requested.
        List<TransactionHistoryModel> histories = Select.from(TransactionHistoryModel.class)
                .where("cardId = ? and isSentForReplenishment = ?", cardId, false)
                .fetch();
        List<WalletTransactionHistory> historiesList = new ArrayList();
        if (histories != null) {
            for (TransactionHistoryModel model : histories) {
                historiesList.add(model.getTransactionHistoryData());
            }
        }
        return historiesList;
    }

    @Override
    public void saveTransactionHistory(WalletTransactionHistory walletTransactionHistory) {
        if (walletTransactionHistory == null) {
            return;
        }
        TransactionHistoryModel transactionHistoryModel = null;
        // A history with an id updates its row. One without an id, or whose id matches no row,
        // becomes a new row.
        if (walletTransactionHistory.getId() != null) {
            transactionHistoryModel = findHistoryModelById(walletTransactionHistory.getId());
        }
        if (transactionHistoryModel == null) {
            transactionHistoryModel = new TransactionHistoryModel();
        } else {
            transactionHistoryModel.migration();
        }
        transactionHistoryModel.setTransactionHistoryData(walletTransactionHistory);
        Long id = transactionHistoryModel.save();
        // The saved id is written back, so saving the same object again updates this row and
        // markSentForReplenishment can find it.
        walletTransactionHistory.setId(id);
    }

}
