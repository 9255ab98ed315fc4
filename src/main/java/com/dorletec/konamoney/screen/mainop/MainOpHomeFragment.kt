package com.dorletec.konamoney.screen.mainop

import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeContentsPagerAdapter
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remittance.RemittanceFlags

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(),
    MainOpHomeContract.View {

    private lateinit var mainView: MainOpContract.View
    private val daIntegrationManager by lazy {
        DAIntegrationManager()
    }
    /**
     * Lazy, so mainView must be assigned before the first use of presenter; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    val presenter: MainOpHomeContract.Presenter by lazy { MainOpHomePresenter(this, mainView) }
    private val contentsAdapter by lazy { MainOpHomeContentsPagerAdapter(this) }
    private val noticeAdapter by lazy { MainOpHomeNoticePagerAdapter(this) }

    private var userInfo: UserInfoData? = null
    internal var userSummaryInfo: UserSummaryInfoData? = null
    internal var userOnboarding: UserOnboardingData? = null

    private var aspInfo: AspInfoData? = null
    private var pointBenefitInfos: PointBenefitInfosData? = null
    private var homeCashBack: HomeCashBackData? = null
    private var cddResult: CddResultData? = null

    /**
     * An empty cachedPar means no scheme is pending, and checkScheme then returns false straight
     * away.
     */
    private var cachedPar: String = ""
    private var cachedCardPar: String = ""
    private var pendingUrl: String = ""
    private var pushObject: PushObject? = null

    private var noticePosition = 0
    private var isLoading = false
    private var isFirstLoad = true
    private var alertShowing = false
    private var hasInitialized = false
    private var isPaused = false

    private var prepaidCardDetail: PrepaidCardDetailInfoData? = null
    private var selectedCardDetail: PrepaidCardDetailInfoData? = null
    private var kaList: KaList? = null
    private var cardLossData: CardLossData? = null
    private var addressForIssueCard: AddressForIssueCardData? = null

    private var displayCard: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
    private var cardList: List<Any> = ArrayList()
    private var hasLoaded = false
    private var loadJob: Job? = null

    internal var cardJob: Job? = null
    private var hasScrolled = false
    private var hasShownNotice = false
    private var cardSelectMode: Int = 0

    internal var pendingJob: Job? = null

    private var deductionPolicyDialog: MainDeductionPolicyDialog? = null
    private var paymentDialog: MainPaymentDialog? = null

    /**
     * Auto-scroll pauses while the user drags and resumes once the pager is idle; the settling
     * state changes nothing.
     */
    private val noticeOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> resumeNoticeAutoScroll()
                ViewPager2.SCROLL_STATE_DRAGGING -> pauseNoticeAutoScroll()
            }
        }

        override fun onPageSelected(position: Int) {
            noticePosition = position
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    companion object {
        fun newInstance() = MainOpHomeFragment()
    }

    /*#####################################################
     * From Push
     *#####################################################*/

    private fun prepaidCardByPar(
        par: String?,
        isSuspended: Boolean = false,
        onError: () -> Unit
    ) {
        // A missing PAR shows the default card without calling onError, so the alarm fallback
        // never runs.
        if (par.isNullOrEmpty()) {
            showDefaultCard()
            return
        }

        // The onError passed in reaches only handleCardStatus; a failed lookup here always shows
        // the default card.
        presenter.getPrepaidCardDetailListByPar(par,
            onSuccess = { cardData, isConvergence ->
                setCardInfo(cardData)
                if (isConvergence) {
                    // For a convergence card the status comes from cnvgCardInfo, not from the
                    // outer card data.
                    handleCardStatus(cardData.cnvgCardInfo, isSuspended, onError)
                } else {
                    handleCardStatus(cardData, isSuspended, onError)
                }
            },
            onError = {
                showDefaultCard()
            })
    }

    private fun checkScheme(): Boolean {
        if (cachedPar.isEmpty()) {
            return false
        }

        val scheme = cachedPar
        val subScheme = cachedCardPar
        val par = pendingUrl
        val pushObject = pushObject

        // The fields are cleared before dispatch so the same scheme is never handled twice, even
        // when a branch returns false.
        cachedPar = ""; cachedCardPar = ""; pendingUrl = ""; this.pushObject = null

        when (scheme) {
            "SCHEME_ICR_MALL" -> {
                ActivityUtil.instance.openOnlineShopWithLauncher(hostActivity, "", par, "")
                return true
            }

            "SCHEME_ICR_SHARED_MALL" -> {
                ActivityUtil.instance.openOnlineShopWithLauncher(
                    hostActivity,
                    "http://mall.example/m/member/auth_partner.asp",
                    par,
                    ""
                )
                return true
            }

            "SCHEME_BRAND" -> {
                ActivityUtil.instance.openBrandDetail2(hostActivity, par)
                return true
            }

            "SCHEME_PRODUCT" -> {
                ActivityUtil.instance.openBcBuyingAgent(hostActivity, par)
                return true
            }

            "SCHEME_PROMOTION" -> return false

            "SCHEME_APPLINK" -> {
                // The type is the integer before the first underscore, so "12_abc" gives 12; a
                // non-numeric head gives -1.
                val type = par.split("_").firstOrNull()?.toIntOrNull() ?: -1
                // -1 (no numeric type) and 83 are not opened from here
                if (type != -1 && type != 83) {
                    // Queued before the link opens; the refresh runs 300 ms later on the main
                    // thread.
                    checkSchemeDelay()
                    ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, par, null)
                    return true
                }
                return false
            }

            "SCHEME_DONATE" -> {
                var cardId: String? = null
                var kaId: String? = null

                // par is read as "key=value" pairs joined by "&", for example "cId=5&kaId=7" gives
                // kaId "7". Items without "=" are skipped, and anything after a second "=" is
                // dropped.
                for (item in par.split("&")) {
                    val param = item.split("=")
                    if (param.size > 1) {
                        val key = param[0]
                        val value = param[1]
                        if (key == "cId") cardId = value
                        else if (key == "kaId") kaId = value
                    }
                }

                // Both ids are required, although only kaId is passed on.
                if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(kaId)) return false

                ActivityUtil.instance.openDonateList(
                    hostActivity,
                    kaId
                )
                return true
            }

            "SCHEME_PAYMENT" -> {
                ActivityUtil.instance.startMobileOnlineSelectFavoriteCard(hostActivity, par)
                return true
            }

            "SCHEME_REMITTANCE_HISTORY" -> {
                ActivityUtil.instance.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.REMITTANCE_HISTORY
                )
                return true
            }
        }

        // Reached only by schemes not matched above; the scheme string doubles as the alarm title
        // and is mapped to an AlarmType.
        val alarmData = AlarmData().apply {
            title = scheme
            deepLink = subScheme
            this.par = par
            notificationData = pushObject
        }

        return when (AlarmType.getType(scheme)) {
            AlarmType.TRANSACTION_RESULT,
            AlarmType.TRANSACTION_RESULT_TRANSFER,
            AlarmType.NO_APV_RESULT,
            AlarmType.AUTO_DEPOSIT,
            AlarmType.AUTO_RECHARGE,
            AlarmType.AUTO_RECHARGE_FAIL,
            AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT,
            AlarmType.INCENTIVE_MANAGEMENT,
            AlarmType.POLICY_MANAGEMENT,
            AlarmType.CARD_POINT,
            AlarmType.CARD_ISSUE_STATUS_TO_WALLET,
            AlarmType.LOP_CEO_PLATFORM_FEE -> {
                // The card is looked up by PAR first; if its status sends it to onError,
                // alarmClick gets a try, and the default card is shown when that also returns
                // false.
                prepaidCardByPar(alarmData.par,
                    onError = {
                        if (!alarmClick(alarmData)) showDefaultCard()
                    })
                true
            }

            AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                // Passing isSuspended as true makes an in-operation card take the onError path
                // instead of the loss alert.
                prepaidCardByPar(alarmData.par, true,
                    onError = {
                        if (!alarmClick(alarmData)) showDefaultCard()
                    })
                true
            }

            else -> alarmClick(alarmData)
        }
    }

    private fun checkSchemeDelay() {
        // Kept in pendingJob so it can be cancelled; the refresh is skipped if a pending refresh
        // flag is already set.
        pendingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            if (!isPendingRefreshFlag()) runInitDataStep(false)
        }
    }

    private fun handleCardStatus(
        cardBasicModel: CardBasicModel,
        isSuspended: Boolean,
        onError: () -> Unit
    ) {
        cardBasicModel.displayCardStatus.run {
            when (this) {
                // Issuing and MYKA_ACTIVE cards go to onError. An in-operation card shows the loss
                // alert unless isSuspended is set, and any other status shows it.
                CardStatus.ISSUING,
                CardStatus.MYKA_ACTIVE -> onError()
                CardStatus.IN_OPERATION -> {
                    if (isSuspended) {
                        onError()
                    } else {
                        showLossAlert()
                    }
                }
                else -> showLossAlert()
            }
        }
    }

    private fun checkChatbotSetting() {
        val state = SharedPrefsManager.getBoolean(
            hostActivity,
            "name.check_chatbot_setting",
            "key.check_chatbot_setting"
        )

        // The stored chatbot flag decides the notice banner height.
        setNoticeBannerHeight(state)
    }


    private fun restoreScheme(savedInstanceState: Bundle?) {
        // On first creation the values come from the launching intent; after recreation the saved
        // bundle is used instead. A missing value becomes "".
        cachedPar = if (savedInstanceState == null) {
            hostActivity.intent.extras?.getString("SCHEME", "") ?: ""
        } else {
            savedInstanceState.getString("SCHEME", "")
        }

        cachedCardPar = if (savedInstanceState == null) {
            hostActivity.intent.extras?.getString("SUB_SCHEME", "") ?: ""
        } else {
            savedInstanceState.getString("SUB_SCHEME", "")
        }

        pendingUrl = if (savedInstanceState == null) {
            hostActivity.intent.extras?.getString("SCHEME_ID", "") ?: ""
        } else {
            savedInstanceState.getString("SCHEME_ID", "")
        }

        pushObject = if (savedInstanceState == null) {
            hostActivity.intent.getSerializableExtraCompat<PushObject>("NOTIFICATION_DATA")
        } else {
            savedInstanceState.getSerializableCompat<PushObject>("NOTIFICATION_DATA")
        }
    }

    private fun initData() {
        KonaCrashlyticsUtil.setUserId()
        // Step 1 of the data load is started before the prospective cards check.
        presenter.initDataStep1()
        presenter.checkProspectiveCards()
    }
}
