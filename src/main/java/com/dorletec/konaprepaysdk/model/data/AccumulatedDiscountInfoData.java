/*
 * Discount totals from the base class plus a CardBenefitData list, exposed through getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.util.List;

import lombok.Getter;

/**
 * 적립/할인(2)의 기본제공혜택
 *
 */
@Getter
public class AccumulatedDiscountInfoData extends AccumulatedDiscountInfoBase {
	private List<CardBenefitData> cardBenefitList;
}
