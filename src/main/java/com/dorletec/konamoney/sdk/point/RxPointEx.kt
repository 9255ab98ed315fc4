/*
 * Wraps the point operations of the KonaPrePay SDK's callback API as RxJava 2 Observables, one
 * public method per operation plus two overloads. Each public method only builds an Observable
 * whose subscribe body calls a private emit function in the companion, so no SDK request goes out
 * until something subscribes, and each new subscription sends its own request. Every emit function
 * passes its emitter and a unit of work to NetworkChecker.runIfConnected. That work is either an
 * inline lambda that calls KonaPrePay.getInstance().point with a listener, or a separate action or
 * call object built around the same emitter. The companion also keeps one shared RxPointEx, which
 * setMock can replace and clearMock can reset.
 */
package com.dorletec.konamoney.sdk.point

import app.network2.NetworkChecker
import com.dorletec.konamoney.sdk.done
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.model.data.PointPrityInfo
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPoliciesListener
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPolicyListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovAlarmCheckupListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointInfoExDataListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointPrityInfoListener
import com.dorletec.konaprepaysdk.presenter.point.PointBenefitInfosListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.AffiliateLogListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CardPointClntInfoData
import com.dorletec.konaprepaysdk.model.data.CrmInfoResData
import com.dorletec.konaprepaysdk.model.data.MessageResult
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosResData
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import com.dorletec.konaprepaysdk.model.data.PointLogsResData
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResultData
import com.dorletec.konaprepaysdk.model.data.PointPolicyInfoData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.PointPolicyResData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.RefundPointInfoData
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData
import com.dorletec.konaprepaysdk.model.data.SummaryPointInfoData
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointData
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData
import com.dorletec.konaprepaysdk.model.data.TransferPointResData
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsData
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData
import com.dorletec.konaprepaysdk.model.data.UserCashResData
import com.dorletec.konaprepaysdk.presenter.point.OnAccumulatedUserCashListener
import com.dorletec.konaprepaysdk.presenter.point.OnAffPointTcPolicyListener
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointHistoryListener
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointInfoListener
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointPolicyListener
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliateUserPointInfoListListener
import com.dorletec.konaprepaysdk.presenter.point.OnAvailableUserCashListener
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointInfoListener
import com.dorletec.konaprepaysdk.presenter.point.OnGovAlarmCheckupListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovInfoDetailListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointInfoListInquiryListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointPaymentPriorityListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointPolicyInfoListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointPolicyInquiryListener
import com.dorletec.konaprepaysdk.presenter.point.OnPointTxLogInquiryListener
import com.dorletec.konaprepaysdk.presenter.point.OnRedeemPointV2Listener
import com.dorletec.konaprepaysdk.presenter.point.OnRefundPointInformationListener
import com.dorletec.konaprepaysdk.presenter.point.OnSummaryPointInfoListener
import com.dorletec.konaprepaysdk.presenter.point.OnTransferAffiliatePointListener
import com.dorletec.konaprepaysdk.presenter.point.OnTransferAffiliatePointOnceListener
import com.dorletec.konaprepaysdk.presenter.point.OnTxDiscountLogsListener
import com.dorletec.konaprepaysdk.presenter.point.OnUserCashPolicyListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovSummaryInfoListener
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * [포인트 정책/조회/적립/사용 관련 기능]
 */
@Suppress("unused")
public class RxPointEx {
    /**[Transaction Log from Online]
     * 거래이력을 온라인으로 조회하는 기능
     *
     * @param request   조회할 거래 이력 조건
     * @return Observable
     */
    public fun getTransactionLogFromOnline(request: PointLogsReqData): Observable<PageInfoData> = Observable.create { emitter: ObservableEmitter<PageInfoData> -> emitTransactionLogFromOnline(request, emitter) }
    /**[Request Point Tx Log Inquiry]
     * 포인트 거래이력을 조회하는 기능
     *
     * @param request   조회할 거래 이력 조건
     * @return Observable
     */
    public fun requestPointTxLogInquiry(request: PointLogsReqData): Observable<PageInfoData> = Observable.create { emitter: ObservableEmitter<PageInfoData> -> emitPointTxLogInquiry(request, emitter) }

