package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.WalletTransactionHistory;
import com.reactiveandroid.Model;

public class TransactionHistoryModel extends Model {
    private boolean isSentForReplenishment;
    private WalletTransactionHistory transactionHistoryData;

    public WalletTransactionHistory getTransactionHistoryData() {
        return transactionHistoryData;
    }

    public void setIsSentForReplenishment(boolean isSentForReplenishment) {
        this.isSentForReplenishment = isSentForReplenishment;
    }

    public void setTransactionHistoryData(WalletTransactionHistory transactionHistoryData) {
        this.transactionHistoryData = transactionHistoryData;
    }
}
