/*
 * Shows the app's side menu and wires each row to a screen, a dialog or a presenter request. On
 * creation it sets rows that depend only on environment settings and attaches click listeners. On
 * every resume it asks the presenter either for the full contents or, once a user name is known,
 * for the lighter resume data. The presenter answers through setContents or setResumeData, which
 * show or hide rows from account, policy, service and menu data. The bank account row's label text
 * doubles as state: it decides whether a click starts a change flow or a new registration.
 */
package com.dorletec.konamoney.screen.menu.sidemenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ItemDynamicMenuBinding
import app.binding.MenuBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.ReferralType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setViewMargins
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.menu.sidemenu.contract.SideMenuContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class SideMenuActivity : BaseActivity<MenuBinding>(), SideMenuContract.View {

    /**
     * Created on first use; setupDaIntegrationManager configures it once, and refreshDaManager
     * reloads its inventory after each data update.
     */
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    private val handler = MainThreadHandler()
    /**
     * Lazy, so the presenter holds this activity from first use until onDestroy calls detachView.
     */
    val presenter: SideMenuContract.Presenter by lazy { SideMenuPresenter(this) }
    /**
     * False until the first onResume has requested the full contents; later resumes use it to pick
     * the lighter reload.
     */
    private var contentsLoaded = false
    /**
     * Kept so the dialog's own positive and negative callbacks can dismiss it.
     */
    private var deductPolicyDialog: MainDeductionPolicyDialog? = null
    /**
     * Starts empty and is replaced in setContents; onResume treats an empty realName as "full
     * contents not yet received".
     */
    private var userInfo = UserInfoData()
    /**
     * Passed to the stamp list screen; recomputed by updateStampMileageVisibility on every
     * contents load.
     */
    private var stampMileageType = StampMileageType.STAMP

    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * activity is started. Any screen launched through it that returns RESULT_OK closes the menu
     * too; other result codes leave it open.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    finish()
                }
            }
        }

    override fun createBinding(): MenuBinding {
        return MenuBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        // The guide label is formatted with the environment value, so its wording follows the
        // running environment.
        binding.usageGuideText.text = getString(R.string.menu_usage_guide, EnvAccess.getEnvValue())

        checkTssMember()
        updateAffiliatePoint()
        updateTrafficCard()
        updateRecommend()

        // Runs after the row updates above; auto load is switched off here, so inventory loads
        // only when refreshDaManager is called.
        setupDaIntegrationManager()
    }

    fun refreshDaManager() {
        daIntegrationManager.getDaIntegrationInventoryListWithoutAutoLoad()
    }

    private fun setupDaIntegrationManager() {
        daIntegrationManager.apply {
            setDetectView(binding.scrollView)
            setAutoLoad(false)
            setOwnerView(this@SideMenuActivity)
        }
    }

    private fun handleAccountClick() {
        // The label is set to menu_change only when both the charge and refund accounts are
        // complete, so this compare means "accounts already registered". In that case the
        // auto-recharge plans are fetched first, and checkAutoRechargePlans receives the plan list
        // and decides which screen to open.
        if (binding.connectText.text == getString(R.string.menu_change)) {
            // 계좌 변경
            presenter.getUserAutoRechargePlans()
        } else {
            // 계좌 개설
            startAccountRegistration(false)
        }
    }

    private fun goCardRegistration() {
        ActivityUtil.startCardRegistrationGate(this, false, false)
    }

    /**
     * Picks the card-apply path for the region. For GYEONG_GI the apply gate opens when the
     * favourite card has no kaId or its kaId equals the one from getKaIdAspYn(). Any other
     * favourite kaId, for example "A" against "B", opens apply-select with data.kaId set to "A".
     * INCHEON and ANOTHER open apply-select with an empty WelcomeCardData.
     */
    fun checkExistCard(aspType: AspType) {
        // A fresh, empty WelcomeCardData; only the not-exist branch fills in kaId before it is
        // passed on.
        val data = WelcomeCardData()
        val favoriteCardManager = FavoriteCardManager.getInstance()
        val favoriteCardKaId = favoriteCardManager.getActiveKaId()

        val onPositiveData: () -> Unit = {
            ActivityUtil.startCardApplySelectWithFlag(this, data, false)
        }

        val onPostiveNotExistAspCard: () -> Unit = {
            data.kaId = favoriteCardKaId
            ActivityUtil.startCardApplySelectWithFlag(this, data, false)
        }

        val onPostiveEtcAspType: () -> Unit = {
            onPositiveData()
        }

        when (aspType) {
            AspType.GYEONG_GI -> {
                if (favoriteCardKaId == FavoriteCardManager.getInstance().getKaIdAspYn() || favoriteCardKaId.isNullOrEmpty()){
                    ActivityUtil.openCardApplyGate(this, data)
                }else{
                    onPostiveNotExistAspCard()
                }
            }
            AspType.INCHEON,
            AspType.ANOTHER -> {
                onPostiveEtcAspType()
            }
            else -> {
            }
        }
    }

    enum class AspType {
        GYEONG_GI,
        INCHEON,
        GRIGO,
        ANOTHER
    }

    /**
     * Called on both full and resume loads, so the row and its click listener always reflect the
     * latest policy list. For example, one accepted and one unaccepted policy shows the row, while
     * two accepted policies hide it.
     */
    private fun updateDeductPolicy(policyListData: List<PolicyData>) {
        // 자동 납부 동의서 데이터가 없거나 미동의 정책이 없으면 자동납부 메뉴 숨김
        if (policyListData.isEmpty() || policyListData.all { it.isAccepted }) {
            binding.layoutDeduction.hideView()
            return
        }

        binding.layoutDeduction.showView()
        // The listener is replaced on each call, so the dialog always opens with the list from the
        // most recent load.
        binding.layoutDeduction setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_AID")
            deductPolicyDialog = MainDeductionPolicyDialog.Builder(this)
                .setList(policyListData)
                .setCancelable(false)
                .setPolicyDetailListener { _, data ->
                    ActivityUtil.startPolicyDetail(this, data)
                }
                .setPositiveListener { _, customList ->
                    presenter.updateTermsAndConditions(customList) {
                        // Runs only in the callback given to updateTermsAndConditions, after the
                        // accepted list has been sent, so the row is hidden only once the update
                        // returns.
                        deductPolicyDialog?.dismiss()
                        ConsentPrefs.setAutoDeductionChecked(this)
                        binding.layoutDeduction.hideView() // 메인 동의서 메뉴 숨김
                    }
                }
                .setNegativeListener {
                    // Declining marks the consent as checked and closes the dialog, but the row
                    // stays visible, so the user can open it again from this menu.
                    ConsentPrefs.setAutoDeductionChecked(this)
                    deductPolicyDialog?.dismiss()
                }
                .show()
        }
    }

    private fun initListener() {
        binding.layoutAlarm setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Alram")
            openAlarm()
        }
        binding.layoutClose setSafeClickListener { finish() }
        binding.layoutMyInfo setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Myinfo")
            openMyInfo()
        }
        binding.layoutCallCenter setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_CS")
            openCustomerCenter()
        }
        binding.layoutSetting setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Set")
            openSettings()
        }
        binding.layoutBankAccount setSafeClickListener {
            // Reads the same label as handleAccountClick, so the logged button id (_2 for change,
            // _1 for connect) matches the flow that handleAccountClick then starts.
            if (binding.connectText.text == getString(R.string.menu_change)) {
                FirebaseAnalyticsUtil.logEvent("MENUClick_Account", "Click_Btn", "MENUClick_Account_2")
            } else {
                FirebaseAnalyticsUtil.logEvent("MENUClick_Account", "Click_Btn", "MENUClick_Account_1")
            }
            handleAccountClick()
        }
        binding.layoutIssuance setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_De")
            openCardIssuance()
        }
        binding.layoutWalletCardSet setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Change_Card_Order")
            openWalletCardSet()
        }
        binding.layoutTssTransferHistory setSafeClickListener { openTssTransferHistory() }
        binding.layoutExpired setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Extension")
            openExtension()
        }
        binding.layoutLostAndReissue setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_ReportLoss")
            openLossReport()
        }
        binding.layoutRalveTro setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_CVCEr")
            openRalveTro()
        }
        binding.layoutCardApply setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Card_Apply")
            checkCardType()
        }
        binding.layoutCardRegistration setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Card_Regist")
            goCardRegistration()
        }
        binding.layoutMoveMoney setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Trans_Money")
            openMoveMoney()
        }
        binding.layoutBasicCard setSafeClickListener { openBasicCard() }
        binding.layoutAffiliatePoint setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Trans_Point")
            openTransPoint()
        }
        binding.layoutTrafficCard setSafeClickListener { openTrafficCard() }
        binding.layoutBreakdown setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_TransHis")
            openTransactionHistory()
        }
        binding.layoutRefund setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Refund")
            openRefund()
        }
        binding.layoutMyBenefitReport setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_View_St")
            openBenefitReport()
        }
        binding.layoutMyCoupon setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Mycou")
            openMyCoupon()
        }
        binding.layoutStampMileage setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_StMi")
            openStampMileage()
        }
        binding.layoutMelvoDor setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Wk_2")
            openMelvoDor()
        }
        binding.layoutNotice setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Notice")
            openNotice()
        }
        binding.layoutUsageGuide setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_ServiceInfo")
            openServiceInfo()
        }
        binding.layoutPolicy setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_Terms")
            openTerms()
        }
        binding.layoutRecommend setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("MENUClick_ServiceShare")
            openServiceShare()
        }
    }

    private fun setUserInfoData(userInfoData: UserInfoData) {
        userInfo = userInfoData
    }


    /**
     * Order matters here: views and rows are set up before listeners are attached. Presenter data
     * is requested only later, from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        initViews()
        initListener()

        initChatBot(1000L)
        startChatBotAnimation()

        // The chatbot divider follows the stored chatbot setting; onActivityResult repeats this
        // after the settings screen returns.
        binding.viewLineChatBot.visibility = when (
            SharedPrefsManager.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")
        ) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // Drops any messages still queued under id 0 on this screen's handler, so none of them run
        // after the screen is destroyed.
        handler.removeMessages(0)
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("MENU_GG")
        // Checked only before the first content load. Once shown, the row stays visible, because
        // later resumes skip this block and nothing here hides it again.
        if (EnvAccess.isBasicCardEnabled() && !contentsLoaded) {
            binding.layoutBasicCard.showView()
            binding.basicCardText.text = EnvAccess.getBasicCardName()
        }

        // For example: first resume leads to getContents; later resumes with realName set lead to
        // getResumeData. A later resume while realName is still empty (contents never arrived, or
        // came with no name) requests the full contents again.
        if (contentsLoaded && !userInfo.realName.isNullOrEmpty()) {
            presenter.getResumeData()
        } else {
            presenter.getContents()
            contentsLoaded = true
        }
    }

    //  설정 변경 후 결과값을 돌려받았을 때
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1069 is the request code openSettings uses. When settings returns, the chatbot
            // setting may have changed, so the divider is re-read and the chatbot is reset and
            // started again.
            1069 -> {
                binding.viewLineChatBot.visibility = when (
                    SharedPrefsManager.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")
                ) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                setChatBotShown(false)
                initChatBot(1000L, false)
                startChatBotAnimation()
            }
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Full-load callback from the presenter. The delayed transition animates every visibility
     * change made during this call. User info is stored first, so later resumes can take the
     * lighter path.
     */
    override fun setContents(
        userInfoData: UserInfoData,
        bankAccountData: RegisteredAccountData,
        refundAccountData: RegisteredAccountData,
        policyListData: List<PolicyData>,
        isDeliveryOwner: Boolean,
        aspInfoData: AspInfoData,
        menuList: List<MenuData>,
        merchantOwner: MerchantOwnerCheckData
    ) {
        TransitionManager.beginDelayedTransition(binding.root)

        setUserInfoData(userInfoData)
        updateBankAccount(bankAccountData, refundAccountData)
        setAspInfoData(aspInfoData)
        updateMenuList(menuList)
        updateDeductPolicy(policyListData)
        updateMerchantOwner(isDeliveryOwner, merchantOwner)
        // Reloads the inventory after the rows change, since auto load is off.
        refreshDaManager()
    }

    /**
     * Lighter reload: refreshes only the accounts, the card-apply row and the policy row. User
     * info, service flags, dynamic menu and merchant rows keep the values from the last
     * setContents.
     */
    override fun setResumeData(
        bankAccountData: RegisteredAccountData,
        refundAccountData: RegisteredAccountData,
        isExist: Boolean,
        policyListData: List<PolicyData>
    ) {
        updateBankAccount(bankAccountData, refundAccountData)
        updateCardApply(isExist)
        updateDeductPolicy(policyListData)
        refreshDaManager()
    }

    /**
     * If any plan exists, the user must confirm in an alert before registration starts; cancelling
     * does nothing. With no plans, registration starts at once.
     */
    override fun checkAutoRechargePlans(autoRechargePlanListData: AutoRechargePlanListData) {
        if (autoRechargePlanListData.existPlans()) {
            showAlert(
                getString(R.string.alert2_297_title),
                getString(R.string.alert2_297_message),
                getString(R.string.alert2_297_positive),
                object : DefaultDialog.OnDialogCallback {

                    override fun onPositive() {
                        startAccountRegistration(true)
                    }

                    override fun onNegative() {
                    }
                }
            )
        } else {
            startAccountRegistration(false)
        }
    }

    /**
     * The "change" state needs all four fields non-empty. For example, a complete charge account
     * with a missing refund account number still shows the connect state. In that state the title
     * view is hidden and the account line shows the non-recharge text.
     */
    fun updateBankAccount(bankAccountData: RegisteredAccountData, refundAccountData: RegisteredAccountData) {
        binding.layoutBankAccount.showView()

        if (!bankAccountData.bankName.isNullOrEmpty() &&
            !bankAccountData.bankAccountNumber.isNullOrEmpty() &&
            !refundAccountData.bankName.isNullOrEmpty() &&
            !refundAccountData.bankAccountNumber.isNullOrEmpty()
        ) {
            binding.tvBankAccountTitle.showView()
            binding.connectText.text = getString(R.string.menu_change)
            binding.tvBankAccountTitle.text = bankAccountData.bankName
            // The account number is shown only in masked form.
            binding.bankAccountText.text = MaskingUtil.maskBankAccount(bankAccountData.bankAccountNumber)
        } else {
            binding.tvBankAccountTitle.hideView()
            binding.connectText.text = getString(R.string.menu_connect)
            binding.tvBankAccountTitle.text = getString(R.string.menu_connect_account)
            binding.bankAccountText.text = getString(R.string.menu_n_2_non_recharge_account)
        }
    }

    private fun setAspInfoData(aspInfoData: AspInfoData) {
        updateStampMileageVisibility(aspInfoData)
        updateMoveMoneyVisibility(aspInfoData)
    }

    /**
     * The type is reset to STAMP first, so a MILEAGE value from an earlier load does not carry
     * over. Both flags Y shows the combined label; neither flag hides the row.
     */
    fun updateStampMileageVisibility(aspInfoData: AspInfoData) {
        val isStamp = aspInfoData.stampYn == YnStatus.Y
        val isMileage = aspInfoData.mileageYn == YnStatus.Y
        stampMileageType = StampMileageType.STAMP
        binding.layoutStampMileage.visibility =
            if (isStamp || isMileage) View.VISIBLE else View.GONE
        if (isStamp && isMileage) {
            binding.stampMileageText.text = getString(R.string.menu_op_stamp_mileage)
        } else if (isStamp) {
            binding.stampMileageText.text = getString(R.string.menu_op_stamp)
        } else if (isMileage) {
            binding.stampMileageText.text = getString(R.string.menu_op_mileage)
            // Only mileage without stamp sets MILEAGE. In every other case stampMileageType keeps
            // the STAMP value set above.
            stampMileageType = StampMileageType.MILEAGE
        }
    }

    fun updateMoveMoneyVisibility(aspInfoData: AspInfoData) {
        val isMoveMoney = aspInfoData.balaMntPsblYn == YnStatus.Y
        val isRemittance = aspInfoData.rmtPsblYn == YnStatus.Y
        binding.layoutMoveMoney.visibility =
            if (isMoveMoney || isRemittance) View.VISIBLE else View.GONE
        // The first matching branch wins. Both flags and remittance-only share one label,
        // move-money-only gets another, and the empty text goes with the hidden row.
        binding.moveMoneyText.text = when {
            isRemittance && isMoveMoney -> getString(R.string.menu_op_remittance)
            isRemittance -> getString(R.string.menu_op_remittance)
            isMoveMoney -> getString(R.string.menu_op_move_money_and_remittance)
            else -> ""
        }
    }

    /**
     * An empty list hides the whole dynamic section; otherwise it is rebuilt from scratch.
     */
    fun updateMenuList(menuList: List<MenuData>) {
        if (menuList.isNotEmpty()) {
            updateDynamicMenu(menuList)
        } else {
            binding.layoutDynamicMenu.hideView()
        }
    }

    fun updateDynamicMenu(menuList: List<MenuData>) {
        binding.layoutDynamicMenu.showView()
        // Clears the views from the previous load, so repeated contents loads do not stack
        // duplicate groups.
        binding.menuLayout.removeAllViews()

        // Each top-level entry becomes a title, a vertical container of its children and a
        // divider. For example, groups A with two children and B with none add three views for A
        // and nothing for B.
        menuList.forEachIndexed { index, data ->
            val menuTitle = TextView(this).apply {
                setPadding(0, CommonUtil.dpToPx(this.context, 32f), 0, 0)
                applyTextStyle(R.style.f_999999_14B)
                text = menuList[index].menuName
            }

            val linearLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
            }

            val divider = View(this).apply {
                this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(this.context, 1f))
                setBackgroundResource(R.color.c_000000_10)
                setViewMargins(0, CommonUtil.dpToPx(this@SideMenuActivity, 16f))
            }

            // Each child row opens its actionValue through openLinkOrDial.
            data.getChildren().forEach { childData ->
                ItemDynamicMenuBinding.inflate(LayoutInflater.from(this), null, false).apply {
                    menuText.text = childData.menuName
                    layoutItem setSafeClickListener {
                        ActivityUtil.openLinkOrDial(this@SideMenuActivity, childData.actionValue)
                    }

                    // Inflated with a null parent, then added here, so each row's own root goes
                    // straight into its group's container.
                    linearLayout.addView(root)
                }
            }

            // The title and divider are built first but attached only when the group has children,
            // so empty groups leave no heading behind.
            if (data.getChildren().isNotEmpty()) {
                binding.menuLayout.addView(menuTitle)
                binding.menuLayout.addView(linearLayout)
                binding.menuLayout.addView(divider)
            }
        }
    }

    /**
     * Shows the card-apply row on every resume load.
     */
    fun updateCardApply(isExist: Boolean) {
        binding.layoutCardApply.showView()
    }

    fun updateAffiliatePoint() {
        binding.layoutAffiliatePoint.visibility =
            if (EnvAccess.isDevMode()) View.VISIBLE else View.GONE
    }

    fun updateTrafficCard() {
        binding.layoutTrafficCard.visibility =
            if (EnvAccess.isTrafficCardEnabled()) View.VISIBLE else View.GONE
    }

    fun checkTssMember() {
        SharedPrefsManager.getBoolean(this, "tss.kt", "key.is.tss.kt.member")
    }

    fun updateRecommend() {
        if (EnvAccess.getEnvMode() == ReferralType.NONE) return
        binding.layoutRecommend.showView()
        binding.recommendText.text = getString(R.string.menu_recommend, EnvAccess.getEnvValue())
    }

    /**
     * Either flag shows the merchant section. The portal click passes this load's merchantOwner
     * data to the presenter.
     */
    fun updateMerchantOwner(isDeliveryOwner: Boolean, merchantOwner: MerchantOwnerCheckData) {
        if (isDeliveryOwner || merchantOwner.ownerCheck) {
            binding.layoutMerchantOwner.showView()
            binding.layoutMerchantPortal setSafeClickListener { presenter.clickMerchantOwner(merchantOwner) }
        } else {
            binding.layoutMerchantOwner.hideView()
        }
    }

    fun openCardIssuance() {
        ActivityUtil.openIssuanceStatus(this)
    }

    fun openRalveTro() {
        ActivityUtil.openRalveTroList(this, activityResultLauncher)
    }

    fun openExtension() {
        // The presenter fetches the expandable card list and the consent screen opens with
        // whatever list it returns.
        presenter.getExpandableCardList {  ActivityUtil.openExtendConsentCard(this, it) }
    }

    /**
     * Card order can be edited only with at least two cards. A list of 0 or 1 shows an alert, and
     * 2 or more opens the wallet edit screen.
     */
    fun openWalletCardSet() {
        presenter.getPrepaidCardDetailInfoList {
            when (it.size) {
                0, 1 -> {
                    showAlert(
                        getString(R.string.alert1_796_title),
                        getString(R.string.alert1_796_message),
                    )
                }
                else -> { ActivityUtil.openMainOpWalletListEdit(this, true, false, null) }
            }
        }
    }

    /**
     * Builds the registration request with request code 1004 and the registration-account gate
     * type before opening the screen.
     */
    fun startAccountRegistration(useAutoRecharge: Boolean) {
        val data = RegistrationAccountData()
        data.requestCode = 1004
        data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT
        ActivityUtil.startRegistrationAccount(this, data)
    }

    fun openMoveMoney() {
        ActivityUtil.openTransferMoney(this)
    }

    fun openBenefitReport() {
        // Uses the realName stored by setContents; before the contents arrive it is the default
        // from an empty UserInfoData.
        ActivityUtil.startMyBenefits(this, userInfo.realName)
    }

    fun openMyCoupon() {
        ActivityUtil.openCouponList(this)
    }

    fun openMyInfo() {
        ActivityUtil.openMyInfo(this)
    }

    /**
     * Logs its own event on top of the click event. It then opens the support page in a web view,
     * with the favourite card id, the current chatbot setting and toolbar=false as query values.
     */
    fun openCustomerCenter() {
        FirebaseAnalyticsUtil.logEvent("Menu_Cscenter")
        val autoEnable = SharedPrefsManager.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")
        val url = "https://support.example/card/faq?kaId=${FavoriteCardHelper.getFavoriteCardId()}&useChatbot=$autoEnable&toolbar=false"
        ActivityUtil.openWebView(this, url)
    }

    fun openAlarm() {
        ActivityUtil.openAlarmMain(this, 0)
    }

    fun openNotice() {
        ActivityUtil.openNoticeMain(this)
    }

    fun openTerms() {
        ActivityUtil.startPolicy(this)
    }

    fun openServiceShare() {
        ActivityUtil.openRecommend(this)
    }

    fun openLossReport() {
        ActivityUtil.startReportLostMain(this)
    }

    fun openSettings() {
        // The settings screen is started with 1069, which onActivityResult matches to refresh the
        // chatbot state.
        ActivityUtil.openSettingMainForResult(this, 1069)
    }

    fun openRefund() {
        ActivityUtil.openRefundCard(this)
    }

    fun openTransactionHistory() {
        ActivityUtil.openBreakdownList(this)
    }

    fun openStampMileage() {
        // Passes the type set by updateStampMileageVisibility, so the list opens in mileage mode
        // only for mileage-only services.
        ActivityUtil.openStampList(this, stampMileageType)
    }

    fun openTssTransferHistory() {
        ActivityUtil.openPastUsageHistory(this)
    }

    fun openServiceInfo() {
        ActivityUtil.openTotalGuide(this, 0, "")
    }

    fun openMelvoDor() {
        ActivityUtil.openProviderByKaId(this, FavoriteCardHelper.getFavoriteCardId(), "")
    }

    fun openBasicCard() {
        ActivityUtil.openBasicCardMain(this)
    }

    fun openTrafficCard() {
        ActivityUtil.startRequestTransportationCard(this)
    }

    /**
     * The region checks run in a fixed order: Gyeonggi, then Grigo, then Incheon. The first true
     * one decides the AspType, and ANOTHER is used when none match.
     */
    fun checkCardType() {
        val isGyeonggi = DeviceUtil.isGyeonggi()
        val isGreeGo = DeviceUtil.isGrigo()
        val isIncheon = DeviceUtil.isIncheon()
        if (isGyeonggi) {
            checkExistCard(AspType.GYEONG_GI)
        } else if (isGreeGo) {
            checkExistCard(AspType.GRIGO)
        } else if (isIncheon) {
            checkExistCard(AspType.INCHEON)
        } else {
            checkExistCard(AspType.ANOTHER)
        }
    }

    fun openTransPoint() {
        ActivityUtil.openAffiliatePointMain(this)
    }
}
