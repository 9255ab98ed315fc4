/*
 * Single WEEK holiday type, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopHolidayType {
    WEEK;
}
