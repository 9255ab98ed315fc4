/*
 * Runs the main tabbed screen. A ViewPager2 with swiping turned off holds the tab pages from
 * MainOp2PagerAdapter, and only setTab changes the page, whether the request comes from the five
 * bottom-bar buttons or from onNewIntent. onCreate resets the session and clears the shared
 * repository and SDK caches first. It then builds the views at once, or, when isDroidXAvailable()
 * reports true, leaves that to the tracer listener's onComplete. Back presses use
 * lastBackPressTime, isBackPressed and backPressDaRequested: proceedBackpress asks the presenter
 * for DA inventory, and proceedEndHomeToast and proceedEndHomePopup each clear the pending flag.
 * The KA and incentive popup ids live in fields and go through the saved instance state.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.MainOp2Binding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.main.MainRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.ToolbarType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.da.dialog.DAEndDialog
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2PagerAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.tdelivery.DeliverySoundMedia
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FeatureFlags
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Main screen 2 Activity.
 *
 * Bottom navigation with a ViewPager2 hosting the tab fragments.
 */
class MainOp2Activity : BaseTracerActivity<MainOp2Binding>(),
    MainOp2Contract.View {

    companion object {

        val TAG: String = MainOp2Activity::class.java.simpleName
    }

    // region variables
    private var lastBackPressTime: Long = 0
    /**
     * Set to true by proceedEndHomeToast when the exit toast is shown. While it is true, a further
     * press within 1500 ms of lastBackPressTime leads to exit().
     */
    var isBackPressed = false

    /** True after we've already requested DAEnd inventory for this backPress cycle. */
    var backPressDaRequested = false

    // 탭 활성 여부
    private var isTabActive = false

    /** Phishing Eyes 하이드 1회 트리거. isResume=false 호출 시 true. */
    var isPhishingEyesDismissed = false

    // Phishing Eyes 초기화에 필요한 유저 정보
    private lateinit var userInfoData: UserInfoData

    /**
     * The tab most recently applied by setTab. Its value also serves as the ViewPager page index
     * in onResume and setTab.
     */
    var currentTab = TabType.HOME
    /**
     * Holds the tab that was current just before the latest real switch in setTab. Re-taps of the
     * same tab leave it unchanged.
     */
    var lastTab = currentTab

    // KA 팝업
    private var kaPopupAspId = ""
    /**
     * Both popup ids default to an empty string. onSaveInstanceState writes them out and
     * restoreState reads them back, so they survive activity recreation.
     */
    private var kaPopupKaId = ""

    // Incentive 팝업
    private var incentivePopupKaId = ""

    // endregion

    val presenter: MainOp2Contract.Presenter by lazy {
        // Created on first access with this activity as its view. onDestroy calls detachView on
        // it.
        MainOp2Presenter(this)
    }

    /**
     * Built lazily on the activity's fragment manager and lifecycle. getFragment(index) is used
     * throughout to reach the page at a tab's value.
     */
    val adapter: MainOp2PagerAdapter by lazy {
        MainOp2PagerAdapter(supportFragmentManager, lifecycle)
    }

    // region override methods

    override fun createBinding(): MainOp2Binding {
        return MainOp2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Session tracking is switched on and stamped with the current time before anything else
        // runs.
        SessionManager.getInstance().setSessionEnabled(true)
        SessionManager.getInstance().setSessionTime(System.currentTimeMillis()) 

        // Repository, portal and recharge caches are cleared before any tab page is created, so
        // the pages built afterwards start from empty data.
        DeliveryBasketRepository.getInstance("").clearData()
        RxPortalEx.getInstance().clearCache()

        // 메인 데이터 초기화
        MainRepository.getInstance().clearData()

        // 메인 탭 갱신 매니저 초기화
        MainTabUpdateManager.getInstance().resetTabs()

        // 충전 데이터 초기화
        RxRechargeEx.getInstance().clearCache()

        // Registers the tracer before super.onCreate. Its onComplete calls initViews, which covers
        // the case where the isDroidXAvailable() check below makes onCreate return early.
        initTracer2(
            "APP_MAIN",
            object : BaseTracerActivity.TracerListener {
                override fun onComplete() {
                    initViews()
                }
            },
        )

        // Restoring before super.onCreate means the suspended flag and popup ids are already set
        // while the base class's onCreate runs.
        restoreState(savedInstanceState)

        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.home_bg_color)

        // 기존 프래그먼트 제거
        val fragmentList = supportFragmentManager.fragments

        // Fragments restored by the framework are removed, one transaction each. The pager
        // therefore starts without leftover instances, which fits with its own state saving being
        // turned off.
        fragmentList.forEach { fragment ->
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.remove(fragment)
            beginTransaction.commit()
        }

        // When this returns true, views are not built here. The tracer listener's onComplete is
        // left to call initViews.
        if(isDroidXAvailable()) {
            return
        }

        initViews()
    }

    /**
     * 뷰 초기화
     */
    private fun initViews() {
        // The adapter and initial HOME tab are set up before the click listeners are attached, so
        // a tab click always finds an adapter in place.
        setupViewPager()
        showInitialState()
        initListener()
    }

    /**
     * 초기 상태 표시
     */
    private fun showInitialState() {
        setCancelable2(true)
    }

    /**
     * ViewPager + BottomNavigation
     */
    private fun setupViewPager() {

        // Swiping is disabled, so pages change only through setViewPager calls made by setTab and
        // onResume.
        binding.viewPagerMain.isUserInputEnabled = false

        binding.viewPagerMain.adapter = adapter

        // Lets the pager keep up to five pages on each side of the current one alive rather than
        // recreating them.
        binding.viewPagerMain.offscreenPageLimit = 5
        // Pager state is not saved; onCreate also drops restored fragments, so each recreation
        // starts the pages fresh.
        binding.viewPagerMain.isSaveEnabled = false

        // One-time setup. On the first run both chatbot flags are written true, and afterwards the
        // init key stops them from being rewritten.
        if (!SharedPrefsManager.getBoolean(
                this,
                "name.check_chatbot_setting",
                "key_check_chatbot_init",
            )
        ) {
            SharedPrefsManager.saveBoolean(
                this,
                "name.check_chatbot_setting",
                "key_check_chatbot_init",
                true,
            )
            SharedPrefsManager.saveBoolean(
                this,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting",
                true,
            )
        }

        // The initial selection styles the bottom bar and moves the pager to HOME through the same
        // path a click uses.
        setTab(tabType = TabType.HOME)
    }

    /**
     * 탭 전환 시 ChatBot 플로팅 UI를 숨긴다.
     * HOME 탭이면 현재 홈 프래그먼트에 ChatBot 준비를 알린다.
     */
    private fun hideChatBotViews(tabType: TabType) {

        // All three floating chatbot views are hidden on every setTab call, including a re-tap of
        // the current tab.
        baseBinding.ltChatBot.gone()
        baseBinding.layoutChatBotClose.gone()
        baseBinding.layoutChatBotAnimation.gone()

        if (tabType == TabType.HOME) {
            // Looks up the HOME page by its tab value. If the result is not a MainOp2HomeFragment,
            // nothing is signalled.
            val fragment = adapter.getFragment(tabType.value)

            if (fragment is MainOp2HomeFragment) {
                fragment.markChatBotReady()
            }
        }
    }

    /**
     * 리스너 초기화
     */
    private fun initListener() {

        // Back press
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // This callback is enabled from the start, so the default back action does not
                // run. Leaving the screen goes only through proceedBackpress and, eventually,
                // exit().
                override fun handleOnBackPressed() {

                    proceedBackpress()
                }
            },
        )

        // Each bottom-bar button follows the same pattern: ignore the click until
        // setTabActive(true) has been called, log its own analytics event, then call setTab.
        binding.layoutHome.onClick {
            // isTabActive starts false, so clicks made before the presenter activates the tabs do
            // nothing.
            if (!isTabActive) {
                return@onClick
            }

            FirebaseAnalyticsUtil.logEvent("GNB_Home_2")
            setTab(tabType = TabType.HOME)
        }

        binding.layoutMerchant.onClick {
            if (!isTabActive) {
                return@onClick
            }

            FirebaseAnalyticsUtil.logEvent("GNB_Merchant_2")
            setTab(tabType = TabType.MERCHANT_MAP)
        }

        binding.layoutLife.onClick {
            if (!isTabActive) {
                return@onClick
            }

            FirebaseAnalyticsUtil.logEvent("GNB_Life_2")
            setTab(tabType = TabType.LIFE)
        }

        binding.layoutBenefit.onClick {
            if (!isTabActive) {
                return@onClick
            }

            FirebaseAnalyticsUtil.logEvent("GNB_Benefit_2")
            setTab(tabType = TabType.BENEFIT)
        }

        binding.layoutParticipant.onClick {
            if (!isTabActive) {
                return@onClick
            }

            FirebaseAnalyticsUtil.logEvent("GNB_Comm_2")
            setTab(tabType = TabType.PARTICIPANT)
        }
    }

    // Firebase Analytics 스크린 추적
    fun trackCurrentScreen() {

        // Only HOME logs a screen view from here. It is called from onResume and at the end of
        // every real tab switch.
        when (currentTab) {
            TabType.HOME -> FirebaseAnalyticsUtil.logEventScreenView("Home_2")
            else -> Unit
        }
    }

    /**
     * 저장된 상태 복원
     */
    private fun restoreState(savedInstanceState: Bundle?) {

        // With a null bundle each value falls back to false or an empty string.
        setSuspended(savedInstanceState?.getBoolean("MAIN_IS_TRACER_ALLOW", false) ?: false)
        kaPopupAspId = savedInstanceState?.getString("MAIN_KA_POPUP_ASP_ID") ?: ""
        kaPopupKaId = savedInstanceState?.getString("MAIN_KA_POPUP_KA_ID") ?: ""
        incentivePopupKaId = savedInstanceState?.getString("MAIN_INCENTIVE_POPUP_KA_ID") ?: ""
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // While the merchant map tab is current, every touch is shown to that page before normal
        // dispatch. Returning super's result keeps standard touch handling unchanged.
        if (currentTab == TabType.MERCHANT_MAP) {
            val merchantFragment = adapter.getFragment(binding.viewPagerMain.currentItem)

            if (merchantFragment is MainOp2MerchantFragment) {
                merchantFragment.checkTouchViewRect(ev)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Stops here under the same isDroidXAvailable() condition that onCreate checks.
        if(isDroidXAvailable()) {
            return
        }

        val fragments = supportFragmentManager.fragments

        // The result is forwarded only to the fragment that is the current pager page. Other
        // fragments do not receive it from here.
        fragments.forEach { fragment ->

            if (fragment == adapter.getFragment(binding.viewPagerMain.currentItem)) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A null extra leaves the launched coroutine with nothing to do.
        val myCardReqData = intent.getSerializableExtraCompat("INTENT_MY_CARD_REQ_DATA", MainTabReqData::class.java)

        lifecycleScope.launch {
            
            // If no fragments exist yet, there is a single 100 ms wait for the pager to create
            // them. The lookups below still tolerate missing pages through find and as?.
            if(supportFragmentManager.fragments.isEmpty()){
                delay(100)
            }

            myCardReqData?.let {

                // 특정탭을 지정해서 갱신을 원하는 경우는 해당탭에 갱신여부 설정
                if (it.tabType != TabType.NONE && it.isTabRefresh) {
                    // The tab is marked as updated with a badge before its fragment is refreshed
                    // or scrolled.
                    val tabManager = MainTabUpdateManager.getInstance()
                    tabManager.setTabUpdatedAndBadge(it.tabType, true)

                    when (it.tabType) {
                        TabType.HOME -> {
                            // Here the HOME page reloads with false, while a re-tap in setTab
                            // calls reloadCards() without an argument.
                            val fragment = supportFragmentManager.fragments.find{it is MainOp2HomeFragment}
                            (fragment as? MainOp2HomeFragment)?.reloadCards(false)
                        }

                        TabType.LIFE -> {
                            val fragment = supportFragmentManager.fragments.find{it is MainOp2LifeFragment}
                            (fragment as? MainOp2LifeFragment)?.scrollToTop(false)
                        }

                        TabType.BENEFIT -> {
                            val fragment = supportFragmentManager.fragments.find{it is MainOp2WebFragment}
                            (fragment as? MainOp2WebFragment)?.scrollTop()
                        }

                        TabType.PARTICIPANT -> {
                            val fragment = supportFragmentManager.fragments.find{it is MainOp2ParticipantFragment}
                            (fragment as? MainOp2ParticipantFragment)?.scrollToTop(false)
                        }

                        else -> Unit
                    }
                }

                if(it.tabType == TabType.HOME) {
                    setTab(TabType.HOME)
                } else if(it.tabType == TabType.MERCHANT_MAP) {

                    // The filter is applied only when at least one of category, merchant or place
                    // id is non-empty. The fragment receives it before setTab switches to the map.
                    if (it.categoryId.length > 0 || it.merchantId.length > 0 || it.konaPlaceNo.length > 0) {

                        val fragment = supportFragmentManager.fragments.find{it is MainOp2MerchantFragment}
                        fragment?.let { merchantFragment ->
                            (merchantFragment as MainOp2MerchantFragment).setMerchantFilter(
                                it.categoryId,
                                it.merchantId,
                                it.konaPlaceNo,
                                it.merchantKaId
                            )
                        }
                    }

                    setTab(TabType.MERCHANT_MAP)
                } else if(it.tabType == TabType.LIFE) {
                    setTab(TabType.LIFE)
                } else if(it.tabType == TabType.BENEFIT) {
                    setTab(TabType.BENEFIT)
                } else if(it.tabType == TabType.PARTICIPANT) {
                    setTab(TabType.PARTICIPANT)
                }

                if (it.tabParam.isNotBlank()) {
                    // Splits only at the first underscore. For example, "IW_a_b" gives type "IW"
                    // and value "a_b", while a param with no underscore gives one part, so
                    // launchType is null and nothing launches.
                    val params = it.tabParam.split("_", limit = 2)
                    val launchType = params.takeIf { params.size > 1 }?.let { params[0] }
                    val launchValue = params.takeIf { params.size > 1 }?.let { params[1] }

                    launchType?.let { type ->

                        val contentType = ContentType2.conv(type)

                        // APP_LINK, URL and IA open through ActivityUtil, with an empty string if
                        // the value is missing. IW loads in the web page only when the request
                        // targets BENEFIT.
                        when (contentType) {
                            ContentType2.APP_LINK, ContentType2.URL, ContentType2.IA -> {
                                ActivityUtil.openLink(activity = this@MainOp2Activity, type = contentType, value = launchValue ?: "")
                            }
                            ContentType2.IW -> {
                                if (it.tabType == TabType.BENEFIT) {
                                    val fragment = supportFragmentManager.fragments.find{it is MainOp2WebFragment}
                                    (fragment as? MainOp2WebFragment)?.loadUrl(launchValue ?: "")
                                }

                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs before the isDroidXAvailable() check, so the HOME screen view is
        // logged even when the rest of onResume is skipped.
        trackCurrentScreen()

        if(isDroidXAvailable()) {
            return
        }

        activePhishingEyes(isResume = true)

        // Posted to the pager so re-selecting currentTab's page runs after its pending work.
        // Passing false skips the scroll animation.
        binding.viewPagerMain.post {
            binding.viewPagerMain.setCurrentItem(currentTab.value, false)
        }
    }

    override fun activePhishingEyes(isResume: Boolean) {
        // Reads two phishing preference flags and the resumed state. The only state change here is
        // that a call with isResume false sets isPhishingEyesDismissed, and only once.
        val isPhishingAreaAgreed = getPreferenceValue(
            "name.phishing",
            "key.phishing.policy_status",
            false,
        ) as Boolean

        val isPhishingAreaFailed = getPreferenceValue(
            "name.phishing",
            "key.phishing.agree.fail.status",
            false,
        ) as Boolean

        val isResumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        if (!isResume) {
            if (!isPhishingEyesDismissed) {
                isPhishingEyesDismissed = true
            }
        }
    }

    override fun exit() {
        // Restores the delivery sound volume and schedules the sound service restart before
        // handing over to the login-check screen.
        DeliverySoundMedia.getInstance().restoreVolume()
        DeliverySoundService.getInstance().scheduleRestart()

        ActivityUtil.openDefaultLoginCheck(activity = this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must stay identical to the ones restoreState reads, or the values are lost on
        // recreation.
        outState.putBoolean("MAIN_IS_TRACER_ALLOW", getSuspended())
        outState.putString("MAIN_KA_POPUP_ASP_ID", kaPopupAspId)
        outState.putString("MAIN_KA_POPUP_KA_ID", kaPopupKaId)
        outState.putString("MAIN_INCENTIVE_POPUP_KA_ID", incentivePopupKaId)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun onDestroy() {
        super.onDestroy()

        // FeatureFlags.enabled works as a one-shot skip. When it is set, this destroy clears it
        // instead of calling stopDroidX2; otherwise stopDroidX2 runs.
        if (FeatureFlags.enabled) {
            FeatureFlags.enabled = false
        } else {
            stopDroidX2()
        }

        presenter.detachView()
    }
    // endregion

    // region implements methods

    /**
     * Handles back press. Outside the 1.5s window the DA end inventory is requested once;
     * within it, the end-home toast flow runs unless a request is still pending.
     */
    override fun proceedBackpress() {
        // Trace: the first press at t=10000 with lastBackPressTime 0 has a gap of at least 1500,
        // so it stores 10000, clears isBackPressed and requests inventory once. A press at 10800
        // (gap 800) reaches proceedEndHomeToast only if the request flag has been cleared;
        // otherwise it is ignored.
        val now = System.currentTimeMillis()

        if (now - lastBackPressTime >= 1500) {
            lastBackPressTime = now
            isBackPressed = false

            if (!backPressDaRequested) {
                backPressDaRequested = true
                presenter.getDaInitialInventory()
            }
        } else if (!backPressDaRequested) {
            proceedEndHomeToast()
        }
    }

    override fun proceedEndHomeToast() {
        // Clearing the flag lets the next quick press reach this method again instead of being
        // ignored.
        backPressDaRequested = false

        // Trace: after the toast at 11000, isBackPressed is true. A press at 11900 (gap 900) with
        // no request pending comes back here and exits. A press after 1500 ms instead starts a new
        // inventory request.
        if (isBackPressed && System.currentTimeMillis() - lastBackPressTime < 1500) {
            exit()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            isBackPressed = true
            lastBackPressTime = System.currentTimeMillis()

            val backMessage = getString(R.string.toast_144)

            showToast(backMessage)
        }
    }

    /**
     * Shows the DA end dialog instead of a toast. Positive exits; negative resets
     * lastBackPressTime to 0, so the next press counts as a fresh first press and requests
     * inventory again.
     */
    override fun proceedEndHomePopup(daCreativeItemData: DaCreativeItemData) {
        backPressDaRequested = false

        val builder = DAEndDialog.Builder(this@MainOp2Activity)

        builder.setInit(
            daCreativeItemData = daCreativeItemData,
            callback = object : DefaultDialog.OnDialogCallback {

                override fun onPositive() {
                    exit()
                }

                override fun onNegative() {
                    lastBackPressTime = 0
                }

            },
        ).show()
    }

    /**
     * Phishing Eyes 초기화 (최초 1회).
     */
    override fun initPhishingEyes() {
        // Setup runs only while the init preference is false, and the preference is then set true,
        // so it happens once per preference store. userInfoData must already be set through
        // setUserInfoData, or reading the lateinit field throws.
        val isPhishingAreaInited = getPreferenceValue(
            "name.phishing",
            "key.phishing.init",
            false,
        ) as Boolean

        if (!isPhishingAreaInited) {
            initPelib()
            updatePelibUserInfo(userInfoData)
            getPelibManager()?.approvePhishingPolicy()
            putPreferenceValue(
                "name.phishing",
                "key.phishing.init",
                true,
            )
        }
    }

    /**
     * ChatBot 화면 타입은 MAIN 사용.
     */
    override fun initChatBot(delay: Long, isShowAnimation: Boolean?) {
        // The screen type is set before super.initChatBot, so the base setup sees MAIN.
        setScreenType(ToolbarType.MAIN)

        super.initChatBot(delay, isShowAnimation)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.MAIN
    }

    override fun setUserInfoData(data: UserInfoData) {
        userInfoData = data
    }

    /**
     * Handles both a re-tap and a real switch. A re-tap only refreshes or scrolls the current
     * page. A real switch restyles the whole bottom bar, tells the new page about the switch, then
     * moves the pager.
     */
    override fun setTab(tabType: TabType) {

        binding.layoutTab.visible()
        setChatBotAnimating(false)
        hideChatBotViews(tabType)

        // Read before any change: this is the page currently shown, and only the re-tap branch
        // uses it.
        val targetFragment = adapter.getFragment(binding.viewPagerMain.currentItem)

        // 같은 탭인 경우스크롤탑 및 데이터갱신
        if ((currentTab == tabType) && (binding.viewPagerMain.currentItem == tabType.value)) {
            // Both currentTab and the pager's current item must match tabType. If they disagree,
            // the full switch below runs instead.
            when (tabType) {
                TabType.HOME -> {
                    (targetFragment as? MainOp2HomeFragment)?.reloadCards()
                }

                TabType.LIFE -> {
                    (targetFragment as? MainOp2LifeFragment)?.scrollToTop()
                }

                TabType.BENEFIT -> {
                    (targetFragment as? MainOp2WebFragment)?.scrollTop()
                }

                TabType.PARTICIPANT -> {
                    (targetFragment as? MainOp2ParticipantFragment)?.scrollToTop()
                }

                else -> Unit
            }

            return
        }

        lastTab = currentTab
        currentTab = tabType

        // Every tab is first reset to its static disabled icon and grey text. The chosen tab then
        // hides its icon behind a playing Lottie animation and gets bold black text.
        binding.ivHomeIcon.visible()
        binding.ivMerchantIcon.visible()
        binding.ivLifeIcon.visible()

        binding.ivBenefitIcon.visible()
        binding.ivParticipantIcon.visible()

        binding.lottieHome.gone()
        binding.lottieMerchant.gone()
        binding.lottieLife.gone()

        binding.lottieBenefit.gone()
        binding.lottieParticipant.gone()

        binding.ivHomeIcon.setBackgroundResource(R.drawable.img_navigation_house_disabled_24)
        binding.ivMerchantIcon.setBackgroundResource(R.drawable.img_navigation_store_disabled_24)
        binding.ivLifeIcon.setBackgroundResource(R.drawable.img_navigation_memo_disabled_24)
        binding.ivBenefitIcon.setBackgroundResource(R.drawable.img_navigation_gift_disabled_24)
        binding.ivParticipantIcon.setBackgroundResource(R.drawable.img_navigation_messages_disabled_24)

        binding.tvHomeName.setTextStyle(R.style.f_666666_12R)
        binding.tvMerchantName.setTextStyle(R.style.f_666666_12R)
        binding.tvLifeName.setTextStyle(R.style.f_666666_12R)
        binding.tvBenefitName.setTextStyle(R.style.f_666666_12R)
        binding.tvParticipantName.setTextStyle(R.style.f_666666_12R)

        // The home colour is the default. LIFE, BENEFIT and PARTICIPANT override it with white
        // below.
        setStatusBarColor(R.color.home_bg_color)

        // The target page is fetched by tab value. Each case calls its fragment only if the page
        // has the expected type.
        val fragment = adapter.getFragment(tabType.value)

        when (tabType) {

            TabType.HOME -> {
                binding.tvHomeName.setTextStyle(R.style.f_000000_12B)
                binding.ivHomeIcon.invisible()
                binding.lottieHome.visible()
                binding.lottieHome.playAnimation()
            }

            TabType.LIFE -> {
                binding.tvLifeName.setTextStyle(R.style.f_000000_12B)
                binding.ivLifeIcon.invisible()
                binding.lottieLife.visible()
                binding.lottieLife.playAnimation()
                setStatusBarColor(R.color.c_ffffff)
                (fragment as? MainOp2LifeFragment)?.doNothing()
            }

            TabType.BENEFIT -> {
                binding.tvBenefitName.setTextStyle(R.style.f_000000_12B)
                binding.ivBenefitIcon.invisible()
                binding.lottieBenefit.visible()
                binding.lottieBenefit.playAnimation()
                setStatusBarColor(R.color.c_ffffff)
                (fragment as? MainOp2WebFragment)?.reload()
            }

            TabType.PARTICIPANT -> {
                binding.tvParticipantName.setTextStyle(R.style.f_000000_12B)
                binding.ivParticipantIcon.invisible()
                binding.lottieParticipant.visible()
                binding.lottieParticipant.playAnimation()
                setStatusBarColor(R.color.c_ffffff)
                (fragment as? MainOp2ParticipantFragment)?.onNewsPlaceholder()
            }

            TabType.MERCHANT_MAP -> {
                binding.tvMerchantName.setTextStyle(R.style.f_000000_12B)
                binding.ivMerchantIcon.invisible()
                binding.lottieMerchant.visible()
                binding.lottieMerchant.playAnimation()
                (fragment as? MainOp2MerchantFragment)?.refreshOnResume()
            }

            else -> Unit
        }

        // The page change comes last, after styling and the fragment call, and without animation.
        binding.viewPagerMain.setCurrentItem(tabType.value, false)
        trackCurrentScreen()
    }

    override fun setTabActive(isActive: Boolean) {
        // Gates the bottom-bar click handlers; until this is called with true, tab clicks do
        // nothing.
        isTabActive = isActive
    }

    /**
     * The popup id accessors read and write the same fields that onSaveInstanceState persists.
     */
    override fun getKaPopupAspId(): String {
        return kaPopupAspId
    }

    override fun getKaPopupKaId(): String {
        return kaPopupKaId
    }

    override fun setKaPopupAspId(aspId: String) {
        kaPopupAspId = aspId
    }

    override fun setKaPopupKaId(kaId: String) {
        kaPopupKaId = kaId
    }

    override fun getIncentivePopupKaId(): String {
        return incentivePopupKaId
    }

    override fun setIncentivePopupKaId(kaId: String) {
        incentivePopupKaId = kaId
    }
    // endregion
}
