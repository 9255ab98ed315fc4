// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

/** The record of one finished card transaction. */
public class KonaTransactionLog implements ConversationVerificationLog {
    private final int atc;
    private final String utcTimeStamp;
    private final int currencyCode;
    private final byte[] rawTransactionAmount;
    private final String transactionAmount;
    private final String transactionType;

    public KonaTransactionLog(int atc, String utcTimeStamp, int currencyCode, byte[] rawTransactionAmount,
                              String transactionAmount, String transactionType) {
        this.atc = atc;
        this.utcTimeStamp = utcTimeStamp;
        this.currencyCode = currencyCode;
        this.rawTransactionAmount = rawTransactionAmount;
        this.transactionAmount = transactionAmount;
        this.transactionType = transactionType;
    }

    public int getATC() {
        return atc;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public byte[] getRawTransactionAmount() {
        return rawTransactionAmount;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    /** Hex of the transaction type byte (EMV tag 9C), null when none was given. */
    public String getTransactionType() {
        return transactionType;
    }
}
