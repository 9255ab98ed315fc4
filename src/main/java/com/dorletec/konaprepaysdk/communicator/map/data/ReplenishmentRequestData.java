/*
 * Carries replenishment request fields: a last received account parameter index, a MAC string, a
 * sequence counter and a list of transaction history entries. The list is not shared with callers:
 * the setter stores clones of the given items and the getter hands out fresh clones. Editing a
 * supplied or returned entry therefore leaves this object unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentRequestData {
    public static String TAG = ReplenishmentRequestData.class.getSimpleName();
    private String lastAccountParameterIndexReceived;
    private String macOfReplenishmentData;
    private int sequenceCounter;
    private List<TransactionHistory> transactionHistory;

    public String getLastAccountParameterIndexReceived() {
        return lastAccountParameterIndexReceived;
    }

    public String getMacOfReplenishmentData() {
        return macOfReplenishmentData;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    /**
     * A null list stays null rather than becoming an empty list. An item whose clone fails is
     * logged and left out of the returned list.
     */
    public List<TransactionHistory> getTransactionHistory() {
        if(transactionHistory == null) return null;

        List<TransactionHistory> clonedList = new ArrayList<>();
        for (TransactionHistory item: transactionHistory) {
            try {
                clonedList.add((TransactionHistory)item.clone());
            } catch (CloneNotSupportedException e) {
                KonaLog.d(TAG, "CloneNotSupportedException", e);
            } catch (ClassCastException e) {
                KonaLog.d(TAG, "ClassCastException", e);
            }
        }
        return clonedList;
    }

    public void setLastAccountParameterIndexReceived(String lastAccountParameterIndexReceived) {
        this.lastAccountParameterIndexReceived = lastAccountParameterIndexReceived;
    }

    public void setMacOfReplenishmentData(String macOfReplenishmentData) {
        this.macOfReplenishmentData = macOfReplenishmentData;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    /**
     * Clones are appended to any list already held, so two calls keep the entries of both; a new
     * list is created only on the first call.
     */
    public void setTransactionHistory(List<TransactionHistory> transactionHistoryList) {
        if(transactionHistory == null) {
            this.transactionHistory = new ArrayList<>();
        }
        for(TransactionHistory item: transactionHistoryList) {
            try {
                this.transactionHistory.add((TransactionHistory)item.clone());
            } catch (CloneNotSupportedException e) {
                KonaLog.d(TAG, e);
            }
        }
    }
}
