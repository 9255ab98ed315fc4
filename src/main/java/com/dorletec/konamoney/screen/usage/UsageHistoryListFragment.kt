/*
 * Shows a paged list of card or point transactions for one usage mode, with optional banner rows,
 * a header row and a per-card filter. Arguments fix the mode, the card list, an optional
 * pre-selected card (par) and an optional filter. onViewCreated picks the card, hands it to the
 * presenter and starts the first load. The presenter answers through getTxLog, getPointTxLog and
 * getInitData, which rebuild the adapter's rows. Shared state lives in queryState (month range,
 * card index, flip side, summary data), filterDataMap (chosen filter per par) and pointFilter, and
 * every later reload from a card swipe, month bar, filter dialog, pull to refresh or scroll to the
 * end goes through loadUsageList.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UsageHistoryListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setViewHeight
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainAmountDetailDialog
import com.dorletec.konamoney.screen.usage.adapter.UsageHistoryListAdapter
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryListContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.CARD
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.screen.usage.data.UsageListData.TYPE
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryCashInfoDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistorySelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogEtc
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogIC
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryUserPointDetailDialogEtc
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryUserPointDetailDialogIC
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil.POINT_FILTER
import com.dorletec.konamoney.screen.usage.viewholder.UsageListHeaderViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import usage.model.UsageHeaderData
import usage.UsageType

/**
 * Serves as both the presenter's view and the refresh listener. The presenter is built lazily, so
 * contractView, which is set in onAttach, is already in place when onViewCreated first touches it.
 */
class UsageHistoryListFragment : BaseFragment<UsageHistoryListBinding>(), UsageHistoryListContract.View, RefreshListener {

    companion object {
        val TAG: String = UsageHistoryListFragment::class.java.simpleName

        /**
         * The bundle keys must match the ones the lazy argument delegates below read.
         * all_card_list and type are read with !!, so a fragment created without them fails on
         * first access. The defaults give an empty card list, an empty par and no filter or
         * lost-card data.
         */
        fun newInstance(type: UsageType, allCardList: List<PrepaidCardDetailInfoData> = ArrayList(), par: String? = "", filterData: UsageFilterData? = null, isLostCard: Boolean = false, lostCardData: LostCardData? = null) = UsageHistoryListFragment().apply {
            arguments = bundleOf(
                "all_card_list" to allCardList,
                "type" to type,
                "par" to par,
                "filter_data" to filterData,
                "is_lost_card" to isLostCard,
                "lost_card_data" to lostCardData
            )
        }


    }


    /**
     * Set to the host in onAttach only when the host implements UsageHistoryContract.View. While
     * it is null, the payment info alerts are skipped.
     */
    private var contractView: UsageHistoryContract.View? = null
    /**
     * Read from the arguments on first use. The stored Serializable is cast to a card list, and
     * positions from card selection index straight into it.
     */
    private val allCardList: List<PrepaidCardDetailInfoData> by lazy { arguments?.getSerializableCompat("all_card_list", java.io.Serializable::class.java)!! as List<PrepaidCardDetailInfoData> }
    private val usageType: UsageType by lazy { arguments?.getSerializableCompat<UsageType>("type", UsageType::class.java)!! }
    private val isLostCardFlag by lazy { arguments?.let { it.getBoolean("is_lost_card") } ?: false }
    /**
     * In lost-card mode this par, not the presenter's current card, is the key into filterDataMap
     * and the par sent in requests.
     */
    private val savedPar by lazy { arguments?.let { it.getString("par") } ?: "" }
    private val filterDataArg by lazy { arguments?.let { it.getSerializableCompat<UsageFilterData>("filter_data", UsageFilterData::class.java) } }
    private val lostCardData by lazy { arguments?.let { it.getSerializableCompat<LostCardData>("lost_card_data", LostCardData::class.java) } }

    /**
     * Holds the filter chosen for each card par. A par with no entry means no filter, which
     * loadUsageList treats as the plain card history, or as the plain transaction log for a lost
     * card.
     */
    val filterDataMap = HashMap<String, UsageFilterData>()
    /**
     * Mutable header state: selected card, month bar range, flip side, summary and point data.
     * Rows receive deepCopy() snapshots of it, so changing a field here reaches the list only when
     * a header row is rebuilt.
     */
    private var queryState = UsageHeaderData()
    /**
     * Point type filter applied locally in getPointTxLog, where null means ALL. initQueryState
     * clears it whenever the card changes.
     */
    internal var pointFilter: POINT_FILTER? = null

    private val presenter: UsageHistoryListContract.Presenter by lazy { UsageHistoryListPresenter(this, contractView, usageType, isLostCardFlag) }

    /**
     * Makes onResume skip the banner refresh the first time, because the initial load started in
     * onViewCreated already brings banner data.
     */
    private var isFirstResume = true

