/*
 * Weekday holiday values plus NA, declared in alphabetical rather than calendar order.
 */
package com.dorletec.konaprepaysdk.enums;

public enum HolidayType {
    FRI,
    MON,
    NA,
    SAT,
    SUN,
    THU,
    TUE,
    WED;
}
