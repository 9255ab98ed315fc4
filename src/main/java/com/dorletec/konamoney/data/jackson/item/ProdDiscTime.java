package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A discount time window of a product: the weekdays it applies on ("Y" per day, and the same as a
 * seven-character mask in daysInWeek, Sunday first) and its start and end time ("HHmm").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProdDiscTime implements Serializable {
    String discountDayInWeekMon;
    String discountDayInWeekTue;
    String discountDayInWeekWed;
    String discountDayInWeekThu;
    String discountDayInWeekFri;
    String discountDayInWeekSat;
    String discountDayInWeekSun;
    String daysInWeek = "";
    String timeStart = "";
    String timeEnd = "";

    private static boolean isYes(String value) {
        return "Y".equalsIgnoreCase(value);
    }

    public boolean isDiscountDayInWeekMon() {
        return isYes(discountDayInWeekMon);
    }

    public boolean isDiscountDayInWeekTue() {
        return isYes(discountDayInWeekTue);
    }

    public boolean isDiscountDayInWeekWed() {
        return isYes(discountDayInWeekWed);
    }

    public boolean isDiscountDayInWeekThu() {
        return isYes(discountDayInWeekThu);
    }

    public boolean isDiscountDayInWeekFri() {
        return isYes(discountDayInWeekFri);
    }

    public boolean isDiscountDayInWeekSat() {
        return isYes(discountDayInWeekSat);
    }

    public boolean isDiscountDayInWeekSun() {
        return isYes(discountDayInWeekSun);
    }

    public String getDaysInWeek() {
        return daysInWeek == null ? "" : daysInWeek;
    }

    public String getTimeStart() {
        return timeStart == null ? "" : timeStart;
    }

    public String getTimeEnd() {
        return timeEnd == null ? "" : timeEnd;
    }
}