    private val usageListAdapter by lazy { UsageHistoryListAdapter(hostActivity, isLostCardFlag, usageType, usageListSelectListener) }

    /**
     * Registered as a property initializer so that it exists before the fragment is created, as
     * the Activity Result API requires. An OK result is forwarded to
     * presenter.setSettingsOfPointUsage.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSettingsResult(it) }

    /**
     * Always read from the presenter, so it changes as soon as setPrepaidCardDetailInfoData is
     * called. In lost-card mode, requests use savedPar instead of this card's par.
     */
    private val currentCard: PrepaidCardDetailInfoData get() = presenter.getPrepaidCardDetailInfoData()

    /**
     * Handles callbacks from adapter rows. Each callback either opens a detail screen or dialog,
     * or updates queryState and reloads the list.
     */
    private val usageListSelectListener: UsageHistoryContract.OnUsageListSelectListener = object : UsageHistoryContract.OnUsageListSelectListener {
        // Dispatches on the class of the row's data. Bank transactions open the detail screen,
        // point logs open a bottom sheet, and banners open their link. Any other type is ignored.
        override fun onTxLogSelectListener(data: Any) {
            if (data is TransactionLogData) {
                ActivityUtil.startUsageDetail(context as Activity, currentCard, data, currentCard.cardId, usageType == UsageType.BASIC, false, isLostCardFlag)
            } else if (data is PointTxLogData) {
                // icon is null when the fragment has no context. Otherwise it comes from the built
                // point log when there is one, and falls back to a lookup by transaction type,
                // user-cash mode, an incentive flag (an accumulation under the INCENTIVE policy)
                // and the amount.
                val icon = context?.let {
                    val isIncentive: Boolean = data.pointTranType == PointTxType.ACCUMULATION && data.policyType == PointPolicyType.INCENTIVE
                    val pointLog = (if (usageType == UsageType.USERCASH) CommonTransactionUtil.buildPointLogByMode(it, data) else CommonTransactionUtil.buildPointLog(it, data))
                    pointLog?.iconResource ?: UsageHistoryTotalUtil.getIconResource(data.pointTranType, usageType == UsageType.USERCASH, isIncentive, data.pointAmount)
                }

                // Four dialog variants exist: a user-cash layout and a card point layout, each in
                // an IC and a non-IC form chosen by DeviceUtil.isIcDevice().
                if (usageType == UsageType.USERCASH) {
                    if (DeviceUtil.isIcDevice()) UsageHistoryUserPointDetailDialogIC.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    else UsageHistoryUserPointDetailDialogEtc.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                } else {
                    if (DeviceUtil.isIcDevice()) UsageHistoryPointDetailDialogIC.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    else UsageHistoryPointDetailDialogEtc.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                }
            } else if (data is BannerData) {
                ActivityUtil.openLinkWithImage(context as Activity, data.linkType, data.linkData, null)
            }
        }

        // Saves the flip side, then replaces the header row with a copy that carries a fresh
        // queryState snapshot. The adapter's own item list is edited in place and passed back with
        // isNew false, so all other rows are kept.
        override fun onFlipCardView(isFlip: Boolean) {
            queryState.isFlip = isFlip
            usageListAdapter.updateList(false, usageListAdapter.items.apply {
                firstOrNull {
                    UsageListData.TYPE.HEADER == it.type
                }?.let {
                    val index = indexOf(it)
                    val newItem = it.deepCopy().apply { data = queryState.deepCopy() }
                    set(index, newItem)
                }
            })
        }

        // Does nothing when the swiped card is already selected. Otherwise queryState is reset to
        // the current month with the new pager position, and pointFilter is cleared. The presenter
        // then switches cards, and the first page loads with that card's own saved filter. The
        // card must be set before loadUsageList, because requests take their par from currentCard.
        override fun onCardSelectListener(position: Int) {
            if (presenter.getPrepaidCardDetailInfoData().par != allCardList[position].par) {
                initQueryState(position)
                presenter.setPrepaidCardDetailInfoData(allCardList[position])
                loadUsageList(filterDataMap[allCardList[position].par])
            }
        }

        // Opens the point type filter at the current value, or at ALL. Picking a value stores it,
        // possibly as null, and reloads the first page through onRefresh.
        override fun onShowCashFilter(pointFilter: POINT_FILTER?) {
            UsageHistoryFilterSelectDialog.newInstance(pointFilter ?: POINT_FILTER.ALL, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onCancel() {}
                override fun onClick(data: Any?) {
                    this@UsageHistoryListFragment.pointFilter = data as POINT_FILTER?
                    onRefresh()
                }
            }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
        }

        override fun onShowBalanceDetail(cardData: PrepaidCardDetailInfoData) {
            FirebaseAnalyticsUtil.logEventScreenView("popup_check_amount")
            MainAmountDetailDialog.newInstance(cardData, UsageBalanceDetailListener(this@UsageHistoryListFragment, cardData)).show(childFragmentManager, CustomBottomSheetDialog.TAG)
        }

        // The cash info dialog opens only after getInitData has stored non-null point data. Before
        // that, a tap does nothing.
        override fun onShowCashDetail(policyName: String) {
            FirebaseAnalyticsUtil.logEventScreenView("popup_info_end")
            queryState.konaPointData?.let { UsageHistoryCashInfoDialog.newInstance(it, policyName, true, onDialogSingleCallback = object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onCancel() {}
                override fun onComplete() {}
            }).show(childFragmentManager, CustomBottomSheetDialog.TAG) }
        }

