/*
 * Serves as the entry point for the card application Observables. Five of the companion's static
 * methods fetch a lazily created instance and ask it to build the matching observer class. Because
 * setMock can replace that instance and clearMock can reset it, a different instance can change
 * what those five calls return. updateAddressOfCardDelivery and getCostOfCardIssue bypass this
 * instance and go to RxCardApplicationEx instead.
 */
package com.dorletec.konamoney.observable.cardapplication

import android.app.Activity
import com.dorletec.konamoney.data.jackson.CardApplyProductsInfoRoot
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData
import com.dorletec.konaprepaysdk.model.data.CardWelcomeCostListData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import io.reactivex.Observable

class RxCardApplication
{
	companion object
	{
		// Null until the first getInstance call or after clearMock, and getInstance then builds a
		// new one.
		private var mInstance: RxCardApplication? = null

		fun getInstance(): RxCardApplication
		{
			if (mInstance == null)
			{
				mInstance = RxCardApplication()
			}
			return mInstance!!
		}

		// Installs the given instance, so that every later static wrapper going through
		// getInstance delegates to it, and returns that same instance.
		fun setMock(isMock: RxCardApplication): RxCardApplication
		{
			mInstance = isMock
			return mInstance!!
		}

		fun clearMock()
		{
			mInstance = null
		}

		fun registerTalvaRix(cardData: TalvaRixInfoReqData): Observable<CardBasicInfoData>
		{
			return getInstance().createRegisterTalvaRix(cardData)
		}

		fun getSimpleCostListOfCardIssue(cardData: CostOfCardWelcomeReqData): Observable<CardWelcomeCostListData>
		{
			return getInstance().createGetSimpleCostListOfCardIssue(cardData)
		}

		fun cancelCardDeliveryBeingRequested(data: CancelIssuanceOfCardReqData): Observable<String>
		{
			return getInstance().createCancelCardDeliveryBeingRequested(data)
		}

		fun existIssuedCard(kaId: String? = null): Observable<Boolean>
		{
			return getInstance().createExistIssuedCard(kaId)
		}

		fun getDisplayProductsButton(activity: Activity, serviceId: String): Observable<CardApplyProductsInfoRoot>
		{
			return getInstance().createGetDisplayProductsButton(activity, serviceId)
		}

		// Goes straight to RxCardApplicationEx, so setMock has no effect on this call.
		fun updateAddressOfCardDelivery(data: UpdateAddressOfCardDeliveryReqData): Observable<String>
		{
			return com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx.getInstance().createUpdateAddressOfCardDelivery(data)
		}

		fun getCostOfCardIssue(data: CostOfCardIssueReqData): Observable<CardIssueCostData>
		{
			return com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx.getInstance().createGetCostOfCardIssue(data)
		}


	}

	// ### CARD APPLICATION

	// ### 카드발급신청 취소
	
	fun createCancelCardDeliveryBeingRequested(data: CancelIssuanceOfCardReqData): Observable<String>
	{
		// A fresh observer is created on each call. The SDK request starts only when it is
		// subscribed, and runs again on each further subscription.
		return CancelCardDeliveryBeingRequestedObserver(data)
	}

	// ### 발급된 카드 및 카드 발급신청 유무 확인
	
	fun createExistIssuedCard(kaId: String?): Observable<Boolean>
	{
		return ExistIssuedCardObserver(kaId)
	}

	// ### SE 정보 등록
	
	fun createRegisterTalvaRix(cardData: TalvaRixInfoReqData): Observable<CardBasicInfoData>
	{
		return RegisterTalvaRixObserver(cardData)
	}

	// ### 간편 카드 발급비 조회
	
	fun createGetSimpleCostListOfCardIssue(cardData: CostOfCardWelcomeReqData): Observable<CardWelcomeCostListData>
	{
		return GetSimpleCostListOfCardIssueObserver(cardData)
	}

	// 카드 상품 조회
	fun createGetDisplayProductsButton(activity: Activity, serviceId: String): Observable<CardApplyProductsInfoRoot>
	{
		return GetDisplayProductsButtonObserver(activity, serviceId)
	}


}
