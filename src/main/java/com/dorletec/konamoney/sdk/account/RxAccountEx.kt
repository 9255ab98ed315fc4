/*
 * Wraps the account calls of the KonaPrePay SDK so each one can be used as an RxJava 2 Observable.
 * Most public methods build an Observable.create whose subscribe action calls a private emit
 * helper; getPinoPolicy writes the same steps inline. The helper hands the emitter to
 * NetworkChecker.runIfConnected and, inside it, calls KonaPrePay.getInstance().account with a
 * listener that sends success to emitter.done and failure to emitter.fail. Calls that only succeed
 * or fail use the shared taskListener or taskWithIntlListener factories instead of an inline
 * listener. A few members are synchronous: getUserInformation2 reads the SDK's current user, and
 * getUserId2 keeps its id in cachedUserId until clearCachedUserId runs. The companion object holds
 * one shared instance that setMock can replace and clearMock can drop.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PromotionType
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData
import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData
import com.dorletec.konaprepaysdk.model.data.CnvgPolicyReqData
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData
import com.dorletec.konaprepaysdk.model.data.CnvgUserRegistrationReqData
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyReqData
import com.dorletec.konaprepaysdk.model.data.PinoPwdReqData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.ReleaseDormancyReqData
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoV3ReqData
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.taskListener
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData
import com.dorletec.konaprepaysdk.model.data.AmlStatusData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo
import com.dorletec.konaprepaysdk.model.data.LoginResponseData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo
import com.dorletec.konaprepaysdk.model.data.PinoPolicyListData
import com.dorletec.konaprepaysdk.presenter.account.OnPinoPolicyListener
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData
import com.dorletec.konaprepaysdk.model.data.RecommendCodeVerifyData
import com.dorletec.konaprepaysdk.model.data.SecureLoginData
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaResultData
import com.dorletec.konaprepaysdk.presenter.account.OnAmlGroupInfoListListener
import com.dorletec.konaprepaysdk.presenter.account.OnAmlStatusListener
import com.dorletec.konaprepaysdk.presenter.account.OnCddResultListener
import com.dorletec.konaprepaysdk.presenter.account.OnCheckRecommendCodeListener
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgMpaIdListener
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgUserIdListener
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgUserInfoListener
import com.dorletec.konaprepaysdk.presenter.account.OnEddInfoListener
import com.dorletec.konaprepaysdk.presenter.account.OnPinoDocumentListListener
import com.dorletec.konaprepaysdk.presenter.account.OnPinoMemberInfoListener
import com.dorletec.konaprepaysdk.presenter.account.OnPinoMemberListener
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyDetailListener
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyRetrieveListener
import com.dorletec.konaprepaysdk.presenter.account.OnSecureLoginListener
import com.dorletec.konaprepaysdk.presenter.account.OnTreatPinoDocumentListener
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData
import com.dorletec.konaprepaysdk.callbacks.OnPushListener
import com.dorletec.konaprepaysdk.presenter.account.OnPersonalIdentityListener
import com.dorletec.konaprepaysdk.model.data.PersonalIdentityResultData
import com.dorletec.konaprepaysdk.presenter.account.OnAmlTargetListener
import com.dorletec.konaprepaysdk.model.data.AmlTargetData
import com.dorletec.konamoney.data.PageInfoData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.ArrayList

import app.network2.NetworkChecker

import v3.AffiliateListData

/**
 * RxAccountEx
 * ────────────────────────────────────────────────────────────────────────
 * 계정 관련 SDK API를 RxJava2 Observable로 래핑합니다.
 *
 * 각 요청은 EmitterRunner.execute()를 통해 실행되며, 결과는 emitter로 전달됩니다.
 *
 * ★ mock 지원: setMock()으로 인스턴스 교체 가능
 */
class RxAccountEx {

    /** 캐시된 사용자 ID */
    private var cachedUserId: String? = null

    // ============================================================
    // 1. Cnvg 약관 조회
    // ============================================================

    /** Cnvg 약관 조회 */
    fun getCnvgTermsAndConditions(reqData: CnvgPolicyReqData): Observable<List<PolicyData>> =
        Observable.create { emitter -> emitCnvgTermsAndConditions(reqData, emitter) }

