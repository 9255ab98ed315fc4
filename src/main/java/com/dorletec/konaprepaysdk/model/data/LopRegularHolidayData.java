/*
 * One regular closing rule for a place, combining a HolidayType, a LopHolidayType and a
 * HolidayPeriod. All three are read-only enums, so turning a rule into concrete dates is left to
 * callers.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.HolidayPeriod;
import com.dorletec.konaprepaysdk.enums.HolidayType;
import com.dorletec.konaprepaysdk.enums.LopHolidayType;

import java.io.Serializable;

public class LopRegularHolidayData implements Serializable {
    private HolidayType dayType;
    private LopHolidayType type;
    private HolidayPeriod period;

    public HolidayType getDayType() {
        return dayType;
    }

    public LopHolidayType getType() {
        return type;
    }

    public HolidayPeriod getPeriod() {
        return period;
    }




}
