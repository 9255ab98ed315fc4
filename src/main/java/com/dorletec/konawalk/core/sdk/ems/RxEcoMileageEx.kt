/*
 * Turns a set of callback-style calls on RxEcoMileage into RxJava Observables, offered both as
 * instance methods and as companion functions. Each companion function looks up the shared
 * instance when it is called and forwards its arguments unchanged, so a replacement put in place
 * with setMock serves every later companion call until clearMock runs. Each instance method builds
 * a cold Observable whose body runs RxEcoMileage's matching Internal call through
 * RxCallHelper.execute. That call receives the emitter itself, or, for the policy agreement, a
 * listener wrapping it, so results and errors reach the subscriber. The only state is the
 * companion's stored instance, and nothing else is cached between calls.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationUpdateReqData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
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
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData
import com.dorletec.konaprepaysdk.model.data.EmPaymentData
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeListV2ReqData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konaprepaysdk.model.data.EmTransferPointReqData
import com.dorletec.konaprepaysdk.model.data.EmUpdateCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konaprepaysdk.model.data.EmYearlyStatisticsReqData

import io.reactivex.Observable

import rx.RxCallHelper

/**
 * Holds no fields, so what each method emits depends only on its arguments and on what
 * RxEcoMileage delivers once the Observable is subscribed.
 */
class RxEcoMileageEx {

    companion object {
        /**
         * Null until instance is first read, and again after clearMock; setMock overwrites it
         * directly.
         */
        private var currentInstance: RxEcoMileageEx? = null
        val instance: RxEcoMileageEx
            get() {
                // Created lazily on first read, so a replacement from setMock stays in use until
                // clearMock sets this back to null.
                if (currentInstance == null) {
                    currentInstance = RxEcoMileageEx()
                }
                // Non-null here because the branch above has just filled it if it was empty.
                return currentInstance!!
            }

        // Injects a mock instance
        fun setMock(isMock: RxEcoMileageEx): RxEcoMileageEx {
            // Replaces whatever instance was held, including one already created lazily, and
            // returns the argument itself.
            currentInstance = isMock
            return currentInstance!!
        }

        // Releases the injected mock instance
        fun clearMock() {
            // The next read of instance then builds a new RxEcoMileageEx rather than restoring any
            // earlier one.
            currentInstance = null
        }

        /**
         * Reads instance at the moment this is called, so the returned Observable belongs to
         * whichever object was current then, even if setMock runs before subscription.
         */
        fun agreeEcoMileagePolicy(data: EmAgreePolicyReqData): Observable<String> =
            instance.agreeEcoMileagePolicy(data)

        /**
         * kaId defaults to null only here; the instance method has no default, so callers going
         * through instance must pass it.
         */
        fun getEMParticipationStatusForIntro(kaId: String? = null): Observable<EMParticipationStatusForIntroData> =
            instance.getEMParticipationStatusForIntro(kaId)

        fun getEcoMileageChallengeDetail(challengeId: String): Observable<EmChallengeDetailData> =
            instance.getEcoMileageChallengeDetail(challengeId)

        fun getEcoMileageChallengeInfo(challengeId: String): Observable<EmChallengeInfoData> =
            instance.getEcoMileageChallengeInfo(challengeId)

        /**
         * Paged lists take the filter and an EmPageReqData as separate arguments, and all three
         * such calls answer with PageInfoData.
         */
        fun getEcoMileageChallengeList(
            data: EmChallengeListReqData,
            page: EmPageReqData,
        ): Observable<PageInfoData> =
            instance.getEcoMileageChallengeList(data, page)

        /**
         * Challenge and yearly statistics both return List<EmDateCountData>, while daily
         * statistics returns List<EmDailyCountData>.
         */
        fun getEcoMileageChallengeStatistics(data: EmChallengeStatisticsReqData): Observable<List<EmDateCountData>> =
            instance.getEcoMileageChallengeStatistics(data)

        fun getEcoMileageDailyStatistics(data: EmDailyStatisticsReqData): Observable<List<EmDailyCountData>> =
            instance.getEcoMileageDailyStatistics(data)

        fun getEcoMileageHistory(
            data: EmHistoryReqData,
            page: EmPageReqData,
        ): Observable<PageInfoData> =
            instance.getEcoMileageHistory(data, page)

        /**
         * Takes no arguments but still goes through instance, so a mock set with setMock
         * intercepts it like every other forwarder.
         */
        fun getEcoMileageJoinInfo(): Observable<EmUserJoinInfoData> =
            instance.getEcoMileageJoinInfo()

        fun getEcoMileageNoticeDetail(noticeId: String): Observable<EmNoticeDetailData> =
            instance.getEcoMileageNoticeDetail(noticeId)

        fun getEcoMileageNoticeList(
            data: EmNoticeListReqData,
            page: EmPageReqData,
        ): Observable<PageInfoData> =
            instance.getEcoMileageNoticeList(data, page)

        fun getEcoMileagePayableCardList(reqData: ChallengeCardReqData): Observable<ChallengeCardListData> =
            instance.getEcoMileagePayableCardList(reqData)

        fun getEcoMileagePolicyList(data: EmPolicyListReqData): Observable<List<EmUserTcData>> =
            instance.getEcoMileagePolicyList(data)

        /**
         * Returns a plain List rather than PageInfoData and takes no EmPageReqData.
         */
        fun getEcoMileageProgressChallengeListV2(data: EmProgressChallengeListV2ReqData): Observable<List<EmProgressChallengeSimpleData>> =
            instance.getEcoMileageProgressChallengeListV2(data)

        fun getEcoMileageTotalAmount(): Observable<EmMileageTotalAmountData> =
            instance.getEcoMileageTotalAmount()

        fun getEcoMileageYearlyStatistics(data: EmYearlyStatisticsReqData): Observable<List<EmDateCountData>> =
            instance.getEcoMileageYearlyStatistics(data)

        fun getEmChallengeManagementInfo(challengeId: String): Observable<EmChallengeManagementData> =
            instance.getEmChallengeManagementInfo(challengeId)

        /**
         * Takes a non-null kaId, unlike getEMParticipationStatusForIntro, and answers with a
         * Boolean.
         */
        fun getEmRestrictionUserInfo(kaId: String): Observable<Boolean> =
            instance.getEmRestrictionUserInfo(kaId)

        fun joinEcoMileageChallenge(data: EmJoinChallengeReqData): Observable<EmJoinResultData> =
            instance.joinEcoMileageChallenge(data)

        /**
         * Shares its request and result types with joinEcoMileageChallenge.
         */
        fun reserveEcoMileageChallengeParticipating(data: EmJoinChallengeReqData): Observable<EmJoinResultData> =
            instance.reserveEcoMileageChallengeParticipating(data)

        fun transferEcoMileageToPoint(data: EmTransferPointReqData): Observable<EmPaymentData> =
            instance.transferEcoMileageToPoint(data)

        /**
         * Like agreeEcoMileagePolicy this yields a String, but its emitter goes straight to the
         * Internal call instead of through the listener adapter.
         */
        fun updateEMAutoConversionDonation(reqData: EMAutoConversionDonationUpdateReqData): Observable<String> =
            instance.updateEMAutoConversionDonation(reqData)

        /**
         * updateEcoMileageCount and updateEcoMileageDailyCount both answer with
         * EmDailyCountResponseData but take different request types and reach different Internal
         * calls.
         */
        fun updateEcoMileageCount(data: EmUpdateCountReqData): Observable<EmDailyCountResponseData> =
            instance.updateEcoMileageCount(data)

        fun updateEcoMileageDailyCount(data: EmUpdateDailyCountReqData): Observable<EmDailyCountResponseData> =
            instance.updateEcoMileageDailyCount(data)
    }

