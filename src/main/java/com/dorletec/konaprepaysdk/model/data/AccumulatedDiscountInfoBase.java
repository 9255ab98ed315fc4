/*
 * Serializable base holding discount amounts and counts kept as month, total and previous-month
 * values, each split into overall, Pay and Rcg figures, plus point and used-point amounts. Amounts
 * are long and counts int. Lombok @Getter adds one getter per field and there are no setters, so
 * subclasses inherit read-only access.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AccumulatedDiscountInfoBase implements Serializable {
	private long monthDiscountAmt;
	private long totalDiscountAmt;
	private long preMonthDiscountAmt;
	private long monthPayDiscountAmt;
	private long totalPayDiscountAmt;
	private long preMonthPayDiscountAmt;
	private long monthRcgDiscountAmt;
	private long totalRcgDiscountAmt;
	private long preMonthRcgDiscountAmt;
	private long monthPointAmt;
	private long totalPointAmt;
	private long prevMonthPointAmt;
	private long monthUsedPointAmt;
	private long totalUsedPointAmt;
	private long prevMonthUsedPointAmt;
	private int monthDiscountCnt;
	private int totalDiscountCnt;
	private int preMonthDiscountCnt;
	private int monthPayDiscountCnt;
	private int totalPayDiscountCnt;
	private int preMonthPayDiscountCnt;
	private int monthRcgDiscountCnt;
	private int totalRcgDiscountCnt;
	private int preMonthRcgDiscountCnt;
}
