package com.dorletec.konamoney.screen.mainop

import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceMenuCategory
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.isAmlRetryPending
import com.dorletec.konamoney.util.isCddExistingDateExpired
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.Job
import ui.callback.DaEventListener

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {

    companion object {
        fun newInstance(): MainOpHomeFragment {
            return MainOpHomeFragment()
        }
    }

    lateinit var mainView: MainOpContract.View
    var userInfo: UserInfoData? = null
    lateinit var userSummaryInfoData: UserSummaryInfoData
    var userOnboarding: UserOnboardingData? = null
    var aspInfoData: AspInfoData? = null
    var pointBenefitInfos: PointBenefitInfosData? = null
    var homeCashBack: HomeCashBackData? = null
    var pushObject: PushObject? = null
    var loadJob: Job? = null
    var updateJob: Job? = null
    var paymentDialog: MainPaymentDialog? = null
    var pendingUrl = ""
    var pendingTitle = ""
    var pendingMessage = ""
    var isSchemeChecked = false
    var needsRefresh = false
    var isFirstLoad = true
    var currentPosition = 0
    var displayCard = PrepaidCardDetailInfoData()
    var cardSelectMode = 0
    var dataLoaded = false
    private val daIntegrationManager: DAIntegrationManager by lazy {
        DAIntegrationManager()
    }

    override fun actionUserEvent(type: ServiceMenuCategory) {
        when (type) {
            ServiceMenuCategory.REMITTANCE -> ActivityUtil.openCardBalanceHistoryDefault(hostActivity)
            ServiceMenuCategory.ACCOUNT_CONNECT -> ActivityUtil.openRegistrationAccountFlow(hostActivity)
            ServiceMenuCategory.MY_GOV_MONEY_CONFIRM -> {
                presenter.getPointGovAlarmCheckup {
                    ActivityUtil.openGovMoney(hostActivity)
                }
            }
            ServiceMenuCategory.MY_GOV_MONEY -> ActivityUtil.openGovMoney(hostActivity)
            ServiceMenuCategory.MY_LOCAL_CHANGE -> ActivityUtil.openLocalChange(hostActivity)
            ServiceMenuCategory.MERCHANT -> {
                if (cardSelectMode == 1) {
                    // The preview KA and key colour are set only in card select mode 1 with a
                    // non-empty par, and always before the tab switch.
                    if ((displayCard.par ?: "").isNotEmpty()) {
                        val displayKaId = displayCard.ownerKa
                        // fall back to the ASP KA id when the displayed card's KA is not in the list
                        if (!FavoriteCardManager.instance.kaIdList.contains(displayKaId)) {
                            FavoriteCardManager.instance.setPreviewKaId(FavoriteCardManager.instance.kaIdAspYn)
                            FavoriteCardManager.instance.applyKeyColor(FavoriteCardManager.instance.kaIdAspYn)
                        } else {
                            FavoriteCardManager.instance.setPreviewKaId(displayKaId)
                            FavoriteCardManager.instance.applyKeyColor(displayKaId)
                        }
                    }
                }
                mainView.setTab(TabType.MERCHANT)
            }
            ServiceMenuCategory.EXTRA_SERVICE -> {
                // User info is refreshed first, then the welcome notice is marked as selected,
                // then navigation happens.
                presenter.updateUserSimpleInfo {
                    onNoticeTypeSelected(Type.ONBOARDING_WELCOME)
                    mainView.setTab(TabType.EXTRA_SERVICE)
                }
            }
            ServiceMenuCategory.CUSTOMER_CENTER -> {
                presenter.updateUserSimpleInfo {
                    onNoticeTypeSelected(Type.ONBOARDING_WELCOME)
                    openChatbotFaqAction()
                }
            }
            ServiceMenuCategory.AFFILIATE_POINT -> { ActivityUtil.openAffiliatePointMain(hostActivity) }
            else -> Unit
        }
    }

    override fun actionDeliveryShipping(issueDeliveryStatus: CamsIssueDeliveryStatus, receiverName: String, isDigitalPreIssued: Boolean, cardApplyNo: String, inquiryUrl: String, isOnboarding: Boolean) {
        // A non-empty inquiry URL takes precedence over every delivery status.
        if (inquiryUrl.isNotEmpty()) {
            ActivityUtil.openLinkOrDial(hostActivity, inquiryUrl)
        } else {
            // Only ELSE_ARRIVED shows an alert. Onboarding uses its own alert without a receiver
            // name, and other statuses do nothing.
            if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED && isOnboarding) {
                val title = getString(R.string.alert2_295_title)
                val message = getString(R.string.alert2_295_message)
                val negative = getString(R.string.alert2_295_negative)
                val positive = getString(R.string.alert2_295_positive)
                mainView.showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        showCardApply(cardApplyNo, isDigitalPreIssued)
                    }

                    override fun onNegative() {}
                })
            } else {
                if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    val withdrawalReceiverName = getString(R.string.alert2_214_message_receiver_default)
                    if (isDigitalPreIssued) {
                        // An empty name selects the message without a name. The default receiver
                        // text is shown as it is, and any other name is masked.
                        val message = if (receiverName.isEmpty()) {
                            getString(R.string.alert2_214_message_2)
                        } else {
                            if (receiverName == withdrawalReceiverName) {
                                getString(R.string.alert2_214_message, withdrawalReceiverName)
                            } else {
                                getString(R.string.alert2_214_message, MaskingUtil.maskName(receiverName))
                            }
                        }
                        val title = getString(R.string.alert2_214_title)
                        val negative = getString(R.string.alert2_214_negative)
                        val positive = getString(R.string.alert2_214_positive)
                        mainView.showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                showCardApply(cardApplyNo, isDigitalPreIssued)
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        val message = if (receiverName.isEmpty()) {
                            getString(R.string.alert2_215_message_2)
                        } else {
                            if (receiverName == withdrawalReceiverName) {
                                getString(R.string.alert2_215_message, withdrawalReceiverName)
                            } else {
                                getString(R.string.alert2_215_message, MaskingUtil.maskName(receiverName))
                            }
                        }
                        val title = getString(R.string.alert2_215_title)
                        val negative = getString(R.string.alert2_215_negative)
                        val positive = getString(R.string.alert2_215_positive)
                        mainView.showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                showCardApply(cardApplyNo, isDigitalPreIssued)
                            }

                            override fun onNegative() {}
                        })
                    }
                }
            }
        }
    }

    override fun actionUserNoticeClose(type: Type) {
        when (type) {
            Type.ONBOARDING_CARD_APPLY -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step1_Close")
                saveNoticeClose(type)
            }
            Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL, Type.ONBOARDING_CARD_APPLY_COMPLETE_MULTI,
            Type.ONBOARDING_CARD_APPLY_COMPLETE_KA -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step2_Close")
                saveNoticeClose(type)
            }
            Type.ONBOARDING_RECHARGE -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step3_Close")
                saveNoticeClose(type)
            }
            Type.ONBOARDING_PAYMENT -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step4_Close")
                saveNoticeClose(type)
            }
            // The welcome notice is not stored through saveNoticeClose. It refreshes user info and
            // is handed to onNoticeTypeSelected instead.
            Type.ONBOARDING_WELCOME -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step5_Close")
                presenter.updateUserSimpleInfo {
                    onNoticeTypeSelected(type)
                }
            }
            else -> saveNoticeClose(type)
        }
    }

    override fun checkKaSelect() {
        ActivityUtil.openKaSelect(hostActivity, true)
    }

    override fun checkSchemeToMove() {
        // isFirstLoad is reused here as a flag. It stays true only when checkScheme() returns
        // true, and then it is cleared and the tab is activated without running initDataStep.
        isSchemeChecked = true
        isFirstLoad = true
        if (checkScheme().not()) {
            isFirstLoad = false
        }
        if (isFirstLoad) {
            isFirstLoad = false
            mainView.setTabActive(true)
        } else {
            initDataStep(false)
        }
    }

    override fun checkAmlResult(data: CddResultData) {
        // Every branch either opens a CDD or reject screen and stops the init chain, or continues
        // with initDataStep3. Loading is turned off only when the chain stops here.
        when (data.amlStatusEnum) {
            AmlStatus.REJECT -> {
                // A plain rejection sends the user to CDD only when a retry is pending and the
                // existing CDD date has expired. Otherwise init continues.
                if (data.isAmlRetryPending() && isCddExistingDateExpired(hostActivity)) {
                    setLoading(false)
                    ActivityUtil.openCddScreen(hostActivity, StartScreenType.MAIN_SCREEN, data)
                } else {
                    presenter.initDataStep3()
                }
            }

            AmlStatus.START,
            AmlStatus.VALID -> presenter.initDataStep3()

            AmlStatus.ERROR,
            AmlStatus.INVALID -> {
                if (isCddExistingDateExpired(hostActivity)) {
                    setLoading(false)
                    ActivityUtil.openCddScreen(hostActivity, StartScreenType.MAIN_SCREEN, data)
                } else {
                    presenter.initDataStep3()
                }
            }

            // A suspicious rejection always stops init, whatever the CDD date.
            AmlStatus.REJECT_SUSPICIOUS -> {
                setLoading(false)
                ActivityUtil.startCddReject(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
            }

            else -> presenter.initDataStep3()
        }
    }

    override fun checkTss(data: ExtTradeInfoData?) {
        if (data != null) {
            // The membership flag is stored whenever data arrives, before the guide-or-continue
            // decision.
            putPreferenceValue("tss.kt", "key.is.tss.kt.member", data.isPrevUserYn == YnStatus.Y)

            // A previous user whose transfer is not complete is sent to the guide, and init stops
            // at this step. Anyone else is marked complete and init continues with step 5.
            if (data.isPrevUserYn == YnStatus.Y && data.allTransferYn == YnStatus.N) {
                setLoading(false)
                val memberData = TssKtMemberData()
                memberData.setExtTradeInfoData(data)
                ActivityUtil.startTssMemberGuide(hostActivity, memberData)
            } else {
                putPreferenceValue("tss.kt", "key.complete.tss.v2", true)
                presenter.initDataStep5()
            }
        } else {
            // With no trade info, init cannot continue, so the user is told and the main activity
            // is reopened.
            setLoading(false)

            val title = getString(R.string.alert1_593_title)
            val message = getString(R.string.alert1_593_message)
            mainView.showAlert(title, message) {
                openMainActivity()
            }
        }
    }

    override fun checkKaPopup() {
        // The popup is not requested when it was hidden today or a popup ASP id is already held.
        // The same id is used for the hidden check and the request.
        if (isPopupHiddenToday("000000000000000") || mainView.kaPopupAspId.isNotEmpty()) {
            setNotice()
        } else {
            // The tab is deactivated while the popup request is outstanding.
            mainView.setTabActive(false)
            presenter.getKaPopup("000000000000000")
        }
    }

    override fun completeInit() {
        // The recycle button is only ever shown here, never hidden.
        dataLoaded = true
        if (DeviceUtil.isCheongjuRecycleEnabled()) {
            binding.btnCheongjuRecycle.show()
        }
    }

    override fun initDaView() {
        binding.apply {
            // userSummaryInfoData is lateinit, so it must be assigned before this runs, or reading
            // realName throws.
            cdvLocalHomeFeed.setUserName(userSummaryInfoData.realName)
            // 추가서비스 DA 이벤트
            cdvLocalHomeExtraService.setDAListener(object : DaEventListener {
                // Only the "more" click is handled. The other DA events are ignored here.
                override fun onDADataListEmpty(isEmpty: Boolean) {}
                override fun onDAClick(daCreativeInfo: DaCreativeInfo) {}
                override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {}
                override fun onTotalDAActivity() {}
                override fun onFirstBanner(position: Int) {}
                override fun onMoreClick() { mainView.setTab(TabType.EXTRA_SERVICE) }
            })
            daIntegrationManager.setDetectView(scrollView)
            // Auto load is off, so DA content loads only when requested.
            daIntegrationManager.setAutoLoad(false)
            daIntegrationManager.setOwnerView(this@MainOpHomeFragment)
        }
    }

    // The stored list holds the closed notice types followed by the date they were closed on
    fun saveNoticeClose(type: Type) {
        val noList = SharedPrefsManager.getStringList(hostActivity, "name.main", "key.main.user.notice.close.no").toMutableList()
        // An empty list gives an empty date, which never matches today, so a fresh list is
        // started.
        val date = noList.lastOrNull() ?: ""
        val today = KonaDateUtil.today
        // A set, so closing a type twice on the same day stores it once. Insertion order is kept,
        // and today was excluded from the copy, so the date is always added last.
        val newList = mutableSetOf<String>()
        if (date.isNotEmpty() && date == today) {
            // Copies every entry except the last, which is the date.
            noList.forEachIndexed { i, s -> if (i < noList.size - 1) { newList.add(s) } }
        }
        newList.add(type.type.toString())
        newList.add(today)
        SharedPrefsManager.saveStringList(hostActivity, "name.main", "key.main.user.notice.close.no", newList.toList())
        setNotice()
    }
}
