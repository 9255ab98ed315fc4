/*
 * Shows affiliate point history for the range picked on the month bar, as a paged list with
 * pull-to-refresh and load-more, plus a point summary and detail dialogs. The presenter does the
 * loading and answers through the AllianceHistoryContract.View overrides. requestData is one
 * shared request object. Its paging fields are set once, and its dates are re-read from the month
 * bar before each presenter call. onResume loads the card summary and the history, setUserPoint
 * triggers initData, and getAllianceTransactionData either replaces the list (page 0) or appends
 * to it.
 */
package com.dorletec.konamoney.screen.allianceHistory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AllianceHistoryBinding
import pointhistory.AffiliatePointItem
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomMonthBarView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.allianceHistory.adapter.AllianceListAdapter
import com.dorletec.konamoney.screen.allianceHistory.contract.AllianceHistoryContract
import com.dorletec.konamoney.screen.allianceHistory.contract.AllianceListContract
import com.dorletec.konamoney.screen.allianceHistory.dialog.AllianceDetailAccuDialog
import com.dorletec.konamoney.screen.allianceHistory.dialog.AllianceDetailDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konaprepaysdk.enums.SortOrderType
import com.dorletec.konaprepaysdk.model.data.AccumulatedPointData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData
import com.dorletec.konaprepaysdk.model.data.ExpirePointData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog

class AllianceHistoryActivity : BaseActivity<AllianceHistoryBinding>(), AllianceHistoryContract.View {

    companion object {
        val TAG: String = AllianceHistoryActivity::class.java.simpleName
    }

    /**
     * The lazy delegate defers construction until setupViews first reads it in onCreate. By then
     * reserveListener, declared further down, has been initialized.
     */
    private val allianceListAdapter: AllianceListAdapter by lazy { AllianceListAdapter(reserveListener) }
    private val presenter: AllianceHistoryContract.Presenter by lazy { AllianceHistoryPresenter(this) }

    private var accuDialog: AllianceDetailAccuDialog? = null
    private var pointPolicy: UserPointPolicyData? = null
    private var accumulatedPoint: AccumulatedPointData? = null
    private var expirePoint: ExpirePointData? = null
    private var allianceDetailDialog: AllianceDetailDialog? = null

    /**
     * Reused for every request. page, pageSize and order are set only in setupViews, while
     * startDate and endDate are overwritten from the month bar before each presenter call.
     */
    private var requestData: AffiliatePointHistoryReqData = AffiliatePointHistoryReqData()

