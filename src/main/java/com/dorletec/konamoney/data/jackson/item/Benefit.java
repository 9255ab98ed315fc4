/*
 * Carries one benefit or coupon record mapped from JSON, with unknown keys ignored. Most values
 * come back unchanged. The accumulate type and the benefit type are kept as raw strings and turned
 * into enums through their getType lookups on every read. It implements Serializable, so its
 * fields can go through Java serialization as a unit.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.BenefitAccumulateType;
import com.dorletec.konamoney.enums.BenefitType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Benefit implements Serializable{
	String benefitProcessType;
	String benefitType;
	int benefitAccumulateValue2;
	String benefitRedemptionType;
	String benefitName;
	String cuponName;
	String benefitNo;
	String cuponValidDate;
	int benefitRedemptionValue;
	String cuponDiscription;
	int cuponCnt;
	String benefitAccumulateType;
	String validDate;
	String benefitDiscription;
	int benefitAccumulateValue;
	long regDt;

	/**
	 * The conversion happens on each call rather than at parse time, so the field keeps whatever
	 * string the JSON carried.
	 */
	public BenefitAccumulateType getBenefitAccumulateType() {
		return BenefitAccumulateType.getType( benefitAccumulateType );
	}

	public int getBenefitAccumulateValue() {
		return benefitAccumulateValue;
	}

	public int getBenefitAccumulateValue2() {
		return benefitAccumulateValue2;
	}

	public String getBenefitDiscription() {
		return benefitDiscription;
	}

	public String getBenefitName() {
		return benefitName;
	}

	public String getBenefitNo() {
		return benefitNo;
	}

	public String getBenefitProcessType() {
		return benefitProcessType;
	}

	public String getBenefitRedemptionType() {
		return benefitRedemptionType;
	}

	public int getBenefitRedemptionValue() {
		return benefitRedemptionValue;
	}

	/**
	 * Like the accumulate type, this is looked up from the stored string each time and is not
	 * cached.
	 */
	public BenefitType getBenefitType() {
		return BenefitType.getType(  benefitType );
	}

	public int getCuponCnt() {
		return cuponCnt;
	}

	public String getCuponDiscription() {
		return cuponDiscription;
	}

	public String getCuponName() {
		return cuponName;
	}

	public String getCuponValidDate() {
		return cuponValidDate;
	}

	/**
	 * Returned as the raw long from the JSON; no date conversion or formatting happens here.
	 */
	public long getRegDt() {
		return regDt;
	}

	public String getValidDate() {
		return validDate;
	}
}
