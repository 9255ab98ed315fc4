/*
 * A request naming the cards, by par, whose remote payments are listed, with start and end date
 * strings. It has getters only, so its values are set through a constructor.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class MerchantListByRemotePaymentReqData implements Serializable {

    private List<String> parList;
    private String startDate;
    private String endDate;

    /**
     * Leaves all three fields null.
     */
    public MerchantListByRemotePaymentReqData() {
    }

    /** The cards (by par) whose remote payments are listed, between the two dates. */
    public MerchantListByRemotePaymentReqData(List<String> parList, String startDate, String endDate) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // this object.
        this.parList = parList;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public List<String> getParList() {
        return parList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
