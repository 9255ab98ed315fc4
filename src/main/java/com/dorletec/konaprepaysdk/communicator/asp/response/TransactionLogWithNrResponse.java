/*
 * Bundles one transaction log entry with card and service details and a balance, exposed only
 * through getters. The fields have no setters, so reflection is the only way to fill them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import java.io.Serializable;

public class TransactionLogWithNrResponse implements Serializable {
    private TransactionLogData transactionLog;
    private String par;
    private String cardId;
    private String serviceName;
    private String serviceGroupName;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long balance;
    private String nickname;

    public long getBalance() {
        return balance;
    }

    public String getCardId() {
        return cardId;
    }

    public String getNickname() {
        return nickname;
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

    public TransactionLogData getTransactionLog() {
        return transactionLog;
    }
}
