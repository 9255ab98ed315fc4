/*
 * Drives a menu tab that binds fixed menu entries, wires their clicks to navigation helpers, and
 * renders the data the presenter sends back through setContents. That data covers the user name,
 * account state, banner carousel, server-built menu groups, local-area card header, stamp/mileage
 * entry and deduction-policy prompt. The presenter is built lazily from this view and mainView, so
 * mainView must be set in onAttach before presenter is first read. onResume fetches contents on
 * first entry and later only when the tab manager flags the menu tab, resumes the carousel, and
 * picks a full DA reload or a count refresh. The carousel posts bannerScrollRunnable on
 * mainMenuHandler every 5 seconds; isBannerScrollScheduled keeps repeated starts from stacking
 * posts.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ItemDynamicMenuBinding
import app.binding.MainMenuBinding
import app.main.adapters.MainMenuBannerPagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.RechargeType
import com.dorletec.konamoney.enums.ReferralType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setInvisible
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewMargins
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainMenuContract
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class MainMenuFragment : BaseFragment<MainMenuBinding>(), MainMenuContract.View {

    /**
     * Set in onAttach only when the host context implements MainContract.View; being lateinit,
     * reading it before then throws.
     */
    lateinit var mainView: MainContract.View
    /**
     * Last list handed to applyKaListAndAsp; loadSelectedKa searches it for the resolved kaId and
     * checks its size to decide which header to show.
     */
    private var kaList: List<KaList>? = null
    /**
     * Resolved by loadSelectedKa from the favorite-card state, then read by showSelectedKa and the
     * Gyeonggi branch of checkExistCard.
     */
    internal var kaId: String? = null
    /**
     * True once loadDaContents has run; reloadContents clears it so the next onResume does a full
     * DA load instead of a count refresh.
     */
    private var contentsLoaded: Boolean = false
    /**
     * Latest vertical offset from the scroll listener, compared against the contents layout in
     * updateStatusBarColor.
     */
    private var scrollY: Int = 0
    var deductionDialog: MainDeductionPolicyDialog? = null
    /**
     * Raised only while runBannerAutoScroll advances a page; onResume skips restarting the
     * carousel while it is set, and stopBannerAutoScroll clears it.
     */
    private var isTabSwitching: Boolean = false
    /**
     * True from the moment bannerScrollRunnable is posted until stopBannerAutoScroll removes it,
     * so startBannerAutoScroll is a no-op while a tick is already pending.
     */
    private var isBannerScrollScheduled: Boolean = false
    /**
     * Carries the delayed bubble-hide runnables that showBubble and onResume post and onPause
     * removes.
     */
    private val handler = MainThreadHandler()
    /**
     * Carries the banner carousel runnable; its handleMessage is empty, so only posted runnables
     * have any effect.
     */
    private val mainMenuHandler = MainMenuHandler()
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * userInfo and merchantOwnerCheck keep the values from the last setContents and are passed to
     * the presenter on merchant-owner clicks; before that they are default instances.
     */
    private var userInfo: UserInfoData = UserInfoData()
    /**
     * Picked by applyAspInfo and handed to openStampList when the stamp/mileage entry is tapped.
     */
    private var stampMileageType = StampMileageType.STAMP
    private var merchantOwnerCheck: MerchantOwnerCheckData = MerchantOwnerCheckData()
    /**
     * True until the first onResume fetches contents; after that a fetch happens only when the tab
     * manager marks the menu tab as updated.
     */
    private var needsContentsRefresh = true

    /**
     * Region bucket chosen by applyAspByRegion and consumed by checkExistCard.
     */
    enum class AspType {
        GYEONG_GI, INCHEON, GRIGO, ANOTHER
    }

    companion object {
        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }
    }

    /**
     * Built on first access; mainView must already be assigned at that point.
     */
    val presenter: MainMenuContract.Presenter by lazy { MainMenuPresenter(this, mainView) }
    /**
     * The same instance is attached to the pager in bindMenuViews, refilled by setChangeKaData and
     * checked for items in onResume.
     */
    private val bannerAdapter by lazy { MainMenuBannerPagerAdapter(this) }

    /**
     * Shows the bubble and posts its hide 3000 ms later on handler; with env flag U it also
     * reveals the basic-card entry labeled with the service URL. setContents calls this, so each
     * content load shows the bubble again.
     */
    private fun showBubble() {
        if (EnvAccess.isEnvFlagU()) {
            binding.layoutBasicCard.show()
            binding.tvBasicCard.text = EnvAccess.getServiceUrl()
        }

        binding.layoutBubble.show()
        handler.postDelayed({
            hideBubble()
        }, 3000L)
        mainMenuHandler.removeMessages(0)
    }

    private fun hideBubble() {
        // Starting a delayed transition before hiding animates the bubble out instead of removing
        // it in one frame.
        TransitionManager.beginDelayedTransition(binding.layoutBubble)
        binding.layoutBubble.hide()
    }

    inner class MainMenuHandler : MainThreadHandler() {
        override fun handleMessage(msg: Message) {

        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainMenuBinding {
        return MainMenuBinding.inflate(inflater, container, false)
    }

    /**
     * Rebuilds the server-defined menu from scratch; removeAllViews first keeps repeated
     * setContents calls from stacking duplicate groups. Each top-level entry becomes a title, a
     * column of child rows and a divider, and an entry with no children adds none of the three.
     * Example: three entries where the second has no children yield two groups, six views in
     * layoutMenuList.
     */
    private fun setDynamicMenu(menuList: List<MenuData>) {
        binding.layoutDynamicMenu.show()
        binding.layoutMenuList.removeAllViews()

        menuList.forEachIndexed { index, menu ->
            // 대메뉴 타이틀
            val tvTitle = TextView(context).apply {
                setPadding(0, CommonUtil.dpToPx(context, 32f), 0, 0)
                setTextStyle(R.style.f_999999_14B)
                text = menuList[index].menuName
            }

            val dynamicContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val line = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    CommonUtil.dpToPx(context, 1f)
                )
                setBackgroundResource(R.color.c_000000_10)
                // Divider margin is 16 dp, converted with the fragment context rather than the
                // view's own.
                setViewMargins(0, CommonUtil.dpToPx(this@MainMenuFragment.context, 16f))
            }
            // 소메뉴(자식) 영역
            menu.getChildren().forEach { child ->
                val itemBinding = ItemDynamicMenuBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.tvItemName.text = child.menuName
                // Each child row hands its actionValue to openLinkOrDial when tapped.
                itemBinding.layoutItem.setSafeClickListener {
                    ActivityUtil.openLinkOrDial(hostActivity, child.actionValue)
                }
                dynamicContainer.addView(itemBinding.root)
            }

            // Children are inflated before this check, but an empty group's title, container and
            // divider are simply dropped.
            if (menu.getChildren().isNotEmpty()) {
                binding.layoutMenuList.apply {
                    addView(tvTitle)
                    addView(dynamicContainer)
                    addView(line)
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainContract.View) {
            mainView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Touching the lazy presenter here creates it if nothing had used it yet.
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // The bubble hide is posted on handler, and posted runnables carry what 0, so this drops a
        // pending hide while paused.
        // onResume posts it again while the bubble is still shown.
        handler.removeMessages(0)
        stopBannerAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // If the session has timed out, the callback launches the logout screen as a new task.
        SessionManager.getInstance().checkSessionTimeout {
            val intent = Intent(hostActivity, SessionLogoutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            hostActivity.startActivity(intent)
        }

        // onPause drops the pending hide, so a bubble still on screen gets a fresh 3-second hide
        // on return.
        if (binding.layoutBubble.visibility == View.VISIBLE) {
            handler.postDelayed({
                hideBubble()
            }, 3000L)
        }

        if (needsContentsRefresh || MainTabUpdateManager.getInstance().isTabUpdated(TabType.MENU)) {
            // The updated flag is cleared before the request, so one update mark triggers one
            // fetch.
            MainTabUpdateManager.getInstance().setTabUpdated(TabType.MENU, false)
            presenter.getContents()
            needsContentsRefresh = false
        }

        // 배너 자동 스크롤 재개
        if (bannerAdapter.getItems().isNotEmpty() && !isTabSwitching) {
            // Stopping first clears isBannerScrollScheduled; without it startBannerAutoScroll
            // could return early while the old post had already been removed by onPause.
            stopBannerAutoScroll()
            startBannerAutoScroll()
        }
        loadContentsOnResume()

        updateChatbotVisibility()
    }

    /**
     * The first entry, or the first after reloadContents, does a full DA load; later entries do a
     * full load only when the menu tab badge is shown, otherwise just refresh the count.
     */
    private fun loadContentsOnResume() {
        if (!contentsLoaded) {
            loadDaContents()
        } else {
            val isBadgeShown = MainTabUpdateManager.getInstance().isBadgeShown(TabType.MENU)
            if (isBadgeShown) {
                loadDaContents()
            } else {
                refreshDACount()
            }
        }
    }

    private fun refreshDACount() {
        daIntegrationManager.refreshCount()
    }

    /**
     * The chatbot preference is read on every resume so the bottom spacer follows a change made on
     * another screen.
     */
    private fun updateChatbotVisibility() {
        val showInKo = SharedPrefsManager.getBoolean(
            hostActivity, "name.check_chatbot_setting", "key.check_chatbot_setting"
        )
        setChatbotBarHeight(showInKo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMenuViews()
        initListener()
    }

    /**
     * Also called on pull-to-refresh, so env-dependent entries are re-evaluated each time.
     * tvRecommend is only ever shown here, never hidden, so with referral mode NONE it keeps its
     * layout visibility.
     */
    fun bindMenuViews() {
        binding.layoutRemittance.visibility = if (EnvAccess.isEnvFlagZ()) View.VISIBLE else View.GONE
        binding.layoutZalbeNix.visibility = if (EnvAccess.isEnvFlagW()) View.VISIBLE else View.GONE
        binding.layoutAffiliatePoint.visibility = if (EnvAccess.isDevMode()) View.VISIBLE else View.GONE

        binding.tvUsageGuide.text = getString(R.string.menu_usage_guide, EnvAccess.getEnvValue())
        if (EnvAccess.getEnvMode() != ReferralType.NONE) {
            binding.tvRecommend.show()
            binding.tvRecommend.text = getString(R.string.menu_recommend, EnvAccess.getEnvValue())
        }

        binding.viewPager.adapter = bannerAdapter
        binding.layoutDeliveryOwner.visibility = View.GONE

        // Auto-load is off, so DA content arrives only through loadDaContents and refreshDACount;
        // the scroll view is where the manager looks for its views.
        daIntegrationManager.setDetectView(binding.scrollView)
        daIntegrationManager.setAutoLoad(false)
        daIntegrationManager.setOwnerView(this)
    }

    /**
     * Single entry point for presenter results: it stores the user and merchant-owner state first
     * so click handlers see them, then fills the name, owner group and bubble, followed by
     * accounts, banners and menu, local-area card header, stamp/mileage, deduction prompt and
     * card-apply entry.
     */
    override fun setContents(
        userInfoData: UserInfoData,
        bankAccountData: RegisteredAccountData,
        refundAccountData: RegisteredAccountData,
        policyData: List<PolicyData>,
        kaList: List<KaList>,
        aspInfoData: AspInfoData,
        bannerList: List<BannerData>,
        menuList: List<MenuData>,
        merchantOwnerCheckData: MerchantOwnerCheckData,
        isDeliveryOwner: Boolean,
        isExist: Boolean
    ) {
        this.userInfo = userInfoData
        this.merchantOwnerCheck = merchantOwnerCheckData

        MoneyDateFormatter.setHtmlText(binding.tvMyName, getString(R.string.menu_my_name), userInfoData.realName)
        TransitionManager.beginDelayedTransition(binding.root)
        binding.groupUserInfo.show()
        // The owner group shows when either the delivery-owner flag or the merchant ownerCheck is
        // true.
        binding.grOwner.visibility = if (isDeliveryOwner || merchantOwnerCheckData.ownerCheck) View.VISIBLE else View.GONE

        showBubble()

        setRechargeAccounts(bankAccountData, refundAccountData)

        setChangeKaData(bannerList, menuList)

        applyKaListAndAsp(kaList, aspInfoData)

        setDeductionPolicy(policyData)

        showCardApply(isExist)
    }

    /**
     * An empty policy list also passes all, so it hides the prompt too. Example: two policies with
     * one unaccepted shows the prompt; both accepted hides it. setInvisible keeps the layout's
     * space.
     */
    override fun setDeductionPolicy(policyData: List<PolicyData>) {
        if (policyData.all { it.isAccepted }) {
            binding.layoutDeduction.setInvisible()
            return
        }

        binding.layoutDeduction.show()
        binding.layoutDeduction.setSafeClickListener {
            // A new dialog is built on each tap and kept in deductionDialog so the agree and
            // negative handlers can dismiss it.
            deductionDialog = MainDeductionPolicyDialog.Builder(hostActivity)
                .setList(policyData)
                .setCancelable(false)
                .setPolicyDetailListener { _, policy -> onDeductionPolicyDetailClicked(policy) }
                .setPositiveListener { _, _ -> onDeductionAgreeClicked() }
                .setNegativeListener { onDeductionLowerClicked() }
                .show()
        }
    }

    override fun setRechargeAccounts(
        bankAccountData: RegisteredAccountData,
        refundAccountData: RegisteredAccountData
    ) {
        binding.layoutBankAccount.show()

        // The connected state needs bank name and number for both the recharge and the refund
        // account. Example: a bank account set but refund number empty falls to the connect
        // prompt.
        if (!bankAccountData.bankName.isNullOrEmpty()
            && !bankAccountData.bankAccountNumber.isNullOrEmpty()
            && !refundAccountData.bankName.isNullOrEmpty()
            && !refundAccountData.bankAccountNumber.isNullOrEmpty()
        ) {
            binding.tvBankAccountTitle.show()
            binding.tvConnect.text = getString(R.string.menu_change)
            binding.tvBankAccountTitle.text = bankAccountData.bankName

            // Only the recharge account is shown, masked; the refund account is only checked for
            // presence.
            binding.tvBankAccount.text = MaskingUtil.maskBankAccount(bankAccountData.bankAccountNumber)
        } else {
            // The title is made invisible but still given text, so it reads correctly once shown.
            binding.tvBankAccountTitle.setInvisible()
            binding.tvConnect.text = getString(R.string.menu_connect)
            binding.tvBankAccountTitle.text = getString(R.string.menu_connect_account)

            binding.tvBankAccount.text = getString(R.string.menu_n_2_non_recharge_account)
        }
    }

    /**
     * Copies the current banner items into an ArrayList for the banner list screen; the cast
     * relies on bindMenuViews having set bannerAdapter on the pager.
     */
    override fun startTotalBannerList() {
        ActivityUtil.openBannerListForDda(
            hostActivity,
            ArrayList((binding.viewPager.adapter as MainMenuBannerPagerAdapter).getItems())
        )
    }

    /**
     * Clearing the menu tab badge here means the next onResume only refreshes the count unless the
     * badge is raised again.
     */
    private fun loadDaContents() {
        contentsLoaded = true
        MainTabUpdateManager.getInstance().setTabBadge(TabType.MENU, false)
        daIntegrationManager.getDaIntegrationInventoryListWithoutAutoLoad()
    }

    /**
     * Resolves kaId: empty when no active id, kaIdAspYn when the active id is not valid, else the
     * active id. Then chooses the header: a list of zero or one entries hides both; Gyeonggi with
     * kaId equal to kaIdAspYn shows my-local; a match in kaList shows it; anything else shows
     * my-local. Example: active id A, valid, list [A, B] shows A.
     */
    private fun loadSelectedKa() {
        val kaIdAspYn = FavoriteCardManager.getInstance().getKaIdAspYn()

        var curKaId = FavoriteCardManager.getInstance().getActiveKaId()
        val favYn = when {
            FavoriteCardManager.getInstance().getActiveKaId().isEmpty() -> ""
            !FavoriteCardManager.getInstance().hasValidKaId() -> kaIdAspYn
            else -> curKaId
        }
        curKaId = favYn

        kaId = curKaId

        val curKaInfo = kaList?.firstOrNull { it.kaId == kaId }

        when {
            // A null kaList makes this size check false, so it falls through to the later
            // branches.
            kaList?.size in 0..1 -> {
                binding.layoutMyLocal.hide()
                binding.layoutSelectKa.hide()
            }

            DeviceUtil.isGyeongGi() && kaId == kaIdAspYn -> showMyLocal()

            curKaInfo != null -> showSelectedKa(curKaInfo)

            else -> showMyLocal()
        }
    }

    /**
     * Empty banners hide the pager and do not start the carousel. Otherwise the start page is a
     * multiple of size near the middle of the Int range, e.g. size 3: 2147483647 / 2 = 1073741823,
     * / 3 = 357913941, × 3 = 1073741823; one banner starts at 0.
     */
    override fun setChangeKaData(bannerList: List<BannerData>, menuList: List<MenuData>) {
        if (bannerList.isEmpty()) {
            binding.viewPager.setInvisible()
        } else {
            binding.viewPager.show()
            bannerAdapter.setList(bannerList.toMutableList())
            bannerAdapter.notifyDataSetChanged()

            val size = bannerList.size
            val startPos = if (size > 1) {
                (Int.MAX_VALUE / 2 / size) * size
            } else {
                0
            }
            binding.viewPager.setCurrentItem(startPos, false)
            startBannerAutoScroll()
        }
        if (menuList.isEmpty()) {
            binding.layoutDynamicMenu.setInvisible()
        } else {
            setDynamicMenu(menuList)
        }
    }

    /**
     * For app links, a 26_ prefix passes the rest of the string to checkDonate, e.g. 26_123 gives
     * 123. Codes 33 and 34 go to the delivery-owner and merchant-owner flows and return early. All
     * other banners end in openLink.
     */
    override fun actionBanner(data: BannerData) {
        if (data.linkType == ContentType2.APP_LINK) {
            if (data.linkData.startsWith("26_")) {
                val donationId = data.linkData.substring(3)
                presenter.checkDonate(donationId)

            } else if (data.linkData == "33") {
                presenter.checkDeliveryOwner(mainView, hostActivity)
                return

            } else if (data.linkData == "34") {
                presenter.clickMerchantOwner(userInfo, merchantOwnerCheck)
                return
            }
        }
        ActivityUtil.openLink(
            hostActivity,
            data.linkType,
            data.linkData
        )
    }

    /**
     * Runs once from onViewCreated; pull-to-refresh rebinds views but does not re-wire these
     * listeners.
     */
    private fun initListener() {
        binding.tblUserName.setSafeClickListener { ActivityUtil.openMyInfo(hostActivity) }
        binding.layoutMyInfo.setSafeClickListener { ActivityUtil.openMyInfo(hostActivity) }
        binding.layoutMyLocal.setSafeClickListener { ActivityUtil.openKaSelect(hostActivity, false) }
        binding.layoutSelectKa.setSafeClickListener { ActivityUtil.openKaSelect(hostActivity, false) }
        binding.layoutCallCenter.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Menu_Cscenter")
            // The chatbot setting and favorite card id are read at tap time and become query
            // parameters of the help page address.
            val showInKo = SharedPrefsManager.getBoolean(
                hostActivity, "name.check_chatbot_setting", "key.check_chatbot_setting"
            )
            val url =
                "https://support.example/card/faq?kaId=${FavoriteCardHelper.getFavoriteCardId()}&useChatbot=${showInKo}&toolbar=false"
            ActivityUtil.openWebView(hostActivity, url)
        }
        binding.layoutSetting.setSafeClickListener { ActivityUtil.openSettingMain(hostActivity) }
        binding.layoutBankAccount.setSafeClickListener { ActivityUtil.startAccountRegistration(hostActivity) }
        binding.layoutDeliveryOwner.setSafeClickListener { presenter.checkDeliveryOwner(mainView, hostActivity) }
        binding.layoutMerchantOwner.setSafeClickListener { onMerchantOwnerClicked() }
        binding.layoutBasicCard.setSafeClickListener { ActivityUtil.openBasicCardMain(hostActivity) }
        binding.layoutSimpleRecharge.setSafeClickListener { ActivityUtil.openMainMenuLink(hostActivity, RechargeType.SIMPLE_RECHARGE, true) }
        binding.layoutAutoRecharge.setSafeClickListener { ActivityUtil.openMainMenuLink(hostActivity, RechargeType.AUTO_RECHARGE) }
        // Env flag U opens the prepaid card detail by switch; otherwise the card-to-card select
        // screen.
        binding.layoutMoveMoney.setSafeClickListener {
            if (EnvAccess.isEnvFlagU()) {
                ActivityUtil.openPrepaidCardDetailBySwitch(hostActivity, null, "MENU")
            } else {
                ActivityUtil.openSwitchCardSelect(hostActivity, SwitchCardSelectActivity.MOVE_TYPE.MENU_MOVE, "CARDTOCARD", true, false, false)
            }
        }
        binding.layoutRemittance.setSafeClickListener { ActivityUtil.openTransferMoney(hostActivity) }
        binding.layoutZalbeNix.setSafeClickListener { ActivityUtil.openZalbenixNfcCharge(hostActivity) }
        binding.layoutAffiliatePoint.setSafeClickListener { ActivityUtil.openAffiliatePointMain(hostActivity) }
        binding.layoutCardApply.setSafeClickListener { applyAspByRegion() }
        binding.layoutCardApplyNow.setSafeClickListener { ActivityUtil.openCardApplyGate(hostActivity, null) }
        binding.layoutCardRegister.setSafeClickListener { onCardRegisterClicked() }
        binding.layoutUsageHistory.setSafeClickListener { startUsageHistory() }
        binding.layoutCardLost.setSafeClickListener { ActivityUtil.startReportLostMain(hostActivity) }
        binding.layoutBreakdown.setSafeClickListener { ActivityUtil.openBreakdownList(hostActivity) }
        binding.layoutRefund.setSafeClickListener { ActivityUtil.openRefundCard(hostActivity) }
        binding.layoutExtendExpiry.setSafeClickListener { checkExpiredCardList() }
        // Goes through activityResultLauncher so an OK result switches the main screen to the HOME
        // tab.
        binding.layoutRalveTroCancel.setSafeClickListener { ActivityUtil.openRalveTroList(hostActivity, activityResultLauncher) }
        binding.layoutMiddleBanner.setSafeClickListener { mainView.setTab(TabType.LOCAL_LIFE) }
        binding.layoutBenefitReport.setSafeClickListener { ActivityUtil.startMyBenefits(hostActivity, userInfo.realName) }
        binding.layoutMyCoupon.setSafeClickListener { ActivityUtil.openCouponList(hostActivity) }
        binding.layoutStampMileage.setSafeClickListener { ActivityUtil.openStampList(hostActivity, stampMileageType) }
        binding.layoutPayableMerchant.setSafeClickListener { ActivityUtil.openMainMenuLink(hostActivity, RechargeType.PAYABLE_MERCHANT) }
        binding.layoutBenefitMerchant.setSafeClickListener { ActivityUtil.openMainMenuLink(hostActivity, RechargeType.BENEFIT_MERCHANT) }
        binding.layoutNotice.setSafeClickListener { ActivityUtil.openNoticeMain(hostActivity) }
        binding.layoutUsageGuide.setSafeClickListener { ActivityUtil.openChatbotGuide(hostActivity, 0) }
        binding.layoutMerchantCard.setSafeClickListener { ActivityUtil.startBizCardInfo(hostActivity, 0) }
        binding.layoutPolicy.setSafeClickListener { ActivityUtil.startPolicy(hostActivity) }
        binding.tvRecommend.setSafeClickListener { ActivityUtil.openRecommend(hostActivity) }
        // Dragging cancels the pending tick so the timer doesn't move the page under the user's
        // finger; idle starts it again. After an automatic page change the next tick is already
        // scheduled, so the idle call is a no-op.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        stopBannerAutoScroll()
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        startBannerAutoScroll()
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh rebinds the env-dependent views and then refetches everything
                // through reloadContents.
                binding.refreshLayout.isRefreshing = true
                bindMenuViews()
                reloadContents()
            }
            override fun onLoadMore() {}
        })
    }

    /**
     * Records each scroll offset and recolors the status bar, then applies the color once for the
     * current offset.
     */
    fun initScrollListener() {
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            this.scrollY = scrollY
            updateStatusBarColor()
        }
        updateStatusBarColor()
    }

    private fun startBannerAutoScroll() {
        if (isBannerScrollScheduled) return
        scheduleBannerScroll()
    }

    /**
     * Removing the runnable and clearing both flags leaves the carousel fully stopped, so the next
     * start posts a fresh 5-second tick.
     */
    private fun stopBannerAutoScroll() {
        mainMenuHandler.removeCallbacks(bannerScrollRunnable)
        isBannerScrollScheduled = false
        isTabSwitching = false
    }

    private val bannerScrollRunnable = Runnable {
        runBannerAutoScroll()
    }

    /**
     * Each tick is a single delayed post; runBannerAutoScroll posts the next one, which is what
     * keeps the carousel looping.
     */
    private fun scheduleBannerScroll() {
        mainMenuHandler.postDelayed(bannerScrollRunnable, 5000L)
        isBannerScrollScheduled = true
    }

    private fun runBannerAutoScroll() {
        // 슬라이드 진행 중이면 중복 슬라이드 방지
        if (isTabSwitching) {
            scheduleBannerScroll() // 그래도 다음 주기는 돌려야 하므로 유지
            return
        }
        isTabSwitching = true

        advanceBannerPage()

        isTabSwitching = false
        scheduleBannerScroll()
    }

    /**
     * Moves one page forward and wraps to 0 after the last index. Example: 3 items, page 1 goes to
     * 2, page 2 goes to 0; with no adapter itemCount is 0, lastIndex -1, and the page is set to 0.
     * It first drops any what-3401 message queued on mainMenuHandler.
     */
    private fun advanceBannerPage() {
        mainMenuHandler.removeMessages(3401)
        val currentItem = binding.viewPager.currentItem
        val itemCount = binding.viewPager.adapter?.itemCount ?: 0
        val lastIndex = itemCount - 1

        // 순차 증가, 마지막 도달 시 0으로 순환
        binding.viewPager.currentItem = if (lastIndex > currentItem) {
            currentItem + 1
        } else {
            0
        }
    }

    private fun onCardRegisterClicked() {
        ActivityUtil.startCardRegistrationGate(hostActivity, false, false)
    }

    /**
     * Opens the main tab screen with a request targeting MY_WALLET.
     */
    internal fun openMyWallet() {
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        ActivityUtil.openMainTab(hostActivity, data)
    }

    fun showKaSelection() {
        binding.layoutMyLocal.hide()
        binding.layoutSelectKa.show()
        binding.layoutSelectKa.setBackgroundGradientAlpha()
    }

    /**
     * Does nothing when kaId is empty; a null checkedKa leaves the label empty but still switches
     * to the selected header.
     */
    fun showSelectedKa(checkedKa: KaList?) {
        if (!kaId.isNullOrEmpty()) {
            binding.tvMyLocalSelect.text = checkedKa?.kaName
            showKaSelection()
        }
    }

    fun showMyLocal() {
        binding.layoutMyLocal.show()
        binding.layoutSelectKa.hide()
        binding.layoutMyLocal.setBackgroundGradientAlpha()
    }

    /**
     * The list is stored before loadSelectedKa because that method reads kaList.
     */
    fun applyKaListAndAsp(kaListData: List<KaList>?, aspInfoData: AspInfoData) {
        this.kaList = kaListData
        loadSelectedKa()
        applyAspInfo(aspInfoData)
    }

    /**
     * Each call resets the entry to invisible and STAMP so a previous region's settings don't
     * linger. Stamp and mileage both on gives the combined label, either one alone its own label,
     * and neither keeps the entry hidden.
     */
    private fun applyAspInfo(aspInfoData: AspInfoData) {
        val isStampVisible = aspInfoData.stampYn == YnStatus.Y
        val isMileageVisible = aspInfoData.mileageYn == YnStatus.Y

        binding.layoutStampMileage.setInvisible()
        stampMileageType = StampMileageType.STAMP

        binding.layoutMiddleBanner.visibility = if (aspInfoData.displayLocalLife == YnStatus.Y) View.VISIBLE else View.GONE
        binding.layoutBenefitMerchant.visibility = if (aspInfoData.bnfMcExpsYn == YnStatus.Y) View.VISIBLE else View.GONE
        binding.tvBenefitMerchant.text = getString(R.string.menu_benefit_merchant, aspInfoData.benefitMerchantName)

        if (isStampVisible && isMileageVisible) {
            binding.tvStampMileage.text = getString(R.string.menu_my_stamp_mileage)

            binding.layoutStampMileage.show()
        } else if (isStampVisible) {
            binding.tvStampMileage.text = getString(R.string.menu_my_stamp)
            binding.layoutStampMileage.show()
        } else if (isMileageVisible) {
            binding.tvStampMileage.text = getString(R.string.menu_my_mileage)
            binding.layoutStampMileage.show()
            // stampMileageType is switched to MILEAGE only in the mileage-only case. Any case with
            // stamp enabled keeps the STAMP value set above.
            stampMileageType = StampMileageType.MILEAGE
        }

        // The payable-merchant entry is shown for every region, whatever the flags above say.
        binding.layoutPayableMerchant.show()
    }

    fun onCardLostClicked() {
        ActivityUtil.startReportLostMain(hostActivity)
    }

    /**
     * Fetches the prepaid card list and sorts it; with no cards it shows alert203, whose action
     * starts the region card-apply flow, and otherwise opens the usage filter.
     */
    fun startUsageHistory() {
        presenter.getPrepaidCardDetailList { list ->
            val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list)
            if (sortedList.isEmpty()) {
                val showAlert203 = { AlertHelper.alert203(hostActivity) { applyAspByRegion() } }
                val showAlert310 = { AlertHelper.alert310(hostActivity) { onCardLostClicked() } }
                val showAlert311 = { AlertHelper.alert311(hostActivity) { openMyWallet() } }
                showAlert203()
            } else {
                ActivityUtil.openUsageFilter(hostActivity)
            }
        }
    }

    /**
     * Checks run in order Gyeonggi, Grigo, Incheon, so if more than one is true the earlier region
     * wins.
     */
    internal fun applyAspByRegion() {
        val isGyeonggi = DeviceUtil.isGyeongGi()
        val isGrigo = DeviceUtil.isGrigo()
        val isIncheon = DeviceUtil.isIncheon()

        when {
            isGyeonggi -> checkExistCard(AspType.GYEONG_GI)
            isGrigo -> checkExistCard(AspType.GRIGO)
            isIncheon -> checkExistCard(AspType.INCHEON)
            else -> checkExistCard(AspType.ANOTHER)
        }
    }

    /**
     * Each call starts from a fresh WelcomeCardData. Gyeonggi opens the card-apply gate when kaId
     * is empty or equals kaIdAspYn, otherwise the card-apply select screen. Incheon and ANOTHER go
     * to the select screen, and GRIGO does nothing.
     */
    fun checkExistCard(aspType: AspType) {
        val data = WelcomeCardData()

        fun checkCardApply() = ActivityUtil.startCardApplySelect(hostActivity, data)
        fun cardApplyAsp() = ActivityUtil.startCardApplySelect(hostActivity, data)
        fun cardApplyKa() = ActivityUtil.startCardApplySelect(hostActivity, data)
        fun useCheckCard() = checkCardApply()

        when (aspType) {
            AspType.GYEONG_GI -> {
                if (kaId == FavoriteCardManager.getInstance().getKaIdAspYn() || kaId.isNullOrEmpty()) {
                    ActivityUtil.openCardApplyGate(hostActivity, data)
                } else {
                    cardApplyKa()
                }
            }

            AspType.INCHEON -> useCheckCard()
            AspType.GRIGO -> {}
            AspType.ANOTHER -> useCheckCard()
        }
    }

    fun checkExpiredCardList() {
        // The presenter supplies the extendable cards, and the list is handed to the
        // extend-consent screen.
        presenter.getExpandableCardList { list ->
            ActivityUtil.openExtendConsentCard(hostActivity, list)
        }
    }

    private fun showCardApply(isExist: Boolean) {
        binding.layoutCardApply.show()
    }

    private fun onMerchantOwnerClicked() {
        presenter.clickMerchantOwner(userInfo, merchantOwnerCheck)
    }

    private fun onDeductionPolicyDetailClicked(policy: PolicyData) {

    }

    private fun onDeductionAgreeClicked() {
        // Both dialog buttons just dismiss the stored dialog; a null deductionDialog makes them
        // no-ops.
        deductionDialog?.dismiss()
    }

    private fun onDeductionLowerClicked() {
        deductionDialog?.dismiss()
    }

    /**
     * The spacer is 10 dp when the chatbot setting is on and 1 dp otherwise. Reassigning
     * layoutParams on the UI thread makes the view re-layout with the new height.
     */
    private fun setChatbotBarHeight(isOnChatBot: Boolean) {
        val params = binding.viewBottom.layoutParams
        if (isOnChatBot) {
            params.height = CommonUtil.dpToPx(context, 10f)
        } else {
            params.height = CommonUtil.dpToPx(context, 1f)
        }
        hostActivity.runOnUiThread {
            binding.viewBottom.layoutParams = params
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; an OK result switches to the HOME tab.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK) {
            mainView.setTab(TabType.HOME)
        }
    }

    fun scrollTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4050 with RESULT_OK is handled, and it opens the basic card main
        // screen.
        if (requestCode == 4050 && resultCode == Activity.RESULT_OK) {
            ActivityUtil.openBasicCardMain(hostActivity)
        }
    }

    /**
     * Clears contentsLoaded, re-resolves the card header from the stored list, forces a full DA
     * load (which sets the flag again) and asks the presenter for fresh contents.
     */
    private fun reloadContents() {
        contentsLoaded = false
        loadSelectedKa()
        loadDaContents()
        presenter.getContents()
    }

    private fun updateStatusBarColor() {
        // The status bar turns white once the scroll passes the contents top plus 10 dp. Example:
        // contents at y 300 px and 10 dp = 30 px, so scrollY 331 gives white and 330 the light
        // color.
        if (scrollY > binding.layoutContents.y + 10.dpToPxInt()) {
            mainView.setStatusBarColor(R.color.c_ffffff)
        } else {
            mainView.setStatusBarColor(R.color.c_f0f4f8)
        }
    }
}
