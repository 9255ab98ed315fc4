/*
 * Holds the policy attached to a DiscountList: display names, benefit amounts, limits, category
 * and tag texts, and a list of merchant entries. Nearly every value is kept exactly as read and
 * returned unchanged, with no conversion in the getters. The one exception is emphasizeDiscountYn,
 * which is declared as YnStatus, so its conversion happens while the object is filled rather than
 * when it is read. JSON keys without a matching member are skipped.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DiscountPolicy implements Serializable {
    String benefitDescription;
	String bnfInfoExpsYn;
    String category;
	String categoryNm;
	/**
	 * An int, so a JSON number above 2147483647 cannot be held here.
	 */
	int contractNo;
	int dcntLimit;
	String dcntLimitType;
	List<DiscountMerchantList> discountMerchantList;
	String displayDiscountName;
	String displayMerchantName;
	/**
	 * Unlike the String-backed codes elsewhere, this one is typed at parse time, so an
	 * unrecognised value surfaces during reading rather than in a getter.
	 */
	YnStatus emphasizeDiscountYn;
	String imageUrl;
	String includePrevCondition;
	int minConditionAmt;
	String name;
	String notice;
	/**
	 * The three offer-benefit amounts are floats and carry float precision. For example, 0.1 is
	 * stored as roughly 0.100000001.
	 */
	float offerBenefitMrValue;
	float offerBenefitPlatformValue;
	String offerBenefitPlayerNo;
    String offerBenefitRoleType;
	float offerBenefitValue;
	int onetimeDcntLimit;
	String paymentType;
    String periodRestrictionYn;
	int prevConditionAmt;
	String resale;
	String tag;
	String tag2;
	int timeNo;

	public String getBenefitDescription() {
		return benefitDescription;
	}

	public String getBnfInfoExpsYn() {
		return bnfInfoExpsYn;
	}

	public String getCategory() {
		return category;
	}

	public String getCategoryNm() {
		return categoryNm;
	}

	public int getContractNo() {
		return contractNo;
	}

	public int getDcntLimit() {
		return dcntLimit;
	}

	public String getDcntLimitType() {
		return dcntLimitType;
	}

	/**
	 * Returns the stored list itself, so it may be null when the JSON has no such key, and changes
	 * made through it alter this policy.
	 */
	public List<DiscountMerchantList> getDiscountMerchantList() {
		return discountMerchantList;
	}

	public String getDisplayDiscountName() {
		return displayDiscountName;
	}

	public String getDisplayMerchantName() {
		return displayMerchantName;
	}

	public YnStatus getEmphasizeDiscountYn() {
		return emphasizeDiscountYn;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIncludePrevCondition() {
		return includePrevCondition;
	}

	public int getMinConditionAmt() {
		return minConditionAmt;
	}

	public String getName() {
		return name;
	}

	public String getNotice() {
		return notice;
	}

	public float getOfferBenefitMrValue() {
		return offerBenefitMrValue;
	}

	public float getOfferBenefitPlatformValue() {
		return offerBenefitPlatformValue;
	}

	public String getOfferBenefitPlayerNo() {
		return offerBenefitPlayerNo;
	}

	public String getOfferBenefitRoleType() {
		return offerBenefitRoleType;
	}

	public float getOfferBenefitValue() {
		return offerBenefitValue;
	}

	public int getOnetimeDcntLimit() {
		return onetimeDcntLimit;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPeriodRestrictionYn() {
		return periodRestrictionYn;
	}

	public int getPrevConditionAmt() {
		return prevConditionAmt;
	}

	public String getResale() {
		return resale;
	}

	public String getTag() {
		return tag;
	}

	public String getTag2() {
		return tag2;
	}

	public int getTimeNo() {
		return timeNo;
	}

	@Override
	public String toString() {
		// Leaves out bnfInfoExpsYn and emphasizeDiscountYn. Merchant entries print with Object's
		// default text because DiscountMerchantList does not override toString.
		return "DiscountPolicy{" +
				"timeNo=" + timeNo +
				", name='" + name + '\'' +
				", displayMerchantName='" + displayMerchantName + '\'' +
				", displayDiscountName='" + displayDiscountName + '\'' +
				", resale='" + resale + '\'' +
				", contractNo=" + contractNo +
				", offerBenefitPlatformValue=" + offerBenefitPlatformValue +
				", offerBenefitMrValue=" + offerBenefitMrValue +
				", offerBenefitPlayerNo='" + offerBenefitPlayerNo + '\'' +
				", offerBenefitRoleType='" + offerBenefitRoleType + '\'' +
				", offerBenefitValue=" + offerBenefitValue +
				", dcntLimitType='" + dcntLimitType + '\'' +
				", dcntLimit=" + dcntLimit +
				", minConditionAmt=" + minConditionAmt +
				", prevConditionAmt=" + prevConditionAmt +
				", benefitDescription='" + benefitDescription + '\'' +
				", notice='" + notice + '\'' +
				", category='" + category + '\'' +
				", categoryNm='" + categoryNm + '\'' +
				", tag='" + tag + '\'' +
				", tag2='" + tag2 + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", periodRestrictionYn='" + periodRestrictionYn + '\'' +
				", includePrevCondition='" + includePrevCondition + '\'' +
				", onetimeDcntLimit=" + onetimeDcntLimit +
				", paymentType='" + paymentType + '\'' +
				", discountMerchantList=" + discountMerchantList +
				'}';
	}
}
