/*
 * Adapts the prepay SDK's callback-based eco-mileage challenge calls to RxJava emitters. Each
 * public method takes an ObservableEmitter from its caller, starts one SDK call and hands it a
 * listener that forwards the outcome to that emitter. The result follows a single path: success
 * emits exactly one value and then completes, and failure ends the stream with a ServiceException
 * that carries the SDK's code and message unchanged. The object holds no state of its own; every
 * call looks up the SDK's challenge presenter afresh. The policy-agreement call is the one
 * exception, because it passes the caller's own listener straight to the SDK with no emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationUpdateReqData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData
import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import com.dorletec.konaprepaysdk.model.data.EmDailyStatisticsReqData
import com.dorletec.konaprepaysdk.model.data.EmDateCountData
import com.dorletec.konaprepaysdk.model.data.EmHistoryReqData
import com.dorletec.konaprepaysdk.model.data.EmJoinChallengeReqData
import com.dorletec.konaprepaysdk.model.data.EmJoinResultData
import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konaprepaysdk.model.data.EmPaymentData
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeListV2ReqData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konaprepaysdk.model.data.EmRestrictionUserInfo
import com.dorletec.konaprepaysdk.model.data.EmTransferPointReqData
import com.dorletec.konaprepaysdk.model.data.EmUpdateCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konaprepaysdk.model.data.EmYearlyStatisticsReqData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeCardListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEMParticipationStatusForIntroListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeDetailListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeInfoListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeManagementListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeStatisticsListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmDailyStatisticsListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmHistoryListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmJoinResultListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmMileageTotalAmountListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeDetailListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmPolicyListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmProgressChallengeListV2Listener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmRestrictionUserInfoListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmTransferPointListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmUpdateCountListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmUserJoinInfoListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmYearlyStatisticsListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * The eco-mileage calls of the prepay SDK's challenge presenter, each reporting to an emitter:
 * one value then completion on success, a ServiceException with the SDK's code and message on
 * failure.
 */
internal object RxEcoMileage {

    /**
     * This is a getter rather than a stored value, so each access asks KonaPrePay.getInstance()
     * again. Every wrapper therefore uses whatever presenter the SDK instance holds at the moment
     * it is called, and nothing is cached when the object is first loaded.
     */
    private val challenge get() = KonaPrePay.getInstance().challenge

    /**
     * The order is required. RxJava ignores onNext after onComplete, so completing first would
     * drop the value. The T : Any bound keeps nulls out, since RxJava 2 rejects a null onNext
     * value with a NullPointerException. Each successful SDK call yields exactly one item.
     */
    private fun <T : Any> ObservableEmitter<T>.success(value: T) {
        onNext(value)
        onComplete()
    }

    /**
     * tryOnError is used instead of onError. If the subscriber has already disposed or the stream
     * has already ended, tryOnError returns false and the error is dropped. With onError it would
     * go to the global RxJava error handler. The SDK's code and message go into ServiceException
     * as they are.
     */
    private fun ObservableEmitter<*>.failure(errorCode: String, errorMessage: String) {
        tryOnError(ServiceException(errorCode, errorMessage))
    }

    /**
     * No emitter is involved here. The SDK reports straight to the caller's listener, so this path
     * creates no ServiceException and no stream.
     */
    fun agreeEcoMileagePolicyInternal(data: EmAgreePolicyReqData, listener: OnTaskFinishListener) {
        challenge.agreeEmPolicy(data, listener)
    }

