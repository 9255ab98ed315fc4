/*
 * One extra-hour tip rule: a long amount, a from time, a to time and a list of days. The times and
 * days are kept as strings and are never parsed here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopTipExtraHourData implements Serializable {

    private String fromTime;
    private long amount;
    private List<String> days;
    private String toTime;

    public String getFromTime() {
        return fromTime;
    }

    public long getAmount() {
        return amount;
    }

    public List<String> getDays() {
        return days;
    }

    public String getToTime() {
        return toTime;
    }
}
