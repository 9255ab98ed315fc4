package com.dorletec.konamoney.screen.mainop

import android.Manifest
import com.dorletec.konamoney.BuildConfig
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BalanceTransferExpiredCardData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import app.binding.FragmentMainOpHomeBinding

/**
 * Home screen of the main tab. It routes each card action from the view to a screen, an alert or a
 * presenter call, using the currently selected card.
 */
class MainOpHomeFragment :
    BaseFragment<FragmentMainOpHomeBinding>(),
    MainOpHomeContract.View {

    //결제 팝업 진행 중 여부
    private var alertShowing = false

    //선택된 카드
    private lateinit var selectCard: PrepaidCardDetailInfoData
    private var hasLoaded = false

    private var dataLoaded: Boolean = false

    private var currentPosition = 0

    private lateinit var aspInfoData: AspInfoData

    //페이백혜택
    private var pointBenefitInfos: PointBenefitInfosData? = null

    private var hasShownNotice = false

    private lateinit var mainView: MainOpContract.View

    private var paymentDialog: MainPaymentDialog? = null

    private lateinit var userSummaryInfoData: UserSummaryInfoData
    private var userOnboarding: UserOnboardingData? = null

    var cachedPar: String = ""
    var cachedCardPar: String = ""

    /**
     * Built on first access only, not when the fragment is created.
     */
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * Unlike daIntegrationManager, this is a Lazy object rather than a delegate, so callers read
     * cashBackManager.value. That first read calls requireActivity() and must happen while the
     * fragment is attached.
     */
    val cashBackManager = lazy {
        CashBackManager(requireActivity(), BuildConfig.DA_SNS_KEY)
    }

    /*  카드 기능 이벤트 처리 */
    override fun actionCardEvent(
        type: CardFunction,
        data: PrepaidCardDetailInfoData?,
        selectCardPar: String,
        selectCnvgCardPar: String,
        isCnvgCard: Boolean
    ) {
        // Every card action is ignored until hasShownNotice is set, so taps made before the notice
        // step do nothing.
        if (!hasShownNotice) return
        // A null data keeps the previously selected card. Branches below read selectCard, so an
        // earlier call must have set it.
        if (data != null) selectCard = data

        when (type) {
            //개통하기
            CardFunction.APPLY, CardFunction.ADD_APPLY -> {
                //사전 정보 데이터 담기
                var data = WelcomeCardData()
                data.kaId = ""
                ActivityUtil.openWelcomeCardSelectNotSelected(getHostActivity(), data)
            }
            //충전하기
            CardFunction.RECHARGE -> {
                // Two separate checks with two alerts. The card must allow personal recharge, and
                // it must also be ACTIVE. A rechargeable card that is not active gets alert 733,
                // not 211.
                if (selectCard.isPersonalRechargeable) {
                    if (selectCard.displayCardStatus == CardStatus.ACTIVE) {
                        ActivityUtil.openRechargeScreen(
                            getHostActivity(),
                            selectCard,
                            null,
                            true
                        )
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert1_733_title),
                            getString(R.string.alert1_733_message)
                        )
                    }
                } else {
                    mainView.showAlert(
                        getString(R.string.alert1_211_title),
                        getString(R.string.alert1_211_message)
                    )
                }
            }
            CardFunction.CNVG_RECHARGE -> {
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                // String.format inserts the cnvg par as-is. It is not URL-encoded here.
                val url = String.format(
                    "https://card.example/cardx/charge?aspId=000140000000000&par=%s&isRenewal=true&toolbar=false",
                    selectCard.cnvgCardInfo.par
                )
                ActivityUtil.openWebView(getHostActivity(), url)
            }
            //이용내역 리스트 바로가기
            CardFunction.CARD_HISTORY -> {
                var mainTabReqData = MainTabReqData()
                mainTabReqData.tabType = TabType.MY_WALLET
                mainTabReqData.par = selectCard.par
                mainTabReqData.myCardTabType = CardOperationType.USAGE

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            CardFunction.CNVG_CARD_HISTORY -> {
                var mainTabReqData = MainTabReqData()
                mainTabReqData.tabType = TabType.MY_WALLET
                // Differs from CARD_HISTORY only by isCnvg = true. The par is still
                // selectCard.par, not the cnvg card's par.
                mainTabReqData.par = selectCard.par
                mainTabReqData.myCardTabType = CardOperationType.USAGE
                mainTabReqData.isCnvg = true

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            CardFunction.CNVG_CARD_USE_AMOUNT -> {
                ActivityUtil.openAutomaticUseAmount(getHostActivity(), selectCard, true)
            }
            CardFunction.CARD_USE_AMOUNT -> {
                ActivityUtil.openAutomaticUseAmount(getHostActivity(), selectCard)
            }
            //발권하기(발급)
            CardFunction.REGISTER -> {
                openCardRegister()
            }
            //발권하기(온보딩)
            CardFunction.REGISTER_ONBOARDING -> {
                openCardRegister(true)
            }
            //카드 설정
            CardFunction.SETTING -> {
                val mainTabReqData = MainTabReqData()
                mainTabReqData.tabType = TabType.MY_WALLET
                mainTabReqData.par = selectCard.par

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            //카드 설정
            CardFunction.CNVG_SETTING -> {
                val mainTabReqData = MainTabReqData()
                mainTabReqData.tabType = TabType.MY_WALLET
                // Same as SETTING apart from isCnvg = true.
                mainTabReqData.par = selectCard.par
                mainTabReqData.isCnvg = true

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            //카드삭제
            CardFunction.CARD_DELETE -> {
                // The home data is refreshed only in the removal callback.
                getPresenter().removeTalvaRix(selectCard) {
                    updateData()
                }
            }
            //만료 연장하기
            CardFunction.EXPIRED_EXTENSION -> {
                // Checked in order: an extendable card opens consent, otherwise a reissuable card
                // opens the notice, otherwise a choice alert is shown.
                if (userSummaryInfoData.notifyInfo.isHaveExtendableCard) {
                    getPresenter().getExpandableCardList {
                        ActivityUtil.openExtendConsent(getHostActivity(), it)
                    }
                } else {
                    if (userSummaryInfoData.notifyInfo.isHaveReIssuableCard) {
                        ActivityUtil.openCardReissueExpiryNotice(getHostActivity())
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert2_240_title),
                            getString(R.string.alert2_240_message_op, EnvAccess.envValue),
                            getString(R.string.alert2_240_negative), getString(
                                R.string.alert2_240_positive
                            ), object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    ActivityUtil.openScreenWithType(
                                        getHostActivity(),
                                        4,
                                        ""
                                    )
                                }

                                override fun onNegative() {
                                    // Today's date is saved under this key before setNotice()
                                    // runs, so setNotice() sees the updated value.
                                    SharedPrefsManager.saveString(
                                        getHostActivity(),
                                        "name.main",
                                        "key.main.expired.extension",
                                        KonaDateUtil.getToday()
                                    )
                                    setNotice()
                                }
                            })
                    }
                }
            }
            //만료 카드 잔액이관하기
            CardFunction.EXPIRED_BALANCE_TRANSFER -> {
                val balanceTransferExpiredCardList: List<BalanceTransferExpiredCardData> =
                    userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList
                //카드 분기 처리
                if (userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.size == 1) {
                    getPresenter().getPrepaidCardDetailList { cardList ->
                        ActivityUtil.openBalanceResidueNotice(
                            getHostActivity(),
                            cardList,
                            balanceTransferExpiredCardList
                        )
                    }
                } else {
                    ActivityUtil.openTransferWithFlag(getHostActivity(), userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.size > 0)
                }
            }
            //만료 카드 잔액이관 및 재발급 처리
            CardFunction.EXPIRED_BALANCE_TRANSFER_AND_REISSUE -> {
                // Only UNKNOWN and EXPIRED lead anywhere. Every other reissue status leaves this
                // action without effect.
                val status = CardInfoManager.getInstance().getReissueStatus(selectCard)
                when (status) {
                    //재발급이 언노운일때
                    ReissueStatus.UNKNOWN -> {
                        //발급인 경우
                        if (selectCard.reissuanceYn == YnStatus.N) {
                            // reissuanceYn N shows the contact alert and refreshes once it is
                            // closed. Any other value opens the expiry notice for this card's par.
                            val enValue = EnvAccess.envValue
                            mainView.showAlert(
                                getString(R.string.alert1_777_title),
                                getString(
                                    R.string.alert1_777_message,
                                    enValue,
                                    aspInfoData.contactNum
                                )
                            ) {
                                updateData()
                            }
                        } else {
                            ActivityUtil.openCardReissueExpiryNotice(getHostActivity(), selectCard.par)
                        }
                    }
                    //재발급 만료
                    ReissueStatus.EXPIRED -> {
                        //수령방법이 퍼스널인경우
                        if (selectCard.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                            // 배송완료
                            if (selectCard.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                                val defaultReceiverName =
                                    getString(R.string.alert2_214_message_receiver_default)
                                var reissueReceiverName =
                                    selectCard.reissueReceiverName ?: ""
                                // The apply number and pre-issued flag are copied before the
                                // dialog opens. The positive callback then uses this card's values
                                // even if a later event replaces selectCard.
                                val cardApplyNo =
                                    selectCard.reissuedCardApplyNo

                                val isDigitalPreIssued = selectCard.isDigitalPreIssued
                                // Three cases for the receiver text. An empty name uses the
                                // generic message, the default receiver label is shown unmasked,
                                // and any other name is masked through MaskingUtil.
                                if (reissueReceiverName.isEmpty()) {
                                    reissueReceiverName =
                                        getString(R.string.alert2_215_message_2)
                                } else if (reissueReceiverName == defaultReceiverName) {
                                    reissueReceiverName = getString(
                                        R.string.alert2_215_message,
                                        defaultReceiverName
                                    )
                                } else {
                                    reissueReceiverName = getString(
                                        R.string.alert2_215_message,
                                        MaskingUtil.maskName(reissueReceiverName)
                                    )
                                }

                                mainView.showAlert(
                                    getString(R.string.alert2_215_title),
                                    reissueReceiverName,
                                    getString(R.string.alert2_215_negative),
                                    getString(R.string.alert2_215_positive),
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getCardApplyNo(cardApplyNo, isDigitalPreIssued)
                                        }

                                        // Declining only closes the dialog.
                                        override fun onNegative() {
                                        }
                                    })
                            }
                            else {
                                ActivityUtil.openIssuanceStatus(getHostActivity())
                            }
                        } else {
                            //개통하러가기
                            openCardRegister()
                        }
                    }
                    else -> {}
                }
            }
            //카드설정 with 만료 연장
            CardFunction.SETTING_AND_EXPIRED_EXTENSION -> {
                getPresenter().getExpandableCardList {
                    // An empty extendable list falls back to the wallet tab for this card. A
                    // non-empty list opens extension consent.
                    if (it.isEmpty()) {
                        ActivityUtil.openMyWalletTab(
                            getHostActivity(),
                            selectCard.par,
                            cardList.size
                        )
                    } else {
                        ActivityUtil.openExtendConsent(getHostActivity(), it)
                    }
                }
            }
            //카드 연장하기 해당 팝업 띄우기
            CardFunction.CARD_EXTENSION -> {
                getPresenter().getExpandableCardList { entity ->
                    ActivityUtil.openExtendConsent(getHostActivity(), entity)
                }
            }
            //카드 재발급수령 기한 상세 안내
            CardFunction.CARD_REISSUE_EXPIRY_DATE -> {
                ActivityUtil.openCardReissueExpiryNotice(getHostActivity())
            }
            //분실신고
            CardFunction.REPORT_LOST -> {
                ActivityUtil.startReportLostMain(getHostActivity())
            }
            CardFunction.CNVG_REPORT_LOST -> {
                ActivityUtil.openCnvgReportLost(getHostActivity())
            }
            CardFunction.CNVG_REPORT_LOST_NOTICE -> {
                mainView.showAlert(
                    getString(R.string.alert1_912_title),
                    getString(
                        R.string.alert1_912_message,
                        selectCard.cnvgCardInfo.displayServiceName
                    )
                )
            }
            //분실신고 해제
            CardFunction.REPORT_LOST_CANCEL -> {
                // Same flow as CNVG_REPORT_LOST_CANCEL, which passes true as the second argument.
                getPresenter().cancelCardLoss(selectCard) {
                    mainView.showAlert(
                        getString(R.string.alert1_405_title),
                        getString(R.string.alert1_405_message)
                    ) {
                        // The home data is refreshed only after the user closes the confirmation
                        // alert.
                        updateData()
                    }
                }
            }
            CardFunction.CNVG_REPORT_LOST_CANCEL -> {
                getPresenter().cancelCardLoss(selectCard, true) {
                    mainView.showAlert(
                        getString(R.string.alert1_405_title),
                        getString(R.string.alert1_405_message)
                    ) {
                        updateData()
                    }
                }
            }
            //재발급 요청
            CardFunction.REISSUE_REQUEST -> {
                getPresenter().getReissuableCardList(selectCard.par) {
                    // The first entry with status CARDLOSS is used. With no match, no state
                    // changes and nothing is shown.
                    it.firstOrNull {
                        it.cardLossStatus == "CARDLOSS"
                    }?.let {
                        //상태
                        cardLoss = it
                        //재발급 요청
                        showCardLoss(selectCard, it)
                    }
                }
            }
            //주소 변경
            CardFunction.REISSUE_ADDRESS_CHANGE -> {
                getPresenter().getReissuableCardList(selectCard.par) {
                    it.firstOrNull {
                        // Only an entry in REISSUE_PROCESSING opens the address change. The user
                        // info is loaded before the screen opens.
                        it.cardLossStatus == "REISSUE_PROCESSING"
                    }?.let { lossData ->
                        cardLoss = lossData
                        userInfoPresenter.getUserInfoData { userInfo ->
                            ActivityUtil.openReissueAddressChange(getHostActivity(), userInfo, lossData)
                        }
                    }
                }
            }
            //카드수령방법 변경
            CardFunction.REISSUE_REGISTER -> {
                // An empty selectCardPar falls back to the selected card's par.
                val par = selectCardPar.ifEmpty {
                    selectCard.par
                }
                // Any of the three delivery states matches. The request screen opens only when
                // that entry carries delivery info. A matching entry is still stored in cardLoss
                // when the screen does not open.
                getPresenter().getReissuableCardList(par) { it ->
                    it.firstOrNull { param ->
                        param.cardLossStatus == "REISSUE_PROCESSING" || param.cardLossStatus == "SEND_START" || param.cardLossStatus == "SEND_RETURN"
                    }?.let { lossData ->
                        cardLoss = lossData
                        if (lossData.reissuanceDeliveryInfoData != null) {
                            openCardRequestScreen()
                        }
                    }
                }
            }
            //발급진행상태
            CardFunction.ISSUANCE_STATUS -> {
                ActivityUtil.openIssuanceStatus(getHostActivity())
            }
            //결제하기
            CardFunction.PAYMENT -> {
                FirebaseAnalyticsUtil.logEventScreenView("popup_payment_choice")
                // alertShowing stays true while the payment sheet is open. It is cleared on
                // barcode, on the QR permission result whatever the outcome, and on cancel.
                alertShowing = true
                paymentDialog = MainPaymentDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        //바코드 버튼
                        alertShowing = false
                        mainView.showAlert(
                            getString(R.string.alert1_323_title),
                            getString(
                                R.string.alert1_323_message,
                                EnvAccess.envValue
                            )
                        ) {
                            // The sheet is dismissed only after the barcode alert is confirmed, so
                            // it stays behind the alert until then.
                            paymentDialog?.dismiss()
                            ActivityUtil.openBarcodePay(getHostActivity(), 1203)
                        }
                    }

                    override fun onNegative() {
                        //QR코드 버튼
                        requestPermission(Manifest.permission.CAMERA) { granted ->
                            alertShowing = false
                            if (granted) {
                                mainView.showAlert(
                                    getString(R.string.alert1_323_title_qr),
                                    getString(
                                        R.string.alert1_323_message_qr,
                                        EnvAccess.envValue
                                    )
                                ) {
                                    // As with barcode, the sheet closes only when the user
                                    // confirms the QR alert.
                                    paymentDialog?.dismiss()
                                    ActivityUtil.openQrScan(getHostActivity(), selectCard, false)
                                }
                            } else {
                                mainView.showAlert(
                                    getString(R.string.alert1_259_title),
                                    getString(R.string.alert1_259_message)
                                )
                            }
                        }
                    }

                    override fun onCancel() {
                        alertShowing = false
                    }
                })
                paymentDialog?.show(childFragmentManager, CustomBottomSheetDialog.getTAG())
            }

            //결제하기 QR
            CardFunction.PAYMENT_QR -> {
                // Set before the permission request and cleared in its callback. Unlike PAYMENT, a
                // denial here shows no alert.
                alertShowing = true
                requestPermission(Manifest.permission.CAMERA) { granted ->
                    alertShowing = false
                    if (granted) {
                        ActivityUtil.openQrScan(getHostActivity(), selectCard, false)
                    }
                }
            }

            //결제하기 BAR
            CardFunction.PAYMENT_BAR -> {
                // This path never sets alertShowing, and there is no sheet to dismiss.
                mainView.showAlert(
                    getString(R.string.alert1_323_title),
                    getString(R.string.alert1_323_message, EnvAccess.envValue)
                ) {
                    ActivityUtil.openBarcodePay(getHostActivity(), 1203)
                }
            }
            CardFunction.CNVG_AML_REJECT -> {
                mainView.showAlert(
                    getString(R.string.alert2_308_title),
                    getString(R.string.alert2_308_message),
                    getString(R.string.alert2_308_negative),
                    getString(R.string.alert2_308_positive),
                    object : DefaultDialog.OnDialogCallback {
                        // Leaves this app for the linked app. Declining only closes the alert.
                        override fun onPositive() {
                            //연동 앱으로 이동하기
                            AppLinkUtil.openLinkedApp(
                                getHostActivity(),
                                CnvgRequestData().apply { aspId = "953365000000000" }
                            )
                        }

                        override fun onNegative() {
                        }
                    }
                )
            }
            else -> {}
        }
    }
}
