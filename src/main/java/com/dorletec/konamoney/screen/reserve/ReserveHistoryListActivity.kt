/*
 * Shows the user's reserve balance summary above a date-filtered, pageable list of reserve
 * transactions. setupViews wires the month bar, the refresh layout and the RecyclerView, then asks
 * the presenter for the point summary and the first page of history. The presenter answers through
 * the View callbacks: setUserPoint, setEmptyView, enableLoadMore and loadingCompleted. The point
 * data cached by setUserPoint is what the summary dialogs later display, so they show null data if
 * opened before it arrives.
 */
package com.dorletec.konamoney.screen.reserve

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.ReserveListAdapter
import com.dorletec.konamoney.adapter.contract.ReserveListContract
import com.dorletec.konamoney.custom.CustomInputDateView
import com.dorletec.konamoney.custom.CustomMonthBarView
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.dialog.MyReserveDialog
import com.dorletec.konamoney.dialog.ReserveDetailDialog
import com.dorletec.konamoney.dialog.ReserveExpiredDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.reserve.contract.ReserveHistoryContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AccumulatedPointData
import com.dorletec.konaprepaysdk.model.data.ExpirePointData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog

import app.binding.ReserveHistoryListBinding

/**
 * 적립금 이용내역 리스트 화면
 */
class ReserveHistoryListActivity : BaseActivity<ReserveHistoryListBinding>(), ReserveHistoryContract.View {

    companion object {

        val TAG : String = ReserveHistoryListActivity::class.java.simpleName

    }

    /**
     * Lazy, so reserveListener, which is declared further down, is already initialised when the
     * adapter is first built during onCreate. An eager initializer here would read that property
     * before its own initializer had run.
     */
    private val adapter: Lazy<ReserveListAdapter> = lazy { ReserveListAdapter(reserveListener) }
    private val adapterOf: ReserveListAdapter
        get() = adapter.value

    /**
     * The same adapter instance is passed for both adapter parameters. The presenter is built on
     * the first presenterOf access, which is in setupViews.
     */
    private val presenter: Lazy<ReserveHistoryContract.Presenter> = lazy { ReserveHistoryPresenter(this, adapterOf, adapterOf) }
    private val presenterOf: ReserveHistoryContract.Presenter
        get() = presenter.value

    /**
     * These fields hold the most recently shown dialog of each kind, and each new show replaces
     * the earlier reference.
     */
    private var detailDialog: ReserveDetailDialog? = null
    private var reserveDialog: MyReserveDialog? = null
    private var expiredDialog: ReserveExpiredDialog? = null

    //기간별 표시
    private var monthBarChangeListener = CustomMonthBarView.OnValueChangeListener {
        presenterOf.termValueChanged(
            binding.monthBarView.getMonthBarMinDate(),
            binding.monthBarView.getMonthBarMaxDate()
        )
    }

    //직접선택 표시
    private val inputDateCallback = CustomInputDateView.OnInputDateCallback { minDate: String, maxDate: String ->
        presenterOf.initTransactionHistory(
            minDate,
            maxDate
        )
    }

    private var refreshListener = object : RefreshListener {
        // Load-more asks for the next page over the month bar's current range, so paging follows
        // the bar and not a directly entered range.
        override fun onLoadMore() {
            presenterOf.loadMore(
                binding.monthBarView.getMonthBarMinDate(),
                binding.monthBarView.getMonthBarMaxDate()
            )
        }

        // Pull-to-refresh restarts the list from the first page through refresh().
        override fun onRefresh() {
            refresh()
        }
    }

