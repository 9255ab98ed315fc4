package com.dorletec.konamoney.util

import service.AccountActionType
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.pelib.PelibWebView
import com.dorletec.konamoney.push.fcm.PushBaseActivity
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.BaseViewActivity
import com.dorletec.konamoney.screen.aml.cdd.CddNationalityActivity
import com.dorletec.konamoney.screen.aml.cdd.CddRejectActivity
import com.dorletec.konamoney.screen.aml.edd.EddActivity
import com.dorletec.konamoney.screen.aml.edd.EddIdCardAuthActivity
import com.dorletec.konamoney.screen.aml.edd.EddOcrActivity
import com.dorletec.konamoney.screen.aml.edd.EddOcrRecognizeActivity
import com.dorletec.konamoney.screen.benefit.BenefitDetailActivity
import com.dorletec.konamoney.screen.certification.CertificationActivity
import com.dorletec.konamoney.screen.certification.KGInicisActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayCompleteActivity
import com.dorletec.konamoney.screen.main.MainSetCashActivity
import com.dorletec.konamoney.screen.main.MarketingPolicyActivity
import com.dorletec.konamoney.screen.mainop.MainOpTermsConsentActivity
import com.dorletec.konamoney.screen.pay.OnlinePaySelectCardActivity
import com.dorletec.konamoney.screen.pay.payqr.EmvQrCompleteActivity
import com.dorletec.konamoney.screen.pino.PinoAuthPwActivity
import com.dorletec.konamoney.screen.pino.PinoConsentActivity
import com.dorletec.konamoney.screen.pino.PinoGateActivity
import com.dorletec.konamoney.screen.placediscount.delivery.PickUpMapActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.SpecialDiscountBenefitListActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailActivity
import com.dorletec.konamoney.screen.transfer.TransferActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountOthersActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountSelfActivity
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import app.pay.model.PayResultData
import app.pay.model.RemotePayMerchantData
import app.transfer.TransferData
import transferpage.PageSubType
import transferpage.PageType

object ActivityUtil {
    /** 카드 거래내역 */
    fun openCardBalanceHistory(activity: Activity, cardList: Int) {
        // Opens the card-balance history with request code 3006. openBcBuyingAgent and
        // openBenefitDetailLink use the same code, so a result handler can't tell them apart by
        // code alone.
        openTransfer(activity, PageType.TRANSFER_HISTORY, PageSubType.CARD_BALANE, integer = 3006)
    }

