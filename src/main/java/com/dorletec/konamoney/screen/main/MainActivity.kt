/*
 * Hosts the app's main screen: a bottom tab bar over a swipe-disabled ViewPager2 whose pages come
 * from MainContentPagerAdapter. onCreate opens the session, clears cached data and registers a
 * tracer callback before the base class runs. It then either initializes at once or leaves that to
 * the tracer's onComplete when isDroidXAvailable() is true. setTab is the one path for switching
 * tabs: it updates the chatbot, moves the pager, restyles the bar, notifies the page fragment and
 * logs analytics. currentTab/previousTab and the back-press fields are shared by tab switching,
 * activity results and the two-press exit flow.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.main.MainRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.ToolbarType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.resetAnimation
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.da.dialog.DAEndDialog
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.tdelivery.DeliverySoundMedia
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DestroyFlag
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import app.binding.MainActivityBinding
import app.main.adapters.MainContentPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseTracerActivity<MainActivityBinding>(), MainContract.View {
    companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }

    /**
     * Built on first use; onDestroy detaches it from this view.
     */
    private val presenter: MainContract.Presenter by lazy {
        MainPresenter(this)
    }

    /**
     * getItem(position) is how this class reaches the fragment on a pager page, always indexed by
     * binding.viewPagerMain.currentItem.
     */
    private val adapter: MainContentPagerAdapter by lazy {
        MainContentPagerAdapter(supportFragmentManager, lifecycle, this)
    }

    private var currentTab: TabType = TabType.HOME
    /**
     * Remembered so a cancelled request 4201 can return to the tab shown before the switch.
     */
    private var previousTab: TabType = currentTab
    /**
     * Millisecond timestamp of the last counted back press; 0 makes the next press count as a
     * first press.
     */
    private var lastBackPressTime = 0L
    private var backPressedOnce = false
    /**
     * True while a DA inventory request started by a back press is pending; it blocks both a
     * second request and the toast path.
     */
    private var endHomeShown = false
    private var chatBotShown = false
    /**
     * Starts false, so tab clicks do nothing until setTabActive(true) is called.
     */
    private var tabActive = false

    /**
     * Written through the setters and carried across recreation by
     * onSaveInstanceState/restoreState.
     */
    private var kaPopupAspId: String = ""
    private var kaPopupKaId: String = ""

    /**
     * Pager setup must come first so that setTab, called inside it, already has an adapter. This
     * runs from onCreate or from the tracer's onComplete.
     */
    private fun initialize() {
        setupViewPager()
        initTracerState()
        initListener()
    }

    private fun setupViewPager() {
        // 스와이프 비활성화
        binding.viewPagerMain.isUserInputEnabled = false

        binding.viewPagerMain.adapter = adapter
        // The five tab layouts wired in initListener fit inside this limit, so none of their pages
        // is dropped when switching.
        binding.viewPagerMain.offscreenPageLimit = 5
        // The pager keeps no saved state of its own; onCreate removes restored fragments, and
        // scrollToTab re-selects the page from currentTab.
        binding.viewPagerMain.isSaveEnabled = false

        // Runs only on the first launch: it sets the init flag and turns the chatbot setting on.
        // Later launches keep whatever value is stored.
        if (!SharedPrefsManager.getBoolean(this@MainActivity, "name.check_chatbot_setting", "key_check_chatbot_init")) {
            // 챗봇 설정 초기화
            SharedPrefsManager.saveBoolean(this@MainActivity, "name.check_chatbot_setting", "key_check_chatbot_init", true)
            SharedPrefsManager.saveBoolean(this@MainActivity, "name.check_chatbot_setting", "key.check_chatbot_setting", true)
        }

        setTab(TabType.HOME)
    }

    private fun initTracerState() {
        setCancelable2(true)
    }

    private fun initListener() {
        callBackListener()

        binding.layoutHome.setOnSafeClickListener {
            // Ignored until setTabActive(true); the same guard applies to every tab below.
            if (!tabActive) return@setOnSafeClickListener
            setTab(TabType.HOME)
        }

        binding.layoutMyWallet.setOnSafeClickListener {
            if (!tabActive) return@setOnSafeClickListener
            setTab(TabType.MY_WALLET)
        }

        binding.layoutLocalLife.setOnSafeClickListener {
            if (!tabActive) return@setOnSafeClickListener
            setTab(TabType.LOCAL_LIFE)
        }

        binding.layoutNews.setOnSafeClickListener {
            if (!tabActive) return@setOnSafeClickListener
            setTab(TabType.NEWS)
        }

        binding.layoutMenu.setOnSafeClickListener {
            if (!tabActive) return@setOnSafeClickListener
            setTab(TabType.MENU)
        }
    }

    private fun callBackListener() {
        // Always enabled. The wallet page gets the press first: if collapseCardMode() returns
        // true, the press is consumed and the exit flow is skipped.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentTab == TabType.MY_WALLET && adapter.getItem(binding.viewPagerMain.currentItem) is MainMyWalletFragment) {
                    val fragment = adapter.getItem(binding.viewPagerMain.currentItem)

                    if ((fragment as MainMyWalletFragment).collapseCardMode()) return
                }

                proceedBackpress()
            }
        })
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle gives false and empty ids.
        setSuspended(savedInstanceState?.getBoolean("MAIN_IS_TRACER_ALLOW", false) ?: false)
        kaPopupAspId = savedInstanceState?.getString("MAIN_KA_POPUP_ASP_ID") ?: ""
        kaPopupKaId = savedInstanceState?.getString("MAIN_KA_POPUP_KA_ID") ?: ""
    }

    /*********************
     * ChatBot 구현[S]
     *********************/
    override fun initChatBot(delay: Long, isShowAnimation: Boolean?) {
        // Besides the base setup, this forces the MAIN toolbar and lays out the chatbot again.
        super.initChatBot(delay, isShowAnimation)
        setScreenType(screenType = ToolbarType.MAIN)
        updateChatBotLayout()
    }

    /*********************
     * ChatBot 구현[E]
     *********************/

    /**
     * Binding 팩토리 메소드
     */
    override fun createBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    /**
     * 캐시 제거
     */
    private fun clearCachedData() {
        // 장바구니 캐시 제거
        DeliveryBasketRepository.getInstance("").clearData()
        // 포털 캐시 제거
        RxPortalEx.getInstance().clearCache()
        // 메인 캐시 제거
        MainRepository.getInstance().clearData()
        // 충전 캐시 제거
        RxRechargeEx.getInstance().clearCache()
    }

    /**
     * 탭 타입 별 챗봇 변경
     *
     * @param tabType
     */
    private fun updateChatBotVisibility(tabType: TabType) {
        // All chatbot views are hidden first. Only HOME and MENU bring the chatbot back, through
        // initChatBot with a 5000 ms delay.
        baseBinding.ltChatBot.visibility = View.GONE
        baseBinding.layoutChatBotAnimation.visibility = View.GONE
        baseBinding.layoutChatBotClose.visibility = View.GONE

        if (tabType != TabType.HOME && tabType != TabType.MENU) {
            baseBinding.ltChatBot.visibility = View.GONE
            baseBinding.layoutChatBotAnimation.visibility = View.GONE
            baseBinding.layoutChatBotClose.visibility = View.GONE
        } else {
            initChatBot(delay = 5000L)
        }
    }

    /**
     * 탭 타입 별 화면 뷰
     */
    private fun trackScreenView() {
        // LOCAL_LIFE and NEWS log their "pre" screen only with no active KA id and more than one
        // id listed. Example: hasValidKaId() false, active id empty, list size 2 gives
        // scr_pre_news; list size 1 gives scr_news. Tab types outside the branches log nothing.
        when (currentTab) {
            TabType.HOME -> FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_home")
            TabType.MY_WALLET -> {
                val fragment = adapter.getItem(binding.viewPagerMain.currentItem)
                if (fragment is MainMyWalletFragment) {
                    // Change mode logs the total-wallet screen; the wallet is logged only when the
                    // page really is MainMyWalletFragment.
                    if (!fragment.isChangeMode()) {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_wallet")
                    } else {
                        FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_wallet_total")
                    }
                }
            }
            TabType.MENU -> FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_menu")
            TabType.LOCAL_LIFE -> {
                val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
                if (FavoriteCardManager.getInstance().hasValidKaId()) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_local_plus")
                } else if (activeKaId.isEmpty() && FavoriteCardManager.getInstance().getKaIdList().size == 1) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_local_plus")
                } else if (activeKaId.isEmpty() && FavoriteCardManager.getInstance().getKaIdList().size > 1) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_pre_local_plus")
                } else {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_local_plus")
                }
            }
            TabType.NEWS -> {
                val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
                if (FavoriteCardManager.getInstance().hasValidKaId()) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_news")
                } else if (activeKaId.isEmpty() && FavoriteCardManager.getInstance().getKaIdList().size == 1) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_news")
                } else if (activeKaId.isEmpty() && FavoriteCardManager.getInstance().getKaIdList().size > 1) {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_pre_news")
                } else {
                    FirebaseAnalyticsUtil.logEventScreenView(screenName = "scr_news")
                }
            }
            else -> {}
        }
    }

    /**
     * 현재 탭 페이지 복원 처리
     */
    private fun scrollToTab() {
        updateChatBotVisibility(tabType = currentTab)

        // Posted so the page change runs after the pager has been laid out; tab value doubles as
        // page index, with no smooth scroll.
        binding.viewPagerMain.post {
            binding.viewPagerMain.setCurrentItem(currentTab.value, false)
        }
    }

    /**
     * 액티비티 종료
     */
    override fun exit() {
        // Restores the delivery sound volume and schedules the sound service restart, then hands
        // control to ActivityUtil.openDefaultLoginCheck.
        DeliverySoundMedia.getInstance().restoreVolume()
        DeliverySoundService.getInstance().scheduleRestart()
        ActivityUtil.openDefaultLoginCheck(activity = this@MainActivity)
    }

    override fun getKaPopupAspId(): String {
        return kaPopupAspId
    }

    override fun getKaPopupKaId(): String {
        return kaPopupKaId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session is enabled and time-stamped before any other setup.
        SessionManager.getInstance().setSessionEnabled(true)
        SessionManager.getInstance().setSessionTime(time = System.currentTimeMillis())

        clearCachedData()
        // Registered before super.onCreate. When isDroidXAvailable() is true below, initialization
        // happens only through onComplete.
        initTracer2(tag = "APP_MAIN", listener = object : BaseTracerActivity.TracerListener {
            override fun onComplete() {
                initialize()
            }
        })
        // Restored ahead of super.onCreate, so the suspended flag and popup ids are in place
        // before base setup.
        restoreState(savedInstanceState)

        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f0f4f8)

        // 복원된 Fragment 제거
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        if (isDroidXAvailable()) return
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 플래그가 설정된 경우 한 번만 해제 처리를 건너뜀
        if (DestroyFlag.skipRelease) {
            DestroyFlag.skipRelease = false
        } else {
            stopDroidX2()
        }

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Analytics runs even when the DroidX check returns early; page restoration does not.
        trackScreenView()

        if (isDroidXAvailable()) return
        scrollToTab()
    }

    /**
     * 액티비티 결과 처리
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isDroidXAvailable()) return

        // On MENU, showChatBot brings the chatbot back only once per activity, because of its
        // chatBotShown guard.
        if (currentTab == TabType.MENU)  {
            // 챗봇이 보이지 않으면 다시 표시
            if (baseBinding.ltChatBot.visibility != View.VISIBLE) {
                showChatBot()
            }
        }

        // Request 4201 with RESULT_OK re-selects the current tab in the web page. Otherwise an
        // empty web URL sends the user back. Example: HOME to NEWS, cancelled with nothing loaded,
        // returns to HOME via previousTab.
        if (requestCode == 4201) {
            val fragment = adapter.getItem(binding.viewPagerMain.currentItem)

            if (resultCode == Activity.RESULT_OK) {

                if (fragment is MainWebFragment) {
                    fragment.selectTab(tabType = currentTab)
                }
            } else {
                if (fragment is MainWebFragment) {
                    if (TextUtils.isEmpty(fragment.getCurrentUrl())) {
                        setTab(tabType = previousTab)
                    }
                }
            }
        }

        // The result is forwarded only to the fragment that matches the current pager page.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment == adapter.getItem(binding.viewPagerMain.currentItem)) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 액티비티 신규 인텐트 처리
     *
     * @param intent
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A missing extra gives null, and then no tab is changed.
        val requestData = intent.getSerializableExtraCompat("INTENT_MY_CARD_REQ_DATA", MainTabReqData::class.java)

        lifecycleScope.launch {
            // With no fragments yet, it waits 100 ms once. If none exist after that, the MY_WALLET
            // branch finds nothing and does not switch.
            if (supportFragmentManager.fragments.isEmpty()) {
                delay(100)
            }

            if (requestData != null) {
                when (requestData.tabType) {
                    TabType.HOME -> {
                        setTab(tabType = TabType.HOME)
                    }
                    TabType.MY_WALLET -> {
                        // The card is handed to the wallet page before the tab switch, so it is
                        // ready when the page shows.
                        val fragment = supportFragmentManager.fragments.firstOrNull { it is MainMyWalletFragment }
                        if (fragment != null) {
                            (fragment as MainMyWalletFragment).showCard(
                                par = requestData.par,
                                cardApplyNo = requestData.cardApplyNo,
                                url = requestData.appLink,
                                isRechargePopup = requestData.isRechargePopup
                            )

                            setTab(tabType = TabType.MY_WALLET)
                        }
                    }
                    TabType.LOCAL_LIFE -> {
                        setTab(tabType = TabType.LOCAL_LIFE)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match those read in restoreState.
        outState.putBoolean("MAIN_IS_TRACER_ALLOW", getSuspended())
        outState.putString("MAIN_KA_POPUP_ASP_ID", kaPopupAspId)
        outState.putString("MAIN_KA_POPUP_KA_ID", kaPopupKaId)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    /**
     * 액티비티 Backpress 처리
     */
    override fun proceedBackpress() {
        // A press at least 1500 ms after the last one restarts the flow and requests DA inventory
        // once. A quicker press goes to the toast path only when no request is pending. Example:
        // toast shown at t=10000 sets backPressedOnce; a press at t=10800 reaches
        // proceedEndHomeToast and exits.
        if (System.currentTimeMillis() - lastBackPressTime >= 1500) {
            lastBackPressTime = System.currentTimeMillis()
            backPressedOnce = false

            if (!endHomeShown) {
                endHomeShown = true
                presenter.getDaInitialInventory()
            }
        } else {
            if (!endHomeShown) {
                proceedEndHomeToast()
            }
        }
    }

    /**
     * 액티비티 종료 팝업 처리[DA]
     *
     * @param daCreativeItemData
     */
    override fun proceedEndHomePopup(daCreativeItemData: DaCreativeItemData) {
        // Clears the pending flag. Dismissing resets lastBackPressTime to 0, so the next press
        // starts over; confirming exits.
        endHomeShown = false

        DAEndDialog.Builder(context = this@MainActivity)
            .setInit(daCreativeItemData = daCreativeItemData, callback = object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    lastBackPressTime = 0
                }

                override fun onPositive() {
                    exit()
                }
            }).show()
    }

    /**
     * 액티미티 종료 토스트 처리
     */
    override fun proceedEndHomeToast() {
        // Exits only for a second press within 1500 ms of the toast. Otherwise it records this
        // press and shows the toast.
        endHomeShown = false

        if (backPressedOnce && System.currentTimeMillis() - lastBackPressTime < 1500) {
            exit()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            backPressedOnce = true
            lastBackPressTime = System.currentTimeMillis()

            showToast(message = getString(R.string.toast_144))
        }
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.MAIN
    }

    /**
     * 마이 지갑 팝업 ASP_ID 변경[마이 지갑 프래그먼트]
     *
     * @param aspId
     */
    override fun setKaPopupAspId(aspId: String) {
        kaPopupAspId = aspId
    }

    /**
     * 마이 지갑 팝업 KA_ID 변경[마이 지갑 프래그먼트]
     *
     * @param kaId
     */
    override fun setKaPopupKaId(kaId: String) {
        kaPopupKaId = kaId
    }

    /**
     * 로컬라이프 탭 활성화/비활성화 처리
     *
     * @param isVisibility
     */
    override fun setLocalLifeVisibility(isVisibility: Boolean) {
        binding.layoutLocalLife.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    /**
     * 탭 설정
     *
     * @param tabType
     */
    override fun setTab(tabType: TabType) {
        // Before anything else, the bar is shown and the chatbot animation stopped. The chatbot is
        // refreshed even when the same tab is selected again.
        binding.layoutTab.show()

        setChatBotAnimating(value = false)
        updateChatBotVisibility(tabType = tabType)

        // Read before the pager moves; it is used only in the reselect branch.
        val fragment = adapter.getItem(binding.viewPagerMain.currentItem)

        // Reselecting the tab already on screen only scrolls its page to the top, with no
        // restyling or analytics. Unlisted tab types expect a web page.
        if (currentTab == tabType && binding.viewPagerMain.currentItem == tabType.value) {
            when (tabType) {
                TabType.HOME -> {
                    if (fragment is MainHomeFragment) {
                        fragment.scrollTop()
                    }
                }
                TabType.MY_WALLET -> {
                    if (fragment is MainMyWalletFragment) {
                        fragment.scrollTop()
                    }
                }
                TabType.MENU -> {
                    if (fragment is MainMenuFragment) {
                        fragment.scrollTop()
                    }
                }
                else -> {
                    if (fragment is MainWebFragment) {
                        fragment.scrollTop()
                    }
                }
            }

            return
        }

        // previousTab is set only on a real switch, so reselecting never overwrites it.
        previousTab = currentTab
        currentTab = tabType

        // Every tab is reset to idle (icon hidden, animation reset, grey label) before the chosen
        // one is highlighted.
        binding.ivHomeIcon.hide()
        binding.ivMyWalletIcon.hide()
        binding.ivLocalLifeIcon.hide()
        binding.ivNewsIcon.hide()
        binding.ivMenuIcon.hide()

        binding.lottieHome.resetAnimation()
        binding.lottieWallet.resetAnimation()
        binding.lottieLocalLife.resetAnimation()
        binding.lottieNews.resetAnimation()
        binding.lottieMenu.resetAnimation()

        binding.ivHomeIcon.setBackgroundResource(R.drawable.ic_home_32)
        binding.ivMyWalletIcon.setBackgroundResource(R.drawable.ic_wallet_32)
        binding.ivLocalLifeIcon.setBackgroundResource(R.drawable.ic_life_32)
        binding.ivNewsIcon.setBackgroundResource(R.drawable.ic_news_32)
        binding.ivMenuIcon.setBackgroundResource(R.drawable.ic_menu_32)

        binding.tvHomeName.setTextStyle(R.style.f_999999_13R)
        binding.tvMyWalletName.setTextStyle(R.style.f_999999_13R)
        binding.tvLocalLifeName.setTextStyle(R.style.f_999999_13R)
        binding.tvNewsName.setTextStyle(R.style.f_999999_13R)
        binding.tvMenuName.setTextStyle(R.style.f_999999_13R)

        setStatusBarColor(R.color.c_f0f4f8)

        binding.viewPagerMain.setCurrentItem(tabType.value, false)

        // Read after setCurrentItem, so this is the newly selected page.
        val fragment1 = adapter.getItem(binding.viewPagerMain.currentItem)

        when (tabType) {
            TabType.HOME -> {
                // The selected tab gets a bold black label and its static icon.
                binding.tvHomeName.setTextStyle(R.style.f_000000_13B)

                binding.ivHomeIcon.show()
                binding.lottieHome.hide()
                binding.lottieHome.playAnimation()
            }
            TabType.MY_WALLET -> {
                binding.tvMyWalletName.setTextStyle(R.style.f_000000_13B)

                binding.ivMyWalletIcon.show()
                binding.lottieWallet.hide()
                binding.lottieWallet.playAnimation()
            }
            TabType.MENU -> {
                binding.tvMenuName.setTextStyle(R.style.f_000000_13B)

                binding.ivMenuIcon.show()
                binding.lottieMenu.hide()
                binding.lottieMenu.playAnimation()

                // Menu views are bound again each time MENU is selected.
                if (fragment1 is MainMenuFragment) {
                    fragment1.bindMenuViews()
                }
            }
            TabType.LOCAL_LIFE -> {
                binding.tvLocalLifeName.setTextStyle(R.style.f_000000_13B)

                binding.ivLocalLifeIcon.show()
                binding.lottieLocalLife.hide()
                binding.lottieLocalLife.playAnimation()

                // LOCAL_LIFE and NEWS share the web page type, which is told which tab it now
                // serves.
                if (fragment1 is MainWebFragment) {
                    fragment1.selectTab(tabType = tabType)
                }
            }
            TabType.NEWS -> {
                binding.tvNewsName.setTextStyle(R.style.f_000000_13B)

                binding.ivNewsIcon.show()
                binding.lottieNews.hide()
                binding.lottieNews.playAnimation()

                if (fragment1 is MainWebFragment) {
                    fragment1.selectTab(tabType = tabType)
                }
            }
            else -> {}
        }

        // Logged once per real switch; onResume logs the current tab again.
        trackScreenView()
    }

    /**
     * 탭 활성화/비활성화 처리
     *
     * @param isActive
     */
    override fun setTabActive(isActive: Boolean) {
        tabActive = isActive
    }

    /**
     * 챗봇 보여지기 처리[챗봇 신규 실행]
     */
    override fun showChatBot() {
        // Shows the default chatbot at most once per activity instance, since nothing shown here
        // resets chatBotShown.
        if (!chatBotShown) {
            chatBotShown = true
            showChatBotDefault()
        }
    }
}
