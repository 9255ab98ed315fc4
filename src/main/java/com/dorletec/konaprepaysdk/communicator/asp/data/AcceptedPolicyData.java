/*
 * Serializable record of one policy acceptance, holding a numeric tc id and an accepted flag,
 * filled through setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class AcceptedPolicyData implements Serializable {
    private long tcId;
    private boolean accepted;

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setTcId(long tcId) {
        this.tcId = tcId;
    }
}
