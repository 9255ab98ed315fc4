/*
 * Exposes a transaction date range, a par and a sort direction through getters only; with no
 * setters or constructor here, a new instance reads null for all four.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TxBenefitReqData implements Serializable {

    private String transStartDt;
    private String transEndDt;
    private String par;
    private String orderByDirection;

    public String getTransStartDt() {
        return transStartDt;
    }

    public String getTransEndDt() {
        return transEndDt;
    }

    public String getPar() {
        return par;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }
}
