/*
 * Describes one time slot as read-only strings: days of the week, a start time and an end time.
 * Nothing parses them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class TimeSlotData implements Serializable {
    private String daysInWeek;
    private String startTime;
    private String endTime;

    public String getDaysInWeek() {
        return daysInWeek;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
