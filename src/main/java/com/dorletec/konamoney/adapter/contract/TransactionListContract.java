package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

/** The events of the transaction list rows. */
public interface TransactionListContract {
    interface OnTransactionListener {
        /** A view of a row was tapped: its id and the row's transaction. */
        void onItemClick(int viewId, TransactionLogData data);
    }
}
