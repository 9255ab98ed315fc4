/*
 * Holds one discount record read from JSON, keeping every value in its raw form and converting it
 * only when a getter is called. Four getters turn stored code strings into enum values through
 * each enum's getType lookup, and seven is-getters turn per-weekday flag strings into booleans.
 * The annotation makes the parse skip JSON keys this class has no member for, so extra server
 * fields do not make reading fail.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.PeriodType2;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.PaymentMethodType;
import com.dorletec.konamoney.enums.DiscountValueType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Discount implements Serializable {
    String benefitNo;
	long currentTime;
	int dcntLimit;
	String dcntLimitType;
    /**
     * Code fields such as this one stay Strings, and their typed getters call getType on every
     * read, so the enum result is never stored on the object.
     */
    String discountConditionType;
    /**
     * The weekday flags hold the JSON text unchanged. Only the isDiscountDayInWeek getters
     * interpret it.
     */
    String discountDayInWeekFri;
    String discountDayInWeekMon;
    String discountDayInWeekSat;
    String discountDayInWeekSun;
    String discountDayInWeekThur;
    String discountDayInWeekTue;
    String discountDayInWeekWed;
    String discountNo;
    String discountPeriodEnd;
    String discountPeriodStart;
    int discountQuantityLimit;
    String discountSubType;
    String discountTimeBenefitType;
    String discountTimeEnd;
    String discountTimeStart;
    String discountType;
	/**
	 * Kept as float, so precision is already reduced before getDiscountValue widens it.
	 */
	float discountValue;
    String discountValueType;
    String exceptGrpId;
    String grpId;
    int minConditionAmt;
    int onetimeDcntLimit;
    long regDt;

    public String getBenefitNo() {
        return benefitNo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getDcntLimit() {
        return dcntLimit;
    }

    public String getDcntLimitType() {
        return dcntLimitType;
    }

    public PeriodType2 getDiscountConditionType() {
        return PeriodType2.getType(discountConditionType);
    }

    public String getDiscountNo() {
        return discountNo;
    }

    public String getDiscountPeriodEnd() {
        return discountPeriodEnd;
    }

    public String getDiscountPeriodStart() {
        return discountPeriodStart;
    }

    public int getDiscountQuantityLimit() {
        return discountQuantityLimit;
    }

    public String getDiscountSubType() {
        return discountSubType;
    }

    public ExpiryUnitType getDiscountTimeBenefitType() {
        return ExpiryUnitType.getType(discountTimeBenefitType);
    }

    public String getDiscountTimeEnd() {
        return discountTimeEnd;
    }

    public String getDiscountTimeStart() {
        return discountTimeStart;
    }

    public PaymentMethodType getDiscountType() {
        return PaymentMethodType.getType(discountType);
    }

    /**
     * Widening the float to double exposes its binary rounding. For example, a value parsed as 0.1
     * comes back as 0.10000000149011612, not 0.1.
     */
    public double getDiscountValue() {
        return discountValue;
    }

    public DiscountValueType getDiscountValueType() {
        return DiscountValueType.getType(discountValueType);
    }

    public String getExceptGrpId() {
        return exceptGrpId;
    }

    public String getGrpId() {
        return grpId;
    }

    public int getMinConditionAmt() {
        return minConditionAmt;
    }

    public int getOnetimeDcntLimit() {
        return onetimeDcntLimit;
    }

    public long getRegDt() {
        return regDt;
    }

    /**
     * True only for "y" in either case. Null, "", "N" and "yes" all give false, so a missing key
     * never switches a day on.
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
