/*
 * Holds one page of transaction logs plus card details: par, card id, service and service group
 * names, nickname and balance. Paging counters are ints and balance is a long; the class stores
 * each value as sent and computes nothing from the logs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import java.io.Serializable;
import java.util.List;

public class TransactionHistoryResponse implements Serializable {
    private List<TransactionLogData> transactionLogs;
    private String par;
    private String cardId;
    private String serviceName;
    private String serviceGroupName;
    /**
     * A long, so amounts past the int limit of 2147483647 still fit; defaults to 0 when unset.
     */
    private long balance;
    private String nickname;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public long getBalance() {
        return balance;
    }

    public String getCardId() {
        return cardId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public String getPar() {
        return par;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<TransactionLogData> getTransactionLogs() {
        return transactionLogs;
    }
}
