package com.dorletec.konamoney.screen.merchantowner.review.contract

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData

/**
 * Connects the review screen's view to its presenter.
 */
interface MOReviewContract {
	interface View {
		/**
		 *  제휴혜택 데이터 설정
		 */
		fun setMerchantData(rankPolicy: LopPlaceRankPolicyData, placeData: LopPlaceData)

		/**
		 *  리뷰 데이터 설정
		 */
		fun setReviewData(reviewPolicy: LopPlaceReviewPolicyListData, reviewData: LopPlaceReviewDetailListData)

		/**
		 *  가맹점 리스트 설정
		 */
		fun setMerchantList(list: List<LopCeoSimpleData>?)

		/**
		 *  방문 리마인드 알림 여부 설정
		 */
		fun setActive(useAlarm: Boolean, useRemindAlarm: Boolean, cycleTime: Int)
	}

	interface Presenter {
		/**
		 *  가맹점 리스트 요청
		 */
		fun getDeliveryStaffInfo()

		/**
		 *  정보 요청
		 */
		fun getDataInfo(placeId: String, needRefresh: Boolean = false)

		/**
		 *  방문 리마인드 설정 요청
		 */
		fun getAlarmConfig(placeId: String)

		/**
		 * The kaId is handed to func rather than returned, so callers must act on it inside func.
		 */
		fun getKaIdFromPlaceId(placeId: String, func: (kaId: String) -> Unit)

		/**
		 * Called when the view stops taking presenter updates.
		 */
		fun detachView()
	}
}