    // userPoint API 를 통해 조회한 데이터
    private var accumulatedPointData: AccumulatedPointData? = null
    /**
     * Stays null until the presenter calls setUserPoint. Both summary dialogs pass these fields as
     * they are.
     */
    private var expirePointData : ExpirePointData? = null
    private var pointPolicyData: UserPointPolicyData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.reserve_history_title))
        // setupViews fires the first presenter requests. The click listeners are attached after
        // it.
        setupViews()
        initListener()
    }

    override fun createBinding(): ReserveHistoryListBinding {
        return ReserveHistoryListBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }


    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }
    /*************************************************************************
     *
     *  스크린 별로 구현이 달라야 하는 메서드
     *
     *************************************************************************/
    private fun setupViews() {
        binding.monthBarView.setOnValueChangeListener(monthBarChangeListener)
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReserveHistoryListActivity)
            adapter = adapterOf
            itemAnimator = DefaultItemAnimator()
            // Fixed size and disabled nested scrolling tell the RecyclerView that its own size
            // does not depend on the adapter contents.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Both requests start together. setUserPoint later also calls initData with the month bar
        // range.
        presenterOf.getUserPoint()
        presenterOf.initTransactionHistory(
            binding.monthBarView.getMonthBarMinDate(),
            binding.monthBarView.getMonthBarMaxDate()
        )
    }

    /**
     * Exactly one of the list and the empty view is visible after each call. The empty logo is
     * reset every time the empty state is shown.
     */
    override fun setEmptyView(visible: Boolean) {
        KonaLog.d(TAG, "setEmptyView visible : ${visible}")
        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.setLogo(R.drawable.ic_empt_03)
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun setData(cardData: PrepaidCardData?) {
    }


    /**
     * Caches all three objects for the dialogs, fills the summary texts, and then starts initData
     * over the month bar's current range.
     */
    override fun setUserPoint(accumulatedPointData: AccumulatedPointData, expirePointData: ExpirePointData, pointPolicyData: UserPointPolicyData) {
        KonaLog.d(TAG, "setUserPoint accumulatedPointData : ${accumulatedPointData}")
        KonaLog.d(TAG, "setUserPoint expirePointData : ${expirePointData}")

        this.accumulatedPointData = accumulatedPointData
        this.expirePointData = expirePointData
        this.pointPolicyData = pointPolicyData

        // Both amounts are converted with toInt before being formatted as won.
        binding.myReserveTextView.text = MoneyDateFormatter.formatWonInt(accumulatedPointData.totalPoint.toInt())
        binding.expireReserveTextView.text = MoneyDateFormatter.formatWonInt(expirePointData.nextExpirePoint.toInt())
        // The next expiry date is shown in the slash-separated date-time format.
        binding.expectedDateTextView.text = KonaDateUtil.formatSlashDateTime(expirePointData.nextExpirePointDate)

        presenterOf.initData(binding.monthBarView.getMonthBarMinDate(), binding.monthBarView.getMonthBarMaxDate())
    }

    override fun enableLoadMore(enable: Boolean) {
        KonaLog.d(TAG, "enableLoadMore ${enable}" )
        // The presenter decides whether more pages exist, and this passes that decision to the
        // refresh layout.
        binding.refreshLayout.setLoadEnable(enable)
    }

    override fun refresh() {
        presenterOf.initTransactionHistory(
            binding.monthBarView.getMonthBarMinDate(),
            binding.monthBarView.getMonthBarMaxDate()
        )
    }


    /**
     * Both indicators are stopped because either a refresh or a load-more could have triggered the
     * load.
     */
    override fun loadingCompleted() {
        KonaLog.d(TAG, "loadingCompleted")
        binding.refreshLayout.stopRefresh(true)
        binding.refreshLayout.stopLoadMore(true)
    }

    override fun closeOpenedMenu() {

    }

    override fun startMainActivity() {

    }

    override fun smoothScrollToPosition() {
        // Runs after a 500 ms delay on a MainThreadHandler. It scrolls down by the common_size_196
        // dimension in pixels, with no horizontal movement.
        MainThreadHandler().postDelayed({
            binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
        }, 500)
    }

    private fun initListener() {
        // Tapping the balance area opens the summary dialog, and tapping the expiry area opens the
        // expiry dialog.
        binding.myReserveRelativeLayout.setOnClickListener {
            showReserveDialog()
        }

        binding.expectedRelativeLayout.setOnClickListener {
            showExpiredDialog()
        }
    }

    private fun showReserveDialog() {
        // The dialog shows the cached accumulated point and policy data. It is not cancelable, and
        // its positive listener does nothing.
        reserveDialog = MyReserveDialog.Builder(this)
            .setAccumulatedPointData(accumulatedPointData)
            .setPointPolicyData(pointPolicyData)
            .setCancelable(false)
            .setPositiveListener { _, _ ->
            }
            .show()
    }

    private fun showExpiredDialog() {
        // The dialog shows the cached expiry data, with the same non-cancelable setup and an empty
        // positive listener.
        expiredDialog = ReserveExpiredDialog.Builder(this)
            .setExpirePointData(expirePointData)
            .setCancelable(false)
            .setPositiveListener { _, _ ->

            }
            .show()
    }


    /*******************************************
     *  Listener
     ******************************************/
    // 적립금 이용내역 리스트 클릭 리스너
    private var reserveListener = object : ReserveListContract.OnReserveListener {
        // 리스트 선택
        override fun onItemClick(position: Int, reserveData: PointTxLogData) {
            closeOpenedMenu()
        }

        // 리스트에서 선택
        override fun onClicked(reserveData: PointTxLogData) {
            KonaLog.d(TAG, "onClicked : ${reserveData}")
            closeOpenedMenu()
            // A tap on a record opens a detail dialog for that PointTxLogData.
            showDetailDialog(reserveData)
        }
    }
    /*******************************************
     *  Listener
     ******************************************/

    private fun showDetailDialog(data: PointTxLogData) {
        // The detail dialog receives the tapped record. It is not cancelable, and its positive
        // listener does nothing.
        detailDialog = ReserveDetailDialog.Builder(this)
            .setPointTxLogData(data)
            .setCancelable(false)
            .setPositiveListener { _, _ ->

            }
            .show()
    }
}