    /**
     * Most emit helpers here share this shape. The SDK call sits inside the block passed to
     * NetworkChecker.runIfConnected together with the emitter. The anonymous listener passes
     * onSuccess's nullable payload to emitter.done and onFailure's code and message to
     * emitter.fail. The public wrapper uses Observable.create, so nothing runs until something
     * subscribes, and each new subscription sends a fresh SDK request.
     */
    private fun emitCnvgTermsAndConditions(reqData: CnvgPolicyReqData, emitter: ObservableEmitter<List<PolicyData>>) {
        // The emitter goes to runIfConnected as well as being captured by the block, so whether
        // the SDK request is issued is decided by that helper, not by this method.
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getCnvgTermsAndConditions(reqData, object : OnPolicyRetrieveListener {
                // policyDataList may be null; it goes to done unchanged, and this layer does not
                // swap in an empty list.
                override fun onSuccess(policyDataList: List<PolicyData>?) = emitter.done(policyDataList)
                // The error code and message come straight from the SDK; nothing here maps them,
                // retries or adds a fallback value.
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 2. 기본 카드 발급 요청
    // ============================================================

    /** 기본 카드 발급 요청 */
    fun requestBasicCardIssue(): Observable<Boolean> =
        Observable.create { emitter -> emitRequestBasicCardIssue(emitter) }

    /**
     * No request data is needed; the SDK takes only a listener, built here by taskWithIntlListener
     * from the emitter, and that listener produces the Boolean stream.
     */
    private fun emitRequestBasicCardIssue(emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            // taskWithIntlListener is used here rather than taskListener, as it is for
            // registerUser, withdraw, issueCnvgBasicCard, releaseDormancyUser and both
            // updateUserSimpleInfoV3 variants. Moving a call to the other factory changes which
            // listener the SDK receives, so keep each call with the factory it has now.
            KonaPrePay.getInstance().account.requestBasicCardIssue(taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 3. Cnvg 사용자 정보 조회
    // ============================================================

    /** Cnvg 사용자 정보 조회 */
    fun getCnvgUserInfo(aspIds: List<String>): Observable<List<CnvgUserInfo>> =
        Observable.create { emitter -> emitCnvgUserInfo(aspIds, emitter) }

    /**
     * aspIds is passed as given; an empty list is not short-circuited here and still reaches the
     * SDK.
     */
    private fun emitCnvgUserInfo(aspIds: List<String>, emitter: ObservableEmitter<List<CnvgUserInfo>>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getCnvgUserInfo(aspIds, object : OnCnvgUserInfoListener {
                // The nullable list from the SDK goes to done as is; no filtering or copying
                // happens at this layer.
                override fun onSuccess(cnvgUserInfoList: List<CnvgUserInfo>?) = emitter.done(cnvgUserInfoList)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 4. AML/EDD 정보 요청 (1단계)
    // ============================================================

    /** AML/EDD 정보 요청 */
    private fun requestEddInfo(data: AmlsEddReqData): Observable<AmlEddInfoData> =
        Observable.create { emitter -> emitRequestEddInfo(data, emitter) }

    /**
     * This is the first step of the two-step EDD flow. The public executeEdd(AmlsEddReqData,
     * filePath) feeds the AmlEddInfoData emitted here, through flatMap, into the private
     * executeEdd(AmlEddInfoData, filePath). requestEddInfo is private, so callers reach it only
     * through that chain.
     */
    private fun emitRequestEddInfo(data: AmlsEddReqData, emitter: ObservableEmitter<AmlEddInfoData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.requestEddInfo(data, object : OnEddInfoListener {
                // The value passed to done here is the value that flatMap hands to the second EDD
                // step.
                override fun onSuccess(amlEddInfoData: AmlEddInfoData?) = emitter.done(amlEddInfoData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 5. 휴면 고객 정보 조회
    // ============================================================

    /** 휴면 고객 정보 조회 */
    fun getDormancyUserInfo(loginId: String): Observable<DormancyUserInfoData> =
        Observable.create { emitter -> emitDormancyUserInfo(loginId, emitter) }

    /**
     * The request work is packaged in a DormancyUserInfoCall built from loginId and the emitter.
     * It is passed to runIfConnected instead of an inline lambda, in the same way as
     * PublicKeyForNFilterCall, PushEventListCall and TmsNewMsgCall further down.
     */
    private fun emitDormancyUserInfo(loginId: String, emitter: ObservableEmitter<DormancyUserInfoData>) {
        NetworkChecker.runIfConnected(emitter, DormancyUserInfoCall(loginId, emitter))
    }

    // ============================================================
    // 6. PIN 재설정 요청
    // ============================================================

    /** PIN 재설정 요청 */
    fun requestResetPin(newPassword: String, authCode: String): Observable<Boolean> =
        Observable.create { emitter -> emitRequestResetPin(newPassword, authCode, emitter) }

    /**
     * newPassword and authCode go to the SDK in that order; taskListener turns the SDK's outcome
     * into the Boolean stream.
     */
    private fun emitRequestResetPin(newPassword: String, authCode: String, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.requestResetPin(newPassword, authCode, taskListener(emitter))
        }
    }

    // ============================================================
    // 7. Pino 문서 목록 조회
    // ============================================================

    /** Pino 문서 목록 조회 */
    fun getPinoDocumentList(kaId: String, reqData: GetBrisaLiaReqData): Observable<PinoDocumentListData> =
        Observable.create { emitter -> emitPinoDocumentList(kaId, reqData, emitter) }

    /**
     * kaId selects the member and reqData carries the query; both are forwarded unchanged, and the
     * PinoDocumentListData result comes back through done.
     */
    private fun emitPinoDocumentList(kaId: String, reqData: GetBrisaLiaReqData, emitter: ObservableEmitter<PinoDocumentListData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getPinoDocumentList(kaId, reqData, object : OnPinoDocumentListListener {
                override fun onSuccess(pinoDocumentListData: PinoDocumentListData?) = emitter.done(pinoDocumentListData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 8. Pino PV 비밀번호 재설정
    // ============================================================

    /** Pino PV 비밀번호 재설정 */
    fun resetPinoPvPassword(kaId: String, reqData: PinoPwdReqData): Observable<Boolean> =
        Observable.create { emitter -> emitResetPinoPvPassword(kaId, reqData, emitter) }

    /**
     * This takes the same kaId-plus-request pair as the document list call, but the outcome is
     * only success or failure, so taskListener supplies the Boolean stream.
     */
    private fun emitResetPinoPvPassword(kaId: String, reqData: PinoPwdReqData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.resetPinoPvPassword(kaId, reqData, taskListener(emitter))
        }
    }

    // ============================================================
    // 9. Pino 사용자 정보 조회
    // ============================================================

    /** Pino 사용자 정보 조회 */
    fun getPinoMemberInfo(kaId: String): Observable<PinoMemberInfo> =
        Observable.create { emitter -> emitPinoMemberInfo(kaId, emitter) }

    /**
     * Emits the PinoMemberInfo for kaId. checkPinoMember further down takes the same kaId argument
     * but uses a different listener and result type.
     */
    private fun emitPinoMemberInfo(kaId: String, emitter: ObservableEmitter<PinoMemberInfo>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getPinoMemberInfo(kaId, object : OnPinoMemberInfoListener {
                override fun onSuccess(pinoMemberInfo: PinoMemberInfo?) = emitter.done(pinoMemberInfo)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 10. 보안 로그인
    // ============================================================

    /** 보안 로그인 */
    fun secureLogin(loginId: String, pwd: String): Observable<SecureLoginData> =
        Observable.create { emitter -> emitSecureLogin(loginId, pwd, emitter) }

    /**
     * Logs in with the id and password as plain parameters. secureLoginV3 below takes a
     * LoginNonceV3ReqData instead, yet it uses the same OnSecureLoginListener and emits the same
     * SecureLoginData type.
     */
    private fun emitSecureLogin(loginId: String, pwd: String, emitter: ObservableEmitter<SecureLoginData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.secureLogin(loginId, pwd, object : OnSecureLoginListener {
                override fun onSuccess(secureLoginData: SecureLoginData?) = emitter.done(secureLoginData)
                // OnSecureLoginListener's onFailure has a third LoginResponseData argument besides
                // the code and message, unlike the other listeners in this class.
                override fun onFailure(errorCode: String?, errorMessage: String?, loginResponseData: LoginResponseData?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 11. nFilter 공개키 조회
    // ============================================================

    /** nFilter 공개키 조회 */
    fun getPublicKeyForNFilter(): Observable<String> =
        Observable.create { emitter -> emitPublicKeyForNFilter(emitter) }

    /**
     * Takes no input; the work is wrapped in a PublicKeyForNFilterCall that holds only the
     * emitter, and the stream's value type is String.
     */
    private fun emitPublicKeyForNFilter(emitter: ObservableEmitter<String>) {
        NetworkChecker.runIfConnected(emitter, PublicKeyForNFilterCall(emitter))
    }

    // ============================================================
    // 12. 보안 로그인 v3
    // ============================================================

    /** 보안 로그인 v3 */
    fun secureLoginV3(reqData: LoginNonceV3ReqData): Observable<SecureLoginData> =
        Observable.create { emitter -> emitSecureLoginV3(reqData, emitter) }

    /**
     * reqData is forwarded whole. Success and failure follow the same routes as in secureLogin, so
     * subscribers of either login method see the same types.
     */
    private fun emitSecureLoginV3(reqData: LoginNonceV3ReqData, emitter: ObservableEmitter<SecureLoginData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.secureLoginV3(reqData, object : OnSecureLoginListener {
                override fun onSuccess(secureLoginData: SecureLoginData?) = emitter.done(secureLoginData)
                override fun onFailure(errorCode: String?, errorMessage: String?, loginResponseData: LoginResponseData?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 13. 푸시 이벤트 목록 조회
    // ============================================================

    /** 푸시 이벤트 목록 조회 */
    fun getPushEventList(page: Int, size: Int): Observable<PageInfoData> =
        Observable.create { emitter -> emitPushEventList(page, size, emitter) }

    /**
     * page and size are stored in the PushEventListCall together with the emitter. This method
     * does not check them, so a value such as 0 or a negative page reaches that call unchanged.
     */
    private fun emitPushEventList(page: Int, size: Int, emitter: ObservableEmitter<PageInfoData>) {
        NetworkChecker.runIfConnected(emitter, PushEventListCall(page, size, emitter))
    }

    // ============================================================
    // 14. FCM 페이로드 전송
    // ============================================================

    /** FCM 페이로드 전송 */
    fun sendFcmPayload(pushData: AffiliateListData): Observable<KonaNotificationData> =
        Observable.create { emitter -> emitSendFcmPayload(pushData, emitter) }

    /**
     * Unlike most wrappers here, this one unpacks its argument: pushData supplies the pushId,
     * rnsMsg and type passed to the SDK.
     */
    private fun emitSendFcmPayload(pushData: AffiliateListData, emitter: ObservableEmitter<KonaNotificationData>) {
        NetworkChecker.runIfConnected(emitter) {
            // The two leading arguments are fixed literals rather than values from pushData. The
            // SDK replies through OnPushListener, and the KonaNotificationData it returns is
            // passed to done.
            KonaPrePay.getInstance().account.sendFcmPayload("", "", pushData.pushId, pushData.rnsMsg, pushData.type, object : OnPushListener {
                override fun onSuccess(data: KonaNotificationData?) = emitter.done(data)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 15. 회원가입 약관 목록 조회
    // ============================================================

    /** 회원가입 약관 목록 조회 */
    fun getRegistrationPolicyList(
        type: Policy.ActionType,
        viewPositionType: String = ""
    ): Observable<List<PolicyData>> =
        Observable.create { emitter -> emitRegistrationPolicyList(type, viewPositionType, emitter) }

    /**
     * The public wrapper defaults viewPositionType to an empty string when the caller omits it,
     * and this helper sends the value unchanged.
     */
    private fun emitRegistrationPolicyList(
        type: Policy.ActionType,
        viewPositionType: String,
        emitter: ObservableEmitter<List<PolicyData>>
    ) {
        NetworkChecker.runIfConnected(emitter) {
            // The SDK receives type.code, not the Policy.ActionType enum itself. For example,
            // getRegistrationPolicyListBySignup passes Policy.ActionType.ALL and an empty
            // viewPositionType, which reach the SDK here as ALL's code and that empty string.
            KonaPrePay.getInstance().account.getRegistrationPolicyList(type.code, viewPositionType, object : OnPolicyRetrieveListener {
                override fun onSuccess(policyDataList: List<PolicyData>?) = emitter.done(policyDataList)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 16. PIN 비밀번호 설정
    // ============================================================

    /** PIN 비밀번호 설정 */
    fun setNewPassword(reqData: ResetPinReqData): Observable<Boolean> =
        Observable.create { emitter -> emitSetNewPassword(reqData, emitter) }

    /**
     * The password data arrives as one ResetPinReqData, whereas requestResetPin above takes the
     * password and auth code separately; both report only success or failure.
     */
    private fun emitSetNewPassword(reqData: ResetPinReqData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.setNewPassword(reqData, taskListener(emitter))
        }
    }

    // ============================================================
    // 17. Pino 문서 처리
    // ============================================================

    /** Pino 문서 처리 */
    fun treatPinoDocument(kaId: String, reqData: TreatBrisaLiaReqData): Observable<TreatBrisaLiaResultData> =
        Observable.create { emitter -> emitTreatPinoDocument(kaId, reqData, emitter) }

    /**
     * kaId and reqData go to the SDK unchanged, and the TreatBrisaLiaResultData it returns is
     * passed to done.
     */
    private fun emitTreatPinoDocument(kaId: String, reqData: TreatBrisaLiaReqData, emitter: ObservableEmitter<TreatBrisaLiaResultData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.treatPinoDocument(kaId, reqData, object : OnTreatPinoDocumentListener {
                override fun onSuccess(treatBrisaLiaResultData: TreatBrisaLiaResultData?) = emitter.done(treatBrisaLiaResultData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 18. 회원가입 정책 목록 조회
    // ============================================================

    /**
     * 회원가입시 사용하는 정책을 조회합니다.
     */
      fun getRegistrationPolicyListBySignup(): Observable<Any> =
        getRegistrationPolicyList(Policy.ActionType.ALL, viewPositionType = "")
            .flatMap { response ->
                val policyList = (response as? List<*>)?.filterIsInstance<PolicyData>() ?: emptyList()
                // A response that is not a List gives an empty list. Elements that are not PolicyData
                // are dropped silently: for example, a response of [PolicyData, PolicyData, String] emits
                // a list of two. The emitted value is a new ArrayList built from the filtered
                // list. Errors from getRegistrationPolicyList pass through flatMap untouched.
                // Because the upstream emits once, this runs once per subscription.
                Observable.just<Any>(ArrayList(policyList))
            }


    // ============================================================
    // 19. Pino 정책 업데이트
    // ============================================================

    /** Pino 정책 업데이트 */
    fun updatePinoPolicy(kaId: String, reqData: PinoPolicyReqData): Observable<Boolean> =
        Observable.create { emitter -> emitUpdatePinoPolicy(kaId, reqData, emitter) }

    /**
     * This call takes the same kaId and PinoPolicyReqData as joinPinoMember, but not the
     * pinoUserId; it reports only success or failure through taskListener.
     */
    private fun emitUpdatePinoPolicy(kaId: String, reqData: PinoPolicyReqData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updatePinoPolicy(kaId, reqData, taskListener(emitter))
        }
    }

    // ============================================================
    // 20. 약관 상세 조회

    private fun emitTermsAndConditionDetail(tcId: String, emitter: ObservableEmitter<PolicyDetailData>) {
        // This helper is declared above its public wrapper getTermsAndConditionDetail, which has
        // no effect in Kotlin; tcId is forwarded unchanged, and the PolicyDetailData result comes
        // back through done.
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getTermsAndConditionDetail(tcId, object : OnPolicyDetailListener {
                override fun onSuccess(policyDetailData: PolicyDetailData?) = emitter.done(policyDetailData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================

    /** 약관 상세 조회 */
    fun getTermsAndConditionDetail(tcId: String): Observable<PolicyDetailData>
        = Observable.create { emitter -> emitTermsAndConditionDetail(tcId, emitter) }



    // ============================================================
    // 21. 실사용자 정보 갱신
    // ============================================================

    /** 실사용자 정보 갱신 */
    fun updateRealUserInfo(registrationData: NiceRegistrationData): Observable<Boolean> =
        Observable.create { emitter -> emitUpdateRealUserInfo(registrationData, emitter) }

    /**
     * registrationData is passed whole as a NiceRegistrationData, and taskListener maps the
     * outcome to the Boolean stream.
     */
    private fun emitUpdateRealUserInfo(registrationData: NiceRegistrationData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateRealUserInfo(registrationData, taskListener(emitter))
        }
    }

    // ============================================================
    // 22. TMS 새 메시지 조회
    // ============================================================

    /** TMS 새 메시지 조회 */
    fun getTmsNewMsg(): Observable<String>
        = Observable.create { emitter -> emitTmsNewMsg(emitter) }

    /**
     * The work is a TmsNewMsgCall that holds only the emitter, and the stream's value type is
     * String.
     */
    private fun emitTmsNewMsg(emitter: ObservableEmitter<String>) {
        NetworkChecker.runIfConnected(emitter, TmsNewMsgCall(emitter))
    }


    // ============================================================
    // 23. 추천인 정보 갱신
    // ============================================================

    /** 추천인 정보 갱신 */
    fun updateRecommender(recommendCode: String, promotionCode: String): Observable<Boolean> =
        Observable.create { emitter -> emitUpdateRecommender(recommendCode, promotionCode, emitter) }

    /**
     * recommendCode and promotionCode are sent in that order. checkRecommendCode below takes the
     * same pair plus a PromotionType and emits verification data instead of a Boolean.
     */
    private fun emitUpdateRecommender(recommendCode: String, promotionCode: String, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateRecommender(recommendCode, promotionCode, taskListener(emitter))
        }
    }

    // ============================================================
    // 24. 사용자 ID 조회 (캐시 우선)
    // ============================================================

    fun getUserId2(): String {
        // If cachedUserId is non-empty, it is returned. Otherwise the method reads
        // getUserInformation2, takes its userId (or an empty string when that is null), stores the
        // result in cachedUserId and returns it. Because takeIf rejects empty values, an empty
        // result is stored but never reused. For example, when cachedUserId holds "" the next call
        // reads the SDK again, while a cached "A1" is returned without touching the SDK. The cache
        // lives on this instance.
        return cachedUserId?.takeIf { it.isNotEmpty() }
            ?: (getUserInformation2().userId ?: "").also { cachedUserId = it }
    }

    // ============================================================
    // 25. 사용자 정보 조회 (동기)
    // ============================================================

    fun getUserInformation2(): UserInfoData {
        // This is a synchronous read of the SDK's userInformation property. When that is null, a
        // new UserInfoData is returned, so callers never get null. They can still get an object
        // whose userId is null, which getUserId2 turns into an empty string.
        return KonaPrePay.getInstance().account.userInformation ?: UserInfoData()
    }

    // ============================================================
    // 26. 약관 갱신 
    // ============================================================

    /** 약관 갱신 */
    fun updateTermsAndConditions(data: TcScriptionData): Observable<Boolean> =
        Observable.create { emitter -> emitUpdateTermsAndConditions(data, emitter) }

    /**
     * data is a single TcScriptionData. updateTermsAndConditionsList below calls the SDK method of
     * the same name with a list of PolicyData instead.
     */
    private fun emitUpdateTermsAndConditions(data: TcScriptionData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateTermsAndConditions(data, taskListener(emitter))
        }
    }

    // ============================================================
    // 27. 서버에서 사용자 정보 조회
    // ============================================================

    /** 서버에서 사용자 정보 조회 */
    fun getUserInfoFromServer(): Observable<UserInfoData> =
        Observable.create { emitter -> emitUserInfoFromServer(emitter) }

    /**
     * Unlike getUserInformation2, this asks the server and emits asynchronously. It does not read
     * or write cachedUserId.
     */
    private fun emitUserInfoFromServer(emitter: ObservableEmitter<UserInfoData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getUserInfoFromServer(object : OnUserInfoListener {
                override fun onSuccess(userInfoData: UserInfoData?) = emitter.done(userInfoData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 28. 약관 리스트 갱신
    // ============================================================

    /** 약관 리스트 갱신 */
    fun updateTermsAndConditionsList(list: List<PolicyData?>): Observable<Boolean> =
        Observable.create { emitter -> emitUpdateTermsAndConditionsList(list, emitter) }

    /**
     * The list is copied into a new ArrayList before the call, so the SDK gets its own ArrayList
     * whatever List type the caller passed. The parameter type allows null elements, and they are
     * copied as they are.
     */
    private fun emitUpdateTermsAndConditionsList(list: List<PolicyData?>, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateTermsAndConditions(ArrayList(list), taskListener(emitter))
        }
    }

    // ============================================================
    // 29. 서버에서 사용자 정보 조회 v3
    // ============================================================

    /** 서버에서 사용자 정보 조회 v3 */
    fun getUserInfoV3FromServer(data: UserInfoV3ReqData? = null): Observable<UserInfoData> =
        Observable.create { emitter -> emitUserInfoV3FromServer(data, emitter) }

    /**
     * data defaults to null in the public method, and that null is passed to the SDK unchanged.
     */
    private fun emitUserInfoV3FromServer(data: UserInfoV3ReqData?, emitter: ObservableEmitter<UserInfoData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getUserInfoV3FromServer(data, object : OnUserInfoListener {
                override fun onSuccess(userInfoData: UserInfoData?) = emitter.done(userInfoData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    /** ASP, Pino 동의 문서 정보 조회 */
    fun getPinoPolicy(kaId: String): Observable<PinoPolicyListData> =
        Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                // getPinoPolicy has no separate emit helper; the usual runIfConnected and
                // done/fail steps are written inline in its Observable.create block.
                KonaPrePay.getInstance().account.getPinoPolicy(kaId, object : OnPinoPolicyListener {
                    override fun onSuccess(pinoPolicyListData: PinoPolicyListData?) = emitter.done(pinoPolicyListData)
                    override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
                })
            }
        }

    // ============================================================
    // 30. Pino 회원 가입 여부 확인
    // ============================================================

    /** Pino 회원 가입 여부 확인 */
    fun checkPinoMember(kaId: String): Observable<PinoMemberData> =
        Observable.create { emitter -> emitCheckPinoMember(kaId, emitter) }

    /**
     * kaId is forwarded, and the PinoMemberData result comes back through done.
     */
    private fun emitCheckPinoMember(kaId: String, emitter: ObservableEmitter<PinoMemberData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.checkPinoMember(kaId, object : OnPinoMemberListener {
                override fun onSuccess(pinoMemberData: PinoMemberData?) = emitter.done(pinoMemberData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 31. 사용자 간편 정보 v3 업데이트
    // ============================================================

    /** 사용자 간편 정보 v3 업데이트 */
    fun updateUserSimpleInfoV3(
        reqData: UserSimpleInfoV3ReqData
    ): Observable<Boolean> = Observable.create { emitter ->
        emitUpdateUserSimpleInfoV3(reqData, emitter)
    }

    /**
     * reqData is passed whole, whereas emitUpdateUserSimpleInfoV3ByKaId below builds its own
     * request object.
     */
    private fun emitUpdateUserSimpleInfoV3(reqData: UserSimpleInfoV3ReqData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateUserSimpleInfoV3(reqData, taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 32. 사용자 간편 정보 v3 업데이트 (KA ID만)
    // ============================================================

    /** 사용자 간편 정보 v3 업데이트 (KA ID만) */
    fun updateUserSimpleInfoV3ByKaId(kaId: String): Observable<Boolean> =
        Observable.create { emitter -> emitUpdateUserSimpleInfoV3ByKaId(kaId, emitter) }

    /**
     * This overload takes only kaId and sends it through the SDK's UserSimpleInfoV3ReqData call,
     * with no onboarding status set.
     */
    private fun emitUpdateUserSimpleInfoV3ByKaId(kaId: String, emitter: ObservableEmitter<Boolean>) {
        // The request object is built inside the block, so each subscription sends a newly made
        // UserSimpleInfoV3ReqData rather than a shared one.
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.updateUserSimpleInfoV3(UserSimpleInfoV3ReqData().also { it.kaId = kaId }, taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 33. 추천인 코드 유효성 확인
    // ============================================================

    /** 추천인 코드 유효성 확인 */
    fun checkRecommendCode(
        recommendCode: String,
        promotionCode: String,
        promotionType: PromotionType
    ): Observable<RecommendCodeVerifyData> =
        Observable.create { emitter ->
            emitCheckRecommendCode(recommendCode, promotionCode, promotionType, emitter)
        }

    /**
     * All three arguments go straight to the SDK. The PromotionType enum is sent as the enum
     * itself, not as a code as in the policy list calls.
     */
    private fun emitCheckRecommendCode(
        recommendCode: String,
        promotionCode: String,
        promotionType: PromotionType,
        emitter: ObservableEmitter<RecommendCodeVerifyData>
    ) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.checkRecommendCode(recommendCode, promotionCode, promotionType, object : OnCheckRecommendCodeListener {
                override fun onSuccess(recommendCodeVerifyData: RecommendCodeVerifyData?) = emitter.done(recommendCodeVerifyData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 34. 비밀번호 포맷 유효성 검증
    // ============================================================

    /** 비밀번호 포맷 유효성 검증 */
    fun getValidatePasswordFormat(
        password: String,
        phoneNumber: String,
        socialNo: String
    ): Observable<Boolean> =
        Observable.create { emitter ->
            emitValidatePasswordFormat(password, phoneNumber, socialNo, emitter)
        }

    private fun emitValidatePasswordFormat(
        password: String,
        phoneNumber: String,
        socialNo: String,
        emitter: ObservableEmitter<Boolean>
    ) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getValidatePasswordFormat(password, taskListener(emitter))
        }
    }

    // ============================================================
    // 35. 사용자 정보 캐시 초기화
    // ============================================================

    /** 사용자 정보 캐시 초기화 */
    fun clearCachedUserId() {
        // After this, the next getUserId2 call finds no cached id and reads the SDK's user
        // information again.
        cachedUserId = null
    }

    // ============================================================
    // 36. 회원 가입 데이터 유효성 검증
    // ============================================================

    /** 회원 가입 데이터 유효성 검증 */
    fun getValidateRegistrationData(loginId: String): Observable<Boolean> =
        Observable.create { emitter -> emitValidateRegistrationData(loginId, emitter) }

    /**
     * Between loginId and the listener, the SDK method takes a second argument, which is passed
     * here as null.
     */
    private fun emitValidateRegistrationData(loginId: String, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getValidateRegistrationData(loginId, null, taskListener(emitter))
        }
    }

    // ============================================================
    // 37. 개인 ID 정보 검증
    // ============================================================

    /** 개인 ID 정보 검증 */
    fun verifyPersonalIdInfo(data: AmlsEddReqData): Observable<PersonalIdentityResultData> =
        Observable.create { emitter -> emitVerifyPersonalIdInfo(data, emitter) }

    /**
     * This takes the same AmlsEddReqData type as requestEddInfo, but it calls
     * verifyPersonalIdentityInfo and emits a PersonalIdentityResultData instead.
     */
    private fun emitVerifyPersonalIdInfo(data: AmlsEddReqData, emitter: ObservableEmitter<PersonalIdentityResultData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.verifyPersonalIdentityInfo(data, object : OnPersonalIdentityListener {
                override fun onSuccess(personalIdentityResultData: PersonalIdentityResultData?) = emitter.done(personalIdentityResultData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 38. Pino 회원 탈퇴
    // ============================================================

    /** Pino 회원 탈퇴 */
    fun deactivatePinoMember(kaId: String): Observable<Boolean> =
        Observable.create { emitter -> emitDeactivatePinoMember(kaId, emitter) }

    /**
     * kaId is forwarded, and the outcome is turned into a Boolean by taskListener.
     */
    private fun emitDeactivatePinoMember(kaId: String, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.deactivatePinoMember(kaId, taskListener(emitter))
        }
    }

    // ============================================================
    // 39. Cnvg 지갑 초기화
    // ============================================================

    /** Cnvg 지갑 초기화 */
    fun initializeCnvgWallet(data: CnvgUserIdData): Observable<CnvgMpaIdData> =
        Observable.create { emitter -> emitInitializeCnvgWallet(data, emitter) }

    /**
     * Its input type, CnvgUserIdData, is what registerCnvgUser emits, and the CnvgMpaIdData it
     * emits is the input type of issueCnvgBasicCard. The class leaves any chaining of these calls
     * to its callers.
     */
    private fun emitInitializeCnvgWallet(data: CnvgUserIdData, emitter: ObservableEmitter<CnvgMpaIdData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.initializeCnvgWallet(data, object : OnCnvgMpaIdListener {
                override fun onSuccess(cnvgMpaIdData: CnvgMpaIdData?) = emitter.done(cnvgMpaIdData)
                // onInternal is sent to fail just like onFailure, so subscribers see both as
                // errors and can tell them apart only by the code and message.
                override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 40. 탈퇴 요청
    // ============================================================

    /** 탈퇴 요청 */
    fun withdraw(): Observable<Boolean> =
        Observable.create { emitter -> emitWithdraw(emitter) }

    /**
     * Takes no argument, and the outcome comes back through taskWithIntlListener.
     */
    private fun emitWithdraw(emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.withdraw(taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 41. CDD 요청
    // ============================================================

    /** CDD 요청 */
    fun executeCdd(data: AmlsCddReqData): Observable<AmlStatusData> =
        Observable.create { emitter -> emitExecuteCdd(data, emitter) }

    /**
     * data is forwarded. OnAmlStatusListener also has onInternal, which goes to fail as it does in
     * initializeCnvgWallet.
     */
    private fun emitExecuteCdd(data: AmlsCddReqData, emitter: ObservableEmitter<AmlStatusData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.executeCdd(data, object : OnAmlStatusListener {
                override fun onSuccess(amlStatusData: AmlStatusData?) = emitter.done(amlStatusData)
                override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 42. AML 대상 여부 조회
    // ============================================================

    /** AML 대상 여부 조회 */
    fun isAmlTarget(): Observable<AmlTargetData> =
        Observable.create { emitter -> emitIsAmlTarget(emitter) }

    /**
     * The public method is named isAmlTarget but calls the SDK's getAmlTarget, and the stream
     * emits the AmlTargetData object rather than a Boolean.
     */
    private fun emitIsAmlTarget(emitter: ObservableEmitter<AmlTargetData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getAmlTarget(object : OnAmlTargetListener {
                override fun onSuccess(amlTargetData: AmlTargetData?) = emitter.done(amlTargetData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 43. EDD 정보 제출 (2단계)
    // ============================================================

    /** EDD 정보 제출 (2단계) */
    private fun executeEdd(data: AmlEddInfoData, filePath: String): Observable<AmlStatusData> =
        Observable.create { emitter -> emitExecuteEdd(data, filePath, emitter) }

    /**
     * This is the private second EDD step, reached only from the public executeEdd overload after
     * requestEddInfo emits. filePath is forwarded to the SDK together with the AmlEddInfoData. If
     * the first step errors, flatMap never calls this, and that error reaches the subscriber
     * directly.
     */
    private fun emitExecuteEdd(data: AmlEddInfoData, filePath: String, emitter: ObservableEmitter<AmlStatusData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.executeEdd(data, filePath, object : OnAmlStatusListener {
                override fun onSuccess(amlStatusData: AmlStatusData?) = emitter.done(amlStatusData)
                override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 44. EDD 요청 (2단계 통합)
    // ============================================================

    /** EDD 요청 (2단계 통합) */
    fun executeEdd(data: AmlsEddReqData, filePath: String): Observable<AmlStatusData> =
        this.requestEddInfo(data)
            .flatMap { this.executeEdd(it as AmlEddInfoData, filePath) }

    // ============================================================
    // 45. Cnvg 기본 카드 발급 요청
    // ============================================================

    /** Cnvg 기본 카드 발급 요청 */
    fun issueCnvgBasicCard(data: CnvgMpaIdData): Observable<Boolean> =
        Observable.create { emitter -> emitIssueCnvgBasicCard(data, emitter) }

    /**
     * Takes the CnvgMpaIdData type that initializeCnvgWallet emits, and the outcome comes back
     * through taskWithIntlListener.
     */
    private fun emitIssueCnvgBasicCard(data: CnvgMpaIdData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.issueCnvgBasicCard(data, taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 46. Pino 회원 가입
    // ============================================================

    /** Pino 회원 가입 */
    fun joinPinoMember(
        kaId: String,
        pinoUserId: String,
        reqData: PinoPolicyReqData
    ): Observable<Boolean> =
        Observable.create { emitter -> emitJoinPinoMember(kaId, pinoUserId, reqData, emitter) }

    /**
     * kaId, pinoUserId and reqData are passed to the SDK in that order, and the result is a
     * Boolean from taskListener.
     */
    private fun emitJoinPinoMember(
        kaId: String,
        pinoUserId: String,
        reqData: PinoPolicyReqData,
        emitter: ObservableEmitter<Boolean>
    ) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.joinPinoMember(kaId, pinoUserId, reqData, taskListener(emitter))
        }
    }

    // ============================================================
    // 47. 회원가입 약관 동의 내역 조회
    // ============================================================

    /** 회원가입 약관 동의 내역 조회 */
    fun getAcceptedRegistrationPolicy(
        type: Policy.ActionType,
        viewPositionType: String = ""
    ): Observable<List<PolicyData>> =
        Observable.create { emitter -> emitAcceptedRegistrationPolicy(type, viewPositionType, emitter) }

    /**
     * Mirrors emitRegistrationPolicyList, sending type.code and viewPositionType, but calls the
     * SDK's getAcceptedRegistrationPolicy.
     */
    private fun emitAcceptedRegistrationPolicy(
        type: Policy.ActionType,
        viewPositionType: String,
        emitter: ObservableEmitter<List<PolicyData>>
    ) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getAcceptedRegistrationPolicy(type.code, viewPositionType, object : OnPolicyRetrieveListener {
                override fun onSuccess(policyDataList: List<PolicyData>?) = emitter.done(policyDataList)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 48. 회원가입 약관 동의 내역 조회 (요청 데이터)
    // ============================================================

    /** 회원가입 약관 동의 내역 조회 (요청 데이터) */
    fun getAcceptedRegistrationPolicy(reqData: PolicyReqData): Observable<List<PolicyData>> =
        Observable.create { emitter -> emitAcceptedRegistrationPolicyByRequest(reqData, emitter) }

    /**
     * Delegates by overload resolution. reqData is a PolicyReqData, so this calls the one-argument
     * getAcceptedRegistrationPolicy above, not the ActionType overload, and it returns that same
     * Observable.
     */
    fun getAcceptedRegistrationPolicyByRequest(reqData: PolicyReqData): Observable<List<PolicyData>> =
        getAcceptedRegistrationPolicy(reqData)

    /**
     * Backs the PolicyReqData overload; it calls the same SDK method name as the ActionType
     * helper, but passes the request object whole.
     */
    private fun emitAcceptedRegistrationPolicyByRequest(reqData: PolicyReqData, emitter: ObservableEmitter<List<PolicyData>>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getAcceptedRegistrationPolicy(reqData, object : OnPolicyRetrieveListener {
                override fun onSuccess(policyDataList: List<PolicyData>?) = emitter.done(policyDataList)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 49. 로그아웃
    // ============================================================

    /** 로그아웃 */
    fun logout(): Observable<Boolean> =
        Observable.create { emitter -> emitLogout(emitter) }

    /**
     * The SDK method called is logOut. This does not touch cachedUserId; only clearCachedUserId
     * resets it.
     */
    private fun emitLogout(emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.logOut(taskListener(emitter))
        }
    }

    // ============================================================
    // 50. 로그인 시간 기록
    // ============================================================

    /** 로그인 시간 기록 */
    fun recordLoginTime(): Observable<Boolean> =
        Observable.create { emitter -> emitRecordLoginTime(emitter) }

    /**
     * Takes no argument, and the outcome is turned into a Boolean by taskListener.
     */
    private fun emitRecordLoginTime(emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.recordLoginTime(taskListener(emitter))
        }
    }

    // ============================================================
    // 51. AML 그룹 정보 조회
    // ============================================================

    /** AML 그룹 정보 조회 */
    fun getAmlGroupInfo(groupCodes: List<String>): Observable<List<AmlGroupInfoData>> =
        Observable.create { emitter -> emitAmlGroupInfo(groupCodes, emitter) }

    /**
     * groupCodes is forwarded as given, and the nullable AmlGroupInfoData list from the SDK goes
     * to done.
     */
    private fun emitAmlGroupInfo(groupCodes: List<String>, emitter: ObservableEmitter<List<AmlGroupInfoData>>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getAmlGroupInfo(groupCodes, object : OnAmlGroupInfoListListener {
                override fun onSuccess(amlInfos: List<AmlGroupInfoData>?) = emitter.done(amlInfos)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 52. Cnvg 사용자 등록
    // ============================================================

    /** Cnvg 사용자 등록 */
    fun registerCnvgUser(reqData: CnvgUserRegistrationReqData): Observable<CnvgUserIdData> =
        Observable.create { emitter -> emitRegisterCnvgUser(reqData, emitter) }

    /**
     * The CnvgUserIdData emitted here is the input type of initializeCnvgWallet. onInternal goes
     * to fail, as in the other Cnvg and AML listeners.
     */
    private fun emitRegisterCnvgUser(reqData: CnvgUserRegistrationReqData, emitter: ObservableEmitter<CnvgUserIdData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.registerCnvgUser(reqData, object : OnCnvgUserIdListener {
                override fun onSuccess(cnvgUserIdData: CnvgUserIdData?) = emitter.done(cnvgUserIdData)
                override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 53. CDD 결과 조회
    // ============================================================

    /** CDD 결과 조회 */
    fun getCddResult(cnvgAspId: String = ""): Observable<CddResultData> =
        Observable.create { emitter -> emitCddResult(cnvgAspId, emitter) }

    /**
     * cnvgAspId defaults to an empty string in the public method, and the helper sends it
     * unchanged.
     */
    private fun emitCddResult(cnvgAspId: String, emitter: ObservableEmitter<CddResultData>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.getCddResult(cnvgAspId, object : OnCddResultListener {
                override fun onSuccess(cddResultData: CddResultData?) = emitter.done(cddResultData)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }
    }

    // ============================================================
    // 54. 회원 가입
    // ============================================================

    /** 회원 가입 */
    fun registerUser(data: UserRegistrationData): Observable<Boolean> =
        Observable.create { emitter -> emitRegisterUser(data, emitter) }

    /**
     * data is passed whole, and the outcome comes back through taskWithIntlListener.
     */
    private fun emitRegisterUser(data: UserRegistrationData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.registerUser(data, taskWithIntlListener(emitter))
        }
    }

    // ============================================================
    // 55. 휴면회원 해제
    // ============================================================

    /** 휴면회원 해제 */
    fun releaseDormancyUser(dormancyInfoData: ReleaseDormancyReqData): Observable<Boolean> =
        Observable.create { emitter -> emitReleaseDormancyUser(dormancyInfoData, emitter) }

    /**
     * The ReleaseDormancyReqData is forwarded unchanged. getDormancyUserInfo above reads
     * dormant-user info by loginId through its own call object.
     */
    private fun emitReleaseDormancyUser(dormancyInfoData: ReleaseDormancyReqData, emitter: ObservableEmitter<Boolean>) {
        NetworkChecker.runIfConnected(emitter) {
            KonaPrePay.getInstance().account.releaseDormancyUser(dormancyInfoData, taskWithIntlListener(emitter))
        }
    }

   /**
    * getInstance builds an instance on the first call while instance is null and returns that same
    * object afterwards. setMock stores a given instance so that later getInstance calls return it.
    * clearMock sets the field back to null, so the next getInstance builds a new RxAccountEx whose
    * cachedUserId starts empty.
    */
   companion object {

        /** 싱글톤 인스턴스 */
        private var instance: RxAccountEx? = null

        /** 기본 인스턴스 반환 */
        @JvmStatic
        fun getInstance(): RxAccountEx {
            // A new RxAccountEx is built only when instance is null; an existing one, whether
            // created here or set by setMock, is kept.
            if (instance == null) {
                instance = RxAccountEx()
            }
            // instance was either already non-null or was assigned just above, so the !! here sees
            // a value.
            return instance!!
        }

        /** Mock 주입 (테스트용) */
        fun setMock(isMock: RxAccountEx): RxAccountEx {
            // The passed object replaces any existing instance, including one getInstance already
            // created; code that kept a reference to the old instance goes on using it.
            instance = isMock
            // Returns the same object that was passed in.
            return instance!!
        }

        /** 테스트 후 인스턴스 reset */
        fun clearMock() {
            // The next getInstance call after this creates a fresh RxAccountEx.
            instance = null
        }
    }



}