    /**
     * The nullable kaId goes to the SDK unchecked. How a null is handled is left to the SDK.
     */
    fun getEMParticipationStatusForIntroInternal(kaId: String?, emit: ObservableEmitter<EMParticipationStatusForIntroData>) {
        challenge.getEMParticipationStatusForIntro(kaId, object : OnEMParticipationStatusForIntroListener {
            override fun onSuccess(data: EMParticipationStatusForIntroData) = emit.success(data)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This shows the pattern most wrappers in this object follow: a new anonymous listener is
     * created for each call and captures that call's emitter. The results of two concurrent calls
     * therefore never mix.
     */
    fun getEcoMileageChallengeDetailInternal(challengeId: String, emit: ObservableEmitter<EmChallengeDetailData>) {
        challenge.getEmChallengeDetail(challengeId, object : OnEmChallengeDetailListener {
            override fun onSuccess(data: EmChallengeDetailData) = emit.success(data)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This takes the same challengeId argument as the detail call but reports through its own
     * listener type and result type.
     */
    fun getEcoMileageChallengeInfoInternal(challengeId: String, emit: ObservableEmitter<EmChallengeInfoData>) {
        challenge.getEmChallengeInfo(challengeId, object : OnEmChallengeInfoListener {
            override fun onSuccess(data: EmChallengeInfoData) = emit.success(data)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /** The list and its page info go out together as one PageInfoData. */
    fun getEcoMileageChallengeListInternal(data: EmChallengeListReqData, page: EmPageReqData, emit: ObservableEmitter<PageInfoData>) {
        // The same PageInfoData type also wraps the mileage-history and notice-title lists below.
        // A subscriber must read the list as the element type of the call it made. The paging
        // request passes through untouched.
        challenge.getEmChallengeList(data, page, object : OnEmChallengeListListener {
            override fun onSuccess(dateInfoDates: List<EmChallengeInfoDate>, pageInfo: PageInfo) =
                emit.success(PageInfoData(dateInfoDates, pageInfo))
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This emits the SDK's list as is, including an empty list, which counts as a normal success
     * and completes the stream. The yearly call below emits the same element type.
     */
    fun getEcoMileageChallengeStatisticsInternal(data: EmChallengeStatisticsReqData, emit: ObservableEmitter<List<EmDateCountData>>) {
        challenge.getEmChallengeStatistics(data, object : OnEmChallengeStatisticsListener {
            override fun onSuccess(emDateCountDataList: List<EmDateCountData>) = emit.success(emDateCountDataList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This emits daily counts as EmDailyCountData, unlike the challenge and yearly statistics
     * calls, which emit EmDateCountData.
     */
    fun getEcoMileageDailyStatisticsInternal(data: EmDailyStatisticsReqData, emit: ObservableEmitter<List<EmDailyCountData>>) {
        challenge.getEmDailyStatistics(data, object : OnEmDailyStatisticsListener {
            override fun onSuccess(emDailyCountDataList: List<EmDailyCountData>) = emit.success(emDailyCountDataList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * The history entries and their page info are bundled together just as in the challenge list,
     * so one emission carries one page.
     */
    fun getEcoMileageHistoryInternal(data: EmHistoryReqData, page: EmPageReqData, emit: ObservableEmitter<PageInfoData>) {
        challenge.getEmHistory(data, page, object : OnEmHistoryListener {
            override fun onSuccess(emMileageHistoryDataList: List<EmMileageHistoryData>, pageInfo: PageInfo) =
                emit.success(PageInfoData(emMileageHistoryDataList, pageInfo))
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This call sends no request data, and the SDK takes only the listener. The result refers to
     * whichever user the SDK instance is bound to.
     */
    fun getEcoMileageJoinInfoInternal(emit: ObservableEmitter<EmUserJoinInfoData>) {
        challenge.getEmJoinInfo(object : OnEmUserJoinInfoListener {
            override fun onSuccess(result: EmUserJoinInfoData) = emit.success(result)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This is a single-item lookup by noticeId. A notice the SDK cannot find arrives through
     * onFailure as a ServiceException.
     */
    fun getEcoMileageNoticeDetailInternal(noticeId: String, emit: ObservableEmitter<EmNoticeDetailData>) {
        challenge.getEmNoticeDetail(noticeId, object : OnEmNoticeDetailListener {
            override fun onSuccess(data: EmNoticeDetailData) = emit.success(data)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * The listener's data parameter shadows nothing outside this call. It holds only the notice
     * titles for this page, which are wrapped together with their page info.
     */
    fun getEcoMileageNoticeListInternal(data: EmNoticeListReqData, page: EmPageReqData, emit: ObservableEmitter<PageInfoData>) {
        challenge.getEmNoticeList(data, page, object : OnEmNoticeListListener {
            override fun onSuccess(data: List<EmNoticeTitleData>, pageInfo: PageInfo) =
                emit.success(PageInfoData(data, pageInfo))
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This maps to the SDK's payable-card call for challenges. The whole ChallengeCardListData
     * object is emitted without being unpacked.
     */
    fun getEcoMileagePayableCardListInternal(reqData: ChallengeCardReqData, emit: ObservableEmitter<ChallengeCardListData>) {
        challenge.getPayableCardListFromChallenge(reqData, object : OnChallengeCardListListener {
            override fun onSuccess(cardList: ChallengeCardListData) = emit.success(cardList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This emits the user's terms entries for the request as a list, in the order the SDK returns
     * them.
     */
    fun getEcoMileagePolicyListInternal(data: EmPolicyListReqData, emit: ObservableEmitter<List<EmUserTcData>>) {
        challenge.getEmPolicy(data, object : OnEmPolicyListListener {
            override fun onSuccess(resultList: List<EmUserTcData>) = emit.success(resultList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This uses the SDK's V2 progress list, which returns the simplified per-challenge data type.
     */
    fun getEcoMileageProgressChallengeListV2Internal(data: EmProgressChallengeListV2ReqData, emit: ObservableEmitter<List<EmProgressChallengeSimpleData>>) {
        challenge.getEmProgressChallengeListV2(data, object : OnEmProgressChallengeListV2Listener {
            override fun onSuccess(resultList: List<EmProgressChallengeSimpleData>) = emit.success(resultList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * Like the join-info call, this takes no request argument and emits one total-amount object
     * per call.
     */
    fun getEcoMileageTotalAmountInternal(emit: ObservableEmitter<EmMileageTotalAmountData>) {
        challenge.getEmTotalAmount(object : OnEmMileageTotalAmountListener {
            override fun onSuccess(emMileageTotalAmountData: EmMileageTotalAmountData) = emit.success(emMileageTotalAmountData)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This shares its result type with the challenge statistics call, so the two can feed the same
     * downstream handling.
     */
    fun getEcoMileageYearlyStatisticsInternal(data: EmYearlyStatisticsReqData, emit: ObservableEmitter<List<EmDateCountData>>) {
        challenge.getEmYearlyStatistics(data, object : OnEmYearlyStatisticsListener {
            override fun onSuccess(resultList: List<EmDateCountData>) = emit.success(resultList)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * This looks up management data by challengeId through its own listener and result type,
     * separate from the detail and info calls.
     */
    fun getEmChallengeManagementInfoInternal(challengeId: String, emit: ObservableEmitter<EmChallengeManagementData>) {
        challenge.getEmChallengeManagementInfo(challengeId, object : OnEmChallengeManagementListener {
            override fun onSuccess(data: EmChallengeManagementData) = emit.success(data)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /** Emits whether the user is restricted from the challenge. */
    fun getEmRestrictionUserInfoInternal(kaId: String, emit: ObservableEmitter<Boolean>) {
        challenge.getEmRestrictionUserInfo(kaId, object : OnEmRestrictionUserInfoListener {
            // Only the isRestrictionUser flag is forwarded, and any other field of
            // EmRestrictionUserInfo is dropped. A subscriber therefore sees true or false and
            // cannot tell why.
            override fun onSuccess(result: EmRestrictionUserInfo) = emit.success(result.isRestrictionUser)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /**
     * The join listener has a third callback, onInternal, which is routed into the same failure
     * path as onFailure. A subscriber receives a ServiceException either way and can tell the two
     * apart only by the code value. A new listener is built for each call, so it captures only
     * that call's emitter.
     */
    private fun joinResultListener(emit: ObservableEmitter<EmJoinResultData>) = object : OnEmJoinResultListener {
        override fun onSuccess(ecoMobilityJoinResultData: EmJoinResultData) = emit.success(ecoMobilityJoinResultData)
        override fun onInternal(internalCode: String, internalMessage: String) = emit.failure(internalCode, internalMessage)
        override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
    }

    /**
     * This shares the listener with the reservation call below. Both take EmJoinChallengeReqData
     * and emit EmJoinResultData.
     */
    fun joinEcoMileageChallengeInternal(data: EmJoinChallengeReqData, emit: ObservableEmitter<EmJoinResultData>) {
        challenge.joinEmChallenge(data, joinResultListener(emit))
    }

    /**
     * Reservation differs from joining only in which SDK method is invoked. Success, internal and
     * failure outcomes are handled identically.
     */
    fun reserveEcoMileageChallengeParticipatingInternal(data: EmJoinChallengeReqData, emit: ObservableEmitter<EmJoinResultData>) {
        challenge.reserveEmChallengeParticipating(data, joinResultListener(emit))
    }

    /**
     * This emits the SDK's EmPaymentData for the transfer as a single success value.
     */
    fun transferEcoMileageToPointInternal(data: EmTransferPointReqData, emit: ObservableEmitter<EmPaymentData>) {
        challenge.transferEmToPoint(data, object : OnEmTransferPointListener {
            override fun onSuccess(result: EmPaymentData) = emit.success(result)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    /** A success carries no result, so it goes out as an empty string. */
    fun updateEMAutoConversionDonationInternal(reqData: EMAutoConversionDonationUpdateReqData, emit: ObservableEmitter<String>) {
        challenge.updateEMAutoConversionDonation(reqData, object : OnTaskFinishListener {
            // RxJava cannot emit null, so the empty string only marks success. Subscribers should
            // react to the emission itself or to completion and ignore the value.
            override fun onSuccess() = emit.success("")
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    fun updateEcoMileageCountInternal(data: EmUpdateCountReqData, emit: ObservableEmitter<EmDailyCountResponseData>) {
        // OnEmUpdateCountListener is shared with the daily update below, so both updates emit
        // EmDailyCountResponseData.
        challenge.updateEmCount(data, object : OnEmUpdateCountListener {
            override fun onSuccess(result: EmDailyCountResponseData) = emit.success(result)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }

    fun updateEcoMileageDailyCountInternal(data: EmUpdateDailyCountReqData, emit: ObservableEmitter<EmDailyCountResponseData>) {
        // Only the request type and the SDK method differ from the count update above. The
        // listener type and the emitted result are the same.
        challenge.updateEmDailyCount(data, object : OnEmUpdateCountListener {
            override fun onSuccess(result: EmDailyCountResponseData) = emit.success(result)
            override fun onFailure(errorCode: String, errorMessage: String) = emit.failure(errorCode, errorMessage)
        })
    }
}
