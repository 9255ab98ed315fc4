/*
 * Weekday values plus ALL, declared in alphabetical rather than calendar order.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DayType {
    ALL,
    FRI,
    MON,
    SAT,
    SUN,
    THU,
    TUE,
    WED;
}