        // Only the BASIC mode has a card guide; taps in other modes are ignored.
        override fun onGoToBasicCardInfo() {
            if (usageType == UsageType.BASIC) ActivityUtil.openBasicCardGuide(context as Activity)
        }

        // BASIC and USERCASH always show the alert1_771 texts. Card history picks the alert by the
        // filter saved for that par: a point type filter (INCENTIVE, GOV or POINT) gives 771,
        // while the CARD filter or no filter gives 720.
        override fun onPaymentInfoSelectListener(par: String) {
            when (usageType) {
                UsageType.USERCASH, UsageType.BASIC -> contractView?.showAlert(getString(R.string.alert1_771_title), getString(R.string.alert1_771_message))
                else -> when (filterDataMap[par]?.filterType) {
                    INCENTIVE, GOV, POINT -> contractView?.showAlert(getString(R.string.alert1_771_title), getString(R.string.alert1_771_message))
                    else -> contractView?.showAlert(getString(R.string.alert1_720_title), getString(R.string.alert1_720_message))
                }
            }
        }

        // Stores the new month range and bar index, then reloads the first page. The saved filter
        // comes from savedPar for a lost card and from the current card otherwise.
        override fun onMonthBarChangeListener(isLoad: Boolean, currentIndex: Int, monthlyDate: String, monthBarMinDate: String, monthBarMaxDate: String) {
            queryState.monthlyDate = monthlyDate
            queryState.monthBarMinDate = monthBarMinDate
            queryState.monthBarMaxDate = monthBarMaxDate
            queryState.currentIndex = currentIndex
            loadUsageList(if (isLostCardFlag) filterDataMap[savedPar] else filterDataMap[currentCard.par])
        }
    }

    /**
     * Routes selections exactly as usageListSelectListener.onTxLogSelectListener does, for rows
     * reported through the narrower OnTxLogSelectListener interface.
     */
    private val txLogSelectListener: UsageHistoryContract.OnTxLogSelectListener = object : UsageHistoryContract.OnTxLogSelectListener {
        override fun onTxLogSelectListener(data: Any) {
            if (data is TransactionLogData) {
                ActivityUtil.startUsageDetail(context as Activity, currentCard, data, currentCard.cardId, usageType == UsageType.BASIC, false, isLostCardFlag)
            } else if (data is PointTxLogData) {
                val icon = context?.let {
                    val isIncentive: Boolean = data.pointTranType == PointTxType.ACCUMULATION && data.policyType == PointPolicyType.INCENTIVE
                    val pointLog = (if (usageType == UsageType.USERCASH) CommonTransactionUtil.buildPointLogByMode(it, data) else CommonTransactionUtil.buildPointLog(it, data))
                    pointLog?.iconResource ?: UsageHistoryTotalUtil.getIconResource(data.pointTranType, usageType == UsageType.USERCASH, isIncentive, data.pointAmount)
                }

                if (usageType == UsageType.USERCASH) {
                    if (DeviceUtil.isIcDevice()) UsageHistoryUserPointDetailDialogIC.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    else UsageHistoryUserPointDetailDialogEtc.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                } else {
                    if (DeviceUtil.isIcDevice()) UsageHistoryPointDetailDialogIC.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    else UsageHistoryPointDetailDialogEtc.newInstance(data, icon).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                }
            } else if (data is BannerData) {
                ActivityUtil.openLinkWithImage(context as Activity, data.linkType, data.linkData, null)
            }
        }
    }

    /**
     * Decides whether the filter bar shows, then wires its button. The bar shows for a lost card
     * that holds any INCENTIVE, GOV or POINT cash, and for CARD mode when the card has an
     * extra-pay filter policy; it stays hidden in every other case. par and the point list are
     * captured at call time, so the button targets the card that was current when this ran.
     */
    fun updateFilterView(cardData: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData(), lostCardPointData: List<KonaPointInfoData> = ArrayList()) {
        val par = if (!isLostCardFlag) currentCard.par else savedPar
        val konaPointInfoData = if (!isLostCardFlag) cardData.pointInfos else lostCardPointData
        binding.clFilter.isVisible = when {
            isLostCardFlag -> UsageHistoryTotalUtil.isHaveCash(lostCardPointData, INCENTIVE) || UsageHistoryTotalUtil.isHaveCash(lostCardPointData, GOV) || UsageHistoryTotalUtil.isHaveCash(lostCardPointData, POINT)
            usageType == UsageType.CARD -> ExtraPayUtil.getExtraPayFilterPolicyId(cardData).isNotEmpty()
            else -> false
        }

        // Guards against opening the filter dialog twice
        var isFilterDialogShowing = false
        // The guard flag is local to this call, so each call to updateFilterView installs a fresh
        // click listener with its own guard. Cancelling the dialog or any click in it clears the
        // flag.
        binding.clFilterBtn.setOnSafeClick {
            if (!isFilterDialogShowing) {
                isFilterDialogShowing = true
                // The dialog opens at the filter type saved for par, or CARD when none is saved,
                // together with the saved policy id.
                UsageHistorySelectDialog.newInstance(filterDataMap[par]?.filterType ?: CARD, konaPointInfoData, filterDataMap[par]?.policyId, object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onCancel() {
                        isFilterDialogShowing = false
                    }
                    override fun onClick(selected: Any?) {
                        isFilterDialogShowing = false
                        // A null pick only closes the dialog. A real pick is saved for par before
                        // the reload, so later refreshes, month changes and the label all use it.
                        if (selected != null) {
                            filterDataMap[par] = selected as UsageFilterData
                            loadUsageList(selected as UsageFilterData?)
                        }
                    }
                }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
        // Lost-card mode has no first load in onViewCreated. The first load starts here, once the
        // lost-card point list has arrived.
        if (isLostCardFlag) {
            loadUsageList(filterDataMap[par])
        }
    }

    private fun setupRecyclerView() {
        // Resets queryState before the adapter is attached, so the first header row shows the
        // current month.
        initQueryState()
        binding.rvUsageList.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvUsageList.adapter = usageListAdapter
        binding.rvUsageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load-more starts only after the list has scrolled past one screen height. It
                // also needs the last fully visible row to be the adapter's last row, with a
                // position below the presenter's total count. Example: with 20 rows and a total of
                // 45, row 19 fully visible gives 19 < 45, so the next page is requested with
                // isLoadMore true.
                if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition().let {
                    if (it != null && it == (recyclerView.adapter?.itemCount ?: 0) - 1 && it < presenter.getTotalCnt()) loadUsageList(if (isLostCardFlag) filterDataMap[savedPar] else filterDataMap[presenter.getPrepaidCardDetailInfoData().par], true)
                }
            }
        })
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Resets the month range to the current month, sets the bar index to 0, copies the card list
     * and lost-card data into queryState, and clears pointFilter. The flip side, summary and point
     * data are left unchanged.
     */
    fun initQueryState(viewPagerPosition: Int = 0) {
        queryState.viewPagerPosition = viewPagerPosition
        queryState.monthlyDate = KonaDateUtil.getMonthlyDate()
        queryState.monthBarMinDate = KonaDateUtil.getCurrentMonthMinDate("yyyyMM")
        queryState.monthBarMaxDate = KonaDateUtil.getCurrentMonthMaxDate("yyyyMM")
        queryState.currentIndex = 0
        queryState.allCardList = allCardList.toMutableList()
        queryState.lostCardData = lostCardData
        pointFilter = null
    }

    /**
     * In lost-card or CARD mode, this first refreshes the filter label and then picks the request
     * by filter type. CARD loads the card history, INCENTIVE, GOV or POINT load the point log for
     * that policy id, and no filter loads the transaction log for a lost card or the card history
     * otherwise. USERCASH loads the point log with no policy, BASIC loads the transaction log, and
     * any other mode loads nothing.
     */
    fun loadUsageList(data: UsageFilterData?, isLoadMore: Boolean = false) {
        if (isLostCardFlag || usageType == UsageType.CARD) {
            updateFilterLabel()
            when (data?.filterType) {
                CARD -> presenter.getLostCardListFromHistory(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate)
                INCENTIVE, GOV, POINT -> presenter.getPointTxLog(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate, data.policyId)
                else -> if (isLostCardFlag) presenter.getTxLog(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate) else presenter.getLostCardListFromHistory(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate)
            }
        } else if (usageType == UsageType.USERCASH) {
            presenter.getPointTxLog(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate)
        } else if (usageType == UsageType.BASIC) presenter.getTxLog(isLoadMore, buildTxLogReq(), currentCard, queryState.monthlyDate)
    }

    /**
     * Builds a request covering monthBarMinDate through monthBarMaxDate. Outside USERCASH it also
     * sets par, using savedPar for a lost card and the presenter's card otherwise, and records
     * that par as queryState.selectCardPar. USERCASH requests carry no par.
     */
    fun buildTxLogReq(): TxLogReqData {
        if (usageType != UsageType.USERCASH) {
            queryState.selectCardPar = if (isLostCardFlag) savedPar else presenter.getPrepaidCardDetailInfoData().par
        }
        return TxLogReqData().apply {
            if (usageType != UsageType.USERCASH) {
                this.par = if (isLostCardFlag) savedPar else presenter.getPrepaidCardDetailInfoData().par
            }
            this.transStartDt = queryState.monthBarMinDate
            this.transEndDt = queryState.monthBarMaxDate
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UsageHistoryContract.View) {
            contractView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = UsageHistoryListBinding.inflate(inflater, container, false)

    /**
     * Startup runs in a fixed order: seed filterDataMap, choose the card, set the label, set up
     * the list and refresh, then load. The card must be chosen first, because updateFilterLabel
     * and buildTxLogReq both read it from the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterData = filterDataArg
        // A filter passed in the arguments is kept only when a par came with it.
        if (filterData != null && savedPar.isNotEmpty()) filterDataMap[savedPar] = filterData
        (if (savedPar.isEmpty() && allCardList.isNotEmpty()) allCardList.first() else allCardList.firstOrNull { usageType == UsageType.BASIC || it.par == savedPar })?.let {
            presenter.setPrepaidCardDetailInfoData(it)
            queryState.selectCardPar = it.par
        }

        // The USERCASH branch of loadUsageList never updates the label either.
        if (usageType != UsageType.USERCASH) {
            updateFilterLabel()
        }

        setupRecyclerView()
        setupRefresh()

        // For a lost card, loading waits for its point list. updateFilterView then sets up the
        // filter bar and starts the first load.
        if (isLostCardFlag) {
            presenter.getLostCardPointList(savedPar) {
                updateFilterView(lostCardPointData = it.pointInfoList)
            }
        } else {
            when (usageType) {
                // With no saved filter or the CARD filter, CARD mode loads the card history. Any
                // point filter loads that policy's point log, using an empty policy id when none
                // is saved.
                UsageType.CARD ->
                    if ((filterDataMap[savedPar]?.filterType ?: CARD) == CARD) presenter.getLostCardListFromHistory(false, buildTxLogReq(), currentCard, queryState.monthlyDate)
                    else presenter.getPointTxLog(false, buildTxLogReq(), currentCard, queryState.monthlyDate, filterDataMap[savedPar]?.policyId ?: "")
                UsageType.USERCASH ->
                    presenter.getPointTxLog(false, buildTxLogReq(), currentCard, queryState.monthlyDate)
                UsageType.BASIC ->
                    presenter.getTxLog(false, buildTxLogReq(), currentCard, queryState.monthlyDate)
                else -> Unit
            }
        }
    }

    /**
     * Receives a summary, the card and optional point data. When the summary or point data differ
     * from the stored values, the on-screen row at position 0 is rebound directly if it is a
     * header view holder, without rebuilding the list. CARD mode then recomputes the filter bar
     * for the passed card.
     */
    override fun getInitData(initData: Triple<Any, PrepaidCardDetailInfoData, KonaPointData?>, isCardView: Boolean) {
        if (queryState.initData != initData.first || queryState.konaPointData != initData.third) {
            if (binding.rvUsageList.childCount > 0) {
                val holder = binding.rvUsageList.findViewHolderForAdapterPosition(0)
                if (holder is UsageListHeaderViewHolder) {
                    holder.bindSummary(initData.first)
                    holder.bindSummary(initData.third)
                }
            }
        }

        // For example, a MonthlyTxResultData m becomes Pair(m, null), and a PointSummaryInfo p
        // becomes Pair(null, p). Any other value, such as the empty string sent by
        // setSettingsOfPointUsage, becomes null.
        queryState.initData = when (val summary = initData.first) {
            is MonthlyTxResultData -> Pair(summary, null)
            is PointSummaryInfo -> Pair(null, summary)
            else -> null
        }

        queryState.konaPointData = initData.third

        if (usageType == UsageType.CARD) {
            updateFilterView(cardData = initData.second)
        }
    }

    override fun getLostCardListFromHistory(lostCardData: HashMap<String, LostCardListData>) {
        // Stored only in queryState, so the header sees this map the next time a header row is
        // built.
        queryState.lostCardInfo = lostCardData
    }

    /**
     * Rebuilds the rows from one page of transactions. isNew true starts the list afresh, while
     * false keeps the old TXLOG rows, including the inline DA banner, which also uses TYPE.TXLOG.
     * The row order is: the DATOP banner if present, the header, the transactions with the DA
     * banner inserted among them, and an EMPTY row when a new page has no transactions.
     */
    override fun getTxLog(isNew: Boolean, txLogList: MutableList<TransactionLogData>, daTop: List<Any>, daList: List<Any>) {
        binding.rvUsageList.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.c_ffffff))
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setLoadMoreEnabled(true)

        val chatEnabled = SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")
        // totalCnt is -1 unless the chatbot setting is on, the filter bar is visible or the mode
        // is BASIC. Otherwise it is the presenter's total plus one for each banner present in this
        // page or already in the list. Example: a total of 30 with a DA list now and an old DATOP
        // row gives 32.
        val count = if (chatEnabled || binding.clFilter.visibility == View.VISIBLE || usageType == UsageType.BASIC) {
            presenter.getTotalCnt() +
                (if (daList.isNotEmpty()) 1 else if (usageListAdapter.items.any { it.id == "DA" }) 1 else 0) +
                (if (daTop.isNotEmpty()) 1 else if (usageListAdapter.items.any { it.id == "DATOP" }) 1 else 0)
        } else -1

        // Holds the rows from before this update. They supply the kept transactions, the id offset
        // and the date of the previous row.
        val oldItems = usageListAdapter.items

        val newItems = ArrayList<UsageListData>().apply {
            // DA Top Banner
            if (daTop.isNotEmpty()) {
                add(UsageListData(
                    id = "DATOP",
                    type = TYPE.DA_HEADER,
                    totalCnt = count,
                    data = daTop,
                ))
            }

            // Header
            add(UsageListData(
                id = "HEADER",
                type = TYPE.HEADER,
                totalCnt = count,
                data = queryState.deepCopy(),
                dialogSelectMap = HashMap<String, UsageFilterData>().apply { putAll(filterDataMap) },
                cardIndex = queryState.currentIndex,
                isPoint = true
            ))

            // Transaction List
            if (!isNew) {
                addAll(oldItems.filter { it.type == TYPE.TXLOG })
            }

            txLogList.forEachIndexed { index, data ->
                val currentDate = KonaDateUtil.formatDate(data.approvalDate.toLong(), "MM/dd")
                // A date label shows only on the first row of each day. The previous date is empty
                // for the first row of a new page and comes from the prior row of this page
                // otherwise. For the first appended row, it comes from the last existing row, or
                // is empty if that row is not a transaction. Example: 03/05, 03/05, 03/04 on a new
                // page give the labels 03/05, empty, 03/04.
                val previousDate = when {
                    isNew && index == 0 -> ""
                    isNew || index != 0 -> KonaDateUtil.formatDate(txLogList[index - 1].approvalDate.toLong(), "MM/dd")
                    else -> {
                        val lastItem = oldItems[oldItems.size - 1].data
                        if (lastItem is TransactionLogData) KonaDateUtil.formatDate(lastItem.approvalDate.toLong(), "MM/dd") else ""
                    }
                }

                val displayDate = if (currentDate == previousDate) "" else currentDate
                val currentPosition = 1 + index

                // Ids continue from the old row count. With 12 existing rows, the third new log
                // gets TXLOG15.
                add(UsageListData(
                    id = "TXLOG${oldItems.size + currentPosition}",
                    type = TYPE.TXLOG,
                    totalCnt = count,
                    date = displayDate!!,
                    data = data
                ))
            }

            // DA Banner
            if (isNew && txLogList.isNotEmpty() && daList.isNotEmpty()) {
                // The DA banner goes right after the last log when the page has at most three
                // logs, and at index 4 otherwise; the indexes count the header and DATOP rows.
                // Example without DATOP, where the header is at 0: 10 logs give index 4, after the
                // third log, and 2 logs give index 3, the end of the list.
                val targetIndex = if (1 + txLogList.size <= 4) 1 + txLogList.size else 4
                add(targetIndex, UsageListData(
                    id = "DA",
                    type = TYPE.TXLOG,
                    totalCnt = count,
                    data = daList,
                ))

                // Hide border if not at the end of the list
                if (txLogList.size + 1 != targetIndex) {
                    // With 10 logs and index 4, the row flagged here is the fourth log, now at
                    // index 5.
                    this@apply[targetIndex + 1].notShowingBorder = true
                }
            }

            // A new, empty page gets a single EMPTY row that carries the DA list. scheduleDaLayout
            // stretches that row after layout.
            if (isNew && txLogList.isEmpty()) {
                add(UsageListData(
                    id = "EMPTY",
                    type = TYPE.EMPTY,
                    totalCnt = count,
                    data = daList
                ))
            }
        }

        usageListAdapter.updateList(isNew, newItems)
        if (isNew && txLogList.isEmpty()) {
            scheduleDaLayout(daTop.isNotEmpty())
        }
    }

    /**
     * Builds rows the same way as getTxLog, with three differences. Logs are first narrowed by
     * pointFilter (ALL when null), the header also carries pointFilter, and the count is kept for
     * USERCASH instead of BASIC. Dates, ids and DA placement count only the filtered rows, while
     * the total still comes from the presenter.
     */
    override fun getPointTxLog(isNew: Boolean, txPointLogList: MutableList<PointTxLogData>, daTop: List<Any>, daList: List<Any>) {
        binding.rvUsageList.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.c_ffffff))
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setLoadMoreEnabled(true)

        val filteredList = txPointLogList.filter { data -> UsageHistoryTotalUtil.getFilterData(data.pointTranType, pointFilter ?: POINT_FILTER.ALL) }

        val chatEnabled = SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")
        val count = if (chatEnabled || binding.clFilter.visibility == View.VISIBLE || usageType == UsageType.USERCASH) {
            presenter.getTotalCnt() +
                (if (daList.isNotEmpty()) 1 else if (usageListAdapter.items.any { it.id == "DA" }) 1 else 0) +
                (if (daTop.isNotEmpty()) 1 else if (usageListAdapter.items.any { it.id == "DATOP" }) 1 else 0)
        } else -1

        val updatedList = ArrayList<UsageListData>().apply {
            // DA Top Banner
            if (daTop.isNotEmpty()) {
                add(UsageListData(
                    id = "DATOP",
                    type = TYPE.DA_HEADER,
                    totalCnt = count,
                    data = daTop,
                ))
            }

            // Header
            add(UsageListData(
                id = "HEADER",
                type = TYPE.HEADER,
                totalCnt = count,
                data = queryState.deepCopy(),
                dialogSelectMap = HashMap<String, UsageFilterData>().apply { putAll(filterDataMap) },
                cardIndex = queryState.currentIndex,
                pointFilter = pointFilter,
                isPoint = true
            ))

            // Transaction List
            if (!isNew) {
                // Reads the adapter's current rows directly. The ids below also take their offset
                // from the adapter's row count.
                addAll(usageListAdapter.items.filter { it.type == TYPE.TXLOG })
            }

            var size = 0
            filteredList.forEach { it ->
                val currentDate = KonaDateUtil.formatDate(it.approvalDate, "MM/dd")
                // size is this row's index in filteredList, so the date rules are the same as in
                // getTxLog.
                val prevDate = if (isNew && size == 0) {
                    ""
                }  else if (isNew || size != 0)  {
                    KonaDateUtil.formatDate(filteredList[size - 1].approvalDate, "MM/dd")
                } else {
                    // For the first appended row, the previous date comes from the last existing
                    // row if that row holds a point log, and is empty otherwise.
                    val lastItem = (usageListAdapter.items[usageListAdapter.getItems().size - 1].data as? PointTxLogData)?.approvalDate
                    if (lastItem != null) KonaDateUtil.formatDate(lastItem, "MM/dd") else ""
                }

                val date = if (currentDate == prevDate) "" else currentDate

                add(UsageListData(
                    id = "TXLOG${usageListAdapter.items.size + (1 + size)}",
                    type = TYPE.TXLOG,
                    totalCnt = count,
                    date = date!!,
                    data = it
                ))

                size += 1
            }
            // DA Banner
            if (isNew && filteredList.isNotEmpty() && daList.isNotEmpty()) {
                val index = if (1 + filteredList.size <= 4) 1 + filteredList.size else 4

                add(index, UsageListData(
                    id = "DA",
                    type = TYPE.TXLOG,
                    totalCnt = count,
                    data = daList,
                ))

                // As in getTxLog, the row after the banner drops its border unless the banner is
                // last.
                if (filteredList.size + 1 != index) this[index + 1].notShowingBorder = true
            }

            if (isNew && filteredList.isEmpty()) {
                add(UsageListData(
                    id = "EMPTY",
                    type = TYPE.EMPTY,
                    totalCnt = count,
                    data = daList
                ))
            }
        }

        usageListAdapter.updateList(isNew, updatedList)
        if (isNew && filteredList.isEmpty()) {
            scheduleDaLayout(daTop.isNotEmpty())
        }
    }

    /**
     * Fetches fresh banner data and swaps it into existing rows. The pair's first part goes to the
     * DATOP row, and the second part goes to the EMPTY row and the inline DA row. Rows are
     * replaced by deep copies inside the adapter's own list, which is then pushed with isNew
     * false. Missing rows are skipped, so this never adds a banner row.
     */
    fun refreshDaBanner() {
        presenter.getUsageDa { daData ->
            usageListAdapter.items.apply {
                (firstOrNull { it.type == TYPE.EMPTY })?.let {
                    val index = indexOf(it)
                    val newItem = it.deepCopy().apply { data = daData.second }

                    set(index, newItem)

                    // The banner content changed, so the EMPTY row's stretched height is measured
                    // again.
                    scheduleDaLayout(daData.first.isNotEmpty())
                }

                (firstOrNull { it.type == TYPE.DA_HEADER })?.let {
                    val index = indexOf(it)
                    val newItem = it.deepCopy().apply { data = daData.first }

                    set(index, newItem)
                }

                (firstOrNull { it.type == TYPE.TXLOG && it.id == "DA" })?.let {
                    val index = indexOf(it)
                    val newItem = it.deepCopy().apply { data = daData.second }

                    set(index, newItem)
                }

                usageListAdapter.updateList(false, this)
            }
        }
    }

    /**
     * The label follows the filter saved for par. INCENTIVE shows a fixed text. GOV and POINT show
     * a generic text, or the "for" text with the policy name when the policy id matches a named
     * cash entry. CARD or no filter shows the card text.
     */
    fun updateFilterLabel() {
        val par = if (!isLostCardFlag) currentCard.par else savedPar
        val pointData = if (!isLostCardFlag) presenter.getPrepaidCardDetailInfoData().pointInfos else presenter.getLostCardPointData().pointInfoList

        val filter = filterDataMap[par]
        // The point list must not be null, because the !! throws otherwise.
        val policyName = UsageHistoryTotalUtil.getCashData(pointData!!, filter?.policyId)?.policyName
        binding.tvFilter.text =when(filter?.filterType) {
            INCENTIVE -> getString(R.string.usage_history_filter_dialog_incentive)
            GOV -> if (policyName.isNullOrEmpty()) {
                getString(R.string.usage_history_filter_dialog_gov)
            } else {
                getString(R.string.usage_history_filter_dialog_gov_for).format(policyName)
            }
            POINT -> if (policyName.isNullOrEmpty()) {
                getString(R.string.usage_history_filter_dialog_point)
            } else {
                getString(R.string.usage_history_filter_dialog_point_for).format(policyName)
            }
            else -> getString(R.string.usage_history_filter_dialog_card)
        }
    }

    override fun onRefresh() {
        // Both pull to refresh and the point filter dialog land here, and both reload the first
        // page with the saved filter.
        loadUsageList(data = if (isLostCardFlag) filterDataMap[savedPar] else filterDataMap[currentCard.par])
    }

    override fun onLoadMore() {

    }

    override fun onResume() {
        super.onResume()
        // From the second resume onward, only the banner data is refreshed; the transaction rows
        // stay as they were loaded.
        if (!isFirstResume) {
            refreshDaBanner()
        }

        isFirstResume = false
    }

    override fun setSettingsOfPointUsage(cardData: PrepaidCardDetailInfoData) {
        // Reuses getInitData with an empty summary and no point data. As a result,
        // queryState.initData and konaPointData become null, and CARD mode recomputes the filter
        // bar for cardData.
        getInitData(Triple("", cardData, null), true)
    }

    private fun onSettingsResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.setSettingsOfPointUsage()
        }
    }

    fun scheduleDaLayout(isDaTop: Boolean) {
        // Posts the measurement so it runs after the RecyclerView has laid out the new rows.
        // Measured right away, the view holders may not exist yet or may still have their old
        // heights.
        binding.rvUsageList.post {  layoutDaBanner(isDaTop) }
    }

    // Stretches the item after the DA banner so the list fills the refresh layout's height
    private fun layoutDaBanner(isDaTop: Boolean) {
        // These positions match the empty-page layout. With a DATOP row they are DATOP at 0,
        // header at 1 and EMPTY at 2; without it they are header at 0 and EMPTY at 1, and
        // prevIndex -1 counts as zero height.
        val prevIndex = if (isDaTop) 0 else -1
        val daIndex = if (isDaTop) 1 else 0
        val failedIndex = if (isDaTop) 2 else 1

        val prevHeight = if (prevIndex == -1) 0 else binding.rvUsageList.findViewHolderForAdapterPosition(prevIndex)?.itemView?.height ?: 0
        val daHeight = binding.rvUsageList.findViewHolderForAdapterPosition(daIndex)?.itemView?.height ?: 0
        val failedHeight = binding.rvUsageList.findViewHolderForAdapterPosition(failedIndex)?.itemView?.height ?: 0
        // Example: a refresh layout of 1800 px, DATOP at 300 and a header at 600 leave 900. An
        // EMPTY row of 500 is set to 900, while a row of 1000 is left alone. Rows that are not
        // currently bound count as zero height.
        val finalHeight = binding.refreshLayout.height - daHeight - prevHeight

        if (failedHeight < finalHeight) {
            binding.rvUsageList.findViewHolderForAdapterPosition(failedIndex)?.itemView?.setViewHeight(finalHeight)
        }
    }
}