    /**[Get Point's Benefit Infomations]
     * 포인트 혜택정보를 조회하는 기능
     *
     * @param data 조회할 혜택 정보 조건
     * @return Observable
     */
    public fun getPointBenefitInfos(data: PointBenefitInfosReqData): Observable<PointBenefitInfosData> = Observable.create { emitter: ObservableEmitter<PointBenefitInfosData> -> emitPointBenefitInfos(data, emitter) }

    /**[Get Point Priority Information]
     * 점번으로 포인트 우선 사용 정보를 조회
     *
     * @param par 점번
     * @return Observable
     */
    public fun getPointPriorityInfo(par: String): Observable<PointPrityInfo> = Observable.create { emitter: ObservableEmitter<PointPrityInfo> -> emitPointPriorityInfo(par, emitter) }

    /**[Get Point Affiliate Tc]
     * 카드사 포인트 정책 번호로 약관 정보 조회
     *
     * @param policyId 카드사 포인트 정책 번호
     * @return Observable
     */
    public fun getAffPointTc(policyId: String): Observable<AffiliatePointTcInfoData> = Observable.create { emitter: ObservableEmitter<AffiliatePointTcInfoData> -> emitAffPointTc(policyId, emitter) }

    /**[Get Point Infomation List From Par]
     * 점번으로 포인트 정보 목록 조회
     *
     * @param par 점번
     * @return Observable
     */
    public fun getPointInfoListFromPar(par: String): Observable<PointInfoExData> = Observable.create { emitter: ObservableEmitter<PointInfoExData> -> emitPointInfoListFromPar(par, emitter) }

    /**[Get Accumulated User Cash]
     * 사용자의 누적 캐시 정보 조회
     * @return Observable
     */
    public fun getAccumulatedUserCash(): Observable<KonaPointData> = Observable.create { emitter: ObservableEmitter<KonaPointData> -> emitAccumulatedUserCash(emitter) }

    /**[사용가능 포인트 조회]
     * 사용자의 현재 사용 가능한 캐시 조회
     * @return Observable
     */
    public fun getAvailableUserCash(): Observable<AvailablePointData> {

        // Observable.create defers this body to subscription time, so calling getAvailableUserCash
        // alone does nothing. Each subscriber gets its own emitter and triggers its own
        // emitAvailableUserCash call, so two subscribers mean two separate SDK requests.
        return Observable.create { emitter: ObservableEmitter<AvailablePointData> ->

            emitAvailableUserCash(emitter)

        }
    }

    /**[Get Accumulated Card Point]
     * 카드 정보로 적립 포인트 정보를 조회하는 기능.
     * @param cardData 카드정보
     * @param gubun 구분 값
     * @return Observable
     */
    public fun getAccumulatedCardPoint(cardData: CardBasicModel, gubun: String?): Observable<KonaPointData> = Observable.create { emitter: ObservableEmitter<KonaPointData> -> emitAccumulatedCardPoint(cardData, gubun, emitter) }

    /**[Get Affiliate List]
     * 제휴처 정보 리스트를 조회한다.
     *
     * @param reqData 조회 조건
     * @return Observable
     */
    public fun getAffiliateList(reqData: AffiliatePointPolicyReqData): Observable<PageInfoData> = Observable.create { emitter: ObservableEmitter<PageInfoData> -> emitAffiliateList(reqData, emitter) }

    /**[Check Affiliate Point]
     * 제휴 포인트 조회
     *
     * @param allianceType 조회할 타입
     * @return Observable
     */
    public fun checkAffPoint(allianceType: String): Observable<AffiliatePointInfoData> = Observable.create { emitter: ObservableEmitter<AffiliatePointInfoData> -> emitCheckAffPoint(allianceType, emitter) }

    /**[Set Redeem Point V2]
     * 포인트 상환을 요청하는 기능
     * @param reqData 상환 포인트 정보
     * @return Observable
     */
    public fun setRedeemPointV2(reqData: RedeemPointV2ReqData): Observable<RemainTimeV2Data> = Observable.create { emitter: ObservableEmitter<RemainTimeV2Data> -> emitSetRedeemPointV2(reqData, emitter) }