    private fun setupViews() {
        binding.monthBarView.setOnValueChangeListener(valueChangeListener)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = allianceListAdapter
        binding.recyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false

        // Requests begin at page 0, 20 rows per page, in descending order.
        requestData.apply {
            page = 0
            pageSize = 20
            order = SortOrderType.DESC
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.alliance_point_title))
        setupViews()
        initListener()
    }

    private fun onFirstButtonClick(v: View) {
        onHeaderClick()
    }

    private fun onHomeButtonClick(v: View) {
        ActivityUtil.openAffiliateCardSwitchPicker(this)
    }

    private fun onAccuButtonClick(v: View) {
        presenter.initTransactionHistoryAccu()
    }

    override fun onResume() {
        super.onResume()

        // Each time the screen resumes, it reloads the summary text and the history for the month
        // bar's current range.
        presenter.getKonaCardSummary()
        requestData.startDate = binding.monthBarView.getMonthBarMinDate()
        requestData.endDate = binding.monthBarView.getMonthBarMaxDate()
        presenter.initTransactionHistory(requestData)
    }

    private fun scrollListBy() {
        binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
    }

    override fun enableLoadMore(enable: Boolean) {
        KonaLog.d(TAG, "enableLoadMore $enable")
        binding.refreshLayout.setLoadEnable(enable)
    }

    /**
     * The presenter must deliver AffiliatePointAccumulatedListData here; any other payload makes
     * this cast throw ClassCastException.
     */
    override fun getAllianceTransactionAccuData(data: PageInfoData) {
        showExpiredDig(
            data.getData() as AffiliatePointAccumulatedListData
        )
    }

    override fun getAllianceTransactionData(mPage: Int, data: PageInfoData) {

        // Page 0 replaces the current rows, and later pages append to them.
        if (mPage == 0) {
            allianceListAdapter.clearItems()
        }

        allianceListAdapter.addItems(data.getData() as List<AffiliatePointHistoryData>)
        allianceListAdapter.notifyDataAll()
        setEmptyView(allianceListAdapter.getItemSize() == 0)
        // Load-more stays on while the server total is larger than the rows held. For example, a
        // total of 45 with 40 rows enables it, and 45 rows disables it.
        enableLoadMore(data.pageInfo.getTotalElements() > allianceListAdapter.getItemSize())

        // Only appended pages scroll. Every page stops the indicators, so a pull-to-refresh, which
        // reloads page 0, ends too.
        if (mPage >= 1) {
            smoothScrollToPosition()
        }
        loadingCompleted()
    }

    override fun getKonaCardSummary() {
        // Read from the card summary held by the WalletCardDataRepository singleton. setUserPoint
        // later replaces this text.
        binding.reserveText.text = WalletCardDataRepository.getInstance().getKonaCardSummary().getAffiliatePointAmount().formatLongNumber()
    }

    override fun setUserPoint(
        accumulatedPointData: AccumulatedPointData,
        expirePointData: ExpirePointData,
        pointPolicyData: UserPointPolicyData
    ) {
        KonaLog.d(TAG, "setUserPoint accumulatedPointData : $accumulatedPointData")
        KonaLog.d(TAG, "setUserPoint expirePointData : $expirePointData")

        accumulatedPoint = accumulatedPointData
        expirePoint = expirePointData
        pointPolicy = pointPolicyData

        // totalPoint is converted to Int before formatting, so any fractional part is dropped.
        binding.reserveText.text = accumulatedPointData.totalPoint.toInt().formatWonInt()

        requestData.startDate = binding.monthBarView.getMonthBarMinDate()
        requestData.endDate = binding.monthBarView.getMonthBarMaxDate()

        // Gives the presenter the range on the month bar at the time the point data arrives.
        presenter.initData(requestData)
    }

    override fun setData(prepaidCardData: PrepaidCardData?) {
    }

    /**
     * The listener's value is ignored, and the range is re-read from the month bar instead.
     */
    private fun onMonthRangeChanged(value: Any?) {
        requestData.startDate = binding.monthBarView.getMonthBarMinDate()
        requestData.endDate = binding.monthBarView.getMonthBarMaxDate()
        presenter.termValueChanged(requestData)
    }

    private val reserveListener = object : AllianceListContract.OnReserveListener {

        override fun onClicked(pointTxLogData: AffiliatePointItem) {
            KonaLog.d(TAG, "onClicked : $pointTxLogData")

            closeOpenedMenu()
            showDetailDig(pointTxLogData)
        }

        // Besides closing the menu, this click does nothing else.
        override fun onItemClick(resId: Int, pointTxLogData: PointTxLogData) {
            closeOpenedMenu()
        }

    }

    override fun startMainActivity() {
    }

    override fun closeOpenedMenu() {
    }

    fun onHeaderClick() {

    }

    /**
     * The dialog is stored in allianceDetailDialog and is not cancelable. Its positive listener is
     * empty, so it adds no action of its own.
     */
    private fun showDetailDig(pointTxLogData: AffiliatePointItem) {
        allianceDetailDialog = AllianceDetailDialog.Builder(this)
            .setPointTxLogData(pointTxLogData)
            .setCancelable(false)
            .setPositiveListener { _, _ ->
            }
            .show()
    }
    /**
     * Shows the accumulated-point records together with the server's current time, in a
     * non-cancelable dialog stored in accuDialog.
     */
    private fun showExpiredDig(
        data: AffiliatePointAccumulatedListData
    ) {
        accuDialog = AllianceDetailAccuDialog.Builder(this)
            .setPointTxLogData(data.affiliatePointAccumulatedDataList)
            .setServerCurrentDateTime(data.serverCurrentDateTime)
            .setCancelable(false)
            .setPositiveListener { _, _ ->
            }
            .show()
    }
    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    /**
     * Pull-to-refresh comes here through refreshListener. It reloads with the current range, and
     * the result arrives in getAllianceTransactionData.
     */
    override fun refresh() {
        requestData.startDate = binding.monthBarView.getMonthBarMinDate()
        requestData.endDate = binding.monthBarView.getMonthBarMaxDate()
        presenter.initTransactionHistory(requestData)
    }

    override fun loadingCompleted() {
        KonaLog.d(TAG, "loadingCompleted")
        (binding.refreshLayout).finishRefresh(true)
        (binding.refreshLayout).finishLoadMore(true)
    }

    override fun smoothScrollToPosition() {
        // The scroll is posted to run 500 ms later, after getAllianceTransactionData has returned
        // from updating the adapter.
        MainThreadHandler().postDelayed(::scrollListBy, 500)
    }

    override fun setEmptyView(visible: Boolean) {
        KonaLog.d(TAG, "setEmptyView visible : $visible")
        // Only one of the list and the empty view is visible at a time. The empty view gets the
        // ic_empt_03 logo each time it is shown.
        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.setLogo(R.drawable.ic_empt_03)
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    val refreshListener = object : RefreshListener {
        // Sends the current range to presenter.loadMore; the rows it returns are appended in
        // getAllianceTransactionData.
        override fun onLoadMore() {
            requestData.startDate = binding.monthBarView.getMonthBarMinDate()
            requestData.endDate = binding.monthBarView.getMonthBarMaxDate()
            presenter.loadMore(requestData)
        }

        override fun onRefresh() {
            refresh()
        }
    }

    private fun initListener() {
        binding.reserveLayout.setOnClickListener(::onFirstButtonClick)
        binding.switchPointText.setOnClickListener(::onHomeButtonClick)
        binding.accumulationLayout.setOnClickListener(::onAccuButtonClick)
    }

    /**
     * Built as a SAM lambda and registered on the month bar in setupViews.
     */
    val valueChangeListener = CustomMonthBarView.OnValueChangeListener {
        onMonthRangeChanged(it)
    }

    /**
     * Inflates the layout without a parent; BaseActivity calls this to create binding.
     */
    override fun createBinding(): AllianceHistoryBinding {
        return AllianceHistoryBinding.inflate(layoutInflater)
    }
}
