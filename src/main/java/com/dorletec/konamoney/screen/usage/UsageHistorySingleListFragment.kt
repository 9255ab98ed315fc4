/*
 * Shows one usage-history list for a card, either a lost card or a user-cash or basic card, with a
 * display-ad banner above it. The fragment is the presenter's view. It builds request objects from
 * its arguments and the month bar and calls the presenter's load methods. The presenter answers
 * through showTransactionLogs, showPointLogs, showUserCashSummary and showBasicCardBalance.
 * Pull-to-refresh, month changes and both filter dialogs all route through applyFilterState, which
 * reads the filter stored in filterMap and reloads. The host activity must implement
 * UsageHistoryHost before the presenter is first touched, because the presenter is built from
 * host!!.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseBindingFragment

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.data.WalletCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konamoney.util.AnalyticsLogger
import com.dorletec.konamoney.util.BalanceTitleUtil
import com.dorletec.konamoney.util.CardNumberUtil
import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konamoney.util.DisplayUtil
import com.dorletec.konamoney.util.FeatureConfig
import com.dorletec.konamoney.util.PointLogMapper
import com.dorletec.konaprepaysdk.enums.ConnectionType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konaprepaysdk.utility.KonaLog

import com.dorletec.konamoney.PreferenceUtil
import androidx.annotation.StringRes

import config.AppConfig

import databinding.FragmentUsageHistorySingleListBinding

import ext.BundleUtils
import ext.DimensionUtils
import ext.ScreenUtils
import ext.StringUtils
import ext.TextViewUtils
import ext.ViewVisibilityUtils

import helper.UsageHistoryHelper
import helper.UsageHistoryHelper.FilterCategory
import helper.UsageHistoryHelper.FilterData
import helper.UsageHistoryHelper.HistoryType
import helper.UsageHistoryHelper.PolicyInfo
import helper.UsageHistoryHelper.TxFilter

import kotlin.reflect.KClass

import popup.PointDetailDialog
import popup.PointDetailNewDialog
import popup.PointFilterDialog
import popup.PointInfoPopup
import popup.TxFilterDialog
import popup.UserCashDetailDialog
import popup.UserCashDetailNewDialog

import refresh.OnRefreshListener

import scroll.InfiniteScrollHelper

import tag.DialogTag

import usageadapter.UsageHistoryAdapter

import usagecontract.OnUsageItemClickListener
import usagecontract.UsageHistoryHost
import usagecontract.UsageHistoryPresenter
import usagecontract.UsageHistoryView

import usagepresenter.UsageHistoryPresenterImpl

/**
 * Implements UsageHistoryView so the presenter can push pages and summaries here, and
 * OnRefreshListener so the refresh layout calls onRefresh.
 */
