/*
 * Shows the wallet card area as a single RecyclerView with two tabs, card management (SET_CARD)
 * and usage history (USAGE), and hands all data work to a presenter that calls back through the
 * MainOpMyCardContract.View methods here. The host activity becomes mainView in onAttach, and the
 * presenter and adapter are built lazily from it on first use. setData, onActivityResult and
 * onResume share the reloadOnResume and firstResume flags, which decide whether returning to the
 * screen reloads the list. On the usage tab, a scroll listener pages in more history and passes
 * the height of the sticky fakeLayout header to DAIntegrationManager, and initDaDetect attaches
 * that manager to the list.
 */
package com.dorletec.konamoney.screen.mainop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainOpMyCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.InduceChargingDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.applyMainBackgroundColor
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.MainOpCardNumberDialog
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.SettingCardDeleteDialog
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.SettingCardNickNameDialog
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpMyCardAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.dialog.MainOpAmountDetailDialog
import com.dorletec.konamoney.screen.mainop.dialog.MainOpCashMonthExpDialog
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import usage.UsageType

// tab 영역
class MainOpMyCardFragment : BaseFragment<MainOpMyCardBinding>(),
    MainOpMyCardContract.View,
    RefreshListener {

    companion object {
        fun newInstance() = MainOpMyCardFragment()
    }

    /**
     * Set only in onAttach, and only when the host implements MainOpContract.View; the lazy
     * presenter reads it, so nothing may touch presenter before attachment.
     */
    private lateinit var mainView: MainOpContract.View
    private var reloadOnResume = true // onResume 시 목록 재로딩 여부
    /**
     * Set to true by setData for the USAGE tab and by several activity results, then cleared at
     * the start of every onResume.
     */
    private var refreshOnResume = false
    /**
     * Holds 1 while the first visible row index is 1 or more on the usage tab, otherwise 0.
     */
    private var scrolledDown = 0
    /**
     * Makes the first onResume load data even when MainTabUpdateManager reports no update for
     * MY_WALLET.
     */
    private var firstResume = true
    /**
     * Created on first access and bound to this view, mainView and the child fragment manager, so
     * onAttach must run before anything uses it.
     */
    private val presenter: MainOpMyCardContract.Presenter by lazy {
        MainOpMyCardPresenter(this, mainView, childFragmentManager)
    }
    /**
     * Shares the presenter, so list rows and fragment callbacks act on the same card and tab
     * state.
     */
    private val adapter: MainOpMyCardAdapter by lazy { MainOpMyCardAdapter(presenter, childFragmentManager) }
    private lateinit var paymentDialog: MainPaymentDialog
    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; an OK result from the screen it launches switches the host to
     * the HOME tab.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mainView.setTab(TabType.HOME)
            }
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainOpMyCardBinding.inflate(inflater, container, false)

    /**
     * Captures the host as mainView only when the host implements the contract; any other host
     * leaves mainView uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainOpContract.View) {
            mainView = context
        }
    }

    override fun onCheckPermission(permission: String, listener: PermissionListener) {
        requestPermission(permission, listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()

    }

    /**
     * Refreshes the usage-tab ad data, logs the current tab screen, then reloads only if the flags
     * allow it, and finally re-arms the flags for the next resume.
     */
    override fun onResume() {
        super.onResume()

        refreshUsageTab()
        refreshOnResume = false
        logTabScreenView()

        // A reload runs only when reloadOnResume is still true and either this is the first resume
        // or the MY_WALLET tab was marked updated. For example, after setData it is false, so the
        // load setData already did is not repeated. Android delivers onActivityResult before
        // onResume, so result codes that clear the flag also suppress the reload.
        if (reloadOnResume && (firstResume || MainTabUpdateManager.getInstance().isTabUpdated(
                TabType.MY_WALLET
            ))
        ) {
            // Passing true first clears the presenter's show-by-returned par list, then
            // re-initializes the data and scrolls to the top.
            loadData(true)
        }

        // Re-armed after every resume, so a suppressed reload only skips one return to the screen.
        reloadOnResume = true
        firstResume = false
    }

    /**
     * Lets the owner detach the presenter from outside; onDestroyView does the same when the view
     * is destroyed.
     */
    fun detachPresenter() {
        presenter.detachView()
    }


    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The paging and sticky-header logic runs only on the USAGE tab; scrolling on
                // other tabs is ignored.
                when (presenter.getTabType()) {
                    CardOperationType.USAGE -> {
                        val currentScrollOffset = recyclerView.computeVerticalScrollOffset()
                        val parentHeight = recyclerView.height

                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
                        // Gives the index of the last adapter row, or -1 when the adapter is
                        // missing.
                        val itemCount = (recyclerView.adapter?.itemCount ?: 0) - 1
                        // With 20 rows, itemCount here is 19. Once row 19 is completely visible,
                        // more usage history is requested with true, so each scroll event at the
                        // bottom repeats the request.
                        if (lastVisibleItemPosition != null && lastVisibleItemPosition == itemCount) {
                            presenter.initUsageHistoryData(true)
                        }

                        val lm = recyclerView.layoutManager as LinearLayoutManager?
                        lm?.findFirstVisibleItemPosition()?.let { firstItemPosition ->
                            binding.fakeLayout.visibility = if (firstItemPosition >= 1) {
                                if (presenter.getTabType() == CardOperationType.USAGE) View.VISIBLE else View.GONE
                            } else View.GONE
                            // Only a visible fake header counts toward the height handed to the ad
                            // manager; a hidden one counts as 0.
                            val fakeVisibleHeight = if (binding.fakeLayout.visibility == View.VISIBLE) {
                                binding.fakeLayout.height
                            } else 0

                            // Updates the manager only when the height actually changes, so
                            // ordinary scroll events do not reset it.
                            if (daIntegrationManager.count != fakeVisibleHeight) {
                                daIntegrationManager.setCount(fakeVisibleHeight)
                            }

                            scrolledDown = if (firstItemPosition >= 1) 1 else 0
                        }
                    }
                    else -> {}
                }
            }
        })

        // Opens usage history of the USERCASH type for the presenter's current par; the cast
        // assumes the fragment's context is an Activity.
        binding.layoutUserCash.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UserCash")
            ActivityUtil.startUsageHistory(context as Activity, UsageType.USERCASH, presenter.getPar())
        }

        // 'MNG' 탭을 눌렀을 때의 처리
        binding.tvTab1.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent(
                "WLGClick_MNGTab",
                "Click_Btn",
                "WLG_MNG"
            )
            binding.recyclerView.smoothScrollToPosition(0)
            // Captures the tab before switching, so the screen-view log fires only on a real
            // change and not on a tap of the tab already shown.
            val beforeTabType = presenter.getTabType()
            updateTabUi(isFirstTab = true)
            presenter.setTabMode(CardOperationType.SET_CARD, true)
            if (beforeTabType != presenter.getTabType()) {
                logTabScreenView()
            }
        }

        // '거래내역' 탭을 눌렀을 때의 처리
        binding.tvTab2.setOnSafeClickListener {
            // The usage-tab handler mirrors the MNG handler: scroll to the top, restyle the tabs,
            // switch the presenter to USAGE, and log only on a change.
            FirebaseAnalyticsUtil.logEvent(
                "WLGClick_UsageTab",
                "Click_Btn",
                "WLG_Usage"
            )
            binding.recyclerView.smoothScrollToPosition(0)
            val beforeTabType = presenter.getTabType()
            updateTabUi(isFirstTab = false)
            presenter.setTabMode(CardOperationType.USAGE, true)
            if (beforeTabType != presenter.getTabType()) {
                logTabScreenView()
            }
        }

        // This button and btnEmptyRegister both call onRegisterCardAction and differ only in the
        // analytics event they log.
        binding.layoutAddCard.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card_Regist")
            presenter.onRegisterCardAction()
        }

        // '신규등록' 버튼 클릭했을 때 처리
        binding.btnEmptyRegister.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent(
                "WLGClick_Card",
                "Click_Btn",
                "WLG_Card_Regist_1"
            )
            presenter.onRegisterCardAction()
        }

        // '기존카드 신청' 버튼 클릭했을 때 처리
        binding.btnEmptyApply.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Apply")
            presenter.onCardApplyAction()
        }
    }

    /**
     * Restyles the two tab labels and shows the underline of the selected tab, hiding the other.
     * setUI calls it with true when the presenter's tab is SET_CARD.
     */
    private fun updateTabUi(isFirstTab: Boolean) {
        if (isFirstTab) {
            binding.tvTab1.setTextStyle(R.style.f_main_color_16B)
            binding.tvTab1.applyMainTextColor()
            binding.tvTab2.setTextStyle(R.style.f_999999_16R)
            binding.viewTab1.applyMainBackgroundColor()
            binding.viewTab1.showView()
            binding.viewTab2.hideView()
        } else {
            binding.tvTab1.setTextStyle(R.style.f_999999_16R)
            binding.tvTab2.setTextStyle(R.style.f_main_color_16B)
            binding.tvTab2.applyMainTextColor()
            binding.viewTab1.hideView()
            binding.viewTab2.showView()
            binding.viewTab2.applyMainBackgroundColor()
        }
    }

    /**
     * Setting itemAnimator to null turns off default row change animations, so rows update in
     * place when setUIData replaces the list.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Detaches the presenter together with the view, so presenter callbacks after this point do
     * not reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Entry point for the host to pass the card and tab context to the presenter, followed by an
     * immediate load.
     */
    fun setData(
        par: String,
        cardApplyNo: String,
        tabType: CardOperationType,
        isAnywherePush: Boolean,
        usageInitData: MainOpUsageInitData,
        appLink: Int,
        isCnvg: Boolean
    ) {
        // Clears the flag because loadData below already loads, so the next onResume does not load
        // again.
        reloadOnResume = false
        if (tabType == CardOperationType.USAGE) {
            refreshOnResume = true
        }

        presenter.setData(par, cardApplyNo, tabType, isAnywherePush, usageInitData, appLink, isCnvg)
        loadData()
    }

    /**
     * Re-initializes the presenter data and then scrolls to the top. onResume passes true to clear
     * the returned-par list first; setData uses the default false.
     */
    fun loadData(showByReturned: Boolean = false) {
        if (showByReturned) {
            presenter.clearShowByReturnedParList()
        }

        presenter.initData()
        scrollTop()
    }

    // 현재 탭 화면 로그
    private fun logTabScreenView(){
        when (presenter.getTabType()) {
            CardOperationType.USAGE -> {
                FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_GG_USAGE")
            }
            CardOperationType.SET_CARD -> {
                FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_GG")
            }
            else -> {}
        }
    }

    /**
     * Pull-to-refresh marks the MY_WALLET badge and clears the DA load flag before reloading. As a
     * result, the next refreshUsageTab on the usage tab goes through the setDaData branch.
     */
    override fun onRefresh() {
        binding.refreshLayout.setRefreshing(true)
        MainTabUpdateManager.getInstance().setTabBadge(TabType.MY_WALLET, true)
        presenter.setDaLoadInit(false)
        presenter.reLoadData(presenter.getPar())
    }

    // 거래내역 갱신 필요할 경우 (개별 갱신 시에는 refreshDACount() 함수 호출)
    private fun refreshUsageTab() {
        // Does nothing on tabs other than USAGE.
        if (presenter.getTabType() != CardOperationType.USAGE) return

        // The first DA load, or any load after onRefresh cleared the flag, calls setDaData. A
        // shown badge also calls setDaData after clearing the badge. Otherwise only the count is
        // refreshed.
        if (!presenter.isDaLoadInit()) {
            presenter.setDaData()
        } else {
            if (MainTabUpdateManager.getInstance().isBadgeShown(TabType.MY_WALLET)) {
                MainTabUpdateManager.getInstance().setTabBadge(TabType.MY_WALLET, false)
                presenter.setDaData()
            } else {
                refreshDACount()
            }
        }
    }

    /**
     * Only re-counts inside the existing ad manager, without asking the presenter to rebuild DA
     * data.
     */
    override fun refreshDACount() {
        daIntegrationManager.refreshCount()
    }

    // 카드번호 조회
    override fun setCardNumber(isNationalCard: Boolean) {
        // The isNationalCard argument is not used here. The password check starts with request
        // code 3017, and on an OK result onActivityResult fetches tokens and shows the card number
        // dialog.
        ActivityUtil.openCheckPassword(baseActivity, 3017)
    }

    /**
     * Shows exactly one of the top layout and the empty layout, then updates the user-cash row,
     * which appears only when EnvAccess.isEnvFlagV is true.
     */
    override fun setEmptyUI(isEmpty: Boolean) {
        binding.layoutTop.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        updateUserCash()
    }

    /**
     * Opens the amount detail sheet with the presenter's current card data, passing false as the
     * second argument.
     */
    override fun setMainOpAmountDetailDialog() {
        MainOpAmountDetailDialog.newInstance(
            presenter.getCardData(),
            false,
            presenter.getHaveAccount(),
            presenter.isNationalCard()
        ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Opens the automatic-use-amount screen as an activity, not as a dialog, with the current card
     * data and its national-card flag.
     */
    override fun setMainOpAutomaticUseAmountDialog() {
        FirebaseAnalyticsUtil.logEvent("Use_CC_List")
        ActivityUtil.openAutomaticUseAmount(
            baseActivity,
            presenter.getCardData(),
            presenter.isNationalCard()
        )
    }

    /**
     * Logs the popup screen view and opens the monthly expiry sheet for the current card data.
     */
    override fun setMainOpCashMonthExpDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("POPUP_CASH_MONTH_EXP")
        MainOpCashMonthExpDialog.newInstance(presenter.getCardData())
            .show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    // 결제 방식 선택 다이얼로그 표시
    override fun onPaymentDialog() {
        FirebaseAnalyticsUtil.logEventScreenView("popup_payment_choice")
        // paymentDialog is assigned before show is called, so the callbacks below can dismiss it
        // by reference.
        paymentDialog = MainPaymentDialog.newInstance(object :
            CustomBottomSheetDialog.OnDialogCallback {
            override fun onCancel() {}
            // The positive choice confirms through an alert, then dismisses the sheet and starts a
            // password check with 1203. An OK result for 1203 in onActivityResult opens barcode
            // payment.
            override fun onPositive() {
                mainView.showAlert(
                    getString(R.string.alert1_323_title),
                    getString(R.string.alert1_323_message, EnvAccess.getEnvValue())
                ) {
                    paymentDialog.dismiss()
                    ActivityUtil.openCheckPassword(
                        baseActivity,
                        1203
                    )
                }
            }

            // The negative choice first asks for camera permission. If it is granted, an alert
            // leads to the QR reader; if it is denied, an alert is the only outcome.
            override fun onNegative() {
                onCheckPermission(Manifest.permission.CAMERA) { bool ->
                    if (bool) {
                        mainView.showAlert(
                            getString(R.string.alert1_323_title_qr),
                            getString(R.string.alert1_323_message_qr, EnvAccess.getEnvValue())
                        ) {
                            paymentDialog.dismiss()
                            ActivityUtil.openPayQrReader(
                                baseActivity,
                                presenter.getCardData(),
                                false
                            )
                        }
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert1_259_title),
                            getString(R.string.alert1_259_message)
                        )
                    }
                }
            }
        })
        paymentDialog.show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Called by the presenter after data is ready. It updates the adapter, the period and filter
     * labels and the tab styling, and then handles any pending app link.
     */
    override fun setUI(isShowFilterTab: Boolean, tabType: CardOperationType) {
        // The presenter's flag is cleared before the reset, so the increase-count IDs are reset
        // once per request.
        if (presenter.isNeedDaIncreaseIdsReset()) {
            presenter.setNeedDaIncreaseIdsReset(false)
            daIntegrationManager.resetIncreaseCountIds()
        }

        adapter.setUIData(presenter.getMyCardDataList(), tabType)

        // When the current index is above 0, the label shows a min-to-max range from the month
        // bar. Otherwise the index is passed to getDate; for index 0 that gives
        // getDate(baseActivity, 0, false, true).
        if (presenter.getCurrentIndex() > 0) {
            binding.tvPeriod.text = baseActivity.getString(
                R.string.usage_history_op_period,
                UsageHistoryOpTotalUtil.convertData(presenter.getMonthBarMinDate()),
                UsageHistoryOpTotalUtil.convertData(presenter.getMonthBarMaxDate())
            )
        } else {
            binding.tvPeriod.text = UsageHistoryOpTotalUtil.getDate(
                baseActivity,
                presenter.getCurrentIndex(),
                false,
                true
            )
        }

        // 날짜 선택 버튼 클릭 처리
        binding.tvPeriod.setOnSafeClickListener {
            presenter.onSelectMonth(presenter.getCurrentIndex())
        }

        val convertFilterType = UsageHistoryOpTotalUtil.getConvertFilterType(
            baseActivity,
            presenter.getCashFilterCode()
        )

        binding.tvSort.text = convertFilterType

        // The filter button sends the current cash filter code and filter data to the presenter,
        // which decides what to show.
        binding.tvSort.setOnSafeClickListener {
            presenter.onShowCashFilter(presenter.getCashFilterCode(), presenter.getFilterData())
        }

        updateTabUi(presenter.getTabType() == CardOperationType.SET_CARD)

        // After handling, each link value is replaced by Integer.MAX_VALUE, so the same link does
        // not fire again on a later setUI.
        when (presenter.getAppLink()) {
            81 -> {
                presenter.setAppLink(Integer.MAX_VALUE)
                ActivityUtil.openBcBuyingAgentDetail(context as Activity, presenter.getCardData(), 0)
            }

            86 -> {
                presenter.setAppLink(Integer.MAX_VALUE)
                // Looks only at the first point info with the INCENTIVE policy. If there is none,
                // or its policyId is null, nothing opens.
                val data = presenter.getCardData().pointInfos.firstOrNull {
                    it.policyType == PointPolicyType.INCENTIVE
                }
                data?.policyId?.apply {
                    ActivityUtil.startUsageOpHistory(context as Activity, presenter.getPar(), this)
                }
            }
        }
    }

    override fun setRalveTroMenu() {
        // Passes resultLauncher, so an OK result from that list switches the host to the HOME tab.
        ActivityUtil.openRalveTroList(baseActivity, resultLauncher)
    }

    /**
     * Confirming the delete sheet only starts a password check with 1010. The removal itself,
     * onRemoveTalvaRix, runs in onActivityResult after an OK result.
     */
    override fun cardDeleteNotice(cardInfo: PrepaidCardDetailInfoData) {
        FirebaseAnalyticsUtil.logEventScreenView("popup_delete_card")

        SettingCardDeleteDialog.newInstance(
            eParListSize = cardInfo.eparList.size,
            isCnvg = cardInfo.cnvgCardInfoList.isNotEmpty(),
            cardName = cardInfo.displayServiceName,
            callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onCancel() {}

                override fun onClick(data: Any?) {
                    ActivityUtil.openCheckPassword(baseActivity, 1010)
                }

            }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun scrollTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Fills the user-cash row only when EnvAccess.isEnvFlagV is true. Otherwise the row is left in
     * whatever visibility state it already has.
     */
    private fun updateUserCash() {
        if (EnvAccess.isEnvFlagV()) {
            binding.layoutUserCash.showView()
            binding.tvUserCash.text = EnvAccess.getEnvName()
            binding.tvUserCashBalance.text = MoneyDateFormatter.formatWonLong(
                presenter.getPointInfo().balance
            )
        }
    }

    /**
     * Both cancel and "later" reload the current par; only the positive choice leaves the screen
     * to start charging.
     */
    override fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo) {
        InduceChargingDialog.newInstance(benefitPopupInfo, object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onCancel() {
                presenter.reLoadData(presenter.getPar())
            }

            override fun onPositive() {
                // 충전하기
                ActivityUtil.openRechargeOpGate(baseActivity, presenter.getCardData())
            }

            override fun onNegative() {
                // 다음에 하기
                presenter.reLoadData(presenter.getPar())
            }
        }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * On a fresh load, not a load-more, and only while the fake header is visible, the list
     * scrolls so the USAGE_INFO row becomes the top of the history.
     */
    override fun setUIForUsage(isLoadMore: Boolean) {
        // 거래내역 최상단 이동
        if (!isLoadMore && binding.fakeLayout.visibility == View.VISIBLE) {
            val myCardDataList = presenter.getMyCardDataList()
            // If no USAGE_INFO row exists, find yields null and indexOf returns -1, so no scroll
            // happens.
            val targetIndex =
                myCardDataList.find { it.type == MainOpMyCardData.TYPE.USAGE_INFO }
                    .run { myCardDataList.indexOf(this) }
            if (targetIndex != -1) {
                // Posting defers the scroll until the RecyclerView has laid out the new rows.
                binding.recyclerView.post {
                    binding.recyclerView.smoothScrollToPosition(targetIndex)
                }
            }
        }
    }

    /**
     * The SET_CARD tab gets one background color; every other tab type gets the other.
     */
    override fun setRecyclerViewBg() {
        when (presenter.getTabType()) {
            CardOperationType.SET_CARD -> {
                binding.recyclerView.setBackgroundResource(R.color.c_f0f4f8)
            }

            else -> {
                binding.recyclerView.setBackgroundResource(R.color.c_ffffff)
            }
        }
    }

    /**
     * On the USAGE tab the ad manager watches the RecyclerView, with auto-load off and this
     * fragment as owner. On any other tab its views are released.
     */
    override fun initDaDetect() {
        when (presenter.getTabType()) {
            CardOperationType.USAGE -> {
                daIntegrationManager.setDetectView(binding.recyclerView)
                daIntegrationManager.setAutoLoad(false)
                daIntegrationManager.setOwnerView(this)
            }
            else -> {
                daIntegrationManager.releaseViews()
            }
        }
    }

    /**
     * Prefills the sheet with the card's service name and current nickname. On confirm, the new
     * nickname is saved and then the data reloads.
     */
    override fun showSettingCardNickNameDialog() {
        SettingCardNickNameDialog.newInstance(presenter.getCardData().serviceName, presenter.getCardData().nickName, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onCancel() {}

            override fun onClick(data: Any?) {
                // Assumes the sheet always returns a String; any other type would fail this cast.
                val nickName = data as String
                presenter.setNicknameAtCard(nickName) {
                    // An empty nickname shows toast_77 and a non-empty one toast_78; both paths
                    // then reload the current par.
                    if (nickName.isEmpty()) {
                        mainView.showToast(getString(R.string.toast_77))
                    } else {
                        mainView.showToast(getString(R.string.toast_78))
                    }
                    presenter.reLoadData(presenter.getPar())
                }
            }
        }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onLoadMore() {
    }

    /**
     * Handles request codes started from this fragment, such as 1010, 1203 and 3017. Most branches
     * act only on RESULT_OK, and several clear reloadOnResume so the onResume that follows does
     * not reload the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            3015 -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshOnResume = true
                }
            }
            // Unlike the other codes, 3600 sets refreshOnResume whatever the result code is.
            3600 -> {
                refreshOnResume = true
            }
            // An OK result from the delete password check removes the card's token data through
            // the presenter, and the reload on resume is skipped.
            1010 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false
                    presenter.onRemoveTalvaRix()
                }
            }

            1041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false
                }
            }

            1303 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false
                    presenter.onResultAfterAddressSelect(data)
                }
            }

            1301 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false
                    presenter.onResultAfterAddressSelectReisse(data)
                }
            }

            1305 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false
                    presenter.onResultAfterAddressSelectReissueExpired(data)
                }
            }

            // This is the only code that sets reloadOnResume back to true explicitly before
            // opening barcode payment for the current par.
            1203 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = true
                    ActivityUtil.openBarcodePayment(baseActivity, presenter.getPar())
                }
            }

            3017 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOnResume = false

                    // The token request holds the current par, plus the par of the cnvg card when
                    // the card has one. For example, a linked card gives two pars and a plain card
                    // gives one.
                    mutableListOf(presenter.getPar()).apply {
                        presenter.getCardData().cnvgCardInfo?.let {
                            add(it.par)
                        }
                    }.also { params ->
                        presenter.getRealTalvaRixToken(params) { talvaRixTokenList ->
                            FirebaseAnalyticsUtil.logEventScreenView("popup_card_number")
                            MainOpCardNumberDialog.newInstance(
                                callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                                    override fun onCancel() {}
                                    override fun onClick(data: Any?) {}
                                },
                                cardInfo = presenter.getCardData(),
                                talvaRixTokenData = talvaRixTokenList
                            ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                        }
                    }
                }
            }

            4106 -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshOnResume = true
                }
            }

            // Instead of changing flags here, 4109 marks the MY_WALLET tab updated, so the next
            // onResume reloads through the isTabUpdated check.
            4109 -> {
                if (resultCode == Activity.RESULT_OK) {
                    MainTabUpdateManager.getInstance().setTabUpdated(TabType.MY_WALLET, true)
                }
            }
        }
    }
}
