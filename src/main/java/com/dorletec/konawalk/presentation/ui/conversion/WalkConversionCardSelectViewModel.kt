/*
 * Backs the card-selection step of a mileage-to-point conversion. restoreState reads the
 * conversion info from the saved bundle and at once loads the payable card list for its kaId and
 * pointPolicyId. The view then picks a card and calls requestConversion, which merges that card
 * with the same conversion info into one transfer request. Progress and general errors go through
 * the shared resultData handler, service errors go through stateData as an alert, and success ends
 * in a one-shot conversionDone event.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.EmTransferPointReqData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.model.Event
import app.notice2.WalkAlertEvent
import service.error.ServiceException
import app.walk.model.MelvoDorConversionInfo
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 포인트 전환 - 전환할 카드 선택 화면
 */
class WalkConversionCardSelectViewModel(
    application: Application,
) : BaseViewModel(application) {

    private val _cardList = MutableLiveData<List<ChallengeCardInfoData>>()
    val cardList: MutableLiveData<List<ChallengeCardInfoData>> get() = _cardList

    /**
     * Assigned inside challengeInfo's initializer through also, so both names refer to one
     * LiveData; restoreState writes through this private alias.
     */
    private lateinit var challengeInfoMutable: MutableLiveData<MelvoDorConversionInfo?>
    val challengeInfo: MutableLiveData<MelvoDorConversionInfo?> =
        MutableLiveData<MelvoDorConversionInfo?>().also { challengeInfoMutable = it }

    private val loadingState = MutableLiveData<Event<Boolean>>()
    val getLoading: LiveData<Event<Boolean>> get() = loadingState

    private val conversionResult = MutableLiveData<Event<Boolean>>()
    val conversionDone: LiveData<Event<Boolean>> get() = conversionResult

    override fun restoreState(bundle: Bundle?) {
        challengeInfoMutable.value =
            bundle?.getSerializableCompat("WALK_CHALLENGE_CONVERSION", MelvoDorConversionInfo::class.java)

        // challengeInfo itself is never null, so the fetch always runs; when the bundle holds no
        // conversion info, both ids passed on are null.
        challengeInfo?.let {
            fetchCardData(it.value?.kaId, it.value?.pointPolicyId)
        }
    }

    fun showLoading() {
        loadingState.value = Event(true)
    }

    /**
     * 전환 가능한 카드 목록을 조회하고 ACTIVE 상태의 카드만 노출한다.
     *
     * - kaId: "000000000000000"이 아니고 빈 문자열이 아닐 때만 설정.
     * - policyId: 항상 설정.
     * - 에러 시 공통 처리(재시도 시 동일 조건으로 다시 조회).
     */
    fun fetchCardData(ownerKa: String?, policyId: String?) {
        val reqData = ChallengeCardReqData().apply {
            // A null ownerKa also passes this test and is assigned, so only the fixed constant and
            // the empty string leave kaId at the request's default.
            if (ownerKa != "000000000000000" && (ownerKa == null || ownerKa.isNotEmpty())) kaId = ownerKa
            this.policyId = policyId
        }

        resultData.postValue(apiResponseHandler.createLoading())
        // doOnEach also fires for the error notification, so the loading state is replaced with
        // success before the error callback posts its own state. Only cards whose status is ACTIVE
        // reach cardList.
        viewDisposables.addDisposable(RxEcoMileageEx.getEcoMileagePayableCardList(reqData)
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe({ data ->
                _cardList.value = data.cardList.filter { it.cardStatus == CardStatus.ACTIVE }.toMutableList()
            }, { error ->
                resultData.postValue(apiResponseHandler.createError(error) {
                    // Retry repeats the request with the same owner and policy arguments captured
                    // by this call.
                    fetchCardData(ownerKa, policyId)
                })
            })
        )
    }

    /**
     * 선택한 카드로 마일리지를 포인트로 전환한다.
     *
     * - 성공 시 메인 탭 갱신 요청 후 전환 완료 이벤트 전달.
     * - 실패 시 ServiceException 이면 알림 표시.
     */
    fun requestConversion(cardData: ChallengeCardInfoData) {
        val reqData = EmTransferPointReqData().apply {
            // The card fields are set inside this block too, so when no conversion info is present
            // the transfer is sent with the request's default values only.
            challengeInfo.value?.let {
                kaId = cardData.ownerKa
                cardName = cardData.serviceName
                maskingCardNo = cardData.cardNumber
                challengeId = it.challengeId
                par = cardData.par
                amount = it.amount
                serviceId = cardData.serviceId
                // A step of 2, for example, is sent as the string "2".
                missionStep = it.step.toString()
            }
        }

        resultData.postValue(apiResponseHandler.createLoading())
        // Results move to the main thread because the success callback sets conversionResult
        // through value, which LiveData allows only on that thread.
        viewDisposables.addDisposable(RxEcoMileageEx.transferEcoMileageToPoint(reqData)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe({
                // The home and wallet tabs are flagged as updated before the completion event is
                // emitted.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                conversionResult.value = Event(true)
            }, { error ->
                if (error is ServiceException) {
                    // Only ServiceException shows an alert; other errors use the common error
                    // state with retry.
                    stateData.postValue(WalkAlertEvent(
                        title = "",
                        message = error.errorMessage,
                        singleAction = true
                    ))
                } else {
                    // Retry resends the conversion for the same card and rebuilds the request from
                    // the current challengeInfo.
                    resultData.postValue(apiResponseHandler.createError(error) {
                        requestConversion(cardData)
                    })
                }
            })
        )
    }

}
