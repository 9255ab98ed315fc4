/*
 * Holds one page of global transaction logs together with card-level details: a par string, a
 * service name, a nickname and a balance. Paging counters are ints while balance is a long, giving
 * room for values past the int limit of 2147483647.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsData;
import java.io.Serializable;
import java.util.List;

public class GlobalTransactionLogsResponse implements Serializable {
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;
    private List<GlobalTransactionLogsData> transactionLogs;
    private String par;
    private String serviceName;
    /**
     * Stored as given; the class does not sum it or check it against the logs.
     */
    private long balance;
    private String nickname;

    public long getBalance() {
        return balance;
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

    public String getServiceName() {
        return serviceName;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<GlobalTransactionLogsData> getTransactionLogs() {
        return transactionLogs;
    }
}