    /**[Set Redeem Point V2 By Payment]
     * 결제를 통한 포인트 상환
     * @param reqData 상환 포인트 정보
     * @return Observable
     */
    public fun setRedeemPointV2ByPayment(reqData: RedeemPointV2ReqData): Observable<Any> = Observable.create { emitter: ObservableEmitter<Any> -> emitSetRedeemPointV2ByPayment(reqData, emitter) }

    /**[Transfer Affiliate Point]
     * 제휴 포인트를 전환하는 기능
     *
     * @param par 점번
     * @param amount 금액
     * @return Observable
     */
    public fun transferAffiliatePoint(par: String, amount: Int): Observable<String> = Observable.create { emitter: ObservableEmitter<String> -> emitTransferAffiliatePoint(par, amount, emitter) }

    /**[Get Card Point Policy Info]
     * 카드사 정책 번호로 해당 카드의 포인트 정책 정보 조회
     *
     * @param cardData 카드정보
     * @param policyId 카드사 포인트 정책 번호
     * @return Observable
     */
    public fun getCardPointPolicyInfo(cardData: CardBasicModel, policyId: String): Observable<CardPointPolicyData> = Observable.create { emitter: ObservableEmitter<CardPointPolicyData> -> emitCardPointPolicyInfo(cardData, policyId, emitter) }

    /**[Get Refund Point Information]
     * 포인트 환불 정보를 조회하는 기능.
     *
     * @param reqData 요청 정보
     * @return Observable
     */
    public fun getRefundPointInformation(reqData: RefundPointReqData): Observable<RefundPointListData> = Observable.create { emitter: ObservableEmitter<RefundPointListData> -> emitRefundPointInformation(reqData, emitter) }

    /**[Get Point Gov Alarm Checkup]
     * 포인트 알림 정보를 조회 하는 기능.
     *
     * @return Observable
     */
    public fun getPointGovAlarmCheckup(): Observable<String> = Observable.create { emitter: ObservableEmitter<String> -> emitPointGovAlarmCheckup(emitter) }

    /**[Get Point Gov Summary Info By KaId]
     * kaId로 포인트 요약 정보를 조회하는 기능.
     *
     * @param kaId 조회할 아이디
     * @return Observable
     */
    public fun getPointGovSummaryInfo(kaId: String = ""): Observable<List<PointGovSummaryData>> = Observable.create { emitter: ObservableEmitter<List<PointGovSummaryData>> -> emitPointGovSummaryInfoByKaId(kaId, emitter) }

    /**[Get Point Gov Summary Info]
     * 파라미터로 전달한 조건으로 포인트 요약 정보를 조회 하는 기능.
     *
     * @param reqData 조회 조건
     * @return Observable
     */
    public fun getPointGovSummaryInfo(reqData: PointSummaryInfoReqData): Observable<PointSummaryInfo> = Observable.create { emitter: ObservableEmitter<PointSummaryInfo> -> emitPointGovSummaryInfo(reqData, emitter) }

    /**[Get Redeem Point V2]
     * 점번으로 포인트 상환 정보 조회
     *
     * @param par 점번
     * @return Observable
     */
    public fun getRedeemPointV2(par: String = ""): Observable<RemainTimeV2Data> = Observable.create { emitter: ObservableEmitter<RemainTimeV2Data> -> emitRedeemPointV2(par, emitter) }

    /**[Cancel Redeem Time]
     * 포인트 상환 중지
     *
     * @return Observable
     */
    public fun cancelRedeemTime(): Observable<Long> = Observable.create { emitter: ObservableEmitter<Long> -> emitCancelRedeemTime(emitter) }

    /**[Transfer Affiliate Point Once]
     * 제휴 포인트를 전환하는 기능
     *
     * @param allianceType 조회할 타입
     * @param par 점번
     * @param amount 금액
     * @return Observable
     */
    public fun transferAffiliatePointOnce(allianceType: String, par: String, amount: Int): Observable<AffiliatePointSwapResultData> = Observable.create { emitter: ObservableEmitter<AffiliatePointSwapResultData> -> emitTransferAffiliatePointOnce(allianceType, par, amount, emitter) }

