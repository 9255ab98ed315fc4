/*
 * Which weeks a holiday recurs in: every week, or a numbered week.
 */
package com.dorletec.konaprepaysdk.enums;

public enum HolidayPeriod {
    EVERY_WEEK,
    FIFTH_WEEK,
    FIRST_WEEK,
    FOURTH_WEEK,
    SECOND_WEEK,
    THIRD_WEEK;
}
