/*
 * Request holder with a coupon book id, a start date and an end date, all Strings with getters and
 * setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopCouponBookReqData implements Serializable {

    private String couponBookId;
    /**
     * The dates are plain Strings, so no format check is made here, and nothing checks that the
     * start comes before the end.
     */
    private String startDate;
    private String endDate;

    public String getCouponBookId() {
        return couponBookId;
    }

    public void setCouponBookId(String couponBookId) {
        this.couponBookId = couponBookId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
