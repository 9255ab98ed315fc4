/*
 * Carries an asp id, user id, ka id and an amount as one request. The fields are only written
 * through setters, and nothing in the class reads them back.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CanRemittanceUserHoldingLimitRequest implements Serializable {
    private String aspId;
    private String userId;
    private String kaId;
    /**
     * This is a primitive long, so an amount that is never set stays 0 rather than absent.
     */
    private long amount;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