    /**
     * Unlike the other methods, the emitter is not passed on directly:
     * AgreeEcoMileagePolicyInternalListener turns the success and failure callbacks into onNext
     * followed by onComplete, or into an error.
     */
    fun agreeEcoMileagePolicy(data: EmAgreePolicyReqData): Observable<String> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            // A new listener is built for each subscription, so each subscriber's success or
            // failure lands only on its own emitter.
            RxEcoMileage.agreeEcoMileagePolicyInternal(data, AgreeEcoMileagePolicyInternalListener(emit))
        }
    }

    /**
     * Observable.create defers the body until subscribe, so calling this alone starts no request,
     * and each subscription issues its own call.
     */
    fun getEMParticipationStatusForIntro(kaId: String?): Observable<EMParticipationStatusForIntroData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                // kaId may be null here and is passed on as it is; how a null kaId is handled is
                // left to RxEcoMileage.
                RxEcoMileage.getEMParticipationStatusForIntroInternal(kaId, emit)
            }
        }

    fun getEcoMileageChallengeDetail(challengeId: String): Observable<EmChallengeDetailData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageChallengeDetailInternal(challengeId, emit)
            }
        }

    fun getEcoMileageChallengeInfo(challengeId: String): Observable<EmChallengeInfoData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageChallengeInfoInternal(challengeId, emit)
            }
        }

    fun getEcoMileageChallengeList(
        data: EmChallengeListReqData,
        page: EmPageReqData,
    ): Observable<PageInfoData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                // Both request objects and the emitter go to RxEcoMileage; whether the stream
                // completes after one page depends on that call.
                RxEcoMileage.getEcoMileageChallengeListInternal(data, page, emit)
            }
        }

    fun getEcoMileageChallengeStatistics(data: EmChallengeStatisticsReqData): Observable<List<EmDateCountData>> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageChallengeStatisticsInternal(data, emit)
            }
        }

    fun getEcoMileageDailyStatistics(data: EmDailyStatisticsReqData): Observable<List<EmDailyCountData>> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageDailyStatisticsInternal(data, emit)
            }
        }

    fun getEcoMileageHistory(
        data: EmHistoryReqData,
        page: EmPageReqData,
    ): Observable<PageInfoData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageHistoryInternal(data, page, emit)
            }
        }

    /**
     * No request object is needed; the emitter is the only argument forwarded.
     */
    fun getEcoMileageJoinInfo(): Observable<EmUserJoinInfoData> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.getEcoMileageJoinInfoInternal(emit)
        }
    }

    fun getEcoMileageNoticeDetail(noticeId: String): Observable<EmNoticeDetailData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageNoticeDetailInternal(noticeId, emit)
            }
        }

    fun getEcoMileageNoticeList(
        data: EmNoticeListReqData,
        page: EmPageReqData,
    ): Observable<PageInfoData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageNoticeListInternal(data, page, emit)
            }
        }

    fun getEcoMileagePayableCardList(reqData: ChallengeCardReqData): Observable<ChallengeCardListData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileagePayableCardListInternal(reqData, emit)
            }
        }

    fun getEcoMileagePolicyList(data: EmPolicyListReqData): Observable<List<EmUserTcData>> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileagePolicyListInternal(data, emit)
            }
        }

    fun getEcoMileageProgressChallengeListV2(data: EmProgressChallengeListV2ReqData): Observable<List<EmProgressChallengeSimpleData>> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageProgressChallengeListV2Internal(data, emit)
            }
        }

    fun getEcoMileageTotalAmount(): Observable<EmMileageTotalAmountData> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.getEcoMileageTotalAmountInternal(emit)
        }
    }

    fun getEcoMileageYearlyStatistics(data: EmYearlyStatisticsReqData): Observable<List<EmDateCountData>> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEcoMileageYearlyStatisticsInternal(data, emit)
            }
        }

    /**
     * challengeId is the sole input for the detail, info and management lookups, and each of them
     * reaches its own Internal call.
     */
    fun getEmChallengeManagementInfo(challengeId: String): Observable<EmChallengeManagementData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.getEmChallengeManagementInfoInternal(challengeId, emit)
            }
        }

    fun getEmRestrictionUserInfo(kaId: String): Observable<Boolean> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.getEmRestrictionUserInfoInternal(kaId, emit)
        }
    }

    fun joinEcoMileageChallenge(data: EmJoinChallengeReqData): Observable<EmJoinResultData> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.joinEcoMileageChallengeInternal(data, emit)
        }
    }

    /**
     * Join and reserve build identical Observables and differ only in the Internal function
     * called, so any change to the wrapping must be made to both.
     */
    fun reserveEcoMileageChallengeParticipating(data: EmJoinChallengeReqData): Observable<EmJoinResultData> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.reserveEcoMileageChallengeParticipatingInternal(data, emit)
        }
    }

    /**
     * Each subscription calls the Internal transfer again, so resubscribing, for example through a
     * retry operator, sends the request once more.
     */
    fun transferEcoMileageToPoint(data: EmTransferPointReqData): Observable<EmPaymentData> = Observable.create { emit ->
        RxCallHelper.execute(emit) {
            RxEcoMileage.transferEcoMileageToPointInternal(data, emit)
        }
    }

    fun updateEMAutoConversionDonation(reqData: EMAutoConversionDonationUpdateReqData): Observable<String> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.updateEMAutoConversionDonationInternal(reqData, emit)
            }
        }

    fun updateEcoMileageCount(data: EmUpdateCountReqData): Observable<EmDailyCountResponseData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.updateEcoMileageCountInternal(data, emit)
            }
        }

    /**
     * Same wrapping as every method above: the emitter given by Observable.create is handed on
     * unchanged, and RxCallHelper.execute surrounds the Internal call.
     */
    fun updateEcoMileageDailyCount(data: EmUpdateDailyCountReqData): Observable<EmDailyCountResponseData> =
        Observable.create { emit ->
            RxCallHelper.execute(emit) {
                RxEcoMileage.updateEcoMileageDailyCountInternal(data, emit)
            }
        }
}
