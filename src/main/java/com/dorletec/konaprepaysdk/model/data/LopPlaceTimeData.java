/*
 * Mutable time slot of a place: a DeliveryPlaceTimeStatus label, a DayType, start and end times,
 * and a memo.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DayType;
import com.dorletec.konaprepaysdk.enums.DeliveryPlaceTimeStatus;

import java.io.Serializable;

public class LopPlaceTimeData implements Serializable {

    /**
     * The slot's kind is kept in a field called name, typed as an enum rather than a display
     * string.
     */
    private DeliveryPlaceTimeStatus name;
    private DayType dayType;
    /**
     * Times are plain strings with no parsing. This class does not check their format or that
     * fromTime comes before toTime.
     */
    private String fromTime;
    private String toTime;
    private String memo;

    public DeliveryPlaceTimeStatus getName() {
        return name;
    }

    public void setName(DeliveryPlaceTimeStatus name) {
        this.name = name;
    }

    public DayType getDayType() {
        return dayType;
    }

    public void setDayType(DayType dayType) {
        this.dayType = dayType;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
