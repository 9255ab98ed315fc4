/*
 * Push payload extending PushBaseData with a transaction type and a transaction hash, both exposed
 * read-only as strings.
 */
package com.dorletec.konaprepaysdk.model.data;

public class KscmPushData extends PushBaseData {


    /**
     * transactionType   : string // 거래구분
     * txhash            : string // 거래해시값
     */

    private String transactionType;
    private String txhash;

    public String getTransactionType() {
        return transactionType;
    }

    public String getTxhash() {
        return txhash;
    }

}
