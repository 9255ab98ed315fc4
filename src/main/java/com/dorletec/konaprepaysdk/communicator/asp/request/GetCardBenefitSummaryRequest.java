/*
 * Holds an ASP id set directly and a par copied from request data.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryReqData;

public class GetCardBenefitSummaryRequest {
    private String aspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    /**
     * Written only by set, so getPar returns null until set is called.
     */
    private String par;

    /** Copies the card of the request data. */
    public void set(CardBenefitSummaryReqData data) {
        this.par = data.getPar();
    }

    public String getPar() {
        return par;
    }
}
