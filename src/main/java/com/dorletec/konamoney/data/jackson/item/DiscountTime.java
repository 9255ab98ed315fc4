/*
 * Holds one time window for a product discount: start and end times, seven weekday flags, a use
 * flag and registration and modification stamps, all as strings. Only the weekday flags are
 * interpreted, turned into booleans by their is-getters. Everything else is returned exactly as
 * read.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DiscountTime implements Serializable {
	String discountDayInWeekFri;
	String discountDayInWeekMon;
	String discountDayInWeekSat;
	String discountDayInWeekSun;
	String discountDayInWeekThur;
	String discountDayInWeekTue;
	String discountDayInWeekWed;
	/**
	 * The stamps here are Strings, whereas Discount keeps regDt as a long, so the two cannot be
	 * compared without parsing.
	 */
	String modDt;
	String productNo;
	String regDt;
	String timeEnd;
	int timeNo;
	String timeStart;
	String useYn;

	public String getModDt() {
		return modDt;
	}

	public String getProductNo() {
		return productNo;
	}

	public String getRegDt() {
		return regDt;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public int getTimeNo() {
		return timeNo;
	}

	public String getTimeStart() {
		return timeStart;
	}

	public String getUseYn() {
		return useYn;
	}

	/**
	 * Null gives false, and so does any text other than "y" in either case. For example, "y" gives
	 * true and "N" gives false.
	 */
	public boolean isDiscountDayInWeekFri() {
		if (discountDayInWeekFri == null) {
			return false;
		}
		return discountDayInWeekFri.equalsIgnoreCase("y");
	}

	public boolean isDiscountDayInWeekMon() {
		if (discountDayInWeekMon == null) {
			return false;
		}
		return discountDayInWeekMon.equalsIgnoreCase("y");
	}

	public boolean isDiscountDayInWeekSat() {
		if (discountDayInWeekSat == null) {
			return false;
		}
		return discountDayInWeekSat.equalsIgnoreCase("y");
	}

	public boolean isDiscountDayInWeekSun() {
		if (discountDayInWeekSun == null) {
			return false;
		}
		return discountDayInWeekSun.equalsIgnoreCase("y");
	}

	public boolean isDiscountDayInWeekThur() {
		if (discountDayInWeekThur == null) {
			return false;
		}
		return discountDayInWeekThur.equalsIgnoreCase("y");

	}

	public boolean isDiscountDayInWeekTue() {
		if (discountDayInWeekTue == null) {
			return false;
		}
		return discountDayInWeekTue.equalsIgnoreCase("y");
	}

	public boolean isDiscountDayInWeekWed() {
		if (discountDayInWeekWed == null) {
			return false;
		}
		return discountDayInWeekWed.equalsIgnoreCase("y");
	}
}
