/*
 * Holds the values for a card clone request: an MPA id, an activeForBizs flag, a
 * TalvaRixVerificationData object and a list of CloneCardTermData terms.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import java.util.List;

public class CloneCardRequest {
    private String mpaId;
    /**
     * Primitive boolean, so it is false unless setActiveForBizs(true) is called.
     */
    private boolean activeForBizs;
    private TalvaRixVerificationData talvaRixVerificationData;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show here, and a
     * null list is stored as null.
     */
    private List<CloneCardTermData> terms;

    public void setActiveForBizs(boolean activeForBizs) {
        this.activeForBizs = activeForBizs;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setTalvaRixVerificationData(TalvaRixVerificationData talvaRixVerificationData) {
        this.talvaRixVerificationData = talvaRixVerificationData;
    }

    public void setTerms(List<CloneCardTermData> terms) {
        this.terms = terms;
    }
}
