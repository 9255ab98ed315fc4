/*
 * Hosts the main screen: a ViewPager2 whose page index equals each tab's value, a five-button
 * bottom tab bar, the chatbot button and the back-press exit flow. onCreate starts a session and
 * clears cached repository data before super.onCreate. It then builds the views directly, or, when
 * isDroidXAvailable() is true, leaves initViews to the tracer listener's onComplete. setTab is
 * where the pager moves, the tab bar and status bar are restyled, and currentTab/previousTab are
 * updated; onResume, onNewIntent and onActivityResult all route back through it or through
 * selectTab. A back press first asks the presenter for ad inventory, then falls back to a
 * double-press toast before exit.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.source.main.MainRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.ToolbarType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setSafeClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.da.dialog.DAEndDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpContentPagerAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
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
import app.binding.MainOpBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainOpActivity : BaseTracerActivity<MainOpBinding>(), MainOpContract.View {
	companion object {
		val TAG: String = MainOpActivity::class.java.simpleName
	}

	/**
	 * Time in milliseconds of the last counted back press. Every exit decision compares against it
	 * using a 1500 ms window.
	 */
	private var lastBackPressTime: Long = 0
	/**
	 * True once the "press again" toast has been shown. A second press within 1500 ms after that
	 * exits.
	 */
	private var backPressToastShown: Boolean = false
	/**
	 * Set while an ad inventory request is pending. It stops further back presses from sending
	 * another request or showing the toast until proceedEndHomePopup or proceedEndHomeToast clears
	 * it.
	 */
	private var daPopupRequested: Boolean = false
	/**
	 * Makes showChatBot run initChatBot at most once per activity instance.
	 */
	private var chatBotShown = false
	/**
	 * Gates every tab-bar click, which is ignored until setTabActive(true) is called from outside
	 * this class.
	 */
	private var isTabActive: Boolean = false
	private var currentTab: TabType = TabType.HOME
	/**
	 * Tab shown before the latest switch. onActivityResult returns to it when request 4201 is
	 * cancelled and the web page has no URL.
	 */
	private var previousTab: TabType = TabType.HOME

	val presenter: MainOpContract.Presenter by lazy {
		MainOpPresenter(this@MainOpActivity)
	}

	val pagerAdapter: MainOpContentPagerAdapter by lazy {
		MainOpContentPagerAdapter(
			fragmentManager = supportFragmentManager,
			lifecycle = lifecycle,
			mainView = this
		)
	}

	/**
	 * Saved in onSaveInstanceState and read back in restoreState, so it survives activity
	 * recreation.
	 */
	private var kaPopupAspId = ""
	override fun getKaPopupAspId() = kaPopupAspId

	override fun setKaPopupAspId(aspId: String) {
		kaPopupAspId = aspId
	}

	/**
	 * With a null bundle, which is a fresh start, suspension becomes false and the id becomes the
	 * empty string.
	 */
	private fun restoreState(savedInstanceState: Bundle?) {
		setSuspended(savedInstanceState?.getBoolean("MAIN_IS_TRACER_ALLOW", false) ?: false)
		kaPopupAspId = savedInstanceState?.getString("MAIN_KA_POPUP_ASP_ID").orEmpty()
	}

	private fun clearSessionData() {
		DeliveryBasketRepository.getInstance("").clearData()
		RxPortalEx.getInstance().clearCache()
		MainRepository.getInstance().clearData()
		MainTabUpdateManager.getInstance().resetTabs()
		RxRechargeEx.getInstance().clearData()
	}

	/**
	 * Input is disabled, so pages change only through setCurrentItem from setTab or selectTab.
	 * isSaveEnabled is false so the pager does not restore its own page state, which matches
	 * onCreate removing restored fragments.
	 */
	private fun setupViewPager() {
		binding.viewPager.apply {
			isUserInputEnabled = false
			adapter = pagerAdapter
			offscreenPageLimit = 5
			isSaveEnabled = false
		}

		// Runs only on the first launch: it marks the init flag and turns the chatbot setting on
		// once, leaving later user changes alone.
		if(!SharedPrefsManager.getBoolean(this, "name.check_chatbot_setting", "key_check_chatbot_init")){
			SharedPrefsManager.saveBoolean(this, "name.check_chatbot_setting", "key_check_chatbot_init", true)
			SharedPrefsManager.saveBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting", true)
		}

		setTab(TabType.HOME)
	}

	private fun setupTracer() {
		setCancelable2(true)
	}

	/**
	 * All three chatbot views are hidden first. HOME and MENU then re-create the chatbot after a
	 * 5000 ms delay, while every other tab keeps it hidden.
	 */
	private fun updateChatBotButtons(tabType: TabType) {
		baseBinding.apply {
			ltChatBot.visibility = View.GONE
			layoutChatBotAnimation.visibility = View.GONE
			layoutChatBotClose.visibility = View.GONE
		}

		when (tabType) {
			TabType.HOME,
			TabType.MENU -> initChatBot(5000)

			else -> {
				baseBinding.apply {
					ltChatBot.visibility = View.GONE
					layoutChatBotAnimation.visibility = View.GONE
					layoutChatBotClose.visibility = View.GONE
				}
			}
		}
	}

	private fun initViews() {
		setupViewPager()
		setupTracer()

		initListener()
	}

	private fun refreshTab() {
		updateChatBotButtons(currentTab)
		// Posted so the page is re-selected after the pager has finished its current layout pass.
		binding.viewPager.post { selectTab() }
	}

	private fun initListener() {
		onBackPressedDispatcher.addCallback(
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					proceedBackpress()
				}
			}
		)

		binding.apply {
			layoutHome.setSafeClick {
				if (!isTabActive) return@setSafeClick
				FirebaseAnalyticsUtil.logEvent("GNB_HOME")
				setTab(tabType = TabType.HOME)
			}

			layoutMyWallet.setSafeClick {
				if (!isTabActive) return@setSafeClick
				FirebaseAnalyticsUtil.logEvent("GNB_WALLET")
				this@MainOpActivity.setTab(tabType = TabType.MY_WALLET)
			}

			layoutNews.setSafeClick {
				if (!isTabActive) return@setSafeClick
				FirebaseAnalyticsUtil.logEvent("GNB_NEWS")
				this@MainOpActivity.setTab(tabType = TabType.TIP_NEWS)
			}

			layoutExtraService.setSafeClick {
				if (!isTabActive) return@setSafeClick
				FirebaseAnalyticsUtil.logEvent("GNB_LOCAL")
				this@MainOpActivity.setTab(tabType = TabType.EXTRA_SERVICE)
			}

			layoutMerchant.setSafeClick {
				if (!isTabActive) return@setSafeClick
				FirebaseAnalyticsUtil.logEvent("GNB_MERCHANT")
				this@MainOpActivity.setTab(tabType = TabType.MERCHANT)
			}
		}
	}

	override fun createBinding() = MainOpBinding.inflate(layoutInflater)

	/**
	 * Session start and cache clearing happen before super.onCreate, so restored or new fragments
	 * never see data left over from a previous session.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		SessionManager.getInstance().apply {
			setSessionEnabled(true)
			setSessionTime(System.currentTimeMillis())
		}
		clearSessionData()

		initTracer("APP_MAIN", object : BaseTracerActivity.TracerListener {
			override fun onComplete() {
				initViews()
			}
		})

		// restoreState runs before super.onCreate so the suspended flag is in place before the
		// base class initialises.
		restoreState(savedInstanceState)

		super.onCreate(savedInstanceState)

		setStatusBarColor(R.color.c_f0f4f8)

		// remove fragments restored from a previous instance
		supportFragmentManager.fragments.forEach { fragment ->
			supportFragmentManager.beginTransaction()
				.remove(fragment)
				.commit()
		}

		// When this returns early, the views are built only once the tracer calls onComplete.
		if (isDroidXAvailable()) return
		initViews()
	}

	override fun onResume() {
		super.onResume()
		sendLogEvent()
		// refreshTab is skipped on the same condition, so tabs are not touched before initViews
		// has run.
		if (isDroidXAvailable()) return
		refreshTab()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		val mainTabReqData = intent.getSerializableExtraCompat("INTENT_MY_CARD_REQ_DATA", MainTabReqData::class.java)
		lifecycleScope.launch {
			// With no fragments attached yet, for example just after recreation, a 100 ms wait
			// gives the pager time to add its pages before they are looked up.
			if(supportFragmentManager.fragments.isEmpty()){
				delay(100)
			}
			mainTabReqData?.let {
				when (it.tabType) {
					TabType.HOME -> setTab(tabType = TabType.HOME)
					TabType.TIP_NEWS -> setTab(tabType = TabType.TIP_NEWS)
					TabType.EXTRA_SERVICE -> setTab(tabType = TabType.EXTRA_SERVICE)
					TabType.MERCHANT -> setTab(tabType = TabType.MERCHANT)
					// The wallet tab is switched to only if a MainOpMyCardFragment is attached.
					// Its data is set first, and any myCardTabType other than USAGE becomes
					// SET_CARD.
					TabType.MY_WALLET -> {
						val fragment =
							supportFragmentManager.fragments.firstOrNull { it is MainOpMyCardFragment }
						fragment?.run {
							(this as MainOpMyCardFragment).setData(
								par = mainTabReqData.par,
								cardApplyNo = mainTabReqData.cardApplyNo,
								tabType = if (mainTabReqData.myCardTabType == CardOperationType.USAGE) {
									CardOperationType.USAGE
								} else {
									CardOperationType.SET_CARD
								},
								isAnywherePush = mainTabReqData.isAnywherePush,
								usageInitData = mainTabReqData.usageInitData,
								appLink = mainTabReqData.appLink,
								isCnvg = mainTabReqData.isCnvg
							)
							setTab(tabType = TabType.MY_WALLET)
						}
					}

					else -> {}
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (isDroidXAvailable()) return
		// Returning from another screen on the MENU tab brings back the chatbot if it is not
		// visible.
		when(currentTab){
			TabType.MENU -> {
				if(baseBinding.ltChatBot.visibility != View.VISIBLE){
					showChatBot()
				}
			}
			else -> {}
		}

		// For request 4201, success re-selects the web page's tab. Failure returns to previousTab,
		// but only when the web page has no URL loaded.
		if (requestCode == 4201) {
			val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
			if (resultCode == Activity.RESULT_OK) {
				when (fragment) {
					is MainOpWebFragment -> fragment.selectTab(currentTab)
				}
			} else {
				if (fragment is MainOpWebFragment && TextUtils.isEmpty(fragment.getCurrentUrl())) {
					setTab(tabType = previousTab)
				}
			}
		}

		// Results are forwarded only to the fragment on the current page, not to every attached
		// fragment.
		supportFragmentManager.fragments.forEach { fragment ->
			if (fragment == pagerAdapter.getFragment(binding.viewPager.currentItem)) {
				fragment.onActivityResult(requestCode, resultCode, data)
			}
		}
	}

	/**
	 * Selecting the tab that is already shown only scrolls its page to the top. It returns before
	 * previousTab changes, so the tab history stays unchanged.
	 */
	override fun setTab(tabType: TabType) {
		binding.apply {
			layoutTab.visible()
			setChatBotAnimating(false)
			updateChatBotButtons(tabType)

			val fragment = pagerAdapter.getFragment(viewPager.currentItem)
			if (this@MainOpActivity.currentTab == tabType &&
				viewPager.currentItem == tabType.value
			) {
				when (tabType) {
					TabType.HOME -> (fragment as? MainOpHomeFragment)?.scrollTop()
					TabType.MY_WALLET -> (fragment as? MainOpMyCardFragment)?.scrollTop()
					TabType.MERCHANT -> (fragment as? MainOpMerchantFragment)?.scrollTop()
					else -> (fragment as? MainOpWebFragment)?.scrollTop()
				}
				return
			}

			previousTab = this@MainOpActivity.currentTab
			this@MainOpActivity.currentTab = tabType

			// Every tab is reset to a static icon, a hidden animation and the grey 13R style; then
			// only the selected tab is highlighted below.
			ivHomeIcon.apply { visible() }
			ivMyWalletIcon.apply { visible() }
			ivNewsIcon.apply { visible() }
			ivExtraServiceIcon.apply { visible() }
			ivMerchantIcon.apply { visible() }

			lottieHome.apply { gone() }
			lottieWallet.apply { gone() }
			lottieNews.apply { gone() }
			lottieExtraService.apply { gone() }
			lottieMerchant.apply { gone() }

			ivHomeIcon.setBackgroundResource(R.drawable.ic_op_home_32)
			ivMyWalletIcon.setBackgroundResource(R.drawable.ic_op_wallet_32)
			ivNewsIcon.setBackgroundResource(R.drawable.ic_op_news_32)
			ivExtraServiceIcon.setBackgroundResource(R.drawable.ic_op_benefit_32)
			ivMerchantIcon.setBackgroundResource(R.drawable.ic_op_store_32)

			tvHomeName.applyTextStyle(R.style.f_999999_13R)
			tvMyWalletName.applyTextStyle(R.style.f_999999_13R)
			tvNewsName.applyTextStyle(R.style.f_999999_13R)
			tvExtraServiceName.applyTextStyle(R.style.f_999999_13R)
			tvMerchantName.applyTextStyle(R.style.f_999999_13R)

			// The default is the c_f0f4f8 colour with light status bars. MY_WALLET overrides this
			// with white, and TIP_NEWS with black and light status bars turned off.
			setStatusBarColor(R.color.c_f0f4f8)
			setLightStatusBars(true)

			// This runs before setCurrentItem, so getFragment returns the wallet page being left,
			// and that page's presenter is detached.
			if (previousTab == TabType.MY_WALLET) {
				(pagerAdapter.getFragment(viewPager.currentItem) as? MainOpMyCardFragment)?.detachPresenter()
			}

			viewPager.setCurrentItem(tabType.value, false) // 페이지 인덱스는 탭 값과 동일함
			// The fragment is looked up again after the move, so selectTab and updateBenefitHint
			// reach the newly shown page.
			val selectedFragment = pagerAdapter.getFragment(viewPager.currentItem)

			when (tabType) {
				TabType.HOME -> {
					tvHomeName.applyTextStyle(R.style.f_000000_13B)
					ivHomeIcon.apply { invisible() }
					lottieHome.apply { visible() }
					lottieHome.playAnimation()
				}

				TabType.MY_WALLET -> {
					tvMyWalletName.applyTextStyle(R.style.f_000000_13B)
					ivMyWalletIcon.apply { invisible() }
					lottieWallet.apply { visible() }
					lottieWallet.playAnimation()
					setStatusBarColor(R.color.c_ffffff)
				}

				TabType.TIP_NEWS -> {
					tvNewsName.applyTextStyle(R.style.f_000000_13B)
					ivNewsIcon.apply { invisible() }
					lottieNews.apply { visible() }
					lottieNews.playAnimation()
					setStatusBarColor(R.color.c_000000)
					setLightStatusBars(false)

					(selectedFragment as? MainOpWebFragment)?.selectTab(tabType = tabType)
				}

				TabType.EXTRA_SERVICE -> {
					tvExtraServiceName.applyTextStyle(R.style.f_000000_13B)
					ivExtraServiceIcon.apply { invisible() }
					lottieExtraService.apply { visible() }
					lottieExtraService.playAnimation()

					(selectedFragment as? MainOpWebFragment)?.selectTab(tabType = tabType)
				}

				TabType.MERCHANT -> {
					tvMerchantName.applyTextStyle(R.style.f_000000_13B)
					ivMerchantIcon.apply { invisible() }
					lottieMerchant.apply { visible() }
					lottieMerchant.playAnimation()

					(selectedFragment as? MainOpMerchantFragment)?.updateBenefitHint()
				}

				else -> {}
			}

			sendLogEvent()
		}
	}

	override fun setTabActive(isActive: Boolean) {
		this@MainOpActivity.isTabActive = isActive
	}

	/**
	 * Re-aligns the pager with currentTab, for example after onResume, without touching the
	 * tab-bar styling.
	 */
	private fun selectTab() {
		binding.viewPager.setCurrentItem(calculatePageIndex(currentTab), false)
	}

	private fun calculatePageIndex(tabType: TabType): Int {
		return tabType.value
	}

	/**
	 * Only the HOME tab logs a screen view. It is called both on resume and after every tab
	 * change.
	 */
	fun sendLogEvent() {
		when (currentTab) {
			TabType.HOME -> FirebaseAnalyticsUtil.logEventScreenView("scr_home")
			else -> {
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.apply {
			putBoolean("MAIN_IS_TRACER_ALLOW", getSuspended())
			putString("MAIN_KA_POPUP_ASP_ID", kaPopupAspId)
		}
	}

	override fun getTransitionType() = TransitionType.NONE

	override fun onDestroy() {
		super.onDestroy()

		// When the flag is set it is cleared and stopDroidX2 is skipped. Otherwise stopDroidX2
		// runs.
		if (FeatureFlags.enabled) FeatureFlags.enabled = false else stopDroidX2()

		presenter.detachView()
	}

	override fun proceedBackpress() {
		// Example: with lastBackPressTime at 0, a press at t=10000 gives an interval of 10000 ≥
		// 1500, so it records 10000 and requests inventory. If the toast path follows and sets the
		// time to 10200, a press at 11000 gives 800 < 1500 and goes to proceedEndHomeToast, which
		// exits because the toast was already shown.
		fun proceedBackPopupCheck() {
			val currentTimeMillis = System.currentTimeMillis()
			val interval = currentTimeMillis - lastBackPressTime
			if (interval >= 1500L) {
				lastBackPressTime = currentTimeMillis
				backPressToastShown = false
				when {
					!daPopupRequested -> {
						daPopupRequested = true
						presenter.getDaInitialInventory()
					}
				}
			} else {
				if (!daPopupRequested) proceedEndHomeToast()
			}
		}

		proceedBackPopupCheck()
	}

	/**
	 * Clearing the pending flag lets later back presses be handled. Dismissing the dialog resets
	 * lastBackPressTime to 0, so the next press counts as a fresh first press and requests
	 * inventory again.
	 */
	override fun proceedEndHomePopup(daCreativeItemData: DaCreativeItemData) {
		daPopupRequested = false
		val daEndDialog = DAEndDialog.Builder(context = this).apply {
			setInit(
				daCreativeItemData = daCreativeItemData,
				callback = object : DefaultDialog.OnDialogCallback {
					override fun onNegative() {
						lastBackPressTime = 0
					}

					override fun onPositive() {
						this@MainOpActivity.exit()
					}
				}
			)
		}
		daEndDialog.show()
	}

	override fun proceedEndHomeToast() {
		daPopupRequested = false
		val currentTimeMillis = System.currentTimeMillis()
		// Exit happens only when the toast is already showing and the press falls inside 1500 ms
		// of the last one. Otherwise the toast is shown again and the window restarts.
		if(backPressToastShown && currentTimeMillis - lastBackPressTime < 1500L) {
			exit()
		} else {
			lastBackPressTime = currentTimeMillis
			backPressToastShown = true
			lastBackPressTime = System.currentTimeMillis()
			showToast(getString(R.string.toast_144))
		}
	}

	/**
	 * Before handing off to the login check, sound volume is restored and the sound service
	 * restart is scheduled.
	 */
	override fun exit() {
		DeliverySoundMedia.getInstance().restoreVolume()
		DeliverySoundService.getInstance().scheduleRestart()
		ActivityUtil.openDefaultLoginCheck(this@MainOpActivity)
	}

	override fun getToolbarType() = HeaderMenuType.MAIN

	/**
	 * The base class sets up the chatbot first; the screen type and layout are then adjusted for
	 * the main toolbar.
	 */
	override fun initChatBot(
		delay: Long,
		isShowAnimation: Boolean?
	) {
		super.initChatBot(delay, isShowAnimation)
		setScreenType(ToolbarType.MAIN)
		updateChatBotLayout()
	}

	override fun showChatBot() {
		if (!chatBotShown) {
			chatBotShown = true
			initChatBot(0)
		}
	}

	/**
	 * Called from outside to show or remove the extra-service tab button. GONE removes it from the
	 * bar's layout rather than leaving a blank space.
	 */
	override fun setExtraServiceVisibility(isVisibility: Boolean) {
		binding.layoutExtraService.visibility = if (isVisibility) View.VISIBLE else View.GONE
	}
}