    /**[Get Affiliate Transaction Log Data]
     * 제휴 포인트 거래 이력 조회
     *
     * @param affiliatePointHistoryReqData 제휴 포인트 거래 조회 데이터
     * @return Observable
     */
    public fun getAllianceTransactionLogData(affiliatePointHistoryReqData: AffiliatePointHistoryReqData): Observable<PageInfoData> = Observable.create { emitter: ObservableEmitter<PageInfoData> -> emitAllianceTransactionLogData(affiliatePointHistoryReqData, emitter) }

    /**[Transfer Affiliate Point Once (By Data)]
     * 제휴 포인트를 전환하는 기능
     *
     * @param transferAffiliatePointOnceReqData 전환 요청 데이터
     * @return Observable
     */
    public fun transferAffiliatePointOnce(transferAffiliatePointOnceReqData: TransferAffiliatePointOnceReqData): Observable<AffiliatePointSwapResultData> = Observable.create { emitter: ObservableEmitter<AffiliatePointSwapResultData> -> emitTransferAffiliatePointOnceByData(transferAffiliatePointOnceReqData, emitter) }

    /**[Set Settings Of Point Usage]
     * 포인트 사용 설정을 변경하는 기능
     * @param list 설정 정보 목록
     * @return Observable
     */
    public fun setSettingsOfPointUsage(list: List<KonaCustomPointData>): Observable<List<KonaCustomPointInfoData>> = Observable.create { emitter: ObservableEmitter<List<KonaCustomPointInfoData>> -> emitSetSettingsOfPointUsage(list, emitter) }

    /**[Get Point Priority Setting]
     * 현재 설정된 포인트 사용 설정 정보를 조회
     * @return Observable
     */
    public fun getSettingsOfUserPointUsage(): Observable<KonaCustomPointInfoData> = Observable.create { emitter: ObservableEmitter<KonaCustomPointInfoData> -> emitSettingsOfUserPointUsage(emitter) }

    /**[Set Affiliate Point Tc]
     * 제휴 포인트 약관 동의 정보 설정
     * @param tcAgreedInfoData 약관 동의 정보
     * @return Observable
     */
    public fun setAffPointTc(tcAgreedInfoData: List<AffiliatePointTcAgreedInfoData>): Observable<Long> = Observable.create { emitter: ObservableEmitter<Long> -> emitSetAffPointTc(tcAgreedInfoData, emitter) }

    /**[Set Point Priority]
     * 결제시 포인트 사용 설정을 변경하는 기능
     * @param reqData 포인트 우선사용 설정 정보
     * @return Observable
     */
    public fun setPointPaymentPriority(reqData: PointPaymentPrityReqData): Observable<PointPaymentPrityResData> = Observable.create { emitter: ObservableEmitter<PointPaymentPrityResData> -> emitSetPointPaymentPriority(reqData, emitter) }

    /**[Get Card Point Policies]
     * 포인트 정책 리스트를 조회하는 기능
     *
     * @param reqData 조회 조건
     * @return Observable
     */
    public fun getCardPointPolicies(reqData: PointPolicyReqData): Observable<List<CardPointPolicyData>> = Observable.create { emitter: ObservableEmitter<List<CardPointPolicyData>> -> emitCardPointPolicies(reqData, emitter) }

    /**[Get Point Gov Info Detail]
     * 점번과 정책 번호로 상세 정보를 조회
     *
     * @param par 점번
     * @param policyId 정책 번호
     * @return Observable
     */
    public fun getPointGovInfoDetail(par: String, policyId: String): Observable<List<ExpiryPointData>> = Observable.create { emitter: ObservableEmitter<List<ExpiryPointData>> -> emitPointGovInfoDetail(par, policyId, emitter) }

    /**[Get User Cash Policy Info]
     * 사용자 캐시 정책 정보를 조회
     *
     * @return Observable
     */
    public fun getUserCashPolicyInfo(): Observable<UserPointPolicyData> = Observable.create { emitter: ObservableEmitter<UserPointPolicyData> -> emitUserCashPolicyInfo(emitter) }