    fun openTransferWithCard(activity: Activity, prepaidCardDetailInfoDataList: PrepaidCardDetailInfoData?) {
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { setSelectedData(prepaidCardDetailInfoDataList) })
    }

    fun startEdd(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, niceRegistrationData: NiceRegistrationData?, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is EddActivity) return // EddActivity중복생성 무시
        val intent = Intent(activity, EddActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
        niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", it) }
        // CLEAR_TOP with SINGLE_TOP reuses an EddActivity already in the stack and delivers this
        // intent to its onNewIntent. Without these flags a second instance would be created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            // startEddOcr uses the same request code 111000, so a handler can't tell these two
            // results apart by code alone.
            activity.startActivityForResult(intent, 111000)
        }
    }

    /**
     * 보험>약관동의 화면 이동
     * 마케팅/보험 약관 동의 페이지로 이동함
     *
     * @param activity
     */
    fun startTermsConsent(activity: Activity, serviceCode: String?, type: ServiceRequestType) {
        val intent = Intent(activity, MainOpTermsConsentActivity::class.java)
        intent.putExtra("INTENT_TERMS_CONSENT_TYPE", type)
        // A null serviceCode is stored as a null extra, not left out.
        intent.putExtra("INTENT_TERMS_CONSENT_SERVICE_CODE", serviceCode)
        activity.startActivityForResult(intent, 3601)
    }

    fun startOnlinePaySelectCard(activity: Activity, rpgPurchaseData: RPGPurchaseData, par: String) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (ActivityUtil.isRunningActivityInstance(OnlinePaySelectCardActivity::class.java)) return // 이미 생성됨

        val intent = Intent(activity, OnlinePaySelectCardActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PURCHASE_DATA", rpgPurchaseData)
        intent.putExtra("card_par", par)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 1072)
    }

    /** 카드 거래내역 */
    fun openCardBalanceHistoryDefault(activity: Activity) {
        openTransfer(activity, PageType.TRANSFER_HISTORY, PageSubType.CARD_BALANE, integer = 1095)
    }

    fun openTransferWithCardAndCode(activity: Activity, prepaidCardDetailInfoDataList: PrepaidCardDetailInfoData?, code: Int) {
        // The code is passed as the request code, so the result of TransferActivity comes back
        // with the caller's own value.
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { setSelectedData(prepaidCardDetailInfoDataList) }, integer = code)
    }


    fun openBenefitDetail(activity: Activity, discount_list_json: String?, position: Int, prefix: String?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        // 로그인 상태라면 네이티브 페이지로 이동하고, 아니면 로그인 화면으로 이동한다
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is BcBuyingAgentBenefitDetailActivity) return //이미 생성됨
            val intent = Intent(activity, BcBuyingAgentBenefitDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("intent_benefit_discount_list_json", discount_list_json)
            intent.putExtra("intent_benefit_discount_list_position", position)
            intent.putExtra("intent_benefit_prefix", prefix)
            activity.startActivity(intent)
        }
        else {
            openLoginMain2(activity)
        }
    }

    /**
     * CddNationalityActivity
     */
    fun startCddNationality(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is CddNationalityActivity) return // 중복생성 무시

        val intent = Intent(activity, CddNationalityActivity::class.java)
        // SINGLE_TOP without CLEAR_TOP only reuses an instance that is already on top. Screens
        // above an older instance stay.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, 3012)
        }
    }

    fun startEddIdCardAuth(activity: Activity, fromScreen: StartScreenType, recogType: Int) {
        val intent = Intent(activity, EddIdCardAuthActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("recog_type", recogType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The result of EddIdCardAuthActivity is forwarded to whoever started the calling
        // activity. That only works because this uses startActivity and not
        // startActivityForResult.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        activity.startActivity(intent)
    }

    /**
     * 메인>충전관리
     * 충전금액 설정 화면
     *
     * @param activity
     */
    fun startMainSetCash(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is MainSetCashActivity) return // 중복생성 무시
        val intent = Intent(activity, MainSetCashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        // Without a launcher this uses startActivity, so no result comes back. With a launcher,
        // the result comes back through the launcher.
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * 약관 정책 보기
     *
     * @param activity
     */
    fun openPolicyWebView(activity: Activity, url: String, isSettingPolicyStatus: Boolean?, polData: PolicyData?, listAllPolicy: List<PolicyData>) {

        val i = Intent(activity, PelibWebView::class.java)
        i.putExtra("URL", url)
        // A nullable Boolean is stored as a boxed value or as null. A null entry makes
        // getBooleanExtra return its default.
        i.putExtra("intent_setting_policy_status", isSettingPolicyStatus)
        i.putExtra("POLICY_1", polData)
        // The list is copied into an ArrayList because putExtra takes no plain List. ArrayList is
        // Serializable, so it fits the Serializable overload.
        i.putExtra("PHISHING_POLICY_LIST", ArrayList(listAllPolicy))

        activity.startActivityForResult(i, 5006)
    }

    const val MIN_MILL_SEC_BETWEEN_ACTIONS = 900 // 모든 전송요청 최소 간격
    @JvmField
    var lastActionTime: Long = 0
    /**
     * Throttle state is one shared timestamp for every caller, so a tap on any guarded action
     * blocks all other guarded actions for the next 900 ms, not just repeats of the same one.
     */
    fun isClickTooFast(): Boolean {
        val now = System.currentTimeMillis()
        // If the clock moved backwards, the stored time would lie in the future and block every
        // action. Resetting it to 0 lets the next call pass.
        if (System.currentTimeMillis() < lastActionTime) lastActionTime = 0
        // The boundary counts as too fast. With the last action at 10000, calls at 10900 and
        // earlier are rejected and 10901 passes. The timestamp moves only on a pass, so rapid taps
        // can't keep extending the block.
        val tooFast = now - lastActionTime <= MIN_MILL_SEC_BETWEEN_ACTIONS
        if (!tooFast) lastActionTime = now

        return tooFast
    }

    fun openTransfer(
        activity: Activity,
        transferPageType: PageType,
        transferSubPageType: PageSubType = PageSubType.NONE,
        transferData: TransferData = TransferData(),
        integer: Int? = null,
    ) {
        // A non-null value is used as the request code and the result comes back to the activity.
        // Null starts TransferActivity without expecting any result.
        if (integer != null) {
            val intent = Intent(activity, TransferActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("TRANSFER_PAGE_TYPE", transferPageType)
            intent.putExtra("TRANSFER_SUB_PAGE_TYPE", transferSubPageType)
            intent.putExtraIfNotNull("TRANSFER_DATA", transferData)
            activity.startActivityForResult(intent, integer)
        } else {
            val intent = Intent(activity, TransferActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("TRANSFER_PAGE_TYPE", transferPageType)
            intent.putExtra("TRANSFER_SUB_PAGE_TYPE", transferSubPageType)
            intent.putExtraIfNotNull("TRANSFER_DATA", transferData)
            activity.startActivity(intent)
        }
    }

    /**
     * CddRejectActivity
     *
     * CDD 거절 화면 이동
     */
    fun startCddReject(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is CddRejectActivity) return // 중복생성 무시

        val intent = Intent(activity, CddRejectActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, 110016)
        }
    }


    /** EDD OCR 촬영 */
    fun startEddOcr(activity: Activity, fromScreen: StartScreenType, recogType: Int, isGoHome: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is EddOcrActivity) return // EddOcrActivity중복생성 무시

        val intent = Intent(activity, EddOcrActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("recog_type", recogType)

        // In the go-home path the launcher is ignored. FORWARD_RESULT sends the OCR result on to
        // the caller's caller, and CLEAR_TOP drops any screens stacked above an existing
        // EddOcrActivity.
        if (isGoHome) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

            activity.startActivity(intent)
        } else {
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivityForResult(intent, 111000)
            }
        }
    }

    /**
     * 제휴>픽업존리스트>지도
     *
     * 픽업존 자세히 보기
     * @param activity : 액티비티
     * @param listMerchant : 매장보기 리스트
     */
    fun openPickUpMap(activity: Activity, listMerchant: List<*>?, resUrl: String?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() is PickUpMapActivity) {
            return // 이미 실행된 상태
        }

        val i = Intent(activity, PickUpMapActivity::class.java)
        // This is copied into an ArrayList so it can go through the Serializable putExtra
        // overload. A null list adds no extra at all, while resUrl is always put, even when it is
        // null.
        listMerchant?.also { i.putExtra("delivery_data_merchant", ArrayList(it)) }
        i.putExtra("delivery_data_merchant_res_url", resUrl)
        activity.startActivity(i)
    }

    fun openTransferWithParam(activity: Activity, par: String) {
        // With an empty par the TransferData has nothing preselected, and the screen still opens
        // with request code 1091.
        val transferData = if (par.isNotEmpty()) {
            TransferData().apply { setSelectedPar(par) }
        } else {
            TransferData()
        }
        openTransfer(activity, PageType.TRANSFER, transferData = transferData, integer = 1091)
    }

    /** 계좌/카드 이체하기 */
    fun openTransferWithFlag(activity: Activity, moreExpired: Boolean) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }

        // There is no request code, so the transfer screen opens without returning a result.
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { setMoreExpired(moreExpired) })
    }

    /**
     * 상품>구매대행
     *
     * @param activity : 액티비티
     * @param product_id : 구매상품아이디
     * @return 화면을 열었으면 true
     */
    fun openBcBuyingAgent(activity: Activity, product_id: String?): Boolean {
        // TextUtils.isEmpty is true for both null and "". Neither opens the screen, and false
        // tells the caller nothing was shown.
        if (TextUtils.isEmpty(product_id)) {
            return false
        }

        val intent = Intent(activity, BcBuyingAgentActivity::class.java)
        intent.putExtra("product_id", product_id)
        activity.startActivityForResult(intent, 3006)
        return true
    }

    /**
     * CDD 거절 화면이 이미 실행 중이면 결과로 돌려주고, 아니면 화면을 연다
     * */
    fun returnOrStartCddReject(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, isChangeUserInfo: Boolean, niceRegistrationData: NiceRegistrationData?) {
        // This returns when CddRejectActivity is the running screen, so the branches below run
        // only while some other screen is on top.
        if (KonaApplication.getRunningActivity() is CddRejectActivity) return // 중복생성 무시

        // Here only the result is set. It reaches the caller's caller only once the calling
        // activity finishes, so the caller has to finish itself after this call.
        if (CddRejectActivity.isRejectRunning()) {
            val intent = Intent()
            intent.putExtra("intent_aml_complete", false)
            cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
            intent.putExtra("intent_aml_change_user_info", isChangeUserInfo)
            niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", niceRegistrationData) }
            activity.setResult(Activity.RESULT_OK, intent)
        } else {
            val intent = Intent(activity, CddRejectActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("intent_from_screen", fromScreen)
            cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
            intent.putExtra("intent_aml_change_user_info", isChangeUserInfo)
            niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", it) }
            // With FORWARD_RESULT, CddRejectActivity's result goes to whoever started the calling
            // activity, not to the caller. The caller is expected to finish and let the result
            // pass through.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
        }
    }

    fun openPinoAuthPw(activity: Activity, comType: AccountActionType) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, PinoAuthPwActivity::class.java)
        intent.putExtra("INTENT_PINO_COME_TYPE", comType)
        activity.startActivity(intent)
    }

    fun startCertification(activity: Activity, niceMode: NiceMode, isChangeDevice: Boolean?) {
        val intent: Intent
        // Both screens get the same extras and request code 1003, so one result handler serves
        // either choice.
        if (DeviceUtil.useKgInicis()) {
            intent = Intent(activity, KGInicisActivity::class.java)
        } else {
            intent = Intent(activity, CertificationActivity::class.java)
        }
        intent.putExtra("PARAM_MODE", niceMode)
        intent.putExtra("INTENT_IS_CHANGE_DEVICE", isChangeDevice)
        activity.startActivityForResult(intent, 1003)
    }

    /** EDD OCR 인식 화면 */
    fun startEddOcrRecognize(activity: Activity, fromScreen: StartScreenType, recogType: Int, roi: Rect?) {
        if (KonaApplication.getRunningActivity() is EddOcrRecognizeActivity) return // EddOcrRecognizeActivity중복생성 무시

        val intent = Intent(activity, EddOcrRecognizeActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("picture_roi", roi)
        intent.putExtra("recog_type", recogType)
        // The result is forwarded past the calling activity to its own caller, the same chain as
        // EddIdCardAuth and EddOcr.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    fun openPinoConsent(activity: Activity, pinoMemberData: PinoMemberData) {
        val intent = Intent(activity, PinoConsentActivity::class.java)
        intent.putExtra("INTENT_PINO_MEMBER_DARA", pinoMemberData)
        activity.startActivity(intent)
    }

    fun runActivityCleanup(activity: Activity?) {
        // Only the first matching type is handled. A null activity, or one of any other type,
        // matches nothing and is left as is.
        if (activity is BaseActivity) {
            activity.dismissSplashDialog()
        } else if (activity is BaseExActivity) {
            activity.dismissSplashDialog()
        } else if (activity is BaseTracerActivity) {
            activity.dismissSplashDialog()
        } else if (activity is BaseViewActivity) {
            activity.dismissSplashDialog()
        } else if (activity is PushBaseActivity) {
            // PushBaseActivity exposes dismissSplash rather than dismissSplashDialog.
            activity.dismissSplash()
        }
    }

    /**
     * 개별 혜택 자세히
     *
     * @param activity : 액티비티
     * @param link_data : 혜택 전체
     */
    fun openBenefitDetailLink(activity: Activity, link_data: String?) {
        val intent = Intent(activity, BenefitDetailActivity::class.java)
        intent.putExtra("link_data", link_data)
        activity.startActivityForResult(intent, 3006)
    }

    fun openMarketingPolicy(activity: Activity, title: String, url: String) {
        val intent = Intent(activity, MarketingPolicyActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        activity.startActivityForResult(intent, 1046)
    }

    /**
     * 개인정보취급방침 변경 공지
     *
     * @param activity
     * @param isPolicyUpdate
     */
    fun openPinoPolicyUpdate(activity: Activity, isPolicyUpdate: Boolean) {
        val intent = Intent(activity, PinoConsentActivity::class.java)
        intent.putExtra("INTENT_PINO_IS_POLICY_UPDATE", isPolicyUpdate)
        activity.startActivityForResult(intent, 6002)
    }

    /**
     * QR 원격결제
     *
     * @param activity
     */
    fun startRemotePay(activity: Activity, merchantData: RemotePayMerchantData, par: String, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is RemotePayActivity) return // 중복생성 무시

        val intent = Intent(activity, RemotePayActivity::class.java)
        intent.putExtra("remote_pay_merchant_data", merchantData)
        intent.putExtra("param_par", par)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Without a launcher no result is returned, unlike startEdd and startCddReject, which fall
        // back to startActivityForResult.
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * 기타 금액 입력
     *
     * @param activity
     */
    fun openTransferAmountOthers(activity: Activity, fromData: TransferData, resultLauncher: ActivityResultLauncher<Intent>) {
        // This needs a launcher and has no request-code path. It returns quietly if the amount
        // screen already has an instance.
        if (ActivityUtil.isRunningActivityInstance(TransferAmountOthersActivity::class.java)) return

        val intent = Intent(activity, TransferAmountOthersActivity::class.java)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_DATA", fromData)
        resultLauncher.launch(intent)
    }

    /**
     * 특별가 혜택 리스트 화면 이동
     *
     * @param activity
     * @param ka_id
     */
    fun openSpecialDiscountBenefitList(activity: Activity, ka_id: String, is_skip_category: Boolean) {

        if (ActivityUtil.isClickTooFast()) {
            return
        }

        if (KonaApplication.getRunningActivity() is SpecialDiscountBenefitListActivity) return

        val intent = Intent(activity, SpecialDiscountBenefitListActivity::class.java)
        intent.putExtra("KA_ID", ka_id)
        intent.putExtra("IS_SKIP_CATEGORY", is_skip_category)
        activity.startActivity(intent)
    }

    fun startCertificationDirect(activity: Activity, niceMode: NiceMode, isChangeDevice: Boolean?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        // This always uses CertificationActivity, whatever DeviceUtil.useKgInicis() says.
        val intent = Intent(activity, CertificationActivity::class.java)
        intent.putExtra("PARAM_MODE", niceMode)
        intent.putExtra("INTENT_IS_CHANGE_DEVICE", isChangeDevice)
        activity.startActivityForResult(intent, 1003)
    }

    fun openPinoGate(activity: Activity, link_kaid: String?) {
        val intent = Intent(activity, PinoGateActivity::class.java)
        intent.putExtra("link_kaid", link_kaid)
        activity.startActivity(intent)
    }

    /**
     * QR온라인 결제 결과
     *
     * @param activity
     * @param mechantName
     * @param payData
     */
    fun openRemotePayComplete(activity: Activity, mechantName: String?, payData: PayResultData?) {
        if (KonaApplication.getRunningActivity() is EmvQrCompleteActivity) return

        val intent = Intent(activity, RemotePayCompleteActivity::class.java)
        intent.putExtra("intent_emvqr_merchat_name", mechantName)
        intent.putExtra("intent_emvqr_result_data", payData)
        activity.startActivity(intent)
    }

    /**
     * 이체 주계좌 설정 & 금액입력
     *
     * @param activity
     */
    fun openTransferAmountSelf(activity: Activity, from_card: PrepaidCardDetailInfoData, to_card: PrepaidCardDetailInfoData) {

        if (ActivityUtil.isClickTooFast()) {
            return
        }

        val intent = Intent(activity, TransferAmountSelfActivity::class.java)
        intent.putExtra("switch_from_card", from_card)
        intent.putExtra("switch_to_card", to_card)
        activity.startActivityForResult(intent, 4058)
    }
}
