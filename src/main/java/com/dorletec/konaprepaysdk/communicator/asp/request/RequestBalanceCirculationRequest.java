/*
 * Holds what one balance-moving request needs: transaction data, user and asp ids, an amount, and
 * the source and target par values. Each setter writes its field directly, so fields never set
 * stay null, or 0 for the amount.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestBalanceCirculationRequest {
    private String txData;
    private String userId;
    private String aspId;
    /**
     * A long that defaults to 0 when setTrAmount is never called; this class makes no sign or
     * range check.
     */
    private long trAmount;
    private String fromPar;
    private String toPar;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setTrAmount(long trAmount) {
        this.trAmount = trAmount;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The card the balance leaves (fromPar) and the card it moves to (toPar).
     */
    public void setSubject(String fromPar, String toPar) {
        // Both ends are assigned in one call, so this class offers no way to change only one of
        // them.
        this.fromPar = fromPar;
        this.toPar = toPar;
    }
}