    /**
     * Has the same PageInfoData result type as getTransactionLogFromOnline and
     * requestPointTxLogInquiry. The TxDiscountLogsReqData goes unchanged through
     * emitTxDiscountLogs to a TxDiscountLogsAction bound to this subscriber's emitter.
     */
    public fun getTxDiscountLogs(request: TxDiscountLogsReqData): Observable<PageInfoData> = Observable.create { emitter: ObservableEmitter<PageInfoData> -> emitTxDiscountLogs(request, emitter) }
    /**
     * The emit functions live in the companion, so every RxPointEx object shares them and they
     * keep no per-instance state. Being private companion members, they are reachable only from
     * RxPointEx's own methods. The only mutable state here is instance.
     */
    public companion object {
        /**
         * Null until getInstance or setMock assigns it, and set back to null by clearMock.
         */
        private var instance: RxPointEx? = null

        /**
         * Builds a TransactionLogFromOnlineAction from the request and this emitter, so that
         * action, not this function, is what sends items, completion or errors to the subscriber.
         */
        private fun emitTransactionLogFromOnline(request: PointLogsReqData, emitter: ObservableEmitter<PageInfoData>) {
            NetworkChecker.runIfConnected(emitter, TransactionLogFromOnlineAction(request, emitter))
        }

        /**
         * Takes the same PointLogsReqData as emitTransactionLogFromOnline, but the work is a
         * PointTxLogInquiryAction. The two public log methods differ only in which action handles
         * the request.
         */
        private fun emitPointTxLogInquiry(request : PointLogsReqData, emitter: ObservableEmitter<PageInfoData>) {
            NetworkChecker.runIfConnected(emitter, PointTxLogInquiryAction(request, emitter))
        }

        /**
         * Unlike most inline listeners in this companion, success here goes through the done
         * extension on the emitter instead of an explicit onNext followed by onComplete.
         */
        private fun emitPointBenefitInfos(data: PointBenefitInfosReqData, emitter: ObservableEmitter<PointBenefitInfosData>) {
            // The lambda is the work handed to runIfConnected. The SDK request inside it is made
            // only if and when runIfConnected invokes that lambda.
            NetworkChecker.runIfConnected(emitter, {
                // KonaPrePay.getInstance() is looked up inside the lambda each time the work runs,
                // not once when RxPointEx is created.
                KonaPrePay.getInstance().point.getPointBenefitInfos(data, object : PointBenefitInfosListener {
                    override fun onSuccess(response: PointBenefitInfosData?) {
                        // RxJava 2 rejects null items, so a null response fails the stream.
                        emitter.done(response)
                    }

                    // Code and message arrive nullable, and orEmpty turns a null into an empty
                    // string. For example, a null code with the message m yields a
                    // ServiceException with an empty code and m.
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        // tryOnError, unlike onError, returns false and signals nothing when the
                        // subscriber has already disposed. A failure the SDK reports after
                        // cancellation therefore does not reach RxJava's global error handler.
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * The listener's success parameter is a non-null PointPrityInfo, so the response goes
         * straight to onNext with no null handling.
         */
        private fun emitPointPriorityInfo(par: String, emitter: ObservableEmitter<PointPrityInfo>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getPointPriorityInfo(par, object : OnPointPrityInfoListener {
                    override fun onSuccess(response: PointPrityInfo) {
                        // Keep onNext before onComplete. Once the emitter has completed, a later
                        // onNext is dropped, and the subscriber would see an empty stream.
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * The terms list is emitted as a List of AffiliatePointTcAgreedInfoData, empty when the SDK passes null.
         */
        private fun emitAffPointTc(policyId: String, emitter: ObservableEmitter<AffiliatePointTcInfoData>) {
            // Delegates to an AffiliatePointTcCall built from the policy id and this emitter. What
            // reaches the subscriber, and in what shape, is decided inside that call object.
            NetworkChecker.runIfConnected(emitter, AffiliatePointTcCall(policyId, emitter))
        }

        private fun emitPointInfoListFromPar(par: String, emitter: ObservableEmitter<PointInfoExData>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getPointInfoListFromPar(par, object : OnPointInfoExDataListener {
                    // The nullable response takes the same done path as in emitPointBenefitInfos
                    // rather than a direct onNext.
                    override fun onSuccess(response: PointInfoExData?) {
                        emitter.done(response)
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * Needs no request data, so AccumulatedUserCashCall is built from the emitter alone. A
         * fresh call object is created for every subscription.
         */
        private fun emitAccumulatedUserCash(emitter: ObservableEmitter<KonaPointData>) {
            NetworkChecker.runIfConnected(emitter, AccumulatedUserCashCall(emitter))
        }

        /**
         * Paired with emitAccumulatedUserCash, but it emits AvailablePointData instead of
         * KonaPointData and uses its own AvailableUserCashCall.
         */
        private fun emitAvailableUserCash(emitter: ObservableEmitter<AvailablePointData>) {
            NetworkChecker.runIfConnected(emitter, AvailableUserCashCall(emitter))
        }

        /**
         * The public parameter gubun arrives here under the name clntRdmTxId. A null value becomes
         * an empty string before AccumulatedCardPointCall sees it, so that call always receives a
         * non-null String.
         */
        private fun emitAccumulatedCardPoint(cardData: CardBasicModel, clntRdmTxId: String?, emitter: ObservableEmitter<KonaPointData>) {
            NetworkChecker.runIfConnected(emitter, AccumulatedCardPointCall(cardData, clntRdmTxId.orEmpty(), emitter))
        }

        private fun emitCardPointPolicies(reqData: PointPolicyReqData, emitter: ObservableEmitter<List<CardPointPolicyData>>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getCardPointPolicies(reqData, object : OnCardPointPoliciesListener {
                    // The SDK may report success with a null list.
                    override fun onSuccess(response: List<CardPointPolicyData>?) {
                        // orEmpty turns a null list into an empty one, so a successful call always
                        // emits exactly one non-null list and then completes, even when the SDK
                        // returns no data.
                        emitter.onNext(response.orEmpty())
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        private fun emitCardPointPolicyInfo(cardData: CardBasicModel, policyId: String, emitter: ObservableEmitter<CardPointPolicyData>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getCardPointPolicyInfo(cardData, policyId, object : OnCardPointPolicyListener {
                    // The success parameter is a non-null CardPointPolicyData, so it is emitted as
                    // is.
                    override fun onSuccess(response: CardPointPolicyData) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * One of two routes to an AffiliatePointSwapResultData. This one takes alliance type, par
         * and amount separately and builds TransferAffiliatePointOnceCall, while
         * emitTransferAffiliatePointOnceByData gives a ready request object to a different call
         * class.
         */
        private fun emitTransferAffiliatePointOnce(allianceType: String, par: String, amount: Int, emitter: ObservableEmitter<AffiliatePointSwapResultData>) {
            NetworkChecker.runIfConnected(emitter, TransferAffiliatePointOnceCall(allianceType, par, amount, emitter))
        }

        /**
         * Reached through the public overload whose only argument is a
         * TransferAffiliatePointOnceReqData. The request object is passed on as is to
         * TransferAffiliatePointOnceReqCall.
         */
        private fun emitTransferAffiliatePointOnceByData(reqData: TransferAffiliatePointOnceReqData, emitter: ObservableEmitter<AffiliatePointSwapResultData>) {
            NetworkChecker.runIfConnected(emitter, TransferAffiliatePointOnceReqCall(reqData, emitter))
        }

        /**
         * The paged result for the affiliate list comes from AffiliateListCall, which receives the
         * request data unchanged along with this emitter.
         */
        private fun emitAffiliateList(reqData: AffiliatePointPolicyReqData, emitter: ObservableEmitter<PageInfoData>) {
            NetworkChecker.runIfConnected(emitter, AffiliateListCall(reqData, emitter))
        }

        /**
         * RefundPointInformationCall receives the request unchanged and is responsible for
         * emitting the RefundPointListData.
         */
        private fun emitRefundPointInformation(reqData: RefundPointReqData, emitter: ObservableEmitter<RefundPointListData>) {
            NetworkChecker.runIfConnected(emitter, RefundPointInformationCall(reqData, emitter))
        }

        private fun emitPointGovAlarmCheckup(emitter: ObservableEmitter<String>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getPointGovAlarmCheckup(object : OnPointGovAlarmCheckupListener {
                    // The SDK may report success with a null string.
                    override fun onSuccess(response: String?) {
                        // A null string becomes an empty one, because an RxJava 2 emitter rejects
                        // null items. A success therefore always delivers one non-null String.
                        emitter.onNext(response.orEmpty())
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * Reached from the getPointGovSummaryInfo overload that takes a PointSummaryInfoReqData.
         * It yields a single PointSummaryInfo, produced by PointSummaryInfoCall.
         */
        private fun emitPointGovSummaryInfo(reqData: PointSummaryInfoReqData, emitter: ObservableEmitter<PointSummaryInfo>) {
            NetworkChecker.runIfConnected(emitter, PointSummaryInfoCall(reqData, emitter))
        }

        /**
         * Reached from the getPointGovSummaryInfo overload that takes a kaId string; when the
         * caller omits it, the default is passed through unchanged. The result is a list, unlike
         * the single PointSummaryInfo of the other overload.
         */
        private fun emitPointGovSummaryInfoByKaId(kaId: String, emitter: ObservableEmitter<List<PointGovSummaryData>>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getPointGovSummaryInfo(kaId, object : OnPointGovSummaryInfoListener {
                    override fun onSuccess(response: List<PointGovSummaryData>?) {
                        // A null list from the SDK is emitted as an empty list, not as an error.
                        emitter.onNext(response.orEmpty())
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        private fun emitPointGovInfoDetail(par: String, policyId: String, emitter: ObservableEmitter<List<ExpiryPointData>>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.getPointGovInfoDetail(par, policyId, object : OnPointGovInfoDetailListener {
                    // Both par and policyId are forwarded unchanged. Each entry in the list is an
                    // ExpiryPointData.
                    override fun onSuccess(response: List<ExpiryPointData>?) {
                        // Same null-to-empty-list rule as the other list queries, so a subscriber
                        // never has to check for a missing list.
                        emitter.onNext(response.orEmpty())
                        emitter.onComplete()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * UserCashPolicyInfoAction is built from the emitter alone, since this query takes no
         * request data.
         */
        private fun emitUserCashPolicyInfo(emitter: ObservableEmitter<UserPointPolicyData>) {
            NetworkChecker.runIfConnected(emitter, UserCashPolicyInfoAction(emitter))
        }

        /**
         * The emitter's item type is Any, so a subscriber gets whatever RedeemPointV2ByPaymentCall
         * emits with no static type. This stands in contrast to setRedeemPointV2, whose stream is
         * typed as RemainTimeV2Data.
         */
        private fun emitSetRedeemPointV2ByPayment(reqData: RedeemPointV2ReqData, emitter: ObservableEmitter<Any>) {
            NetworkChecker.runIfConnected(emitter, RedeemPointV2ByPaymentCall(reqData, emitter))
        }

        /**
         * The par value, including the default from getRedeemPointV2, is handed unchanged to
         * RedeemPointV2Call.
         */
        private fun emitRedeemPointV2(par: String, emitter: ObservableEmitter<RemainTimeV2Data>) {
            NetworkChecker.runIfConnected(emitter, RedeemPointV2Call(par, emitter))
        }

        private fun emitCancelRedeemTime(emitter: ObservableEmitter<Long>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.cancelRedeemTime(object : OnTaskFinishListener {
                    // OnTaskFinishListener.onSuccess takes no argument, so there is no SDK data to
                    // forward.
                    override fun onSuccess() {
                        // The stream emits the fixed value 0L and then completes. Subscribers
                        // should read success from the item's arrival, not from its value.
                        emitter.onNext(0L)
                        emitter.onComplete()
                    }

                    // In this listener the code and message are declared non-null, so they go into
                    // ServiceException without orEmpty.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emitter.tryOnError(ServiceException(errorCode, errorMsg))
                    }
                })
            })
        }

        /**
         * Reads the current usage settings through GetSettingsOfUserPointUsageAction;
         * emitSetSettingsOfPointUsage is the separate path that changes them.
         */
        private fun emitSettingsOfUserPointUsage(emitter: ObservableEmitter<KonaCustomPointInfoData>) {
            NetworkChecker.runIfConnected(emitter, GetSettingsOfUserPointUsageAction(emitter))
        }

        /**
         * The amount is an Int passed as is, and the result type is a plain String produced by
         * TransferAffiliatePointCall.
         */
        private fun emitTransferAffiliatePoint(par: String, amount: Int, emitter: ObservableEmitter<String>) {
            NetworkChecker.runIfConnected(emitter, TransferAffiliatePointCall(par, amount, emitter))
        }

        private fun emitAllianceTransactionLogData(
            data: AffiliatePointHistoryReqData, emitter: ObservableEmitter<PageInfoData>
        ) {
            // Hands the affiliate history request to AllianceLogDataCall, which fills the same
            // PageInfoData type used by the other log queries.
            NetworkChecker.runIfConnected(emitter, AllianceLogDataCall(data, emitter))
        }

        private fun emitCheckAffPoint(allianceType: String, emitter: ObservableEmitter<AffiliatePointInfoData>) {
            NetworkChecker.runIfConnected(emitter, {
                KonaPrePay.getInstance().point.checkAffiliatePoint(allianceType, object : OnAffiliatePointInfoListener {
                    // The success parameter is non-null here, so the response is emitted without
                    // any null handling.
                    override fun onSuccess(response: AffiliatePointInfoData) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    // Like emitCancelRedeemTime, the failure parameters are non-null and are used
                    // directly.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emitter.tryOnError(ServiceException(errorCode, errorMsg))
                    }
                })
            })
        }

        private fun emitSetAffPointTc(list: List<AffiliatePointTcAgreedInfoData>, emitter: ObservableEmitter<Long>) {
            NetworkChecker.runIfConnected(emitter, {
                // The whole agreement list is sent in one SDK call. Success carries no data, so
                // the stream again emits 0L and completes.
                KonaPrePay.getInstance().point.setAffiliatePointTermsAndConditions(list, object : OnTaskFinishListener {
                    override fun onSuccess() {
                        emitter.onNext(0L)
                        emitter.onComplete()
                    }

                    // This OnTaskFinishListener declares its failure parameters nullable, so they
                    // are normalized with orEmpty, unlike the non-null version in
                    // emitCancelRedeemTime.
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }
                })
            })
        }

        /**
         * Changes settings through SettingsOfPointUsageCall. Its result is a list of
         * KonaCustomPointInfoData, while the read path in emitSettingsOfUserPointUsage yields a
         * single item.
         */
        private fun emitSetSettingsOfPointUsage(list: List<KonaCustomPointData>, emitter: ObservableEmitter<List<KonaCustomPointInfoData>>) {
            NetworkChecker.runIfConnected(emitter, SettingsOfPointUsageCall(list, emitter))
        }

        /**
         * SetRedeemPointV2Call emits the RemainTimeV2Data. It shares the request type with
         * emitSetRedeemPointV2ByPayment but differs from it in result type and call class.
         */
        private fun emitSetRedeemPointV2(reqData: RedeemPointV2ReqData, emitter: ObservableEmitter<RemainTimeV2Data>) {
            NetworkChecker.runIfConnected(emitter, SetRedeemPointV2Call(reqData, emitter))
        }

        /**
         * The priority request goes unchanged to PointPaymentPriorityAction, which reports a
         * PointPaymentPrityResData.
         */
        private fun emitSetPointPaymentPriority(reqData: PointPaymentPrityReqData, emitter: ObservableEmitter<PointPaymentPrityResData>) {
            NetworkChecker.runIfConnected(emitter, PointPaymentPriorityAction(reqData, emitter))
        }

        /**
         * TxDiscountLogsAction gets the request and emitter, following the same action pattern as
         * the other log queries.
         */
        private fun emitTxDiscountLogs(data : TxDiscountLogsReqData, emitter: ObservableEmitter<PageInfoData>) {
            NetworkChecker.runIfConnected(emitter, TxDiscountLogsAction(data, emitter))
        }

        /**
         * Sets instance to null, so the next getInstance call builds a fresh RxPointEx. Objects
         * handed out earlier keep working, because nothing else reads instance.
         */
        public fun clearMock() { instance = null }

        /**
         * Creates the object on the first call and returns the same one afterward, until clearMock
         * or setMock changes instance.
         */
        public fun getInstance(): RxPointEx {
            if (instance == null) {
                instance = RxPointEx()
            }
            // The !! cannot fail right after the branch above, because that branch assigns a new
            // object whenever instance was null.
            return instance!!
        }

        @Suppress("SameParameterValue")
        public fun setMock(isMock: RxPointEx): RxPointEx {
            instance = isMock
            // Returns the very object that was passed in, now stored as the shared instance.
            return instance!!
        }
    }

}
