/*
 * Hosts a card screen with two tabs, usage history and card settings, drawn as one RecyclerView
 * whose rows always come from the presenter. Control starts from the MainTabReqData in the intent,
 * which goes to the presenter through setData then initData. The presenter answers through the
 * contract's View methods, such as setUI, setEmptyUI, setUIForUsage and the dialog openers, to
 * rebuild rows, restyle the tabs and open dialogs or other screens. Results from launched screens
 * come back through onActivityResult or the two launchers, and most successful results reload the
 * current par. needsReloadOnResume links data setup, results and onResume so that a resume
 * straight after a load skips the extra setDaData call.
 */
package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.InduceChargingDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainBackgroundColor
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.MainOpCardNumberDialog
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.SettingCardDeleteDialog
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.SettingCardNickNameDialog
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.mainop.MainOpMyCardFragment
import com.dorletec.konamoney.screen.mainop.dialog.MainOpAmountDetailDialog
import com.dorletec.konamoney.screen.mainop.dialog.MainOpCashMonthExpDialog
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MyCardAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOp2MyCardActivity : BaseExActivity<MyCardBinding>(), MainOp2MyCardContract.View, RefreshListener {

    /**
     * Set when a load has just been started, such as opening on the usage tab or certain
     * successful results, so the next onResume skips presenter.setDaData. onResume clears it every
     * time it runs.
     */
    private var needsReloadOnResume = false
    /**
     * Set to 1 once the first visible row is index 1 or later, and to 0 otherwise; this class
     * never reads it back.
     */
    private var scrolledPastTop = 0
    /**
     * One manager per activity instance. initDaDetect attaches or releases its views, setUI resets
     * its counted ids, and the scroll listener feeds it the pinned header height.
     */
    private val daIntegrationManager: DAIntegrationManager by lazy { DAIntegrationManager() }

    private val mainTabReqData: MainTabReqData by lazy {
        // The launching intent must carry the request data under this key. The !! throws on first
        // access, in onCreate, if the extra is missing.
        intent.getSerializableExtraCompat("INTENT_MY_CARD_REQ_DATA", MainTabReqData::class.java)!!
    }
    private val presenter: MainOp2MyCardContract.Presenter by lazy {
        // Created on first access with this activity as its view; onDestroy detaches it.
        MainOp2MyCardPresenter(this, supportFragmentManager)
    }
    private val myCardAdapter: MainOp2MyCardAdapter by lazy {
        // The adapter holds the same presenter, so row actions route back to it.
        MainOp2MyCardAdapter(presenter, supportFragmentManager)
    }

    // Activity Result Launchers
    override val cashSetLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK reloads the same card by its par; any other result leaves the list as
            // it is.
            presenter.reLoadData(presenter.par)
        }
    }

    /**
     * Passed to openRalveTroList by setRalveTroMenu. A RESULT_OK does not reload this list; it
     * opens the main op screen instead.
     */
    private val ralveTroLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            ActivityUtil.openMainOp(this)
        }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): MyCardBinding = MyCardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data reaches the presenter before the RecyclerView is wired. The adapter is lazy, so
        // whichever of setUI or setupRecyclerView touches it first creates it, and both then use
        // the same instance.
        initWithData(mainTabReqData)
        setupRecyclerView()
        initListener()
        setCancelable(true)
    }

    /**
     * Vertical list with the item animator set to null, so rows replaced by setUIData change
     * without item animations.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MainOp2MyCardActivity)
            itemAnimator = null
            adapter = myCardAdapter
            itemAnimator = null
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.clBack.setOnSafeClickListener { onBackPressed() }

        // Every step below runs only while the usage tab is active; scrolling the settings tab
        // does nothing here.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (presenter.tabType == CardOperationType.USAGE) {
                    val offset = recyclerView.computeVerticalScrollOffset()
                    val height = recyclerView.height

                    // Check if scrolled to bottom
                    val lastVisible = (recyclerView.layoutManager as LinearLayoutManager?)
                        ?.findLastCompletelyVisibleItemPosition()
                    // Index of the last row, or -1 when the adapter is missing or empty.
                    val totalItemCount = (recyclerView.adapter?.itemCount ?: 0) - 1

                    // Paging trigger: with 20 rows totalItemCount is 19, and once row 19 is fully
                    // visible the presenter loads more history. It fires again on each scroll
                    // event while that row stays visible. With no rows both sides are -1, so it
                    // also fires; a null layout manager gives null, which never matches.
                    if (lastVisible == totalItemCount) {
                        presenter.initUsageHistoryData(true)
                    }

                    // Update fake layout visibility
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val firstVisible = layoutManager?.findFirstVisibleItemPosition()

                    // The pinned copy of the header (fakeLayout) shows once row 0 has scrolled
                    // out, meaning the first visible position is 1 or more.
                    firstVisible?.let { pos ->
                        binding.fakeLayout.visibility = if (pos >= 1 && presenter.tabType == CardOperationType.USAGE)
                            View.VISIBLE else View.GONE

                        // The manager gets the pinned header's height while it is shown and 0
                        // otherwise. setCount runs only on a change: for example 0 to 120 when
                        // first scrolling past the top, then not again until it drops back to 0.
                        val fakeLayoutHeight = if (binding.fakeLayout.visibility == View.VISIBLE) binding.fakeLayout.height else 0
                        if (daIntegrationManager.getCount() != fakeLayoutHeight) daIntegrationManager.setCount(fakeLayoutHeight)
                        scrolledPastTop = if (pos >= 1) 1 else 0
                    }
                }
            }
        })

        // tvTab1 is the usage tab. applyTabSelection(false) is what highlights tvTab1, because
        // true highlights tvTab2.
        binding.tvTab1.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Usage")
            binding.recyclerView.smoothScrollToPosition(0)
            // The tab is captured before setTabMode so that the screen view is logged only when
            // the tab really changed. Tapping the tab that is already active logs only the click
            // event.
            val beforeTabType = presenter.tabType
            applyTabSelection(isFirstTab = false)
            presenter.setTabMode(CardOperationType.USAGE, true)
            if (beforeTabType != presenter.tabType) logTabScreenView()
        }

        // tvTab2 selects SET_CARD and is highlighted by applyTabSelection(true), the same value
        // setUI passes for that tab.
        binding.tvTab2.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_MNG")
            binding.recyclerView.smoothScrollToPosition(0)
            val beforeTabType = presenter.tabType
            applyTabSelection(isFirstTab = true)
            presenter.setTabMode(CardOperationType.SET_CARD, true)
            if (beforeTabType != presenter.tabType) logTabScreenView()
        }

        // Both register buttons lead to the same presenter action; only the logged event differs.
        binding.layoutAddCard.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card_Regist")
            presenter.onRegisterCardAction()
        }

        binding.btnEmptyRegister.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Regist_1")
            presenter.onRegisterCardAction()
        }

        binding.btnEmptyApply.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Apply")
            presenter.onCardApplyAction()
        }
    }

    /**
     * true highlights tvTab2 with the main text color and shows its underline viewTab2, while
     * tvTab1 turns grey and viewTab1 is hidden. false does the reverse. The underline gets the
     * main background color each time it is shown.
     */
    private fun applyTabSelection(isFirstTab: Boolean) {
        binding.apply {
            if (isFirstTab) {
                tvTab1.applyTextStyle(R.style.f_999999_16R)
                tvTab2.apply {
                    applyTextStyle(R.style.f_main_color_16B)
                    applyMainTextColor()
                }
                viewTab1.hideView()
                viewTab2.showView()
                viewTab2.applyMainBackgroundColor()
            } else {
                tvTab1.apply {
                    applyTextStyle(R.style.f_main_color_16B)
                    applyMainTextColor()
                }
                tvTab2.applyTextStyle(R.style.f_999999_16R)
                viewTab1.applyMainBackgroundColor()
                viewTab1.showView()
                viewTab2.hideView()
            }
        }
    }

    /**
     * Only the two known tabs log a screen view; any other CardOperationType logs nothing.
     */
    private fun logTabScreenView() {
        when (presenter.tabType) {
            CardOperationType.SET_CARD -> FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_GG")
            CardOperationType.USAGE -> FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_GG_USAGE")
            else -> {}
        }
    }

    private fun initWithData(data: MainTabReqData) {
        // Opening straight on the usage tab sets the flag, so the onResume after creation or a new
        // intent does not call setDaData on top of initData.
        if (data.myCardTabType == CardOperationType.USAGE) needsReloadOnResume = true
        presenter.apply {
            setData(data)
            initData()
        }
    }

    override fun onCheckPermission(permission: String, listener: PermissionListener) {
        // Connects the presenter's permission request to the base activity's requestPermission and
        // forwards its result to the listener.
        requestPermission(permission) { listener.onPermissionGranted(it) }
    }

    /**
     * A new intent reruns the same setup as onCreate with the new request data; the !! throws if
     * the extra is missing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.getSerializableExtraCompat("INTENT_MY_CARD_REQ_DATA", MainTabReqData::class.java)
        initWithData(data!!)
    }

    override fun onResume() {
        super.onResume()
        // Example: returning from request 3015 with RESULT_OK sets the flag and starts a reload,
        // so this resume skips setDaData. The flag is then cleared, and the next plain resume on
        // the usage tab calls setDaData.
        if (!needsReloadOnResume && presenter.tabType == CardOperationType.USAGE) presenter.setDaData()
        needsReloadOnResume = false
        logTabScreenView()
    }

    override fun onBackPressed() {
        // When the presenter asks for it, back opens the main tab on HOME instead of the default
        // back handling.
        if (presenter.isHomeBackPress) {
            ActivityUtil.openMainTab(this, MainTabReqData().apply {
                tabType = TabType.HOME
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        // Pull-to-refresh shows the spinner and reloads the same card by its par.
        presenter.reLoadData(presenter.par)
    }

    /**
     * Paging comes from the scroll listener, not from this callback.
     */
    override fun onLoadMore() {}

    /**
     * The top layout and the add-card row are always shown or hidden together, and always the
     * opposite of the empty layout with its register and apply buttons.
     */
    override fun setEmptyUI(isEmpty: Boolean) {
        binding.layoutTop.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.layoutAddCard.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }

    override fun cardDeleteNotice(cardInfo: PrepaidCardDetailInfoData) {
        FirebaseAnalyticsUtil.logEventScreenView("popup_delete_card")
        // Confirming does not delete anything directly. It opens the password check with 1010, and
        // only a RESULT_OK for that code calls presenter.onRemoveTalvaRix.
        SettingCardDeleteDialog.newInstance(
            cardInfo.eparList.size, cardInfo.cnvgCardInfoList.isNotEmpty(),
            cardInfo.displayServiceName,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    ActivityUtil.openCheckPassword(this@MainOp2MyCardActivity, 1010)
                }
                override fun onCancel() {}
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun setMainOpCashMonthExpDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("POPUP_CASH_MONTH_EXP")
        MainOpCashMonthExpDialog.newInstance(presenter.cardData).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo) {
        // Cancel and negative both reload the card. Positive opens recharging for the current card
        // and does not reload here.
        InduceChargingDialog.newInstance(benefitPopupInfo, object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onCancel() { presenter.reLoadData(presenter.par) }
            override fun onNegative() { presenter.reLoadData(presenter.par) }
            override fun onPositive() {
                ActivityUtil.openRechargeOpGate(this@MainOp2MyCardActivity, presenter.cardData)
            }
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun setMainOpAmountDetailDialog() {
        MainOpAmountDetailDialog.newInstance(presenter.cardData, false, presenter.haveAccount, presenter.isNationalCard)
            .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun setMainOpAutomaticUseAmountDialog() {
        FirebaseAnalyticsUtil.logEvent("Use_CC_List")
        ActivityUtil.openAutomaticUseAmount(this, presenter.cardData, presenter.isNationalCard)
    }

    /**
     * SET_CARD gets the c_f0f4f8 background; every other tab type gets white.
     */
    override fun setRecyclerViewBg() {
        when (presenter.tabType) {
            CardOperationType.SET_CARD -> binding.recyclerView.setBackgroundResource(R.color.c_f0f4f8)
            else -> binding.recyclerView.setBackgroundResource(R.color.c_ffffff)
        }
    }

    override fun setUI(isShowFilterTab: Boolean, tabType: CardOperationType) {
        // One-shot flag: the presenter raises it and this clears it before resetting the manager's
        // counted ids, so each raise causes exactly one reset.
        if (presenter.isNeedDaIncreaseIdsReset) {
            presenter.isNeedDaIncreaseIdsReset = false
            daIntegrationManager.resetIncreaseCountIds()
        }

        // The adapter is given the presenter's current row list and the tabType argument.
        myCardAdapter.setUIData(presenter.myCardDataList, tabType)

        // Setup period button
        if (presenter.currentIndex > 0) {
            // A currentIndex above 0 shows a range from monthBarMinDate to monthBarMaxDate. 0 or
            // below shows one date for that index, with the year.
            binding.tvPeriod.text = getString(R.string.usage_history_op_period,
                UsageHistoryOpTotalUtil.convertData(presenter.monthBarMinDate),
                UsageHistoryOpTotalUtil.convertData(presenter.monthBarMaxDate))
        } else {
            binding.tvPeriod.text = UsageHistoryOpTotalUtil.getDate(this, presenter.currentIndex, isIncludeYear = true)
        }
        // The listener reads presenter.currentIndex when clicked, not the value used for the
        // label. Each setUI call replaces the previous listener.
        binding.tvPeriod.setOnSafeClickListener { presenter.onSelectMonth(presenter.currentIndex) }

        // Setup filter button
        val filterText = UsageHistoryOpTotalUtil.getConvertFilterType(this, presenter.cashFilterCode)
        binding.tvSort.text = filterText
        binding.tvSort.setOnSafeClickListener {
            presenter.onShowCashFilter(presenter.cashFilterCode, presenter.filterData)
        }

        // The tab styling follows presenter.tabType, not the tabType argument passed to setUI.
        applyTabSelection(presenter.tabType == CardOperationType.SET_CARD)

        // Handle app link navigation
        if (presenter.appLink == 81) {
            // Resetting to Int.MAX_VALUE, which matches neither branch, keeps each app-link action
            // to a single run even though setUI runs after every load.
            presenter.appLink = Int.MAX_VALUE
            ActivityUtil.openBcBuyingAgentDetail(this, presenter.cardData, 0)
        } else if (presenter.appLink == 86) {
            presenter.appLink = Int.MAX_VALUE
            // Takes the first INCENTIVE policy the user has got. If there is none, or its policyId
            // is null, nothing opens.
            val pointPolicy = presenter.cardData.pointInfos.find {
                it.policyType == PointPolicyType.INCENTIVE && it.isHaveGot
            }
            pointPolicy?.policyId?.let {
                ActivityUtil.startUsageOpHistory(this, presenter.par, it)
            }
        }
    }

    override fun setUIForUsage(isLoadMore: Boolean) {
        // Only a fresh load, not load-more, while the pinned header is visible scrolls to the
        // first USAGE_INFO row. post defers the scroll to a later main-thread pass after the new
        // rows are set, and an index of -1 skips it.
        if (!isLoadMore) {
            if (binding.fakeLayout.visibility == View.VISIBLE) {
                val index = presenter.myCardDataList.indexOfFirst { it.type == MainOpMyCardData.TYPE.USAGE_INFO }
                if (index != -1) binding.recyclerView.post { binding.recyclerView.smoothScrollToPosition(index) }
            }
        }
    }

    override fun scrollTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun initDaDetect() {
        // The usage tab attaches the list as the detect view with auto load off and this activity
        // as owner; any other tab releases the views.
        when (presenter.tabType) {
            CardOperationType.USAGE -> {
                daIntegrationManager.setDetectView(binding.recyclerView)
                daIntegrationManager.setAutoLoad(false)
                daIntegrationManager.setOwnerView(this)
            }
            else -> daIntegrationManager.releaseViews()
        }
    }

    override fun setRalveTroMenu() {
        ActivityUtil.openRalveTroList(this, ralveTroLauncher)
    }

    override fun setCardNumber(isNationalCard: Boolean) {
        // This only opens the password check with 3017; the card number dialog appears after that
        // returns RESULT_OK.
        ActivityUtil.openCheckPassword(this, 3017)
    }

    override fun showSettingCardNickNameDialog() {
        SettingCardNickNameDialog.newInstance(
            presenter.cardData.serviceName,
            presenter.cardData.nickName,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // The dialog's data is cast to String. An empty nickname shows toast_77 and
                    // any other shows toast_78, and both then reload the card after the presenter
                    // saves it.
                    val nickName = data as String
                    presenter.setNicknameAtCard(nickName) {
                        showToast(if (nickName.isEmpty()) getString(R.string.toast_77) else getString(R.string.toast_78))
                        presenter.reLoadData(presenter.par)
                    }
                }
                override fun onCancel() {}
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each code is matched to the screen that was launched with it. Non-OK results are
        // ignored, except for 3600 and 5101.
        when (requestCode) {
            1010 -> if (resultCode == RESULT_OK) presenter.onRemoveTalvaRix()
            // Besides reloading, sets the flag so the next resume skips setDaData.
            1021, 1024 -> if (resultCode == RESULT_OK) { needsReloadOnResume = true; presenter.reLoadData(presenter.par) }
            1041 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            1042 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            1062 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            1063 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            // A RESULT_OK here opens barcode payment for this par instead of reloading.
            1203 -> if (resultCode == RESULT_OK) ActivityUtil.openBarcodePayment(this, presenter.par)
            1204 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            // The three address results pass the returned intent, which may be null, on to the
            // presenter.
            1301 -> if (resultCode == RESULT_OK) presenter.onResultAfterAddressSelectReisse(data)
            1303 -> if (resultCode == RESULT_OK) presenter.onResultAfterAddressSelect(data)
            1305 -> if (resultCode == RESULT_OK) presenter.onResultAfterAddressSelectReissueExpired(data)
            3015 -> if (resultCode == RESULT_OK) { needsReloadOnResume = true; presenter.reLoadData(presenter.par) }
            3017 -> if (resultCode == RESULT_OK) {
                // Holds this card's par, plus the par of cnvgCardInfo when present, so one or two
                // entries. The presenter fetches their tokens, and the callback shows the number
                // dialog with them.
                val serialNumber: MutableList<String> = ArrayList()
                serialNumber.add(presenter.par)
                val cnvgCardInfo = presenter.cardData.cnvgCardInfo
                if (cnvgCardInfo != null) serialNumber.add(cnvgCardInfo.par)
                presenter.getRealTalvaRixToken(serialNumber) { talvaRixTokens: List<TalvaRixTokenData> ->
                    FirebaseAnalyticsUtil.logEventScreenView("popup_card_number")
                    MainOpCardNumberDialog.newInstance(
                        presenter.cardData, talvaRixTokens,
                        object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                            override fun onClick(data: Any?) {}
                            override fun onCancel() {}
                        }
                    ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            }
            3600 -> {
                // The flag is set whatever the result; only RESULT_OK reloads.
                needsReloadOnResume = true
                if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            }
            4010 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4020 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4021 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4030 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4032 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4050 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            4061 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            // Reloads with an empty par rather than the current one.
            4106 -> if (resultCode == RESULT_OK) { needsReloadOnResume = true; presenter.reLoadData("") }
            5007 -> if (resultCode == RESULT_OK) presenter.reLoadData(presenter.par)
            // Reloads on any result code, OK or not.
            5101 -> presenter.reLoadData(presenter.par)
        }
    }

    companion object {
        /**
         * Returns a new MainOpMyCardFragment on every call and takes no arguments.
         */
        fun newInstance(): MainOpMyCardFragment = MainOpMyCardFragment()
    }
}
