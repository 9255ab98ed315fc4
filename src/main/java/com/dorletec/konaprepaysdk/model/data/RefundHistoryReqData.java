/*
 * Read-only request filter with a par, start and end dates and an order direction. All four are
 * strings whose format this class does not check.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RefundHistoryReqData implements Serializable {

    private String par;
    private String startDate;
    private String endDate;
    private String orderByDirection;

    public String getPar() {
        return par;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }
}
