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
import com.dorletec.konamoney.data.jackson.item.LinkImage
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
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remittance.RemittanceFlags
import android.Manifest
import android.content.Intent
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper.getFavoriteCardId
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konamoney.enums.CardOperationType as MyCardTabType
import com.dorletec.konamoney.ext.getKaId
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.merchantowner.RxPushBus
import com.dorletec.konamoney.util.AppInfo
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.utility.KonaLog
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData
import com.dorletec.konaprepaysdk.model.data.PointPushData
import com.dorletec.konaprepaysdk.model.data.StampCardPushData
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import usage.UsageType
import com.dorletec.konamoney.BuildConfig
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BalanceTransferExpiredCardData
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.enums.ServiceMenuCategory
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter.Type
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.isAmlRetryPending
import com.dorletec.konamoney.util.isCddExistingDateExpired
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import ui.callback.DaEventListener
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.formatWonSpacedUnitsString
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.screen.mainop.dialog.MainOpCashbackInfoDialog
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setTextWithLabel
import java.util.ArrayList
import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import android.widget.PopupWindow

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(),
    MainOpHomeContract.View {
    /**
     * Assigned in onAttach, and only when the host context implements MainOpContract.View. The
     * lazy presenter captures it on first access, so nothing may touch presenter before onAttach
     * has run; reading this lateinit earlier throws.
     */
    lateinit var mainView: MainOpContract.View

    /**
     * Created lazily. initDaView gives it the scroll view and this fragment, requestDaRefresh and
     * refreshDACount drive it, and onDestroyView detaches it.
     */
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * Created on first access with this fragment as its view and mainView as the host view. pre is
     * an alias of it, used by alarmClick and updateData.
     */
    val presenter: MainOpHomeContract.Presenter by lazy { MainOpHomePresenter(this, mainView) }
    /**
     * Both pager adapters are created once, lazily, and reused by every setContents or setNotice
     * call. contentsPagerAdapter and noticePagerAdapter expose them.
     */
    private val contentsAdapter by lazy { MainOpHomeContentsPagerAdapter(this) }
    private val noticeAdapter by lazy { MainOpHomeNoticePagerAdapter(this) }

    var userInfo: UserInfoData? = null
    internal var userSummaryInfo: UserSummaryInfoData? = null
    var userOnboarding: UserOnboardingData? = null
    private var aspInfo: AspInfoData? = null
    var pointBenefitInfos: PointBenefitInfosData? = null
    var homeCashBack: HomeCashBackData? = null
    private var cddResult: CddResultData? = null

    /**
     * Holds the SCHEME extra, which is the scheme or alarm type name that checkScheme switches on.
     * cachedCardPar holds SUB_SCHEME, which is used as the alarm deep link. restoreScheme fills
     * both, and checkScheme empties both after reading them.
     */
    var cachedPar: String = ""
    var cachedCardPar: String = ""

    /**
     * Holds the SCHEME_ID extra. checkScheme passes it on as the par of the target screen or
     * alarm. For SCHEME_DONATE it is the cId/kaId query text.
     */
    private var pendingUrl: String = ""
    var pushObject: PushObject? = null
    /**
     * The page last reported by onPageSelected. startAutoScrollNotice advances from it, so after a
     * manual swipe the next automatic move starts from the swiped-to page.
     */
    private var noticePosition = 0
    /**
     * While this is true, onResume does not reload. handleIssueCardRequestResult clears it.
     */
    private var isLoading = false
    /**
     * Lets onResume skip one reload. The first resume after onViewCreated clears it, because
     * initData already ran there. onActivityResult sets it again before results that restart
     * loading, so the resume that follows such a result does not start a second load.
     * checkSchemeToMove also uses it as a scratch flag.
     */
    var isFirstLoad = true

    //결제 팝업 진행 중 여부
    internal var alertShowing = false

    private var hasInitialized = false
    private var isPaused = false

    private var prepaidCardDetail: PrepaidCardDetailInfoData? = null
    private var selectedCardDetail: PrepaidCardDetailInfoData? = null
    private var kaList: KaList? = null
    private var cardLossData: CardLossData? = null
    private var addressForIssueCard: AddressForIssueCardData? = null

    /**
     * The card shown on home, replaced by setFavoriteCard. setContents treats a null or empty
     * cardId as "no card" (mode 0), and setNotice and setIncentive check its par and
     * rechargeability.
     */
    private var displayCard: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
    /**
     * Replaced by setCardList. setNotice checks it for auto-recharge state and emptiness, and
     * SETTING_AND_EXPIRED_EXTENSION passes its size to the wallet tab.
     */
    private var cardList: List<PrepaidCardDetailInfoData> = ArrayList()
    /**
     * Set once setKaPopup opens a KA popup. onResume then calls checkKaPopup instead of
     * refreshHomeTab. Result 1043 clears it so the popup check runs afresh.
     */
    private var hasLoaded = false
    /**
     * The scheduled notice auto-scroll coroutine. Each startAutoScrollNotice call cancels the
     * previous one first. Dragging, scrolling, setNotice and onPause (while auto-scroll is on)
     * also cancel it.
     */
    var loadJob: Job? = null
    /**
     * Replaced on every scroll event of the home scroll view; the previous job is cancelled first.
     */
    internal var cardJob: Job? = null
    private var hasScrolled = false
    // Click handlers only react while this flag is set
    private var hasShownNotice = false

    /**
     * 0 when displayCard has no cardId; 1 when a non-ASP KA is selected and the card belongs to
     * another KA; 2 otherwise. setContents computes it. The MERCHANT menu and the suspended check
     * in setNotice (through TYPE_CARD_LIST_HOME) read the value left by the last setContents call.
     */
    private var cardSelectMode: Int = 0

    /**
     * Holds the delayed step started by checkSchemeDelay. onPause cancels it so the step does not
     * run while the screen is paused.
     */
    internal var pendingJob: Job? = null

    // 공제 정책 팝업
    internal var deductionPolicyDialog: MainDeductionPolicyDialog? = null

    /**
     * Kept so the alert callbacks inside PAYMENT can dismiss the sheet after the user confirms.
     */
    var paymentDialog: MainPaymentDialog? = null
    /**
     * Registered only when setNotice shows more than one notice. Dragging cancels the pending
     * auto-scroll and returning to idle schedules a new one, so the pager does not jump while it
     * is being dragged. The selected page is remembered for the next automatic step.
     */
    private val noticeOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> startAutoScrollNotice()
                ViewPager2.SCROLL_STATE_DRAGGING -> cancelLoadJob()
            }
        }

        override fun onPageSelected(position: Int) {
            noticePosition = position
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    companion object {
        fun newInstance() = MainOpHomeFragment()

        /**
         * Equals cardSelectMode 2. setNotice compares against it to decide whether the displayed
         * card counts as suspended.
         */
        const val TYPE_CARD_LIST_HOME = 2

        const val ANIMATOR_FLOATING = "translationY"

        private const val FLOATING_DURATION = 2000L

        private const val FLOATING_DISTANCE = 20f
    }

    /*#####################################################
     * From Push
     *#####################################################*/

    private fun prepaidCardByPar(
        par: String?,
        isSuspended: Boolean = false,
        onError: () -> Unit
    ) {
        // Looks up the pushed card by its par and decides from its status whether the alarm goes
        // on to alarmClick (through onError) or a loss alert is shown. An empty or null par, or a
        // failed lookup, opens the wallet tab at its default card instead.
        if (par.isNullOrEmpty()) {
            showDefaultCard()
            return
        }

        // Only the first card of the result is used. For a convergent card the status check runs
        // on its cnvgCardInfo, but pushCardData keeps the outer card, whose par alarmClick passes
        // on.
        presenter.getPrepaidCardDetailListByPar(par,
            func = { cardList, _ ->
                val cardData = cardList.first()
                val isConvergence = cardData.cnvgCardInfo != null
                setCardInfo(cardData)
                if (isConvergence) {
                    handleCardStatus(cardData.cnvgCardInfo, isSuspended, onError)
                } else {
                    handleCardStatus(cardData, isSuspended, onError)
                }
            },
            errorFunc = {
                showDefaultCard()
            })
    }

    // The card found for a push is kept for alarmClick, which reads pushCardData.
    private fun setCardInfo(cardData: PrepaidCardDetailInfoData) {
        pushCardData = cardData
    }

    // Without a card of its own the push opens the wallet tab at the default card.
    private fun showDefaultCard() {
        ActivityUtil.openMainTab(hostActivity, MainTabReqData().apply { tabType = TabType.MY_WALLET })
    }

    /**
     * One-shot dispatcher for the scheme the app was launched with. It copies the four cached
     * values and clears them at once, so a later call finds nothing and returns false; then it
     * opens the matching screen. It returns true when it opened a screen or started a card lookup
     * that will lead to one, and false when nothing was done; checkSchemeToMove uses this to
     * decide whether loading continues.
     */
    private fun checkScheme(): Boolean {
        if (cachedPar.isEmpty()) {
            return false
        }

        val scheme = cachedPar
        val subScheme = cachedCardPar
        val par = pendingUrl
        val pushObject = pushObject

        cachedPar = ""; cachedCardPar = ""; pendingUrl = ""; this.pushObject = null

        // Named schemes are handled here and return. A name that matches none of them falls out of
        // this when and is treated as an alarm type below. SCHEME_PROMOTION returns false without
        // that fallback.
        when (scheme) {
            "SCHEME_ICR_MALL" -> {
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", par, "")
                return true
            }

            "SCHEME_ICR_SHARED_MALL" -> {
                ActivityUtil.openOnlineShopWithLauncher(
                    hostActivity,
                    "http://mall.example/m/member/auth_partner.asp",
                    par,
                    ""
                )
                return true
            }

            "SCHEME_BRAND" -> {
                ActivityUtil.openBrandDetail2(hostActivity, par)
                return true
            }

            "SCHEME_PRODUCT" -> {
                ActivityUtil.openBcBuyingAgent(hostActivity, par)
                return true
            }

            "SCHEME_PROMOTION" -> return false

            "SCHEME_APPLINK" -> {
                // The link type is the number before the first underscore: "28_xyz" gives 28 and
                // is opened, "xyz" gives -1 and is not. Returning true makes checkSchemeToMove
                // skip step 6, so checkSchemeDelay schedules that step here instead.
                val type = par.split("_").firstOrNull()?.toIntOrNull() ?: -1
                // -1 (no numeric type) and 83 are not opened from here
                if (type != -1 && type != 83) {
                    checkSchemeDelay()
                    ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, par, null)
                    return true
                }
                return false
            }

            "SCHEME_DONATE" -> {
                var cardId: String? = null
                var kaId: String? = null

                // The par is split like a query string: "cId=7&kaId=9" yields cardId 7 and kaId 9.
                // Pieces without '=' are skipped, and a piece with more than one '=' keeps only
                // the text between the first and second '='. Both values are required, though only
                // kaId is passed to the donation list.
                for (item in par.split("&")) {
                    val param = item.split("=")
                    if (param.size > 1) {
                        val key = param[0]
                        val value = param[1]
                        if (key == "cId") cardId = value
                        else if (key == "kaId") kaId = value
                    }
                }

                if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(kaId)) return false

                ActivityUtil.openDonateList(
                    hostActivity,
                    kaId
                )
                return true
            }

            "SCHEME_PAYMENT" -> {
                ActivityUtil.startMobileOnlineSelectFavoriteCard(hostActivity, par)
                return true
            }

            "SCHEME_REMITTANCE_HISTORY" -> {
                ActivityUtil.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.GENERAL
                )
                return true
            }
        }

        // Any other scheme is treated as an alarm. The scheme name becomes the alarm title,
        // SUB_SCHEME the deep link, SCHEME_ID the par, and the stored push object the
        // type-specific payload that alarmClick casts.
        val alarmData = AlarmData().apply {
            title = scheme
            deepLink = subScheme
            this.par = par
            notificationData = pushObject
        }

        // These alarm types need the pushed card, so the card is fetched by par first. Its
        // setCardInfo call fills pushCardData, which alarmClick reads for these types. The lookup
        // reports back through onError, and when alarmClick then returns false the wallet opens at
        // the default card. The result is true at once, before the lookup finishes.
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
                prepaidCardByPar(alarmData.par,
                    onError = {
                        if (!alarmClick(alarmData)) showDefaultCard()
                    })
                true
            }

            // Same lookup with isSuspended true, so a card in IN_OPERATION status also goes on to
            // alarmClick instead of the loss alert.
            AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                prepaidCardByPar(alarmData.par, true,
                    onError = {
                        if (!alarmClick(alarmData)) showDefaultCard()
                    })
                true
            }

            else -> alarmClick(alarmData)
        }
    }

    /**
     * Runs home data step 6 without the update flag 300 ms later on the main thread, unless
     * needsRefresh is set by then. Stored in pendingJob so onPause can cancel it.
     */
    private fun checkSchemeDelay() {
        pendingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            if (!needsRefresh) initDataStep(false)
        }
    }

    /**
     * ISSUING and MYKA_ACTIVE always continue through onError. IN_OPERATION continues only when
     * isSuspended is true. Every other status, and IN_OPERATION without isSuspended, shows the
     * loss alert, whose close refreshes home.
     */
    private fun handleCardStatus(
        cardBasicModel: CardBasicModel,
        isSuspended: Boolean,
        onError: () -> Unit
    ) {
        cardBasicModel.displayCardStatus.run {
            when (this) {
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

    /**
     * Reads the stored chatbot toggle and resizes the bottom spacer to match. onResume calls it on
     * every resume.
     */
    private fun checkChatbotSetting() {
        val state = SharedPrefsManager.getBoolean(
            hostActivity,
            "name.check_chatbot_setting",
            "key.check_chatbot_setting"
        )

        setNoticeBannerHeight(state)
    }


    /**
     * On first creation the four values come from the launching intent's extras; after recreation
     * they come from savedInstanceState under the same keys. Missing string extras become empty
     * strings, which checkScheme reads as "no scheme".
     */
    private fun restoreScheme(savedInstanceState: Bundle?) {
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
            hostActivity.intent.getSerializableExtraCompat("NOTIFICATION_DATA", PushObject::class.java)
        } else {
            savedInstanceState.getSerializableCompat("NOTIFICATION_DATA", PushObject::class.java)
        }
    }

    /**
     * Starts a full load: it sets the crash-report user id, then begins the presenter chain at
     * step 1 along with the prospective-card check. It is called from onViewCreated, from onResume
     * before the first complete load, and from the merchant-owner alert.
     */
    private fun initData() {
        KonaCrashlyticsUtil.setUserId()
        presenter.initDataStep1()
        presenter.checkProspectiveCards()
    }

    // 서비스정보
    internal lateinit var aspInfoData: AspInfoData

    private var pointBenefitInfosData: PointBenefitInfosData? = null

    private var homeCashBackData: HomeCashBackData? = null

    private var cardDetailInfoData: PrepaidCardDetailInfoData? = null

    private var addressForIssueCardData: AddressForIssueCardData? = null

    /**
     * Set by setUserOnboardingData. setNotice reads it for the onboarding branches and hands it to
     * the notice adapter.
     */
    private lateinit var userOnboardingData: UserOnboardingData

    private var selectPar = ""

    private var selectKaId = ""

    private var autoScrollEnabled = false

    private var currentPage = 0

    private var isPopupChecked = false

    private var isHomeLoaded = false

    /**
     * The menu, search and recycle buttons ignore taps until setNotice sets hasShownNotice at its
     * end, so nothing opens before the home data is shown.
     */
    private fun initListener() {
        binding.layoutMenu.setSafeClickListener(action = {
            if (!hasShownNotice) return@setSafeClickListener
            FirebaseAnalyticsUtil.logEvent("Home_Menu")
            ActivityUtil.openSideMenu(hostActivity)
        })

        binding.btnCallCenter.setSafeClickListener(action = {
            if (!hasShownNotice) return@setSafeClickListener
            FirebaseAnalyticsUtil.logEvent("Home_Search")
            openFaqPage()
        })

        binding.btnCheongjuRecycle.setSafeClickListener(action = {
            if (!hasShownNotice) return@setSafeClickListener
            val url = "https://recycle-service.example?toolbar=false"
            ActivityUtil.openLinkOrDial(hostActivity, url)
        })

        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onLoadMore() {}

            // Pull to refresh marks home and wallet as updated and sets the home badge, asks the
            // DA manager for a full refresh, then reloads through updateData.
            override fun onRefresh() {
                binding.refreshLayout.isRefreshing = true
                MainTabUpdateManager.getInstance().apply {
                    this.markHomeAndWalletUpdated()
                    setTabBadge(TabType.HOME, true)
                }
                requestDaRefresh()
                updateData()
            }
        })

        binding.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Any scroll of the home content cancels the pending notice auto-scroll. The first scroll also
     * sets hasScrolled.
     */
    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (hasScrolled.not()) {
            hasScrolled = true
        }

        cancelLoadJob()

        cardJob?.cancel()
        cardJob = CoroutineScope(Dispatchers.Main).launch {
            autoScrollEnabled = false
            autoScrollEnabled = true
        }
    }

    /**
     * Jumps straight to presenter step 6. checkSchemeToMove and checkSchemeDelay pass false; the
     * default is true.
     */
    private fun initDataStep(isUpdate: Boolean = true) {
        presenter.initDataStep6(isUpdate)
    }

    /**
     * The stored list ends with the date it was written on; the entries before it are popup ids
     * hidden for that day. An id matches only while that date is today: ["A", "B", today] with "B"
     * gives true, while the same list dated yesterday gives false. The date entry itself is never
     * compared.
     */
    private fun isPopupHiddenToday(strId: String) : Boolean {
        val list : MutableList<String> =
            SharedPrefsManager.getStringArrayPref(hostActivity, "key.pop.no").toMutableList()
        var result = false
        val mDate = list.lastOrNull() ?: ""
        val today = KonaDateUtil.today

        // The last entry holds the date; the entries before it are the hidden popup ids
        if (mDate.isNotEmpty() && mDate == today) {
            for ((i, str) in list.withIndex()) {
                if (i < list.size -1) {
                    if (strId == str) {
                        result = true
                        break
                    }
                }
            }
        }

        return result
    }

    /**
     * In DANGER status nothing is done, not even the badge update. Otherwise, when the home tab's
     * recorded KA id still equals the favorite card id and no badge is showing, only the DA count
     * is refreshed; a changed card or a showing badge asks for a full DA refresh. The badge is
     * then cleared and the current favorite id recorded for the next comparison.
     */
    private fun refreshDaStatus() {
        if (presenter.getDbStatusX9() == DbStatus.DANGER) {
            return
        } else if (MainTabUpdateManager.getInstance().getKaId(TabType.HOME) == getFavoriteCardId()
            && !MainTabUpdateManager.getInstance().isBadgeShown(TabType.HOME)) {
            refreshDACount()
        } else {
            requestDaRefresh()
        }
        MainTabUpdateManager.getInstance().setTabBadge(TabType.HOME, false)
        MainTabUpdateManager.getInstance().putKaId(TabType.HOME, getFavoriteCardId())
    }

    /**
     * Called from onResume when the session timeout check fires. The logout activity is started
     * with NEW_TASK.
     */
    private fun openSessionLogout() {
        hostActivity.startActivity(Intent(hostActivity, SessionLogoutActivity::class.java).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Only flags the DA manager for a refresh; this method fetches no data itself.
     */
    private fun requestDaRefresh() {
        daIntegrationManager.setIsRefresh(true)
    }

    private fun openOnboardingScreen(isOnboarding: Boolean = false) {
        ActivityUtil.openMainOp(hostActivity)
    }

    /**
     * Set by REISSUE_REQUEST, REISSUE_ADDRESS_CHANGE and REISSUE_REGISTER before they move on.
     * Read by the 1303/1304/1305 results and by the camera permission callback, so one of those
     * reissue paths must have run first.
     */
    lateinit var selectCardLossData: CardLossData

    /**
     * Part of the reissue registration path. REISSUE_REGISTER opens the password check with code
     * 1203, and the 1203 result calls this method. Its callback opens card registration with the
     * delivery info of selectCardLossData.
     */
    private fun requestCameraPermission() {
        requestPermission(Manifest.permission.CAMERA, ::onCameraPermissionResult)
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        ActivityUtil.openCardRegistrationForReissue(
            hostActivity,
            selectCardLossData.reissuanceDeliveryInfoData,
            false,
        )
    }

    private fun cancelLoadJob() {
        loadJob?.cancel()
    }

    private fun cancelPendingJob() {
        pendingJob?.cancel()
    }

    private fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean) {
        // The presenter reports only whether a registration form came back, no card PAR, so the
        // wallet tab locates the activated card by its application number.
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued) {
            mainView.showToast(getStringRes(R.string.toast_105))
            hostActivity.run {
                val reqData = MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    this.cardApplyNo = cardApplyNo
                }
                ActivityUtil.openMainTab(this, reqData)
            }
        }
    }

    /**
     * Checks run in order, and the first one that fails shows an alert and stops. They are: the
     * card is not reissuable; a remittance is running, or a recharge cancel is running on a card
     * that is not expired; the grace period has seven days or fewer left. Otherwise the user's
     * home address is used directly. If there is none, the address picker opens with 1305 for an
     * expired card and 1303 otherwise, and onActivityResult continues from there.
     */
    private fun requestReissue(
        cardData: PrepaidCardDetailInfoData,
        data: CardLossData,
        isExpired: Boolean,
    ) {
        // A null reissuableCardData also fails this check. Affiliate cards, and devices that are
        // not supported, get the contact alert. A supported device gets a choice whose positive
        // button opens the card magazine.
        if(data.reissuableCardData?.isReissuanceYn != true){
            if(data.isAffiliateCo || data.isAffiliateWf || data.isAffiliateAf){
                mainView.showAlert(
                    getString(R.string.alert1_327_title),
                    getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                )
            }else{
                when(DeviceUtil.isDeviceSupported()){
                    true -> {
                        mainView.showAlert(
                            getString(R.string.alert2_250_title),
                            getString(R.string.alert2_250_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                            getString(R.string.alert2_250_negative),
                            getString(R.string.alert2_250_positive),
                            object : DefaultDialog.OnDialogCallback{
                                override fun onPositive() {
                                    ActivityUtil.openEumCardMagazine(hostActivity)
                                }

                                override fun onNegative() {
                                }
                            }
                        )
                    }else -> {
                        mainView.showAlert(
                            getString(R.string.alert1_327_title),
                            getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                        )
                    }
                }
            }
            return
        }

        if (cardData.isRemittanceInProgress || (cardData.displayCardStatus != CardStatus.EXPIRED
                    && cardData.isRechargeCancelInProgress)
        ) {
            mainView.showAlert(
                getString(R.string.alert1_329_title),
                getString(R.string.alert1_329_message),
            )
            return
        }

        // reissuableCardData is non-null here, because the first check returned otherwise. With
        // conditionGracePeriod 30 and remainingGraceDays 5 the alert is shown; with 8 days left,
        // or a grace period of 0, it is not.
        if (data.reissuableCardData!!.conditionGracePeriod > 0
            && data.reissuableCardData?.remainingGraceDays != null
            && (data.reissuableCardData?.remainingGraceDays)!!.toInt() <= 7
        ) {
            val title = getString(R.string.alert1_328_title)
            val msg = getString(R.string.alert1_328_message)
            mainView.showAlert(title, msg)
            return
        }

        // The fetched user info is also stored in userInfo, which the 1303/1305 result reads for
        // the name and phone number.
        presenter.getUserInfoData { userInfo ->
            this.userInfo = userInfo
            if (userInfo.homeAddress.isNullOrEmpty().not()) {
                val addressData = AddressForIssueCardData().apply {
                    this.isHomeAddress = true
                    this.address = userInfo.homeAddress
                    this.detail = userInfo.homeDetailAddress ?: ""
                    this.zipCode = userInfo.homeZipcode
                }

                presenter.getSimpleServiceInfo(data) { serviceName, imgUrl ->
                    if (isExpired) {
                        ActivityUtil.openReissueExpiredRequest(hostActivity, data, addressData, serviceName, imgUrl, userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE)
                    } else {
                        ActivityUtil.openReissueRequest(hostActivity, data, addressData, serviceName, imgUrl, userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE)
                    }
                }
            } else {
                if (isExpired) {
                    ActivityUtil.openAddressSelect(
                        hostActivity,
                        requestCode = 1305,
                    )
                } else {
                    ActivityUtil.openAddressSelect(
                        hostActivity,
                        requestCode = 1303,
                    )
                }
            }
        }
    }

    // 배너 높이설정
    private fun setNoticeBannerHeight(isOnChatBot : Boolean) {
        // The spacer is 102 dp when the chatbot is on and 16 dp when it is off. The new params are
        // applied on the UI thread.
        val params = binding.viewBottom.layoutParams
        if (isOnChatBot) {
            params.height = CommonUtil.dpToPx(context, 102f)
        } else {
            params.height = CommonUtil.dpToPx(context, 16f)
        }
        hostActivity.runOnUiThread {
            binding.viewBottom.layoutParams = params
        }
    }

    /**
     * The card carried by the last card event. RECHARGE, the payment branches, the reissue
     * branches and handleIssueCardRequestResult act on it.
     */
    lateinit var selectCard: PrepaidCardDetailInfoData

    private var showAlarm = true

    private var eventLinkType = ""

    private var eventLinkValue = ""

    /**
     * The alert's close handler calls refreshHomeTab, so home reloads fully only when the home tab
     * is marked updated; otherwise only the DA count is refreshed.
     */
    private fun showLossAlert() {
        mainView.showAlert(getString(R.string.alert1_575_title), getString(R.string.alert1_575_message)) {
            //분실신고 처리 팝업 -> 메인 화면 새로고침
            refreshHomeTab()
        }
    }

    //알림함에서 들어온 경우
    private fun startActivityForDeepLink(contentType: String, contents: String?, alarmData: AlarmData) : Boolean {
        // Handles only EVENT_LINK_TYPE_DEEPLINK with non-null contents. CARD_HISTORY, CARD_REGIST
        // and CARD_CHARGE return true at once, although the history and charge screens open later
        // and only if the fetched card qualifies: a non-empty par, and ACTIVE status for charging.
        // CARD_HISTORY passes the same par twice, so the wallet opens it as a non-convergent card.
        // Any other value is logged and yields false.
        if (contents != null && "EVENT_LINK_TYPE_DEEPLINK" == contentType) {
            when (contents) {
                "CARD_HISTORY" -> {
                    presenter.getPrepaidCardDetailListForPush { cardDetail ->
                        if (!cardDetail.par.isNullOrEmpty()) {
                            openMyWalletTab(cardDetail.par, cardDetail.par)
                        }
                    }
                    return true
                }

                "CARD_REGIST" -> {
                    ActivityUtil.startCardRegistrationGate(hostActivity, goToWallet = false, isFromEco = false)
                    return true
                }

                "CARD_CHARGE" -> {
                    presenter.getPrepaidCardDetailListForPush { cardDetail ->
                        if (!cardDetail.par.isNullOrEmpty() && cardDetail.displayCardStatus == CardStatus.ACTIVE) {
                            ActivityUtil.openRechargeOpGate(hostActivity, cardDetail, null, true)
                        }
                    }
                    return true
                }
            }
            KonaLog.d(MainOpActivity.TAG, "startActivityForDeepLink, alarmData.value: ${contents}")
        }
        return false
    }

    /**
     * Dispatches on the exact value or prefix of contents, for EVENT_LINK_TYPE_DEEPLINK only.
     * "MAIN" returns false because home is already shown. For most prefixed forms the prefix is
     * stripped, e.g. "URL-abc" passes "abc". An exception inside one of the try blocks leaves the
     * method returning false.
     */
    private fun startActivityForEvent(contentType: String, contents: String?) : Boolean {
        if (contents != null && "EVENT_LINK_TYPE_DEEPLINK" == contentType) {
            if (contents == "MAIN") {
                //DO NOTHING...since already in MAIN
                return false
            } else if (contents.startsWith("MAIN-")) {
                var linkTabNumStr = ""
                try {
                    linkTabNumStr = contents.substring("MAIN-".length)
                    // "MAIN-3" selects page 2 of this screen, whose page index is the tab value.
                    // A non-numeric or out-of-range suffix throws, which the empty catch swallows.
                    val tabs = arrayOf(TabType.HOME, TabType.MY_WALLET, TabType.TIP_NEWS, TabType.EXTRA_SERVICE, TabType.MERCHANT)
                    mainView.setTab(tabs[linkTabNumStr.toInt() - 1])
                    return true

                } catch (_e : Exception) {
                }
            } else if (contents == "ALARM_EVENT") { //이벤트 알림함
                ActivityUtil.openAlarmMain(hostActivity, 1)
                return true
            } else if (contents == "NOTICE") { //알림센터 최초진입
                ActivityUtil.openNoticeMain2(hostActivity)
                return true
            } else if (contents.startsWith("MAINLINK-")) {
                try {
                    val linkUrl = contents.substring("MAINLINK-".length)
                    ActivityUtil.openMainLink2(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("BENEFIT-")) {
                try {
                    val linkUrl = contents.substring("BENEFIT-".length)
                    ActivityUtil.openBenefitDetailLink(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("ITEDK-")) { //혜택DK 세일링크 열기
                // ITEDK-, ONSG- and NNSG- pass the whole contents, prefix included, and pass the
                // prefix again as the last argument.
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "ITEDK-")
                return true
            } else if (contents.startsWith("URL-")) { //일반 mWeb 열기
                try {
                    val linkUrl = contents.substring("URL-".length)
                    ActivityUtil.openLinkOrDial(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("ONSG-")) { //컨슈머샾 열기
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "ONSG-")
                return true
            } else if (contents.startsWith("NNSG-")) { //컨슈머샾 신규단가 열기
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "NNSG-")
                return true
            } else if (contents == "COUPONBOX") {
                //카드함 - 즉시사용 쿠폰 리스트로 오픈
                ActivityUtil.openCouponList2(hostActivity)
                return true
            } else if (contents.startsWith("WEBVIEW-")) { //공통 웹뷰 예외처리노출
                try {
                    val linkUrl = contents.substring("WEBVIEW-".length)
                    ActivityUtil.openWebView(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("DLVY-")) { //단가전용 열기
                // "DLVY-123" becomes the app link "28_123", which opens with no image.
                val temp = contents.substring("DLVY-".length)
                val img: LinkImage? = null
                val url = "28_" + temp
                ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, url, img)
                return true
            } else if (contents.startsWith("ICPACK-")) { //카드분석 팩
                // The suffix is URL-decoded as UTF-8, so "a%2Fb" becomes "a/b". If decoding
                // throws, packUrl stays null and is passed on as null.
                var par = contents.substring("ICPACK-".length)
                var packUrl : String? = null
                try {
                    packUrl = java.net.URLDecoder.decode(par, "utf-8")
                } catch (_e : java.lang.Exception) {
                }
                ActivityUtil.openIcrPackCheck(hostActivity, "https://", packUrl)
            } else if (contents.startsWith("APPLINK-")) {
                // The suffix is URL-decoded before opening, and checkSchemeDelay schedules the
                // delayed home data step, as in SCHEME_APPLINK.
                try {
                    var applink = contents.substring("APPLINK-".length)
                    applink = java.net.URLDecoder.decode(applink, "utf-8")
                    checkSchemeDelay()
                    ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, applink, null)
                    return true
                } catch (_e : java.lang.Exception) {
                }
            } else {
                KonaLog.d(MainOpActivity.TAG, "startActivityForEvent, alarmData.value: ${contents}")
            }
        }
        return false
    }

    /**
     * Clears isLoading. Then it either confirms and opens the QR reader for selectCard, or shows
     * the same alert that PAYMENT shows when camera permission is refused.
     */
    private fun handleIssueCardRequestResult(isAvailable: Boolean) {
        isLoading = false
        if (isAvailable) {
            mainView.showAlert(
                getString(R.string.alert1_323_title_qr),
                getString(R.string.alert1_323_message_qr, AppInfo.getServiceName())
            ) {
                ActivityUtil.openPayQrReader(hostActivity, selectCard, false)
            }
        } else {
            mainView.showAlert(getString(R.string.alert1_259_title), getString(R.string.alert1_259_message))
        }
    }

    private fun refreshDACount() {
        daIntegrationManager.refreshCount()
    }

    // Card registration from home; from the onboarding notice the gate is told it came from home.
    private fun openCardRegister(isOnboarding: Boolean = false) {
        ActivityUtil.startCardRegistrationGate(hostActivity, goToWallet = false, isFromEco = false, isFromHome = isOnboarding)
    }

    private var isReissueRegisterPending = false

    /**
     * Sets the pending flag so that the 1203 password result goes to camera permission and reissue
     * registration instead of barcode payment, which also uses 1203.
     */
    private fun openCardRequestScreen() {
        isReissueRegisterPending = true
        ActivityUtil.openCheckPassword(hostActivity, 1203)
    }

    private fun openHomeScreen() {
        ActivityUtil.openRefundCard(hostActivity)
    }

    private var requestCode : Int = 0

    private var autoScrollJob: Job? = null

    // 5초 후 다음 공지로 넘기고, 마지막이면 처음으로 돌아간 뒤 다시 예약
    internal fun startAutoScrollNotice() {
        // Cancelling first keeps at most one auto-scroll coroutine alive.
        cancelLoadJob()
        // Runs only while the fragment is resumed and auto-scroll is enabled, which setNotice does
        // for two or more notices. The check is made again on each repeat, so pausing stops the
        // chain.
        if (autoScrollEnabled && isResumed) {
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                delay(5000L)
                // noticePosition holds the page last reported by the page callback. With 3 pages and
                // page 2 showing, nextPosition is 3, which is not below 3, so the pager wraps to
                // page 0.
                val nextPosition = noticePosition + 1
                if (nextPosition < noticePagerAdapter.itemCount) {
                    binding.viewPagerNotice.setCurrentItem(nextPosition, true)
                } else {
                    binding.viewPagerNotice.setCurrentItem(0, true)
                }
                // Schedules the next move, so the rotation repeats every 5 seconds until it is
                // cancelled.
                startAutoScrollNotice()
            }
        }
    }

    /**
     * The stored chatbot toggle (false when unset) and the KA id are appended to the support page
     * URL, which opens without a toolbar.
     */
    private fun openFaqPage() {
        val useChatbot = getPreferenceValue("name.check_chatbot_setting", "key.check_chatbot_setting", false) as Boolean
        ActivityUtil.openWebView(
            hostActivity,
            "https://support.example/card/faq/search?kaId=" + getKaId() + "&useChatbot=" + useChatbot + "&toolbar=false"
        )
    }

    /**
     * The LOP notice template shows an alert when the place name is empty, a stop popup plus a
     * home refresh when the merchant owner data is backed up, and the owner main screen otherwise.
     * The platform template opens the place screen; any other template opens the order detail by
     * orderId.
     */
    private fun openLopPushDetail(lopPushData: LopPushData, placeName: String) {
        if (AlarmTypeUtil.LOP_CEO_NOTICE_TEMPLATE_CODE == lopPushData.templateCode) {
            if (placeName == "") {
                mainView.showAlert(getString(R.string.alert1_544_title), getString(R.string.alert1_544_message)) {
                    refreshHomeTab()
                }
            } else if (AlarmTypeUtil.isMerchantOwnerBackuped()) {
                RxPushBus.showStopPopup(lopPushData.placeId, placeName, lopPushData.type)
                refreshHomeTab()
            } else {
                ActivityUtil.startMerchantOwnerMain(hostActivity, lopPushData.placeId, placeName, lopPushData.type.type)
            }
        } else if (AlarmTypeUtil.LOP_CEO_PLATFORM_TEMPLATE_CODE == lopPushData.templateCode) {
            ActivityUtil.startMerchantOwnerPlace(hostActivity, lopPushData.placeId, "")
        } else {
            ActivityUtil.startMODetailById(hostActivity, lopPushData.orderId)
        }
    }

    /**
     * Opens the wallet usage tab at cardPar. isCnvg is true when the alarm par differs from the
     * card's own par. With alarm par "P2" and card par "P1" the wallet opens card P1 as
     * convergent; equal pars open it as a normal card.
     */
    private fun openMyWalletTab(alarmPar: String, cardPar: String) {
        val activity = hostActivity
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        data.myCardTabType = MyCardTabType.USAGE
        data.isCnvg = alarmPar != cardPar
        data.par = cardPar
        ActivityUtil.openMainTab(activity, data)
    }

    internal var isCardUpdated = false

    val contentsPagerAdapter get() = contentsAdapter

    private lateinit var cashBackManager: Lazy<MainOpHomeNoticePagerAdapter>

    val noticePagerAdapter get() = noticeAdapter

    val pre get() = presenter

    /**
     * Filled by setCardInfo after the par lookup in prepaidCardByPar. alarmClick reads it for
     * TRANSACTION_RESULT, NO_APV_RESULT, the auto deposit and auto recharge types, the point types
     * and LOP_CEO_PLATFORM_FEE. In this file those types reach alarmClick only through that
     * lookup.
     */
    lateinit var pushCardData: PrepaidCardDetailInfoData

    /**
     * Maps the alarm title to an AlarmType and opens its screen. True means handled. False, for an
     * unknown type or a type whose payload is missing, lets the onError path fall back to the
     * default card or lets checkScheme report nothing done. Payloads are cast to the push class
     * that each type carries.
     */
    private fun alarmClick(alarmData: AlarmData): Boolean {
        val alarmTypeString = alarmData.title
        val deepLink = alarmData.deepLink
        val pushData = alarmData.notificationData

        val alarmType = AlarmType.getType(alarmTypeString)
        return when (alarmType) {
            AlarmType.CARD_ISSUE_STATUS -> {
                ActivityUtil.openIssuanceStatus(hostActivity)
                true
            }

            AlarmType.TRANSACTION_RESULT -> {
                // BASIC cards show the basic usage history; any other card opens its wallet usage
                // tab through openMyWalletTab.
                if (pushCardData.prepaidType == PrepaidServiceType.BASIC) {
                    ActivityUtil.startUsageHistory(hostActivity, UsageType.BASIC)
                } else {
                    val par = alarmData.par
                    openMyWalletTab(par, pushCardData.par)
                }
                true
            }

            AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                // Opens the wallet at the par carried by the push payload rather than at
                // pushCardData.
                pushData?.let {
                    ActivityUtil.openMainTab(
                        hostActivity, MainTabReqData().apply {
                            tabType = TabType.MY_WALLET
                            par = (it as TransactionResultPushData).par!!
                        }
                    )
                    true
                } ?: false
            }

            AlarmType.NO_APV_RESULT, AlarmType.AUTO_DEPOSIT, AlarmType.AUTO_RECHARGE -> {
                val par = alarmData.par
                openMyWalletTab(par, pushCardData.par)
                true
            }

            AlarmType.AUTO_RECHARGE_FAIL, AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT -> {
                ActivityUtil.openMainTab(
                    hostActivity, MainTabReqData().apply {
                        tabType = TabType.MY_WALLET
                        par = pushCardData.par
                    }
                )
                true
            }

            // Deep link keys are tried first, then a landing URL, then the event prefixes. The
            // value of startActivityForEvent becomes this branch's result.
            AlarmType.SYSTEM, AlarmType.EVENT -> {
                val par = alarmData.par
                if (startActivityForDeepLink(deepLink!!, par, alarmData)) {
                    return true
                }
                if ("EVENT_LINK_TYPE_LANDING_URL" == deepLink) {
                    var returnUrl = Ref.ObjectRef<String>()
                    returnUrl.element = par?: ""
                    // When the landing URL holds both {userId} and {token}, the user id is
                    // substituted now and the token only in the commerce login callback, and true
                    // is returned before the token arrives. escapeReplacement makes a dollar sign
                    // or backslash in the token literal. A URL without both placeholders opens
                    // unchanged as an external URL.
                    if (returnUrl.element.contains("{userId}") && returnUrl.element.contains("{token}")) {
                        // The user id is filled in now, the token once the commerce login returns it
                        val intent = Intent(Intent.ACTION_VIEW)
                        returnUrl.element = returnUrl.element.replace("\\{userId\\}".toRegex(), RxAccountEx.getInstance().getUserId2())
                        val tokenPattern = "\\{token\\}"
                        pre.getCommerceLogin { token ->
                            returnUrl.element = returnUrl.element.replace(tokenPattern.toRegex(), Regex.escapeReplacement(token))
                            intent.data = Uri.parse(returnUrl.element)
                            startActivity(intent)
                        }
                        return true
                    }

                    return ActivityUtil.openExternalUrl(
                        hostActivity, par!!
                    )
                } else {
                    startActivityForEvent(deepLink, par)

                }
            }

            AlarmType.USER_NOTICE -> {
                pushData?.let {
                    // Only SECURE_DOCUMENT_RECEIVED opens a screen, with an empty kaId when none
                    // is sent. Any other action still counts as handled.
                    val safe = it as UserNoticePushData
                    if ("SECURE_DOCUMENT_RECEIVED" == safe.action) {
                        ActivityUtil.openPinoGate(
                            hostActivity,
                            safe.kaId ?: ""
                        )
                    }
                    true
                } ?: false
            }

            AlarmType.REMITTANCE -> {
                ActivityUtil.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.GENERAL
                )
                true
            }

            AlarmType.REMITTANCE_POINT_USER -> {
                ActivityUtil.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.POINT_USER
                )
                true
            }

            AlarmType.KONA_COUPON -> {
                ActivityUtil.openCouponList2(hostActivity)
                true
            }

            AlarmType.KONA_COUPON_SHOP -> {
                ActivityUtil.openCouponList2(hostActivity)
                true
            }

            AlarmType.GIFT -> {
                ActivityUtil.openGiftCouponMain(hostActivity)
                true
            }

            AlarmType.AUTO_RECHARGE_OPEN_BANK -> {
                pre.startOpenbankInfoActivity()
                true
            }

            AlarmType.AUTO_RECHARGE_CLOSE_ACCOUNT -> {
                pre.checkRechargeBankForCloseAccount()
                true
            }

            // The policy type picks the usage filter: INCENTIVE and GOV map to their own filters,
            // and anything else maps to POINT. The filter opens on pushCardData's par with the
            // push's policyId.
            AlarmType.POLICY_MANAGEMENT, AlarmType.INCENTIVE_MANAGEMENT, AlarmType.CARD_POINT -> {
                pushData?.let {
                    val pointData = it as PointPushData
                    ActivityUtil.openUsageFilter(
                        hostActivity, pushCardData.par, UsageFilterData(
                            when (pointData.policyType) {
                                PointPolicyType.INCENTIVE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE
                                PointPolicyType.GOV -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
                                else -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
                            }, pointData.policyId
                        )
                    )
                    true
                } ?: false
            }

            AlarmType.GOTO_WALLET -> {
                (mainView as MainOpContract.View).setTab(TabType.MY_WALLET)
                true
            }

            // Refreshes home through refreshHomeTab instead of opening the wallet.
            AlarmType.CARD_ISSUE_STATUS_TO_WALLET -> {
                refreshHomeTab()
                true
            }

            AlarmType.INQUIRY_RESULT -> {
                ActivityUtil.openInquiry(hostActivity)
                true
            }

            AlarmType.DONATION -> {
                pushData?.let {
                    val donatePush = it as DonationPushData
                    // A donation push with action NONE is skipped but still counts as handled.
                    if (donatePush.action != "NONE") {
                        pre.checkDonatePush(donatePush)
                    }
                    true
                } ?: false
            }

            AlarmType.MILEAGE_RESULT -> {
                pushData?.let {
                    ActivityUtil.openStampDetail(
                        hostActivity, (it as MileageCardPushData).policyId,
                        StampMileageType.MILEAGE
                    )
                    true
                } ?: false
            }

            AlarmType.STAMP_RESULT -> {
                pushData?.let {
                    ActivityUtil.openStampDetail(
                        hostActivity, (it as StampCardPushData).policyId,
                        StampMileageType.STAMP
                    )
                    true
                } ?: false
            }

            AlarmType.COST_PAYMENT -> {
                ActivityUtil.startUsageHistory(hostActivity, UsageType.BASIC)
                true
            }

            AlarmType.USER_CASH -> {
                ActivityUtil.startUsageHistory(hostActivity, UsageType.USERCASH)
                true
            }

            AlarmType.TRANSACTION_RESULT_TRANSFER -> {
                pushData?.let {
                    // Template 01010123 opens the wallet without the anywhere flag. Any other code
                    // opens nothing but still returns true.
                    val data = it as TransactionResultPushData
                    // Only template 01010122 marks the request as an anywhere push
                    if ("01010122" == data.templateCode) {
                        ActivityUtil.openMainTab(
                            hostActivity, MainTabReqData().apply {
                                tabType = TabType.MY_WALLET
                                par = data.par!!
                                isAnywherePush = true
                            }
                        )
                    }
                    else if ("01010123" == data.templateCode) {
                        ActivityUtil.openMainTab(
                            hostActivity, MainTabReqData().apply {
                                tabType = TabType.MY_WALLET
                                par = data.par!!
                            }
                        )
                    }
                    true
                } ?: false
            }

            AlarmType.LOP_COUPON_ACTION -> {
                pushData?.let {
                    val lopCa = it as CouponActionPushData
                    // incomingKaId wins when present; a null or empty one falls back to kaId.
                    val kaId = when (lopCa.incomingKaId.isNullOrEmpty()) {
                        true -> lopCa.kaId
                        else -> lopCa.incomingKaId
                    }
                    ActivityUtil.startDeliveryGate(hostActivity,
                        "delivery_gate_main", "", kaId)
                    true
                } ?: false
            }

            AlarmType.LOP_CEO -> {
                pushData?.let {
                    startMODetailActivity(it as LopPushData)
                    true
                } ?: false
            }

            AlarmType.LOP -> {
                pushData?.let {
                    val lopData = it as LopPushData

                    // The service-policy template opens the review screen. Otherwise the
                    // delivery-main template opens the delivery page, and every other template
                    // opens the delivery history of orderId; both prefer incomingKaId over kaId.
                    if(AlarmTypeUtil.LOP_TEMPLATE_CODE_SERVICE_POLICY == lopData.templateCode) {
                        ActivityUtil.startDeliveryReviewWithPolicy(hostActivity, lopData.orderId,
                            lopData.placeName , lopData.kaId, lopData.placeId)
                    } else {
                        val kaId = when (lopData.incomingKaId.isNullOrEmpty()) {
                            true -> lopData.kaId
                            else -> lopData.incomingKaId
                        }
                        if (AlarmTypeUtil.LOP_TEMPLATE_CODE_DELIVERY_MAIN == lopData.templateCode) {
                            ActivityUtil.openDeliveryPage(hostActivity, "delivery_gate_main", kaId!!)
                        }else {
                            ActivityUtil.startDeliveryGate(hostActivity,
                                "delivery_gate_history", lopData.orderId, kaId)
                        }
                    }
                    true
                } ?: false
            }

            AlarmType.LOP_CEO_PLATFORM_FEE -> {
                // BASIC cards get the card-not-found alert. Other cards go to recharge when they
                // are personally rechargeable and not expired; otherwise an alert is shown whose
                // close refreshes home.
                if (pushCardData.prepaidType == PrepaidServiceType.BASIC) {
                    mainView.showAlert(
                        getString(R.string.delivery_not_find_card_title),
                        getString(R.string.delivery_not_find_message)
                    )
                } else {
                    if (pushCardData.isPersonalRechargeable && pushCardData.displayCardStatus != CardStatus.EXPIRED) {
                        ActivityUtil.openRechargeOpGate(hostActivity, pushCardData, null, true)
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert1_211_title),
                            getString(R.string.alert1_211_message)
                        ) {
                            refreshHomeTab()
                        }
                    }
                }
                true
            }

            AlarmType.ENTRY_RESULT, AlarmType.ENTRY_RESULT_NOHISTORY -> {
                pushData?.let {
                    pre.startEntryResult(it as EntryResultPushData)
                    true
                } ?: false
            }

            else -> {
                KonaLog.d(MainOpActivity.TAG, "alarmClick, alarmType: $alarmType")
                false
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainOpHomeBinding {
        return FragmentMainOpHomeBinding.inflate(inflater, container,false)
    }

    /**
     * Uses the same list layout as isPopupHiddenToday, but stored under name.main and compared
     * with the notice type's number as text. With ["3", "7", today], type 7 counts as closed; once
     * the date is no longer today, every type reads as open again.
     */
    fun isNoticeClosed(type: MainOpHomeNoticePagerAdapter.Type): Boolean {
        var flag = false
        val noShowList = SharedPrefsManager.getStringArrayPref(
            hostActivity,
            "name.main",
            "key.main.user.notice.close.no"
        ).toMutableList()

        val pastDate: String = noShowList.lastOrNull() ?: ""
        val currentDate = KonaDateUtil.getToday()

        if (pastDate.isNotEmpty() && pastDate == currentDate) {
            noShowList.forEachIndexed { index, cardPar ->
                if (index < noShowList.size - 1) {
                    if ((type.type).toString() == cardPar) {
                        flag = true
                    }
                }
            }
        }

        return flag
    }

    /**
     * Starts the update chain at presenter step 1. Pull to refresh, card deletion, loss cancel and
     * several alert closes call it.
     */
    fun updateData() = pre.updateDataStep1()


    private var dataLoaded: Boolean = false

    var currentPosition = 0

    /**
     * The explicit setter name keeps the property's generated setter from clashing on the JVM with
     * the override setUserSummaryInfoData(data), which has the same signature. That override fills
     * the property; setNotice, setCoupon, initDaView and the expiry card events read it.
     */
    @set:JvmName("setUserSummaryInfoDataProperty")
    lateinit var userSummaryInfoData: UserSummaryInfoData

    /*  카드 기능 이벤트 처리 */
    override fun actionCardEvent(
        type: CardFunction,
        data: PrepaidCardDetailInfoData?,
        selectCardPar: String,
        selectCnvgCardPar: String,
        isCnvgCard: Boolean
    ) {
        // Taps are ignored until setNotice has run once. A non-null data replaces selectCard; a
        // null one keeps the previous card, so branches that read selectCard depend on an earlier
        // call having passed a card.
        if (!hasShownNotice) return
        if (data != null) selectCard = data

        when (type) {
            //개통하기
            CardFunction.APPLY, CardFunction.ADD_APPLY -> {
                //사전 정보 데이터 담기
                var data = WelcomeCardData()
                data.kaId = ""
                ActivityUtil.startCardApplySelectWithFlag(getHostActivity(), data, false)
            }
            //충전하기
            CardFunction.RECHARGE -> {
                // Recharging needs a personally rechargeable card in ACTIVE status. A rechargeable
                // card in another status and a non-rechargeable card get different alerts.
                if (selectCard.isPersonalRechargeable) {
                    if (selectCard.displayCardStatus == CardStatus.ACTIVE) {
                        ActivityUtil.openRechargeOpGate(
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
                // The charge page is a web view built from the convergent card's par. Home and
                // wallet are marked updated before it opens.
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
                mainTabReqData.par = selectCard.par
                mainTabReqData.myCardTabType = CardOperationType.USAGE
                mainTabReqData.isCnvg = true

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            CardFunction.CNVG_CARD_USE_AMOUNT -> {
                ActivityUtil.openAutomaticUseAmount(getHostActivity(), selectCard, true)
            }
            CardFunction.CARD_USE_AMOUNT -> {
                ActivityUtil.openAutomaticUseAmount(getHostActivity(), selectCard, false)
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
                mainTabReqData.par = selectCard.par
                mainTabReqData.isCnvg = true

                ActivityUtil.openMainTab(getHostActivity(), mainTabReqData)
            }
            //카드삭제
            CardFunction.CARD_DELETE -> {
                // After the presenter removes the card, updateData reloads home.
                presenter.removeTalvaRix(selectCard) {
                    updateData()
                }
            }
            //만료 연장하기
            CardFunction.EXPIRED_EXTENSION -> {
                // Extendable cards open the extension consent list. Otherwise, reissuable cards
                // open the reissue expiry notice. Otherwise an alert offers screen code 4; its
                // negative button stores today under key.main.expired.extension, which setNotice
                // compares with today to leave out the expiry notice for the rest of the day, and
                // then rebuilds the notices.
                if (userSummaryInfoData.notifyInfo.isHaveExtendableCard) {
                    presenter.getExpandableCardList {
                        ActivityUtil.openExtendConsentCard(getHostActivity(), it)
                    }
                } else {
                    if (userSummaryInfoData.notifyInfo.isHaveReIssuableCard) {
                        ActivityUtil.openCardReissueExpiryNotice(getHostActivity(), selectCard.par)
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert2_240_title),
                            getString(R.string.alert2_240_message_op, EnvAccess.envValue),
                            getString(R.string.alert2_240_negative), getString(
                                R.string.alert2_240_positive
                            ), object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    ActivityUtil.openScreenByCode(
                                        getHostActivity(),
                                        4,
                                        ""
                                    )
                                }

                                override fun onNegative() {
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
                // Exactly one expired card fetches the card detail list for
                // ActionCardEventExpiredListHandler. Any other count opens the transfer screen,
                // with the flag false for zero cards and true for two or more.
                val balanceTransferExpiredCardList: List<BalanceTransferExpiredCardData> =
                    userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList
                //카드 분기 처리
                if (userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.size == 1) {
                    presenter.getPrepaidCardDetailList(ActionCardEventExpiredListHandler(balanceTransferExpiredCardList, this))
                } else {
                    ActivityUtil.openTransferWithFlag(getHostActivity(), userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.size > 0)
                }
            }
            //만료 카드 잔액이관 및 재발급 처리
            CardFunction.EXPIRED_BALANCE_TRANSFER_AND_REISSUE -> {
                // UNKNOWN with reissuanceYn N shows a contact alert and reloads; other UNKNOWN
                // cards open the reissue expiry notice. EXPIRED with personal pickup offers
                // activation once delivery is ELSE_ARRIVED and otherwise opens the issuance
                // status; non-personal pickup goes to card registration. Other statuses do
                // nothing.
                val status = CardInfoManager.getInstance().getReissueStatus(selectCard)
                when (status) {
                    //재발급이 언노운일때
                    ReissueStatus.UNKNOWN -> {
                        //발급인 경우
                        if (selectCard.reissuanceYn == YnStatus.N) {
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
                                val cardApplyNo =
                                    selectCard.reissuedCardApplyNo

                                val isDigitalPreIssued = selectCard.isDigitalPreIssued
                                // For the receiver text, an empty name gives a generic message,
                                // the default receiver label is shown as it is, and any other name
                                // is masked before it goes into the message.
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
                                            requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued)
                                        }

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
                // If no card is extendable, the wallet opens at selectCard with the card count;
                // otherwise the consent list opens.
                presenter.getExpandableCardList {
                    if (it.isEmpty()) {
                        ActivityUtil.openMyWalletTab(
                            getHostActivity(),
                            selectCard.par,
                            cardList.size
                        )
                    } else {
                        ActivityUtil.openExtendConsentCard(getHostActivity(), it)
                    }
                }
            }
            //카드 연장하기 해당 팝업 띄우기
            CardFunction.CARD_EXTENSION -> {
                presenter.getExpandableCardList { entity ->
                    ActivityUtil.openExtendConsentCard(getHostActivity(), entity)
                }
            }
            //카드 재발급수령 기한 상세 안내
            CardFunction.CARD_REISSUE_EXPIRY_DATE -> {
                ActivityUtil.openCardReissueExpiryNotice(getHostActivity(), selectCard.par)
            }
            //분실신고
            CardFunction.REPORT_LOST -> {
                ActivityUtil.startReportLostMain(getHostActivity())
            }
            CardFunction.CNVG_REPORT_LOST -> {
                ActivityUtil.startReportLostMain(getHostActivity())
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
                presenter.cancelCardLoss(selectCard) {
                    mainView.showAlert(
                        getString(R.string.alert1_405_title),
                        getString(R.string.alert1_405_message)
                    ) {
                        updateData()
                    }
                }
            }
            CardFunction.CNVG_REPORT_LOST_CANCEL -> {
                presenter.cancelCardLoss(selectCard, true) {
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
                // Only the first entry in CARDLOSS status is used; with none, nothing happens.
                // That entry is stored for the later results, and the reissue checks then run with
                // isExpired false.
                presenter.getReissuableCardList(selectCard.par) {
                    it.firstOrNull {
                        it.cardLossStatus == "CARDLOSS"
                    }?.let {
                        //상태
                        selectCardLossData = it
                        //재발급 요청
                        requestReissue(selectCard, it, false)
                    }
                }
            }
            //주소 변경
            CardFunction.REISSUE_ADDRESS_CHANGE -> {
                // Uses the first REISSUE_PROCESSING entry and opens the address change with
                // freshly fetched user info. Nothing happens when there is no such entry.
                presenter.getReissuableCardList(selectCard.par) {
                    it.firstOrNull {
                        it.cardLossStatus == "REISSUE_PROCESSING"
                    }?.let { lossData ->
                        selectCardLossData = lossData
                        presenter.getUserInfoData { userInfo ->
                            ActivityUtil.openReissueAddressChange(getHostActivity(), userInfo, lossData)
                        }
                    }
                }
            }
            //카드수령방법 변경
            CardFunction.REISSUE_REGISTER -> {
                // The par from the event wins unless it is empty. The first entry in
                // REISSUE_PROCESSING, SEND_START or SEND_RETURN is used, and only one with
                // delivery info starts the password, camera and registration chain.
                val par = selectCardPar.ifEmpty {
                    selectCard.par
                }
                presenter.getReissuableCardList(par) { it ->
                    it.firstOrNull { param ->
                        param.cardLossStatus == "REISSUE_PROCESSING" || param.cardLossStatus == "SEND_START" || param.cardLossStatus == "SEND_RETURN"
                    }?.let { lossData ->
                        selectCardLossData = lossData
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
                // alertShowing stays true while the sheet is up, so onResume does not reload
                // underneath it. The barcode button confirms, dismisses the sheet and opens the
                // password check with 1203; that result ends in barcode payment because no reissue
                // is pending. The QR button asks for camera permission first.
                FirebaseAnalyticsUtil.logEventScreenView("popup_payment_choice")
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
                            paymentDialog?.dismiss()
                            ActivityUtil.openCheckPassword(getHostActivity(), 1203)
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
                                    paymentDialog?.dismiss()
                                    ActivityUtil.openPayQrReader(getHostActivity(), selectCard, false)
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
                paymentDialog?.show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }

            //결제하기 QR
            CardFunction.PAYMENT_QR -> {
                // A refused permission only clears alertShowing.
                alertShowing = true
                requestPermission(Manifest.permission.CAMERA) { granted ->
                    alertShowing = false
                    if (granted) {
                        ActivityUtil.openPayQrReader(getHostActivity(), selectCard, false)
                    }
                }
            }

            //결제하기 BAR
            CardFunction.PAYMENT_BAR -> {
                mainView.showAlert(
                    getString(R.string.alert1_323_title),
                    getString(R.string.alert1_323_message, EnvAccess.envValue)
                ) {
                    ActivityUtil.openCheckPassword(getHostActivity(), 1203)
                }
            }
            CardFunction.CNVG_AML_REJECT -> {
                mainView.showAlert(
                    getString(R.string.alert2_308_title),
                    getString(R.string.alert2_308_message),
                    getString(R.string.alert2_308_negative),
                    getString(R.string.alert2_308_positive),
                    object : DefaultDialog.OnDialogCallback {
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

    var updateJob: Job? = null

    var pendingTitle = ""

    var pendingMessage = ""

    var isSchemeChecked = false

    /**
     * When true, the delayed step scheduled by checkSchemeDelay is skipped.
     */
    var needsRefresh = false

    /**
     * Routes service-menu taps. The government money and local change entries open the alarm main
     * at index 0; the confirm variant runs the presenter checkup first.
     */
    override fun actionUserEvent(type: ServiceMenuCategory) {
        when (type) {
            ServiceMenuCategory.REMITTANCE -> ActivityUtil.openCardBalanceHistoryDefault(hostActivity)
            ServiceMenuCategory.ACCOUNT_CONNECT -> ActivityUtil.startAccountRegistration(hostActivity)
            ServiceMenuCategory.MY_GOV_MONEY_CONFIRM -> {
                presenter.getPointGovAlarmCheckup {
                    ActivityUtil.openAlarmMain(hostActivity, 0)
                }
            }
            ServiceMenuCategory.MY_GOV_MONEY -> ActivityUtil.openAlarmMain(hostActivity, 0)
            ServiceMenuCategory.MY_LOCAL_CHANGE -> ActivityUtil.openAlarmMain(hostActivity, 0)
            ServiceMenuCategory.MERCHANT -> {
                // In mode 1 the merchant tab previews a KA and applies its key color: the
                // displayed card's owner KA when it is in the favorite list, otherwise the ASP KA
                // id. The merchant tab opens in every mode.
                if (cardSelectMode == 1) {
                    if ((displayCard.par ?: "").isNotEmpty()) {
                        val displayKaId = displayCard.ownerKa
                        // fall back to the ASP KA id when the displayed card's KA is not in the list
                        if (!FavoriteCardManager.getInstance().getKaIdList().contains(displayKaId)) {
                            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                        } else {
                            FavoriteCardManager.getInstance().setPreviewKaId(displayKaId)
                            FavoriteCardManager.getInstance().applyKeyColor(displayKaId)
                        }
                    }
                }
                mainView.setTab(TabType.MERCHANT)
            }
            ServiceMenuCategory.EXTRA_SERVICE -> {
                // Extra service and customer center refresh the simple user info and rebuild the
                // notices before navigating.
                presenter.updateUserSimpleInfo {
                    setNotice()
                    mainView.setTab(TabType.EXTRA_SERVICE)
                }
            }
            ServiceMenuCategory.CUSTOMER_CENTER -> {
                presenter.updateUserSimpleInfo {
                    setNotice()
                    openFaqPage()
                }
            }
            ServiceMenuCategory.AFFILIATE_POINT -> { ActivityUtil.openAffiliatePointMain(hostActivity) }
            else -> Unit
        }
    }

    /**
     * An inquiry URL wins and opens directly. Otherwise only ELSE_ARRIVED deliveries react:
     * onboarding shows the 295 texts, a digitally pre-issued card the 214 texts, and any other
     * card the 215 texts. Each has a positive button that activates the card by its apply number.
     * Receiver names are handled as in the expiry reissue flow: empty, default label, or masked.
     */
    override fun actionDeliveryShipping(issueDeliveryStatus: CamsIssueDeliveryStatus, receiverName: String, isDigitalPreIssued: Boolean, cardApplyNo: String, inquiryUrl: String, isOnboarding: Boolean) {
        if (inquiryUrl.isNotEmpty()) {
            ActivityUtil.openLinkOrDial(hostActivity, inquiryUrl)
        } else {
            if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED && isOnboarding) {
                val title = getString(R.string.alert2_295_title)
                val message = getString(R.string.alert2_295_message)
                val negative = getString(R.string.alert2_295_negative)
                val positive = getString(R.string.alert2_295_positive)
                mainView.showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued)
                    }

                    override fun onNegative() {}
                })
            } else {
                if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    val withdrawalReceiverName = getString(R.string.alert2_214_message_receiver_default)
                    if (isDigitalPreIssued) {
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
                                requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued)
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
                                requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued)
                            }

                            override fun onNegative() {}
                        })
                    }
                }
            }
        }
    }

    /**
     * The four onboarding steps log which step was closed, then store the close for today. Other
     * types are stored without a log.
     */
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
            // the notices are set again instead.
            Type.ONBOARDING_WELCOME -> {
                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step5_Close")
                presenter.updateUserSimpleInfo {
                    setNotice()
                }
            }
            else -> saveNoticeClose(type)
        }
    }

    override fun checkKaSelect() {
        ActivityUtil.openKaSelect(hostActivity, true)
    }

    /**
     * When checkScheme opened something, the tabs are activated and step 6 is not started here;
     * SCHEME_APPLINK and APPLINK- schedule it separately through checkSchemeDelay. When
     * checkScheme did nothing, loading continues at step 6. isFirstLoad ends false in both cases.
     */
    override fun checkSchemeToMove() {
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

    /**
     * Decides whether the AML/CDD state blocks home. REJECT with a pending retry, and ERROR or
     * INVALID, stop loading and open the existing-CDD screen, each only when
     * isCddExistingDateExpired is true. REJECT_SUSPICIOUS stops on the reject screen. Every other
     * case continues at step 3.
     */
    override fun checkAmlResult(data: CddResultData) {
        when (data.amlStatusEnum) {
            AmlStatus.REJECT -> {
                if (data.isAmlRetryPending() && isCddExistingDateExpired(hostActivity)) {
                    setLoading(false)
                    ActivityUtil.openCddExisting(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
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
                    ActivityUtil.openCddExisting(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
                } else {
                    presenter.initDataStep3()
                }
            }

            AmlStatus.REJECT_SUSPICIOUS -> {
                setLoading(false)
                ActivityUtil.startCddReject(hostActivity, StartScreenType.MAIN_SCREEN, data, null)
            }

            else -> presenter.initDataStep3()
        }
    }

    /**
     * Stores whether the user is a previous member. A previous member whose transfer is not
     * complete stops on the guide screen; everyone else is marked complete and continues at step
     * 5. Null data stops loading with an alert that reopens the main screen.
     */
    override fun checkTss(data: ExtTradeInfoData?) {
        if (data != null) {
            putPreferenceValue("tss.kt", "key.is.tss.kt.member", data.isPrevUserYn == YnStatus.Y)

            if (data.isPrevUserYn == YnStatus.Y && data.allTransferYn == YnStatus.N) {
                setLoading(false)
                val memberData = TssKtMemberData()
                memberData.extTradeInfoData = data
                ActivityUtil.startTssMemberGuide(hostActivity, memberData)
            } else {
                putPreferenceValue("tss.kt", "key.complete.tss.v2", true)
                presenter.initDataStep5()
            }
        } else {
            setLoading(false)

            val title = getString(R.string.alert1_593_title)
            val message = getString(R.string.alert1_593_message)
            mainView.showAlert(title, message) {
                ActivityUtil.openMainOp(hostActivity)
            }
        }
    }

    /**
     * Goes straight to the notices when the popup with the fixed id is hidden for today or
     * mainView already reports a popup aspId. Otherwise the tabs are disabled until setKaPopup or
     * setNotice enables them again, and the popup is requested.
     */
    override fun checkKaPopup() {
        if (isPopupHiddenToday("000000000000000") || mainView.getKaPopupAspId().isNotEmpty()) {
            setNotice()
        } else {
            mainView.setTabActive(false)
            presenter.getKaPopup("000000000000000")
        }
    }

    /**
     * dataLoaded becomes true here and stays true. onResume, result 1043 and scrollTop depend on
     * it.
     */
    override fun completeInit() {
        dataLoaded = true
        if (DeviceUtil.isCheongjuRecycleEnabled()) {
            binding.btnCheongjuRecycle.show()
        }
    }

    /**
     * Needs userSummaryInfoData set. The DA manager watches the scroll view with auto load off,
     * and the extra-service DA's more button opens the extra service tab.
     */
    override fun initDaView() {
        binding.apply {
            cdvLocalHomeFeed.setUserName(userSummaryInfoData.realName)
            // 추가서비스 DA 이벤트
            cdvLocalHomeExtraService.setDAListener(object : DaEventListener {
                override fun onDADataListEmpty(isEmpty: Boolean) {}
                override fun onDAClick(daCreativeInfo: DaCreativeInfo) {}
                override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {}
                override fun onTotalDAActivity() {}
                override fun onFirstBanner(position: Int) {}
                override fun onMoreClick() { mainView.setTab(TabType.EXTRA_SERVICE) }
            })
            daIntegrationManager.setDetectView(scrollView)
            daIntegrationManager.setAutoLoad(false)
            daIntegrationManager.setOwnerView(this@MainOpHomeFragment)
        }
    }

    // The stored list holds the closed notice types followed by the date they were closed on
    fun saveNoticeClose(type: Type) {
        val noList = SharedPrefsManager.getStringArrayPref(hostActivity, "name.main", "key.main.user.notice.close.no").toMutableList()
        val date = noList.lastOrNull() ?: ""
        val today = KonaDateUtil.today
        // A set removes duplicates and keeps insertion order, so the date added last stays last.
        // Types closed on earlier days are dropped: a stored ["3", yesterday] plus closing type 5
        // today gives ["5", today], and closing 5 again the same day keeps a single "5".
        val newList = mutableSetOf<String>()
        if (date.isNotEmpty() && date == today) {
            noList.forEachIndexed { i, s -> if (i < noList.size - 1) { newList.add(s) } }
        }
        newList.add(type.type.toString())
        newList.add(today)
        SharedPrefsManager.saveStringList(hostActivity, "name.main", "key.main.user.notice.close.no", newList.toList())
        // Rebuilding the notices makes the closed one disappear at once.
        setNotice()
    }

    private var cardDetailInfo: PrepaidCardDetailInfoData? = null

    private lateinit var selectKaData: KaList

    lateinit var selectAddress: AddressForIssueCardData

    var issuePopupIdx: Int = 0

    /**
     * Results that restart loading set isFirstLoad, so the onResume that follows does not reload
     * again. 110015/110016 continue at step 3 and 4090 at step 5. 1046 and 1043 rerun the KA popup
     * check; 1043 does so only after the first complete load, and resets hasLoaded first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            110015,
            110016 -> {
                isFirstLoad = true
                presenter.initDataStep3()
            }


            4090 -> {
                isFirstLoad = true
                presenter.initDataStep5()
            }

            1303,
            1305 -> {
                // The picked address goes into the reissue request. requestCode 1305 opens the
                // expired-card variant.
                if (resultCode == Activity.RESULT_OK) {
                    val address = data?.getStringExtra("address_contents") ?: ""
                    val addressDetail = data?.getStringExtra("address_detail_contents") ?: ""
                    val zipCode = data?.getStringExtra("address_zipcode") ?: ""

                    val addressData = AddressForIssueCardData()
                    addressData.apply {
                        isHomeAddress = true
                        this.address = address
                        detail = addressDetail
                        this.zipCode = zipCode
                    }
                    presenter.getSimpleServiceInfo(selectCardLossData) { serviceName, imgUrl ->
                        // The original requestCode tells 1303 (reissue) from 1305 (expired card).
                        if (requestCode == 1305) {
                            ActivityUtil.openReissueExpiredRequest(hostActivity, selectCardLossData, addressData, serviceName, imgUrl, userInfo?.realName, userInfo?.mobileNumber, ReissueRequestType.NONE)
                        } else {
                            ActivityUtil.openReissueRequest(hostActivity, selectCardLossData, addressData, serviceName, imgUrl, userInfo?.realName, userInfo?.mobileNumber, ReissueRequestType.NONE)
                        }
                    }
                }
            }

            1304 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val address = data?.getStringExtra("address_contents") ?: ""
                    val addressDetail = data?.getStringExtra("address_detail_contents") ?: ""
                    val zipCode = data?.getStringExtra("address_zipcode") ?: ""
                    // Changes the delivery address of the running reissue, using the apply number
                    // and try id from selectCardLossData, or empty strings when absent.
                    val transCardApplyNo = selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: ""
                    val tryId = selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""

                    // 카드 수령/배송지 변경 기능
                    presenter.changeAddress(
                        address,
                        addressDetail,
                        zipCode,
                        selectAddress.isHomeAddress,
                        transCardApplyNo,
                        tryId
                    ) { }
                }
            }

            1203 -> {
                // The flag is read and cleared before branching, so a later 1203 result from
                // PAYMENT is not taken for reissue registration. A result other than OK opens
                // nothing.
                val isReissueRegister = isReissueRegisterPending
                isReissueRegisterPending = false
                if (resultCode == Activity.RESULT_OK && isReissueRegister) {
                    requestCameraPermission()
                } else if (resultCode == Activity.RESULT_OK) {
                    ActivityUtil.openBarcodePayment(hostActivity, selectCard.getPar())
                }
            }


            1046 -> {
                isFirstLoad = true
                checkKaPopup()
            }

            1043 -> {
                if (dataLoaded.not()) return
                isFirstLoad = true

                hasLoaded = false
                checkKaPopup()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // mainView stays unset when the host does not implement the contract.
        if (context is MainOpContract.View) {
            mainView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // DA Integration
        daIntegrationManager.detachView()
    }

    /**
     * The delayed scheme step is cancelled, and the notice auto-scroll is cancelled; onResume
     * restarts it.
     */
    override fun onPause() {
        super.onPause()

        cancelPendingJob()
        if (autoScrollEnabled) {
            cancelLoadJob()
        }
    }

    /**
     * After the session check, the first resume is skipped because onViewCreated already loaded.
     * Later resumes do nothing while an alert or a load is running. Otherwise, before the first
     * complete load they restart initData; after a KA popup they rerun the popup check; in all
     * other cases they refresh home. The chatbot spacer and the auto-scroll are updated on every
     * resume.
     */
    override fun onResume() {
        super.onResume()

        SessionManager.getInstance().checkSessionTimeout {
            openSessionLogout()
        }

        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            if (alertShowing.not() && isLoading.not()) {
                if (dataLoaded.not()) {
                    initData()
                } else {
                    if (hasLoaded) {
                        checkKaPopup()
                    } else {
                        refreshHomeTab()
                    }
                }
            }
        }

        checkChatbotSetting()

        if (autoScrollEnabled) {
            startAutoScrollNotice()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scheme values are restored before loading starts, so checkSchemeToMove finds them
        // when the presenter reaches it.
        restoreScheme(savedInstanceState)
        initData()
        initListener()
    }

    // region [Merchant Owner]
    fun startMODetailActivity(lopPushData: LopPushData) {
        // SharedPreference의 place.id가 MCC Manager LOP 리스트에 포함되어 있으면
        // 정상 케이스, 아닐 시 푸시의 placeId로 update
        presenter.getManagerInfoListByStaff { list ->
            val merchantSavedOwnerPlaceId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
            var containsPlace = false
            var containsSavedPlace = false
            var merchantName = ""
            // Scans the staff's places for both the push place and the saved place. The name comes
            // from the matching entry, the last one if several match.
            list.forEach {
                if (it.placeId == lopPushData.placeId) {
                    containsPlace = true
                    merchantName = it.placeName ?: ""
                }

                if (it.placeId == merchantSavedOwnerPlaceId) {
                    containsSavedPlace = true
                }
            }
            if (containsPlace) {
                // The saved place id is replaced by the push place when it is empty or no longer
                // in the list.
                if (merchantSavedOwnerPlaceId!!.isEmpty() || !containsSavedPlace) {
                    SharedPrefsManager.saveString(context, "merchant.owner", "place.id", lopPushData.placeId)
                }
                openLopPushDetail(lopPushData, merchantName)
            } else {
                // The customer center number depends on the push's kaId: one fixed id selects a
                // separate number, and any other or a null kaId selects the general one. Closing
                // the alert restarts initData.
                val customerCenter: String = lopPushData.kaId?.let { kaId ->
                    if (kaId == "410137830044000") {
                        getString(R.string.merchant_owner_customer_center_number_seogu)
                    } else {
                        getString(R.string.merchant_owner_customer_center_number)
                    }
                } ?: getString(R.string.merchant_owner_customer_center_number)
                mainView.showAlert(
                    getString(R.string.alert1_672_title),
                    getString(R.string.alert1_672_message, customerCenter)
                ) {
                    initData()
                }
            }
        }
    }

    // endregion
    fun scrollTop() {
        // Does nothing before completeInit has run.
        if (dataLoaded) {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    // 서비스 정보 설정 [서비스정보]
    override fun setAspInfoData(data: AspInfoData) {
        // An empty aspId is ignored and the previous service info is kept. Otherwise the data
        // fills aspInfoData, which requestReissue, setCashBack, setNotice and the expiry alerts
        // read, and displayLocalLife sets the extra-service and local-life visibility.
        if (data.aspId.isNotEmpty()) {
            aspInfoData = data

            mainView.setExtraServiceVisibility(data.displayLocalLife == YnStatus.Y)

            binding.cdvLocalHomeExtraService.setAutoShown(data.displayLocalLife == YnStatus.Y)
        }
    }

    // 카드 리스트 설정 [카드리스트]
    override fun setCardList(cardList: List<PrepaidCardDetailInfoData>) {
        this.cardList = cardList
    }

    // 캐쉬백 설정 데이터 [CASHBACK]
    override fun setCashBack(data: HomeCashBackData) {
        // Hides the cashback block, then rebuilds it. While cashback is not exhausted it shows the
        // rate, the limit, an info dialog and a merchant button. Once exhausted it shows the end
        // text, plus a benefit button only when bnfMcExpsYnState is Y.
        binding.layoutIncentive.hide()

        if (data == null) return

        binding.layoutIncentive.show()
        binding.tvIncentiveTagLabel.text = getString(R.string.main_op_home_cashback)
        binding.tvIncentiveTagDiscountRate.applyTextStyle(R.style.f_ffffff_13B)
        binding.tvIncentiveTagDiscountRate.text = data.cashbackRate
        binding.btnIncentiveRecharge.hide()
        binding.tvIncentive2.hide()
        binding.tvIncentive3.hide()
        binding.ivIncentiveSparkler.hide()
        if (data.getExhaustYnEnum() == YnStatus.N) {
            // 캐쉬백 사용중
            binding.tvIncentive1.applyTextStyle(R.style.f_000000_14R)
            binding.tvIncentive1.text = getString(R.string.main_op_home_cashback_ing_one)
            binding.tvIncentive2.show()
            binding.tvIncentive2.applyTextStyle(R.style.f_000000_16B)
            binding.tvIncentive2.text = data.cashbackLimit.formatWonSpacedUnitsString()
            binding.tvIncentive3.show()
            binding.tvIncentive3.text = getString(R.string.main_op_home_cashback_ing_two)
            binding.ivIncentiveSparkler.show()
            binding.ivIncentiveSparkler.setBackgroundResource(R.drawable.ic_info_16)
            binding.ivIncentiveSparkler.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("Home_Cash_Tooltip")
                // alertShowing holds while the info dialog is open, so onResume does not reload
                // under it.
                alertShowing = true

                MainOpCashbackInfoDialog.newInstance(data, object : CustomBottomSheetDialog.OnDialogBaseCallback {
                    override fun onCancel() {
                        alertShowing = false
                    }
                }).show(
                    childFragmentManager,
                    CustomBottomSheetDialog.TAG
                )
            }

            // 가맹점으로 이동하는 버튼 표시
            binding.btnIncentiveRecharge.show()
            binding.btnIncentiveRecharge.text = getString(R.string.main_op_home_cashback_btn_merchant)
            binding.btnIncentiveRecharge.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("Home_Cash_Payment")
                mainView.setTab(TabType.MERCHANT)
            }
        } else {
            // 캐쉬백 종료
            binding.tvIncentive1.applyTextStyle(R.style.f_666666_14R)
            binding.tvIncentive1.setFormattedText(getString(R.string.main_op_home_cashback_end))
            if (aspInfoData.bnfMcExpsYnState == YnStatus.Y) {
                binding.btnIncentiveRecharge.show()
                binding.btnIncentiveRecharge.text = getString(R.string.main_op_home_cashback_btn_benefit)
                binding.btnIncentiveRecharge.setOnSafeClick {
                    FirebaseAnalyticsUtil
                        .logEvent("Home_Cash_Benefit")
                    // Needs selectKaData, which setKaInfo sets.
                    ActivityUtil.openSpecialDiscountBenefitList(hostActivity, selectKaData.kaId, true)
                }
            }
        }
    }

    // CDD 결과 데이터 설정
    override fun setCnvgCddResultData(data: CddResultData) {
        // The data goes to both fields. setContents passes cnvgCddResultData to the contents
        // pager.
        cddResult = data
        cnvgCddResultData = data
    }

	/**
	 * Must be set by setCnvgCddResultData before setContents reads it.
	 */
	private lateinit var cnvgCddResultData: CddResultData

	private var cddSheetCount = 0

	/**
	 * Needs selectKaData and cnvgCddResultData. Example: a displayCard with cardId C1 and ownerKa
	 * K2, while non-ASP KA K1 is selected, gives mode 1 and a CARD_EMPTY page; with an ASP KA
	 * selected, the same card gives mode 2 and CARD_INFO.
	 */
	override fun setContents() {
		with(binding) {
			// 카드 선택 분기
			// 0: 카드 없음
			// 1: 다른 KA 소유 카드
			// 2: 그 외
			cardSelectMode = when {
				displayCard.cardId.isNullOrEmpty() -> 0
				selectKaData.aspYn == YnStatus.N && selectKaData.kaId != displayCard.ownerKa.orEmpty() -> 1
				else -> 2
			}

			// 컨텐츠 영역 (하단 스크롤 뷰)
			val types = ArrayList<MainOpHomeContentsPagerAdapter.TYPE>().apply {
				when (cardSelectMode) {
					0 -> {
						// 카드가 없으면 컨텐츠 없음
					}
					1 -> {
						// 빈카드(본인 KA 소유의 카드가 아닌 경우)
						add(MainOpHomeContentsPagerAdapter.TYPE.CARD_EMPTY)
					}
					else -> {
						// 카드정보
						add(MainOpHomeContentsPagerAdapter.TYPE.CARD_INFO)
					}
				}
			}

			// In mode 0 the pager stays hidden and its adapter is not changed.
			viewPagerContents.hide()
			if (types.isNotEmpty()) {
				viewPagerContents.show()
				contentsPagerAdapter.setCardData(types, displayCard, selectKaData.kaName, cnvgCddResultData)
				viewPagerContents.adapter = contentsPagerAdapter
			}

		}
	}

	/**
	 * Shown only with one or more coupons. Taps after the fragment is detached are ignored.
	 */
	override fun setCoupon() {
		with(binding) {
			layoutCoupon.hide()
			if (userSummaryInfoData.couponCount > 0) {
				layoutCoupon.show()
				tvCouponCount.text = getString(R.string.main_op_home_coupon_count, userSummaryInfoData.couponCount)
				layoutCoupon.setOnSingleClickListener {
					if (!isAdded) return@setOnSingleClickListener
					FirebaseAnalyticsUtil.logEvent("Home_Coupon")
					ActivityUtil.openCouponList(hostActivity)
				}
			}
		}
	}

	override fun setFavoriteCard(card: PrepaidCardDetailInfoData) {
		displayCard = card
	}

	/**
	 * Rebuilds the incentive block. It stays hidden when the benefit has no policy id, or when the
	 * displayed card belongs to the selected KA while the benefit policy differs from the current
	 * one.
	 */
	override fun setIncentive(data: PointBenefitInfosData) {
		with(binding) {
			layoutIncentive.hide()
			if (data.benefitInfo?.policyId.isNullOrEmpty() || (!displayCard.par.isNullOrEmpty() && displayCard.ownerKa == selectKaData.kaId && data.benefitInfo?.policyId != data.policyId)) return
			// 0: 혜택 종료
			// 1: 다른 정책 진행 중
			// 2: 현재 정책 적립 가능 (기간 내, 적립 가능, 잔여금액 있음)
			val type = if (data.benefitInfo?.policyId != data.policyId) {
				// A different policy that is not completed gives type 1, otherwise 0. The same
				// policy gives type 2 only when it is not completed, daysSince(endDate) is 0 or
				// less, a reward is available and remainAmt is above 0; remainAmt 0, for instance,
				// gives type 0.
				if (data.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y) 1
				else 0
			} else {
				if (data.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y && CommonUtil.daysSince(data.endDate) <= 0L && data.isAvailableReward && data.remainAmt > 0L) 2
				else 0
			}

			layoutIncentive.show()

			val discountRate = data.benefitInfo?.discountRate ?: 0
			// The balance label depends on whether the benefit policy id differs from one fixed
			// id.
			val isIncentivePoint = data.benefitInfo?.policyId != "000140000000000"
			layoutIncentiveTag.setBackgroundResource(R.drawable.rectangle_gradi_360_20bddf_3ab599_all_12)
			tvIncentiveTagInfo.hide()
			tvIncentiveBudgetGuideInfo.hide()
			tvIncentive1.hide()
			tvIncentive2.hide()
			tvIncentive3.hide()
			ivIncentiveSparkler.hide()
			btnIncentiveRecharge.hide()
			tvIncentiveTagLabel.text = getString(R.string.incentive_balance).replaceBalanceLabel(isIncentivePoint)
			tvIncentiveTagDiscountRate.text = discountRate.toString()
			tvIncentiveTagPercent.show()

			// For types 1 and 2 the budget guide shows remainRate cut to a whole number, e.g. 42.9
			// shows 42, but only when displayBudgetRateYn is Y.
			if (type == 1 || type == 2) {
				// 예산 소진율 안내
				if (data.benefitInfo.additionalInfo.displayBudgetRateYnEnum == YnStatus.Y) {
					tvIncentiveBudgetGuideInfo.show()
					tvIncentiveBudgetGuideInfo.text = getString(R.string.main_op_home_incentive_budget_guide, data.remainRate.toInt())
				}
			}

			when (type) {
				1 -> { // 다른 정책 진행 중
					val kaNameChange = selectKaData.kaName
					tvIncentive1.show()
					tvIncentive1.setTextStyle(R.style.f_000000_14R)
					tvIncentive1.setTextWithLabel(getString(R.string.main_op_home_incentive_ing_notice, kaNameChange))
				}
				0 -> { // 혜택 종료
					tvIncentive1.show()
					tvIncentive1.setTextStyle(R.style.f_666666_14R)
					tvIncentive1.setTextWithLabel(getString(R.string.main_op_home_incentive_end))
				}
				2 -> {
					// 한도가 0이면 한도 없음
					val maxLimitMonthly = data.accAmtLimitMonthly == 0L
					// accAmtMonthly and accAmtAnnual start as what is left under each limit.
					// Example: monthly limit 10000 with 3000 earned and annual limit 50000 with
					// 45000 earned leave 7000 and 5000.
					val maxLimitAnnual = data.accAmtLimitAnnual == 0L
					var accAmtMonthly = data.accAmtLimitMonthly - data.accAmtMonthly
					var accAmtAnnual = data.accAmtLimitAnnual - data.accAmtAnnual
					val max: Long
					val maxLimit: Boolean
					// With no limit at all, max is the amount earned this month and accAmtMonthly
					// is zeroed; maxLimit then picks the unlimited texts below.
					if (maxLimitMonthly && maxLimitAnnual) { // 둘 다 무제한
						maxLimit = true
						max = data.accAmtMonthly
						accAmtMonthly = 0
					} else {
						if (!maxLimitMonthly && !maxLimitAnnual) {
							// 월,연 둘 다 무제한이 아닌 경우 min 값으로
							if (accAmtMonthly <= accAmtAnnual) { // 월 or 연 중 남아있는 포인트가 작은걸로 본다.
								accAmtAnnual = accAmtMonthly
							}
							// The smaller remainder becomes the one shown: in the example above,
							// 5000 stays, max is 10000 minus 5000, which is 5000, and
							// accAmtMonthly becomes 5000.
							max = (if (data.accAmtLimitMonthly > data.accAmtLimitAnnual) data.accAmtLimitAnnual else data.accAmtLimitMonthly) - accAmtAnnual
							accAmtMonthly = accAmtAnnual
						} else if (!maxLimitMonthly) { // 월만 무제한 아님
							max = data.accAmtLimitMonthly - accAmtMonthly
						} else { // 연만 무제한 아님
							max = data.accAmtLimitAnnual - accAmtAnnual
							accAmtMonthly = accAmtAnnual
						}
						maxLimit = false
					}

					tvIncentive1.show()
					tvIncentive2.show()
					// A finite limit that is used up takes priority. Example: a monthly limit of
					// 10000 fully earned, with no annual limit, gives accAmtMonthly 0 and max
					// 10000, so the reached-limit text shows 10000.
					if (!maxLimit && accAmtMonthly <= 0) { // 이번달 또는 올 한 해 최대 적립금 도달시 우선시한다.
						tvIncentive1.setTextStyle(R.style.f_000000_14R)
						tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_max_limit_1)
						tvIncentive2.setTextStyle(R.style.f_000000_16B)
						tvIncentive2.text = max.formatWonSpacedUnits()
						tvIncentive3.show()
						tvIncentive3.setTextStyle(R.style.f_000000_14R)
						tvIncentive3.text = getString(R.string.main_op_home_incentive_ing_max_limit_2)
						ivIncentiveSparkler.show()
					} else {
						// Otherwise the text depends on whether any limit exists and whether
						// anything was earned this month. The remaining amount shown is
						// accAmtMonthly.
						when {
							maxLimit && data.accAmtMonthly > 0 -> {
								tvIncentive1.setTextStyle(R.style.f_000000_16B)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_unlimit)
								tvIncentive2.setTextStyle(R.style.f_000000_14R)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_ing_two)
							}
							maxLimit -> {
								tvIncentive1.setTextStyle(R.style.f_000000_14R)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_one)
								tvIncentive2.setTextStyle(R.style.f_000000_16B)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_unlimit)
							}
							data.accAmtMonthly > 0 -> {
								tvIncentive1.setTextStyle(R.style.f_000000_16B)
								tvIncentive1.text = accAmtMonthly.formatWonSpacedUnits()
								tvIncentive2.setTextStyle(R.style.f_000000_14R)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_ing_two)
							}
							else -> {
								tvIncentive1.setTextStyle(R.style.f_000000_14R)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_one)
								tvIncentive2.setTextStyle(R.style.f_000000_16B)
								tvIncentive2.text = accAmtMonthly.formatWonSpacedUnits()
							}
						}
						// The recharge button and the budget warning appear only for a displayed,
						// personally rechargeable card. At a remainRate of 30 or lower the
						// disbursement guide shows, on a red tag when the color code is #F34040 in
						// any letter case. The button recharges displayCard through
						// actionCardEvent.
						if (!displayCard.par.isNullOrEmpty() && displayCard.isPersonalRechargeable) {
							if (data.remainRate <= 30.0) { // 누적소진율 체크
								data.benefitInfo.additionalInfo.colorCode.uppercase().run {
									if (this == "#F34040") {
										binding.layoutIncentiveTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_12)
									}
								}
								tvIncentiveTagInfo.show()
								tvIncentiveTagInfo.text = data.benefitInfo.additionalInfo.disbursementGuideInfo
							}
							// 충전받기 버튼
							btnIncentiveRecharge.show()
							btnIncentiveRecharge.setOnSingleClickListener {
								FirebaseAnalyticsUtil.logEvent("Home_Incen")
								actionCardEvent(CardFunction.RECHARGE, displayCard)
							}
						}
					}
				}
			}
		}
	}

    // Main home fragment: shows the KA logo and the KA popup.

    internal var userInfoData: UserInfoData? = null

    private var job: Job? = null

    /**
     * Stores the KA that later calls read as selectKaData: setContents, setIncentive, setWalk and
     * the cashback benefit button. The logo URL is resourceUrl followed by the image path, so
     * "res/" plus "logo.png" gives "res/logo.png". The KA selector shows only when there is more
     * than one KA.
     */
    override fun setKaInfo(
        resourceUrl: String,
        kaData: KaList,
        kaCount: Int,
    ) {
        kaList = kaData
        selectKaData = kaData
        kaData.kaLogoImage?.let { logoInfo ->
            val logoUrl = "$resourceUrl${logoInfo.url}"
            GlideUtil.loadImage(hostContext, logoUrl, binding.ivLogo, logoInfo.width, logoInfo.height)
        }

        if (kaCount > 1) {
            binding.ivLogoMore.show()
            binding.layoutLogo.setOnSafeClick {
                if (!isAdded) return@setOnSafeClick
                FirebaseAnalyticsUtil.logEvent("Home_Change_Region")
                ActivityUtil.openKaSelect(hostActivity, true)
            }
        }
    }

    /**
     * The kaId is handed to mainView, and checkKaPopup consults mainView's popup aspId before
     * requesting a popup. With no creatives the notices are built now. Otherwise the popup screen
     * opens, hasLoaded is set so the next onResume reruns checkKaPopup, and the tabs are enabled
     * after 300 ms.
     */
    override fun setKaPopup(
        data: DaCreativeData,
        kaId: String,
    ) {
        mainView.setKaPopupAspId(kaId)
        if (data.creativesInfoList.isNullOrEmpty()) {
            setNotice()
        } else {
            ActivityUtil.openMainKaPopup(hostActivity, kaId, data, aspInfoData)
            hasLoaded = true

            lifecycleScope.launch {
                kotlinx.coroutines.delay(300)
                mainView.setTabActive(true)
            }
        }
    }

    /**
     * Set by setUserOnboardingData and passed to the notice adapter in setNotice.
     */
    private lateinit var pointBenefitInfosOnboardingData: PointBenefitInfosData

    private var selectedCard: PrepaidCardDetailInfoData? = null

    private var selectedCardId: String = ""

    private var selectedCardNickname: String = ""

    // Builds the home notice banner list from the user summary and onboarding data,
    // then shows or hides the notice pager.
    override fun setNotice() {
        // Candidates are added in display order, each only if it is not closed today.
        // userSummaryInfoData, userOnboardingData, pointBenefitInfosOnboardingData and aspInfoData
        // must be set first.
        val map = mutableListOf<Type>()
        //토글 사용자 만료기간 연장
        val lastDisplayDate =
            SharedPrefsManager.getString(
                hostActivity,
                "name.main",
                "key.main.expired.extension",
            )

        // The expiry notice is also left out on any day whose date the expiry alert's negative
        // button stored.
        if (userSummaryInfoData.notifyInfo.isNotifyExpiry &&
            lastDisplayDate != KonaDateUtil.getToday()
        ) {
            Type.EXPIRED_EXTENSION.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        //잔액이체
        if (userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.isNotEmpty()) {
            Type.EXPIRED_BALANCE_TRANSFER.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        //카드분실/도난
        if (userSummaryInfoData.notifyInfo.lostCardList.isNotEmpty() ||
            userSummaryInfoData.notifyInfo.cnvgLostCardList.isNotEmpty()
        ) {
            Type.LOST_CARD.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        if (userSummaryInfoData.notifyInfo.totalExpireGovMoney > 0) {
            Type.GOV_MONEY_EXPIRED.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        // 우편재발급 진행중 안내
        if (userSummaryInfoData.notifyInfo.reissuedCardList?.any {
                !(it.isDigitalPreIssued && !it.isOldCardInfo) &&
                    it.routeTypeEnum == ShippingRouteType.POSTAL &&
                    (
                        it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED ||
                            it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED ||
                            it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED
                    )
            } == true
        ) {
            // Reached when some reissued card is not a new digitally pre-issued card, ships by
            // post, and is REQUESTED, PREPARED or LAUNCHED.
            Type.REISSUE_CARD_POSTAL.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }

        val isOnBoarding = userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS
        // Counts as applied when there is recharge history, or any card has auto-recharge set up
        // (ACTIVE, INACTIVE or before-payment).
        val isExistApply = userOnboardingData.isExistsRechargeHistory || cardList.any {
            it.autoReloadStatus == AutoRechargeStatus.ACTIVE ||
                    it.autoReloadStatus == AutoRechargeStatus.INACTIVE ||
                    it.isAutoRechargeBeforePayment
        }

        // true when the first issued card of the onboarding is still being issued (not digital pre-issued)
        val isCardIssue = run {
            // Only the first matching branch runs. Welcome shows once payment history exists; the
            // payment notice shows when recharge exists without payment; then come the issuing
            // checks; and the recharge notice shows when the issuing branch's condition fails and
            // the displayed card is rechargeable.
            if (isOnBoarding && isExistApply && userOnboardingData.isExistsPaymentHistory) {
                Type.ONBOARDING_WELCOME.also {
                    if (!isNoticeClosed(it)) {
                        map.add(it)
                    }
                }
            } else if (isOnBoarding && isExistApply && !userOnboardingData.isExistsPaymentHistory) {
                if (displayCard.par?.isNotEmpty() == true && displayCard.isPersonalRechargeable) {
                    Type.ONBOARDING_PAYMENT.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            } else if (!(isOnBoarding && userOnboardingData.isPhysicalRegisteredCard && !isExistApply) &&
                !(userOnboardingData.firstIssuedCardInfo?.cardApplyNo?.isNotEmpty() == true && userOnboardingData.firstIssuedCardInfo?.isDigitalPreIssued == true) &&
                !userOnboardingData.isMobileCardPreIssued &&
                !userOnboardingData.isMobileCardAutoIssued
            ) {
                if (isOnBoarding && userOnboardingData.firstIssuedCardInfo != null && userOnboardingData.firstIssuedCardInfo?.cardApplyNo?.isNotEmpty() == true && userOnboardingData.firstIssuedCardInfo?.isDigitalPreIssued == false) {
                    // The only path that yields true: onboarding with a first issued card that has
                    // an apply number and is not digitally pre-issued. Every other path ends with
                    // false.
                    return@run true
                } else if (isOnBoarding && !userOnboardingData.isExistsApplyCard && !userOnboardingData.isPhysicalRegisteredCard && cardList.isEmpty()) {
                    Type.ONBOARDING_CARD_APPLY.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            } else if (displayCard.par?.isNotEmpty() == true && displayCard.isPersonalRechargeable) {
                Type.ONBOARDING_RECHARGE.also {
                    if (!isNoticeClosed(it)) {
                        map.add(it)
                    }
                }
            }
            false
        }

        // Counts for the choice below: personal reissues, returned-reissued cards, other issued
        // cards and postal issues.
        val hasReissuePersonalCard = userSummaryInfoData.notifyInfo.reissuedCardList.count { it.routeTypeEnum == ShippingRouteType.PERSONAL }
        val hasCardApplyCompleteKA = userSummaryInfoData.notifyInfo.issuedCardList.count { it.isReturnedReissued }
        val issuePersonalCount = userSummaryInfoData.notifyInfo.issuedCardList.filter { !it.isReturnedReissued }.size
        val issuePostalCount = userSummaryInfoData.notifyInfo.postalIssuedCardList.size

        // The first matching case wins. Any total above 1 across postal, personal, reissue and
        // returned cards gives MULTI; one postal card and one personal card, for instance, make 2.
        if (isCardIssue) {
            val isCardShipToPersonal = userOnboardingData.firstIssuedCardInfo.routeTypeEnum == ShippingRouteType.PERSONAL

            // True when the first issued card's apply number appears in the list for its route,
            // personal or postal.
            val isCardShipToRegilluminated =
                if (isCardShipToPersonal) {
                    userSummaryInfoData.notifyInfo.issuedCardList.any {
                        it.cardApplyNo ==
                            userOnboardingData.firstIssuedCardInfo.cardApplyNo
                    }
                } else {
                    userSummaryInfoData.notifyInfo.postalIssuedCardList.any {
                        it.cardApplyNo ==
                            userOnboardingData.firstIssuedCardInfo.cardApplyNo
                    }
                }

            when {
                issuePostalCount + issuePersonalCount + hasReissuePersonalCard +
                    hasCardApplyCompleteKA > 1 -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_MULTI.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && isCardShipToRegilluminated && hasReissuePersonalCard > 0 -> {
                    Type.REISSUE_CARD_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && isCardShipToRegilluminated &&
                    (issuePersonalCount > 0 || hasCardApplyCompleteKA > 0) -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated &&
                    hasReissuePersonalCard + hasCardApplyCompleteKA > 0 -> {
                    Type.REISSUE_CARD_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated && issuePersonalCount > 0 -> {
                    Type.CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                !isCardShipToPersonal && isCardShipToRegilluminated && issuePostalCount > 0 -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                !isCardShipToPersonal && !isCardShipToRegilluminated && issuePostalCount > 0 -> {
                    Type.CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                else -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            }
        } else {
            // Physically registered users do not count postal issues. One personal issue plus one
            // personal reissue makes 2 and shows the combined notice; a single postal issue on its
            // own shows the postal notice.
            val hasReissueCardPersonal = hasReissuePersonalCard + hasCardApplyCompleteKA
            // 실물등록 고객은 우편 발급 건수를 세지 않음
            val isExistsIssueComplete: Int = (
                issuePersonalCount + hasReissueCardPersonal + if (userSummaryInfoData.notifyInfo.isPhysicalRegisteredCard) {
                    0
                } else {
                    issuePostalCount
                }
            )
            if (isExistsIssueComplete > 1) {
                Type.CARD_APPLY_AND_REISSUE_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
            } else {
                if (hasReissueCardPersonal > 0) {
                    Type.REISSUE_CARD_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
                } else {
                    if (issuePersonalCount > 0) {
                        Type.CARD_APPLY_COMPLETE_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
                    } else if (!userSummaryInfoData.notifyInfo.isPhysicalRegisteredCard && issuePostalCount == 1) {
                        Type.CARD_APPLY_COMPLETE_POSTAL.also { if (!isNoticeClosed(it)) map.add(it) }
                    }
                }
            }
        }

        if (userSummaryInfoData.notifyInfo.govAlarmList.isNotEmpty()) {
            Type.GOV_MONEY.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        if (userSummaryInfoData.notifyInfo.isHaveAcceptGiftMoney) {
            Type.TRANSFER_CHECK.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        // Shown only in dev mode.
        if (EnvAccess.isDevMode() && userSummaryInfoData.notifyInfo.affiliatePointHoldingAmt.toLong() > 0) {
            Type.AFFILIATE_POINT_HOLDING_AMOUNT.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        // The auto-scroll is stopped and disabled before rebuilding; only a list of two or more
        // turns it back on.
        cancelLoadJob()
        autoScrollEnabled = false

        if (map.isNotEmpty()) {
            // The transition is set up only when the pager goes from hidden to visible. The
            // visible-DA check runs when that transition ends, not on every refresh.
            if (binding.viewPagerNotice.visibility != View.VISIBLE) {
                binding.viewPagerNotice.show()
                val transition: TransitionSet = AutoTransition()
                val transitionListener = object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {
                        daIntegrationManager.checkVisibleDaView()
                    }

                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                }
                transition.addListener(transitionListener)
                TransitionManager.beginDelayedTransition(binding.root, transition)
            }

            noticePagerAdapter.setList(map)
            noticePagerAdapter.setUserSummaryInfo(userSummaryInfoData)
            noticePagerAdapter.setUserOnboarding(userOnboardingData)
            // Counts as suspended only in mode 2 with a SUSPENDED displayed card.
            val isSuspended =
                cardSelectMode == TYPE_CARD_LIST_HOME && displayCard.displayCardStatus == CardStatus.SUSPENDED
            noticePagerAdapter.setSuspended(isSuspended)
            noticePagerAdapter.setDisplayCard(displayCard)
            noticePagerAdapter.setPointBenefitInfos(pointBenefitInfosOnboardingData)
            noticePagerAdapter.setDisplayLocalLife(aspInfoData.displayLocalLife == YnStatus.Y)
            binding.viewPagerNotice.adapter = noticePagerAdapter
            if (map.size > 1) {
                autoScrollEnabled = true
                // Unregistering first keeps repeated setNotice calls from stacking the same
                // callback.
                binding.viewPagerNotice.unregisterOnPageChangeCallback(noticeOnPageChangeCallback)
                binding.viewPagerNotice.registerOnPageChangeCallback(noticeOnPageChangeCallback)
                startAutoScrollNotice()
            }
        } else {
            // An empty list hides a visible pager with a transition.
            if (binding.viewPagerNotice.visibility == View.VISIBLE) {
                binding.viewPagerNotice.hide()
                TransitionManager.beginDelayedTransition(binding.root)
            }
        }

        // Every pass ends here: the chatbot is shown, the DA status is refreshed, the tap gate
        // opens and the tabs are enabled. The home updated mark that refreshHomeTab checks is
        // cleared as well.
        mainView.showChatBot()
        refreshDaStatus()
        hasShownNotice = true
        mainView.setTabActive(true)
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.HOME, false)
    }

    /**
     * Fills both the nullable and the lateinit fields. setNotice reads the lateinit ones and
     * passes the onboarding point benefit info to the notice adapter.
     */
    override fun setUserOnboardingData(
        data: com.dorletec.konaprepaysdk.model.data.UserOnboardingData,
        pointBenefitInfosOnboardingData: PointBenefitInfosData,
        homeCashBackOnboardingData: HomeCashBackData?
    ) {
        this.userOnboarding = data
        this.userOnboardingData = data
        this.pointBenefitInfos = pointBenefitInfosOnboardingData
        this.pointBenefitInfosOnboardingData = pointBenefitInfosOnboardingData
        this.homeCashBack = homeCashBackOnboardingData
    }

    override fun setUserSummaryInfoData(data: com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData) {
        this.userSummaryInfo = data
        this.userSummaryInfoData = data
    }

    /**
     * Chooses one of four texts: no permission (case 1), no challenge possible (case 2), no
     * challenge joined (case 3), or joined (case 4). The case number goes to analytics on tap, and
     * the tap opens the provider of the selected KA.
     */
    override fun setWalk(participationStatusData: EMParticipationStatusForIntroData) {
        binding.layoutWalk.show()

        binding.tvWalkSubMessagePiece1.hide()
        binding.tvWalkSubMessagePiece2.hide()
        binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_14B)

        val kaName: String = EnvAccess.combineStrings(getString(R.string.gau), getString(R.string.wau))

        binding.tvWalkTitle.text = getString(R.string.main_op_home_walk_title, kaName)

        GlideUtil.loadResourceCenterCrop(hostActivity, R.raw.puru_beko, binding.ivWalkAnimation)

        val isPermissionsGranted = hostActivity.checkPermissionsGranted()
        val isPossibleParticipationChallenge = participationStatusData.isPossibleParticipationChallenge()
        val isExistParticipationChallenge = participationStatusData.isExistParticipationChallenge()
        // Case number reported to analytics when the walk card is tapped
        var gaCase: Int

        if (!isPermissionsGranted) {
            gaCase = 1

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_1)

            binding.tvWalkSubMessagePiece1.show()
            binding.tvWalkSubMessagePiece2.show()
            binding.tvWalkSubMessagePiece2.text = getString(R.string.main_op_home_walk_sub_message_common_piece_default)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_common_piece_2)
        } else if (!isPossibleParticipationChallenge) {
            gaCase = 2

            // Case 2 fills its subtitle and step count only after today's total steps for the user
            // are awaited.
            lifecycleScope.launch {
                val userId = RxAccountEx.getInstance().getUserId2()
                val steps = WalkStepRepository.getInstance().getTotalStepsOfDay(userId, WalkDateUtil.getTodayIso()).await()
                binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_2)

                binding.tvWalkSubMessagePiece1.show()
                binding.tvWalkSubMessagePiece2.show()
                binding.tvWalkSubMessagePiece2.text = MoneyDateFormatter.formatLongNumber(steps)
                binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_common_piece_2)
            }
        } else if (!isExistParticipationChallenge) {
            gaCase = 3

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_3)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_3)
            binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_16B)
        } else {
            gaCase = 4

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_4)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_4)
            binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_16B)
        }

        binding.layoutWalk.onClick {
            if (!isAdded) return@onClick

            when (gaCase) {
                1 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case1")
                2 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case2")
                3 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case3")
                4 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case4")
            }

            ActivityUtil.openProviderByKaId(hostActivity, selectKaData.kaId, "")
        }
    }

    /**
     * The dialog cannot be cancelled, and alertShowing stays true until a button is pressed.
     * Accepting saves the selection through the presenter before closing; declining records the
     * choice in ConsentPrefs. Both continue at step 4.
     */
    override fun showDeductionPopup(list: List<com.dorletec.konaprepaysdk.model.data.PolicyData>) {
        alertShowing = true
        deductionPolicyDialog = MainDeductionPolicyDialog.Builder(hostActivity).apply {
            setList(list)
            setCancelable(false)
            setPolicyDetailListener { _, policy ->
                ActivityUtil.startPolicyDetail(hostActivity, policy)
            }
            setPositiveListener { _, customList ->
                presenter.updatePolicy(customList) {
                    alertShowing = false
                    deductionPolicyDialog?.dismiss()
                    presenter.initDataStep4()
                }
            }
            setNegativeListener {
                alertShowing = false
                ConsentPrefs.setAutoDeductionChecked(hostActivity)
                deductionPolicyDialog?.dismiss()
                presenter.initDataStep4()
            }
        }.show()
    }

    /**
     * Reloads fully when the home tab is marked updated; otherwise refreshes only the DA count.
     */
    fun refreshHomeTab() = when{
        MainTabUpdateManager.getInstance().isTabUpdated(TabType.HOME) -> {
            updateData()
        }
        else -> refreshDACount()
    }

    private lateinit var popupWindow: PopupWindow
}
