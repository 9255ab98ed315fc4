package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of TimeSlotData. There is no setter, so the list stays null unless it is filled
 * from outside the class.
 */
public class DiscountTimeData implements Serializable {
    private List<TimeSlotData> timeSlots;

    public List<TimeSlotData> getTimeSlots() {
        return timeSlots;
    }
}