class UsageHistorySingleListFragment : BaseBindingFragment<FragmentUsageHistorySingleListBinding>(), UsageHistoryView,
    OnRefreshListener {
    companion object {
        val TAG: String = UsageHistorySingleListFragment::class.java.simpleName

        /**
         * Stores every argument under the keys that the lazy properties below read back. Type,
         * basicCard and lostCardData are read back with getSerializableCompat. A null parameter is
         * stored as null and later read as an empty string.
         */
        fun newInstance(
            type: HistoryType,
            basicCard: PrepaidCardDetailInfoData? = null,
            isLostCard: Boolean,
            parameter: String? = null,
            lostCardData: LostCardData? = null
        ): UsageHistorySingleListFragment {
            val instance = UsageHistorySingleListFragment()
            instance.arguments = bundleOf(
                "type" to type,
                "is_lost_card" to isLostCard,
                "par" to parameter,
                "lost_card_data" to lostCardData,
                "basic_card" to basicCard
            )
            return instance
        }
    }

    /**
     * Null when no basic card was passed. For BASIC it supplies the request's par, and it is the
     * card passed to loadBasicTxLog and to the transaction detail dialog.
     */
    private val basicCard by lazy {
        arguments?.let { BundleUtils.getSerializableCompat(it, "basic_card", PrepaidCardDetailInfoData::class.java) }
    }
    /**
     * Read once, on first access, from a stored preference. It yields a bottom padding of 102 dp
     * when the flag is set and 0 otherwise. onViewCreated applies it to both the empty view and
     * the list.
     */
    private val chatbotPadding: Float by lazy {
        val chatbotFlag = PreferenceUtil.getBoolean(requireHostContext(), "name.check_chatbot_setting", "key.check_chatbot_setting")
        if (chatbotFlag) 102f else 0f
    }

    /**
     * Lazy, so it is built on first use with the presenter's current banner count. That first use
     * also creates the presenter, so the host must already be attached. Because creation happens
     * after construction, itemClickListener, which is initialised further down, is already set
     * when the adapter takes it.
     */
    private val adapter: UsageHistoryAdapter by lazy {
        UsageHistoryAdapter(itemClickListener, type, presenter.getBannerCount())
    }

    /**
     * Set only in onAttach, and only when the context implements UsageHistoryHost. If it is never
     * set, the first access to presenter throws at host!!.
     */
    private var host: UsageHistoryHost? = null

    /**
     * 내역 타입
     */
    val type: HistoryType by lazy {
        // The !! throws when the arguments or the "type" entry are missing, so the fragment only
        // works when created through newInstance.
        arguments?.let { BundleUtils.getSerializableCompat(it, "type", HistoryType::class.java) }!!
    }

    /**
     * 파라미터 값
     */
    private val parameter by lazy { arguments?.getString("par") ?: "" }

    /**
     * May be null. bindLostCardView then falls back to an empty LostCardData for the card number
     * and leaves the status fields blank.
     */
    private val lostCardData by lazy {
        arguments?.let { BundleUtils.getSerializableCompat(it, "lost_card_data", LostCardData::class.java) }
    }
    /**
     * Chooses between two setups: the lost-card layout with policy filters, or the user-cash/basic
     * layout. It also chooses between the two request paths in applyFilterState and in infinite
     * scroll.
     */
    private val isLostCard: Boolean by lazy { arguments?.getBoolean("is_lost_card") ?: false }

    /**
     * The first onResume is skipped because onViewCreated has already started loading. Every later
     * resume reloads only the ad list, through loadFilterData.
     */
    private var isFirstResume = true

    /**
     * Built lazily from host!!, so it must not be touched before onAttach has found a
     * UsageHistoryHost.
     */
    private val presenter: UsageHistoryPresenter by lazy { UsageHistoryPresenterImpl(this, host!!) }

    /**
     * Each read and write uses the key parameter, so this map holds at most one entry. A missing
     * entry counts as FilterCategory.CARD wherever the category is read.
     */
    private val filterMap = HashMap<String, FilterData>()
    /**
     * The transaction-type filter chosen in TxFilterDialog. Null is treated as TxFilter.ALL. It is
     * applied only in showPointLogs, on the client side, to each page that arrives.
     */
    private var filter: TxFilter? = null

    /**
     * Inflates without attaching to the container, as fragment views require.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUsageHistorySingleListBinding {
        return FragmentUsageHistorySingleListBinding.inflate(inflater, container, false)
    }

    /**
     * Called by the presenter with one page of transaction logs. Both the refresh and the
     * load-more indicators are closed whatever the page holds. A page that refreshes and has ads
     * gets a blank TransactionLogData placeholder at the index the helper returns; -1 means no
     * placeholder.
     */
    override fun showTransactionLogs(
        refresh: Boolean,
        txLogList: List<TransactionLogData>,
        daList: List<DaCreativeInfo>
    ) {
        requireBinding().srlRefresh.finishRefresh(true)
        requireBinding().srlRefresh.finishLoadMore(true)

        val list = txLogList.toMutableList()
        if (refresh && daList.isNotEmpty() && UsageHistoryHelper.getDaInsertPosition(list.size) != -1) {
            list.add(UsageHistoryHelper.getDaInsertPosition(list.size), TransactionLogData())
        }
        // Emptiness is judged on txLogList, before the placeholder is added, so an ad placeholder
        // alone never hides the empty view.
        requireBinding().clEmptyView.visibility = if (txLogList.isEmpty()) View.VISIBLE else View.GONE

        bindDaBanner(daList)
        requireBinding().rvUsageList.visibility = if (txLogList.isNotEmpty()) View.VISIBLE else View.GONE
        // The count grows by one for each page that carries ads, load-more pages included. This
        // fragment only ever adds to it, and the count is passed to checkLoadMore.
        presenter.setBannerCount(presenter.getBannerCount() + if (daList.isNotEmpty()) 1 else 0)
        // The adapter receives its own copy of the list. The last flag tells it whether the policy
        // filter bar is showing.
        adapter.setItems(list.toMutableList(), daList, requireBinding().clFilter.visibility == View.VISIBLE, refresh)
    }

    override fun showPointLogs(
        refresh: Boolean,
        txPointLogList: List<PointTxLogData>,
        daList: List<DaCreativeInfo>
    ) {
        requireBinding().srlRefresh.finishRefresh(true)
        requireBinding().srlRefresh.finishLoadMore(true)

        // Pages are filtered here by transaction type. For example, if 5 of 20 returned entries
        // match the chosen filter, only those 5 are shown. If none match, the empty view appears
        // even though the server returned rows.
        val list =
            txPointLogList.filter { UsageHistoryHelper.isMatchedTxFilter(it.pointTranType, filter ?: TxFilter.ALL) }.toMutableList()
        if (refresh && daList.isNotEmpty() && UsageHistoryHelper.getDaInsertPosition(list.size) != -1) {
            list.add(UsageHistoryHelper.getDaInsertPosition(list.size), PointTxLogData())
        }
        // Unlike showTransactionLogs, emptiness here is judged on the filtered list after any
        // placeholder has been inserted.
        requireBinding().clEmptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        bindDaBanner(daList)
        requireBinding().rvUsageList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        presenter.setBannerCount(presenter.getBannerCount() + if (daList.isNotEmpty()) 1 else 0)
        adapter.setItems(list.toMutableList(), daList, requireBinding().clFilter.visibility == View.VISIBLE, refresh)
    }

    /**
     * First is the month summary and second holds the balance. The saved amount adds accumulated
     * and non-accumulated points, so 1000 and 500 are shown as the formatted value of 1500.
     */
    override fun showUserCashSummary(userCashData: Pair<PointSummaryInfo, KonaPointData>) {
        userCashData.first.let {
            ViewVisibilityUtils.visible(requireBinding().groupInfo)

            requireBinding().tvMonthSaveTitle.text = getString(StringRes.usage_history_month_save)
            requireBinding().tvMonthUseTitle.text = getString(StringRes.usage_history_month_use)
            requireBinding().tvMonthSave.text = AmountFormatter.formatPoint(it.pointTMAccAmt + it.pointTMWithoutAccAmt)
            requireBinding().tvMonthUse.text = AmountFormatter.formatPoint(it.pointTMUseAmt)

            requireBinding().tvBalanceTitle.text = BalanceTitleUtil.getUserCashTitle()
            requireBinding().tvBalance.text =
                AmountFormatter.formatPoint(userCashData.second.accumulatedPointData.totalPoint)
        }

        // Replaces any info-title listener set earlier, including the basic-card info listener
        // that initListener sets for BASIC. The popup opens in summary mode.
        requireBinding().tvInfoTitle.setOnClickListener {
            showPopupInfo(userCashData.second, BalanceTitleUtil.getUserCashTitle(), true)
        }

        // 팁 영역 클릭 시 별도 동작 없음
        requireBinding().layoutCashTip.root.setOnClickListener {
        }

        // True once the user has closed the tip; the close handler below writes that flag. While
        // it is false, the tip appears on every call.
        val tipShow = PreferenceUtil.getBoolean(
            context,
            "user.cash.tip",
            "key.user.cash.tip"
        )

        // When the tip is shown, its close button stores the flag and hides the tip, so later
        // summaries keep it hidden.
        if (!tipShow) {
            ViewVisibilityUtils.visible(requireBinding().groupCashTip)
            ViewVisibilityUtils.setOnSingleClickListener(requireBinding().layoutCashTip.ivClose) {
                PreferenceUtil.putBoolean(
                    context,
                    "user.cash.tip",
                    "key.user.cash.tip",
                    true
                )
                ViewVisibilityUtils.invisible(requireBinding().groupCashTip)
            }
        } else {
            ViewVisibilityUtils.invisible(requireBinding().groupCashTip)
        }
    }

    /**
     * Stores the context as the host only if it implements UsageHistoryHost; any other context
     * leaves host null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UsageHistoryHost) {
            host = context
        }
    }

    /**
     * Calling detach touches the lazy presenter, so it also requires a host that was set in
     * onAttach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * The first resume only clears the flag. Later resumes refresh the ads without reloading the
     * logs.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume.not()) {
            loadFilterData()
        } else {
            isFirstResume = false
        }
    }

    /**
     * The layout binders run before initListener, so the first log request starts before the list
     * gets its layout manager, adapter and scroll listeners. For a lost card, the first request
     * waits for the point-info callback instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareViews()

        if (isLostCard) bindLostCardView()
        else bindUserCashView()

        initListener()

        // The chatbot padding is converted from dp to pixels for the current context.
        requireBinding().clEmptyView.setPadding(0, 0, 0, DisplayUtil.dpToPx(requireHostContext(), chatbotPadding))
        requireBinding().rvUsageList.setPadding(0, 0, 0, DisplayUtil.dpToPx(requireHostContext(), chatbotPadding))
    }

    private fun prepareViews() {
    }

    /**
     * Wires the notice, info and filter clicks, the list, and load-more through the outer scroll
     * view.
     */
    private fun initListener() {
        requireBinding().ivNotice.setOnClickListener {
            host?.showAlert(getString(StringRes.alert1_771_title), getString(StringRes.alert1_771_message))
        }

        // For BASIC, the info title opens the basic card info. A later showUserCashSummary call
        // replaces this listener.
        if (type == HistoryType.BASIC) {
            requireBinding().tvInfoTitle.setOnClickListener {
                DialogUtil.showBasicCardInfo(context as Activity)
            }
        }

        // Vertical scrolling is turned off because the list sits inside nsvScroll. That outer view
        // scrolls the content, and its scroll listener drives load-more.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        requireBinding().rvUsageList.layoutManager = layoutManager
        requireBinding().rvUsageList.adapter = adapter
        // With no item animator, rows swap without animation when setItems replaces them.
        requireBinding().rvUsageList.itemAnimator = null

        // For a lost card, pages are requested only while the stored filter category is CARD. With
        // no filter stored the category counts as CARD, so card pages are requested. Among other
        // types, only BASIC pages here.
        val infiniteScrollListener = InfiniteScrollHelper({ onInfiniteLoadListener ->
            if (isLostCard) {
                // When a policy category is stored, no further pages are requested, so a policy
                // list stays at what applyFilterState loaded.
                if ((filterMap[parameter]?.category ?: FilterCategory.CARD) == FilterCategory.CARD) {
                    presenter.loadCardTxLog(
                        buildTxLogRequest(type),
                        onInfiniteLoadListener = onInfiniteLoadListener
                    )
                }
            } else {
                // Outside the lost-card case, only BASIC loads more pages here. USERCASH and other
                // types get no further pages.
                when (type) {
                    HistoryType.BASIC -> {
                        presenter.loadBasicTxLog(buildTxLogRequest(type), basicCard, true, onInfiniteLoadListener)
                    }
                    else -> {
                        // do nothing.
                    }
                }
            }
        }, layoutManager)

        // Load-more fires only when the scroll offset equals the child's height minus the viewport
        // height. For example, with 2400 px of content in an 1800 px viewport, it fires at y =
        // 600.
        requireBinding().nsvScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY ->
                if (requireBinding().clEmptyView.visibility != View.VISIBLE && (v.getChildAt(v.childCount - 1) != null)) {
                    if (y == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                        infiniteScrollListener.checkLoadMore(y, presenter.getBannerCount())
                    }
                }
            })

        requireBinding().srlRefresh.setOnRefreshListener(this)

        // A month change reloads with the stored filter, and the new request takes its date range
        // from the month bar.
        requireBinding().monthBar.setOnValueChangeListener { applyFilterState(filterMap[parameter]) }

        // The dialog opens on the current filter, or ALL when none is set. A selection stores the
        // new filter and reloads. showPointLogs then applies the filter to the pages that come
        // back.
        requireBinding().clPointFilter.setOnClickListener {
            TxFilterDialog.newInstance(filter ?: TxFilter.ALL) { selectedFilter ->
                filter = selectedFilter
                applyFilterState(filterMap[parameter])
            }.show(childFragmentManager, DialogTag.create())
        }
    }

    /**
     * Reloads only the ad creatives. With no ad row holder in the adapter, the top banner is
     * rebound. Otherwise the adapter's list and the holder are updated in place.
     */
    private fun loadFilterData() {
        presenter.loadDaList { daList ->
            if (adapter.getDaHolder() == null) {
                bindDaBanner(daList)
            } else {
                adapter.setDaList(daList)
                adapter.getDaHolder()?.update(daList)
            }
        }
    }

    private fun bindDaBanner(daList: List<DaCreativeInfo>) {
        val daWidth = if (daList.isEmpty() || daList.first().horizontalLength.isNullOrEmpty() || daList.first().horizontalLength == "0") {
            0.0
        } else {
            daList.first().horizontalLength.toDouble()
        }
        val daHeight = if (daList.isEmpty() || daList.first().verticalLength.isNullOrEmpty() || daList.first().verticalLength == "0") {
            0.0
        } else {
            daList.first().verticalLength.toDouble()
        }
        // The carousel spans the screen width minus 32 dp, converted to pixels.
        val carouselWidth = ScreenUtils.getScreenWidth(requireHostContext()) - DimensionUtils.toPx(32f).toFloat()
        // The height is carouselWidth × height ÷ width. For example, 1048 × 100 ÷ 360 gives 291 px.
        // A zero dimension gives height 0.
        ViewVisibilityUtils.setHeight(
            requireBinding().cdvBanner,
            if (daWidth == 0.0) 0 else (carouselWidth * daHeight / daWidth).toInt()
        )
        // The banner view receives its own copy of the creatives. An empty list still goes through
        // with height 0.
        requireBinding().cdvBanner.apply {
            setUp(this@UsageHistorySingleListFragment)
            submitList(daList.toMutableList())
        }
    }

    /**
     * Pull-to-refresh repeats the current filter's load; the show methods then end the refresh
     * indicator.
     */
    override fun onRefresh() {
        applyFilterState(filterMap[parameter])
    }

    /**
     * Logs one of two analytics events, chosen by isSummary, and then shows the popup. The first
     * callback does nothing. The second opens a web view and appends the app's ka parameter to the
     * link.
     */
    private fun showPopupInfo(data: KonaPointData, title: String, isSummary: Boolean) {
        if (isSummary) {
            AnalyticsLogger.logEvent("popup_info_end")
        } else {
            AnalyticsLogger.logEvent("popup_info_summary")
        }

        PointInfoPopup.newInstance(data, title, isSummary, true, {
        }, {
            DialogUtil.openWebView(
                context as Activity,
                "https://?toolbar=false&ka=" + AppConfig.getInstance().kaParam
            )
        }).show(childFragmentManager, DialogTag.create())
    }

    // region private

    private fun bindLostCardView() {
        // The lost-card group is shown and the button layout is removed.
        ViewVisibilityUtils.visible(requireBinding().groupLostCard)
        ViewVisibilityUtils.gone(requireBinding().clBtnLayout)

        // 카드번호 표시
        requireBinding().tvCardNumber.text = CardNumberUtil.formatCardNumber(lostCardData ?: LostCardData()).ifEmpty {
            // This fallback text is used whenever the formatted number is empty, including when no
            // lostCardData was passed.
            getString(StringRes.usage_history_lost_card_dummy_card_num)
        }

        //새로운 카드 사용기간
        requireBinding().tvUsingPeriod.text = String.format(
            getString(StringRes.usage_history_tab_card_using_day),
            AmountFormatter.formatDate(lostCardData?.cardStartDate),
            AmountFormatter.formatDate(lostCardData?.cardEndDate)
        )

        // LOST shows the loss-report label, EXPIRED shows the update label, and any other status
        // leaves the title blank.
        requireBinding().tvStatusTitle.text = when (lostCardData?.reissueStatusEnum) {
            ReissueStatus.LOST -> getString(StringRes.usage_history_lost_card_card_report_day)
            ReissueStatus.EXPIRED -> getString(StringRes.usage_history_lost_card_card_update_day)
            else -> ""
        }

        // The date matches the title: the loss-report day for LOST and the reissue date for
        // EXPIRED.
        requireBinding().tvStatusDate.text = when (lostCardData?.reissueStatusEnum) {
            ReissueStatus.LOST -> AmountFormatter.formatDateTime(lostCardData?.cardLossReportDay)
            ReissueStatus.EXPIRED -> AmountFormatter.formatDateTime(lostCardData?.reissueDate)
            else -> ""
        }
        // The group shows only when both title and date have text. Any status other than LOST or
        // EXPIRED blanks both, so the group is removed.
        requireBinding().groupExpire.visibility =
            if (requireBinding().tvStatusTitle.text.isNotEmpty() && requireBinding().tvStatusDate.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The rest of the lost-card setup runs when point info arrives. It labels the filter,
        // decides whether the filter bar appears, wires the filter button, and only then issues
        // the first log request.
        presenter.loadPointInfo(parameter) { pointData: PointInfoExData ->
            updateFilterLabel(pointData.pointInfoList)

            // Set to KonaPointInfoData::class, so every when on pointInfoClass below takes the
            // KonaPointInfoData branch.
            val pointInfoClass: KClass<*> = KonaPointInfoData::class

            KonaLog.d("dev.user1", "isHaveCash type " + pointInfoClass.simpleName)
            KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfo2Data))
            KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfoData))
            // True if any policy has type INCENTIVE; the inner when, on a fixed subject, takes the
            // INCENTIVE arm.
            val isHaveIncentive = when (pointInfoClass) {
                KonaPointInfo2Data::class -> (pointData.pointInfoList as MutableList<KonaPointInfo2Data>).any { data ->
                    when (FilterCategory.INCENTIVE) {
                        FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                        FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                        FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                        else -> false
                    }
                }
                KonaPointInfoData::class -> (pointData.pointInfoList as MutableList<KonaPointInfoData>).any { data ->
                    when (FilterCategory.INCENTIVE) {
                        FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                        FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                        FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                        else -> false
                    }
                }
                else -> false
            }

            // Checked only when no incentive policy exists. It is true for any ALLOWANCE policy
            // whose isHaveGot is set.
            val isHaveGov = if (isHaveIncentive) {
                false
            } else {
                KonaLog.d("dev.user1", "isHaveCash type " + pointInfoClass.simpleName)
                KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfo2Data))
                KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfoData))
                when (pointInfoClass) {
                    KonaPointInfo2Data::class -> (pointData.pointInfoList as MutableList<KonaPointInfo2Data>).any { data ->
                        when (FilterCategory.GOV) {
                            FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                            FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                            FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                            else -> false
                        }
                    }
                    KonaPointInfoData::class -> (pointData.pointInfoList as MutableList<KonaPointInfoData>).any { data ->
                        when (FilterCategory.GOV) {
                            FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                            FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                            FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                            else -> false
                        }
                    }
                    else -> false
                }
            }

            // Checked only when neither earlier check held. It is true for any policy whose type
            // is neither INCENTIVE nor ALLOWANCE. For example, the list [ALLOWANCE received,
            // other] gives incentive false and gov true, and this check is skipped.
            val isHavePoint = if (isHaveIncentive || isHaveGov) {
                false
            } else {
                KonaLog.d("dev.user1", "isHaveCash type " + pointInfoClass.simpleName)
                KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfo2Data))
                KonaLog.d("dev.user1", "isHaveCash type " + (pointInfoClass is KonaPointInfoData))
                when (pointInfoClass) {
                    KonaPointInfo2Data::class -> (pointData.pointInfoList as MutableList<KonaPointInfo2Data>).any { data ->
                        when (FilterCategory.POINT) {
                            FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                            FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                            FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                            else -> false
                        }
                    }
                    KonaPointInfoData::class -> (pointData.pointInfoList as MutableList<KonaPointInfoData>).any { data ->
                        when (FilterCategory.POINT) {
                            FilterCategory.INCENTIVE -> data.policyType == PointPolicyType.INCENTIVE
                            FilterCategory.GOV -> data.policyType == PointPolicyType.ALLOWANCE && data.isHaveGot
                            FilterCategory.POINT -> data.policyType != PointPolicyType.INCENTIVE && data.policyType != PointPolicyType.ALLOWANCE
                            else -> false
                        }
                    }
                    else -> false
                }
            }

            // The filter bar shows when any of the three checks is true. An empty policy list
            // hides it.
            requireBinding().clFilter.visibility =
                if (isHaveIncentive || isHaveGov || isHavePoint) View.VISIBLE else View.GONE
            // A 76 dp spacer is added while the filter bar is visible and removed otherwise.
            ViewVisibilityUtils.setHeight(
                requireBinding().vEmptyDummy,
                if (requireBinding().clFilter.visibility == View.VISIBLE) DimensionUtils.toPx(76f).toInt() else 0
            )

            // Prevents a second filter dialog from stacking on repeated taps. It is reset in the
            // selection callback and when the dialog is dismissed.
            var isShowFilter = false
            // Each tap builds a fresh dialog, configured through static setters called just before
            // show.
            requireBinding().btnFilter.setOnClickListener {
                if (!isShowFilter) {
                    isShowFilter = true
                    // The dialog opens on the stored category, or CARD when nothing has been
                    // chosen.
                    val category = filterMap[parameter]?.category ?: FilterCategory.CARD
                    val pointInfoList = pointData.pointInfoList
                    PointFilterDialog.setSelectedCategory(category)
                    // Selects the info list the dialog uses. Given pointInfoClass, the legacy
                    // KonaPointInfoData list is the one passed.
                    when (pointInfoClass) {
                        KonaPointInfo2Data::class -> {
                            PointFilterDialog.setUseLegacyInfo(false)
                            PointFilterDialog.setPointInfo2List(pointInfoList as List<KonaPointInfo2Data>)
                        }
                        KonaPointInfoData::class -> {
                            PointFilterDialog.setUseLegacyInfo(true)
                            PointFilterDialog.setPointInfoList(pointInfoList)
                        }
                    }
                    // A selection replaces the stored filter, updates the label, reloads the list
                    // and allows the button to open the dialog again.
                    PointFilterDialog.setOnFilterSelected { type, id, amount ->
                        FilterData(
                            type,
                            id,
                            amount
                        ).let {
                            filterMap[parameter] = it
                            updateFilterLabel(pointData.pointInfoList)
                            applyFilterState(it)
                        }
                        isShowFilter = false
                    }
                    PointFilterDialog.setOnDismissListener { isShowFilter = false }
                    PointFilterDialog().show(childFragmentManager, DialogTag.create())
                }
            }

            // The first lost-card log load, using the stored filter or card history when none is
            // stored.
            applyFilterState(filterMap[parameter])
        }
    }

    /**
     * 필터
     */
    fun applyFilterState(filterData: FilterData?) {
        // A policy category shows the type filter and loads that policy's logs. CARD or no filter
        // hides it and loads card logs. The !! cannot fail here, because a non-null category needs
        // a non-null filterData.
        if (isLostCard) {
            when (filterData?.category) {
                FilterCategory.INCENTIVE, FilterCategory.GOV, FilterCategory.POINT -> {
                    ViewVisibilityUtils.visible(requireBinding().clPointFilter)
                    presenter.loadPolicyTxLog(
                        buildTxLogRequest(type),
                        buildWalletCard(),
                        requireBinding().monthBar.monthlyDate,
                        filterData!!.policyId,
                        null
                    )
                }

                else -> {
                    ViewVisibilityUtils.gone(requireBinding().clPointFilter)
                    presenter.loadCardTxLog(
                        buildTxLogRequest(type),
                        buildWalletCard(),
                        requireBinding().monthBar.monthlyDate,
                        null
                    )
                }
            }
        } else {
            // For cards that are not lost, the filter argument is ignored. USERCASH and BASIC
            // reload their own logs, and other types load nothing.
            when (type) {
                HistoryType.USERCASH -> {
                    presenter.loadUserCashTxLog(
                        buildTxLogRequest(type),
                        buildWalletCard(),
                        requireBinding().monthBar.monthlyDate,
                        null
                    )
                }
                HistoryType.BASIC -> {
                    presenter.loadBasicTxLog(buildTxLogRequest(type), basicCard, true, null)
                }
                else -> {
                    // do nothing.
                }
            }
        }
    }

    /**
     * Fills the cash tip text, sets the title and type-filter visibility for the history type,
     * then starts the first load.
     */
    private fun bindUserCashView() {
        ViewVisibilityUtils.visible(requireBinding().groupCash)

        val cartFinanceInfo = requireBinding().layoutCashTip
        TextViewUtils.setSpannedText(
            cartFinanceInfo.tvMsg,
            StringUtils.fromHtml(getString(StringRes.usage_history_user_charge_cash_tip))
        )
        // Only USERCASH shows the transaction-type filter; BASIC removes it.
        when (type) {
            HistoryType.USERCASH -> {
                requireBinding().tvInfoTitle.text = getString(StringRes.usage_history_expire_title)
                ViewVisibilityUtils.visible(requireBinding().clPointFilter)
            }
            HistoryType.BASIC -> {
                requireBinding().tvInfoTitle.text = getString(StringRes.usage_history_basic_info)
                ViewVisibilityUtils.gone(requireBinding().clPointFilter)
            }
            else -> {
            }
        }
        when (type) {
            HistoryType.USERCASH -> {
                presenter.loadUserCashTxLog(
                    buildTxLogRequest(type),
                    buildWalletCard(),
                    requireBinding().monthBar.monthlyDate,
                    null
                )
            }
            HistoryType.BASIC -> {
                // Without a basic card, BASIC loads nothing and shows no balance.
                basicCard?.let {
                    presenter.loadBasicTxLog(
                        buildTxLogRequest(type),
                        it,
                        true,
                        null
                    )
                    // The balance is shown straight from the card passed in arguments, without
                    // waiting for the presenter.
                    showBasicCardBalance(it)
                }
            }
            else -> {
                // do nothing.
            }
        }
    }

    // endregion

    override fun showBasicCardBalance(basicPrepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        // The amount shown is the deposit balance that WalletDisplayCardData derives from the
        // card.
        requireBinding().tvBalanceTitle.text = BalanceTitleUtil.getBasicTitle()
        requireBinding().tvBalance.text = basicPrepaidCardDetailInfoData.let { cardData ->
            AmountFormatter.formatBalance(WalletDisplayCardData(cardData).balanceByDeposit)
        }
    }

    override fun onDataReset() {
    }

    /**
     * Besides building the request, each call sets the adapter's connection type: UNKNOWN for a
     * lost card and NOT_CONNECTED otherwise. Calling it touches the lazy adapter, and through it
     * the presenter.
     */
    private fun buildTxLogRequest(type: HistoryType): TxLogReqData {
        adapter.setConnectionType(if (isLostCard) ConnectionType.UNKNOWN else ConnectionType.NOT_CONNECTED)
        return TxLogReqData().also {
            // BASIC uses the card's par, which is null without a card. All other types use the
            // parameter argument.
            it.par = if (type == HistoryType.BASIC) basicCard?.par else parameter
            // The date range spans the month bar's minimum to maximum date.
            it.transStartDt = requireBinding().monthBar.monthBarMinDate
            it.transEndDt = requireBinding().monthBar.monthBarMaxDate
        }
    }

    private fun buildWalletCard(): WalletCardData {
        return if (isLostCard) WalletCardData(PrepaidCardData()) else WalletCardData(PrepaidCardData())
    }

    /**
     * Sets the filter button label from the stored filter. A matching policy's name goes into the
     * GOV and POINT texts; INCENTIVE always uses its fixed text.
     */
    private fun updateFilterLabel(pointInfoList: List<KonaPointInfoData>) {
        val filterData = filterMap[parameter]
        val policyId = filterData?.policyId
        val pointInfoClass: KClass<*> = KonaPointInfoData::class
        // With pointInfoClass fixed, the KonaPointInfoData branch runs; it takes remainingPoint as
        // the balance and uses the first policy whose id matches.
        val policyInfo = when (pointInfoClass) {
            KonaPointInfo2Data::class -> {
                val infoList = pointInfoList as MutableList<KonaPointInfo2Data>
                // A null or empty policy id, or an id not found in the list, leaves policyInfo
                // null, so the plain label is used.
                if (!policyId.isNullOrEmpty()) {
                    infoList.filter { data ->
                        data.policyId == policyId
                    }.let { result ->
                        if (result.isNotEmpty()) {
                            result.first().let { item ->
                                PolicyInfo(
                                    item.policyId,
                                    item.policyType,
                                    item.policyName,
                                    item.balance,
                                    item.isHaveGot
                                )
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            KonaPointInfoData::class -> {
                val infoList = pointInfoList as MutableList<KonaPointInfoData>
                if (!policyId.isNullOrEmpty()) {
                    infoList.filter { data ->
                        data.policyId == policyId
                    }.let { result ->
                        if (result.isNotEmpty()) {
                            result.first().let { item ->
                                PolicyInfo(
                                    item.policyId,
                                    item.policyType,
                                    item.policyName,
                                    item.remainingPoint,
                                    item.isHaveGot
                                )
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // Holds the policy name despite the variable's name. For example, GOV with a matching
        // policy named N is shown with the gov_for text formatted with N.
        val filterAmount = policyInfo?.policyName

        // CARD, or no stored filter, shows the card label.
        requireBinding().tvFilterName.text = when (filterData?.category) {
            FilterCategory.INCENTIVE -> {
                getString(StringRes.usage_history_filter_dialog_incentive)
            }
            FilterCategory.GOV -> {
                if (filterAmount.isNullOrEmpty()) {
                    getString(StringRes.usage_history_filter_dialog_gov)
                } else {
                    String.format(getString(StringRes.usage_history_filter_dialog_gov_for), filterAmount)
                }
            }
            FilterCategory.POINT -> {
                if (filterAmount.isNullOrEmpty()) {
                    getString(StringRes.usage_history_filter_dialog_point)
                } else {
                    String.format(getString(StringRes.usage_history_filter_dialog_point_for), filterAmount)
                }
            }
            else -> {
                getString(StringRes.usage_history_filter_dialog_card)
            }
        }
    }

    /**
     * Routes a row click by the runtime type of its data. Transaction rows open the transaction
     * detail, point rows open one of four detail dialogs, and banner rows open their link.
     */
    private val itemClickListener = object : OnUsageItemClickListener {
        override fun onItemClick(data: Any) {
            when (data) {
                is TransactionLogData -> DialogUtil.showTransactionDetail(
                    context as Activity,
                    basicCard,
                    data,
                    basicCard?.cardId ?: "",
                    type == HistoryType.BASIC,
                    false,
                    isLostCard,
                    true
                )
                is PointTxLogData -> {
                    // 내역 부가 정보 아이콘
                    val iconRes = context?.let {
                        // Holds the mapped log entry whose icon is preferred. When the mapper
                        // returns null or no icon, the helper's icon is used. With no context,
                        // iconRes is null.
                        val item: PointLogData?
                        val isAutoReceive =
                            data.pointTranType == PointTxType.ACCUMULATION && data.policyType == PointPolicyType.INCENTIVE
                        if (type == HistoryType.USERCASH) {
                            item =
                                PointLogMapper.toUserCashLog(it, data)
                            item?.iconResource
                                ?: UsageHistoryHelper.getPointIconResource(
                                    data.pointTranType,
                                    type == HistoryType.USERCASH,
                                    isAutoReceive,
                                    data.pointAmount
                                )
                        } else {
                            item =
                                PointLogMapper.toPointLog(it, data)
                            item?.iconResource
                                ?: UsageHistoryHelper.getPointIconResource(
                                    data.pointTranType,
                                    type == HistoryType.USERCASH,
                                    isAutoReceive,
                                    data.pointAmount
                                )
                        }
                    }
                    // USERCASH uses the user-cash dialogs and other types use the point dialogs.
                    // The feature flag picks the new or the older layout in each case.
                    if (type == HistoryType.USERCASH) {
                        if (FeatureConfig.isNewDetailDialog()) {
                            UserCashDetailNewDialog.newInstance(data, iconRes)
                                .show(childFragmentManager, DialogTag.create())
                        } else {
                            UserCashDetailDialog.newInstance(data, iconRes)
                                .show(childFragmentManager, DialogTag.create())
                        }
                    } else {
                        if (FeatureConfig.isNewDetailDialog()) {
                            PointDetailNewDialog.newInstance(data, iconRes)
                                .show(childFragmentManager, DialogTag.create())
                        } else {
                            PointDetailDialog.newInstance(data, iconRes)
                                .show(childFragmentManager, DialogTag.create())
                        }
                    }
                }
                is BannerData -> {
                    // Banner rows pass their link type and data to DialogUtil.
                    DialogUtil.openLink(context as Activity, data.linkType, data.linkData, null)
                }
                else -> {
                    // do nothing.
                }
            }
        }
    }
}
