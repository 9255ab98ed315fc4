/*
 * Describes one discount entry within a group, pairing the raw discount fields with a nested
 * DiscountPolicy and two lists of ProdDiscTime windows. Code strings become enums through getType
 * each time their getters run, and weekday flags become booleans only when read. Only the policy
 * and the time-and-week list have setters, so those are the parts a caller can swap after parsing.
 * JSON keys without a matching member are ignored.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.PeriodType2;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.PaymentMethodType;
import com.dorletec.konamoney.enums.DiscountValueType;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DiscountList implements Serializable {
    long currentTime;
	String discountConditionType;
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
	/**
	 * DiscountPolicy is Serializable too, so it can travel with this object under Java
	 * serialization. The ProdDiscTime lists can only be serialized that way if their elements are
	 * serializable as well.
	 */
	DiscountPolicy discountPolicy;
	int discountQuantityLimit;
	int discountSeq;
	String discountStart;
	String discountSubType;
    String discountTimeBenefitType;
    String discountType;
	/**
	 * Stored as double here, unlike the float in Discount, so getDiscountValue returns the parsed
	 * value without an extra float rounding step.
	 */
	double discountValue;
    String discountValueType;
    int localDiscountCnt;
	/**
	 * Priority is text. Comparing two values as Strings orders them lexically, so "10" sorts
	 * before "9".
	 */
	String priority;
	/**
	 * Both lists share the ProdDiscTime element type. Their getters hand back the stored list
	 * itself, so changes made through a returned list, where that list allows them, alter this
	 * object.
	 */
	List<ProdDiscTime> prodDiscTime;
	List<ProdDiscTime> prodDiscTimeAndWeek;
	long regDt;
	String testYn;
	int validityPeriod;

	public long getCurrentTime() {
		return currentTime;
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

	public DiscountPolicy getDiscountPolicy() {
		return discountPolicy;
	}

	public int getDiscountQuantityLimit() {
		return discountQuantityLimit;
	}

	public int getDiscountSeq() {
		return discountSeq;
	}

	public String getDiscountStart() {
		return discountStart;
	}

	public String getDiscountSubType() {
		return discountSubType;
	}

	public ExpiryUnitType getDiscountTimeBenefitType() {
		return ExpiryUnitType.getType(discountTimeBenefitType);
	}

	public PaymentMethodType getDiscountType() {
		return PaymentMethodType.getType(discountType);
	}

	public double getDiscountValue() {
		return discountValue;
	}

	public DiscountValueType getDiscountValueType() {
		return DiscountValueType.getType(discountValueType);
	}

    public int getLocalDiscountCnt() {
        return localDiscountCnt;
    }

    public String getPriority() {
		return priority;
	}

	public List<ProdDiscTime> getProdDiscTime() {
		return prodDiscTime;
	}

	public List<ProdDiscTime> getProdDiscTimeAndWeek() {
		return prodDiscTimeAndWeek;
	}

	public long getRegDt() {
		return regDt;
	}

	public int getValidityPeriod() {
		return validityPeriod;
	}

	/**
	 * Null or any text other than "y"/"Y" yields false. For example, "Y" gives true and "N" gives
	 * false.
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

	/**
	 * Replaces the nested policy. Setting null makes getDiscountPolicy return null and toString
	 * print "discountPolicy=null".
	 */
	public void setDiscountPolicy(DiscountPolicy discountPolicy) {
		this.discountPolicy = discountPolicy;
	}

	/**
	 * Replaces the list reference itself rather than copying its elements, so later changes to the
	 * passed list show through the getter.
	 */
	public void setProdDiscTimeAndWeek(List<ProdDiscTime> prodDiscTimeAndWeek) {
		this.prodDiscTimeAndWeek = prodDiscTimeAndWeek;
	}

	@Override
	public String toString() {
		// Prints the raw code strings, not the enum values the getters return, and leaves out
		// discountSeq and testYn. The nested lists and the policy print through their own
		// toString.
		return "DiscountList{" +
				"discountNo='" + discountNo + '\'' +
				", priority='" + priority + '\'' +
				", discountType='" + discountType + '\'' +
				", discountSubType='" + discountSubType + '\'' +
				", validityPeriod=" + validityPeriod +
				", discountValueType='" + discountValueType + '\'' +
				", discountValue=" + discountValue +
				", discountConditionType='" + discountConditionType + '\'' +
				", discountQuantityLimit=" + discountQuantityLimit +
				", discountTimeBenefitType='" + discountTimeBenefitType + '\'' +
				", discountStart='" + discountStart + '\'' +
				", discountPeriodStart='" + discountPeriodStart + '\'' +
				", discountPeriodEnd='" + discountPeriodEnd + '\'' +
				", discountDayInWeekMon='" + discountDayInWeekMon + '\'' +
				", discountDayInWeekTue='" + discountDayInWeekTue + '\'' +
				", discountDayInWeekWed='" + discountDayInWeekWed + '\'' +
				", discountDayInWeekThur='" + discountDayInWeekThur + '\'' +
				", discountDayInWeekFri='" + discountDayInWeekFri + '\'' +
				", discountDayInWeekSat='" + discountDayInWeekSat + '\'' +
				", discountDayInWeekSun='" + discountDayInWeekSun + '\'' +
				", currentTime=" + currentTime +
				", localDiscountCnt=" + localDiscountCnt +
				", regDt=" + regDt +
				", prodDiscTime=" + prodDiscTime +
				", discountPolicy=" + discountPolicy +
				", prodDiscTimeAndWeek=" + prodDiscTimeAndWeek +
				'}';
	}
}
