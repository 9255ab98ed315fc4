/*
 * Date range for a search: a date type and from and to dates, all plain mutable strings. There is
 * no parsing or ordering check, so a from date later than the to date is kept as given.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopSearchDateData implements Serializable {

    private String dateType;
    private String fromDate;
    private String toDate;

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
