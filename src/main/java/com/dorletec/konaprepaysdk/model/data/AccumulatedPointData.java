package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

/**
 * 예상 적립/할인액 > 적립
 *
 */
@Getter
public class AccumulatedPointData implements Serializable {
	/** 총 적립 금액 */
	@SerializedName(value = "savePoint")
	private long monthAccumulatePoint;

	/** 전월 총 적립 금액 */
	@SerializedName(value = "prevMonthSavePoint")
	private long prevMonthAccumulatePoint;

	/** 적립 취소 금액 */
	@SerializedName(value = "cancelSavePoint")
	@Deprecated
	private long monthCancelPoint;

	/** 받을 수 있는 누적 포인트 */
	@SerializedName(value = "allSavePoint")
	private long totalSavePoint;

	/** 사용가능한 누적 포인트 */
	@SerializedName(value = "myPoint")
	private long totalPoint;

	/** 기프트카드 외 이번 달 적립 */
	private long withoutsavePoint;

	/** 금년 총 적립 */
	@SerializedName(value = "thisYearSavePoint")
	private long yearSavePoint;

	/** 금년 총 적립(기프트 카드 제외) */
	private long thisYearWithoutSavePoint;
}
