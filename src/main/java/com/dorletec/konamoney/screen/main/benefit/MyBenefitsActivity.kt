/*
 * Shows the user's monthly benefit history in a RecyclerView with two tabs: tab 0 lists
 * point-accumulation logs and tab 1 lists discount transaction logs. The activity builds paged
 * request objects from a yyyyMMdd date range and passes them to the presenter. The presenter calls
 * back through the View methods, which store the page totals and push rows into MyBenefitsAdapter.
 * User actions reach the activity through the adapter listener: changing tab, changing month,
 * scrolling to the bottom and the info or delivery buttons. The fields currentTab, pageNumber,
 * totalPages, startDate and endDate are shared state, and every request builder reads them and may
 * change them.
 */
package com.dorletec.konamoney.screen.main.benefit

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.BenefitCouponData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.main.adapters.MyBenefitsAdapter
import app.binding.MyBenefitsBinding
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 마이 혜택 내역 화면
 */
class MyBenefitsActivity : BaseActivity<MyBenefitsBinding>(), MyBenefitsContract.View {

    /**
     * Selects the data source: 0 means point-accumulation logs and any other value means discount
     * logs. The listener and the scroll handler both branch on it.
     */
    private var currentTab = 0
    var totalElements = 0
    var totalPages = 0
    var myBenefitsData: Serializable? = null
    /**
     * Zero-based index of the last page requested. It is reset to 0 by each non-paging request and
     * increased by one for each paging request.
     */
    var pageNumber = 0

    /**
     * Read lazily because the intent is only available once the activity is attached. The adapter
     * gets an empty string when the extra is absent.
     */
    private val name by lazy { intent.getStringExtra("NAME") }
    override fun createBinding() = MyBenefitsBinding.inflate(layoutInflater)

    private val calendar = Calendar.getInstance()
    /**
     * Pads month and day numbers to two digits, so 3 becomes "03". The yyyyMMdd strings depend on
     * this padding.
     */
    private val monthFormat = DecimalFormat("00")

    //현재 보여지는 월 말일 조회
    private fun getMonthEndDate(): String {
        // If parsing fails, this first-of-month string is what gets returned.
        val defaultDate = "${currentYear}${monthFormat.format(currentMonth)}01"
        //월의 첫날을 기준으로 날짜 설정
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        // Parses the first day of the current month so that Calendar can tell how long that month
        // is.
        val date = try {
            dateFormat.parse("${currentYear}${monthFormat.format(currentMonth)}01")
        } catch (e: Exception) {
            KonaLog.e(e, "")
            return defaultDate
        }

        //현재 월의 마지막 날짜 구하기
        val dall = Calendar.getInstance()
        dall.time = date
        // getActualMaximum accounts for month length and leap years. For example, February 2024
        // gives 29, and the method returns "20240229".
        val lastDay = dall.getActualMaximum(Calendar.DAY_OF_MONTH)

        //현재의 월을 기준으로 월의 마지막날 날짜 구하기
        return "${currentYear}${monthFormat.format(currentMonth)}${monthFormat.format(lastDay)}"
    }

    //startDate, endDate 값 세팅
    private val currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from 0, so 1 is added to give 1 to 12. Year and month are fixed when
     * the activity is constructed. They do not follow the month the user selects.
     */
    private val currentMonth = calendar.get(Calendar.MONTH) + 1 //0-based index
    /**
     * The inclusive yyyyMMdd range sent with every request. init fills it with the current month
     * and onMonthChange replaces it.
     */
    private var startDate = ""
    private var endDate = ""

    //현재 보여지는 월 월초 조회
    private fun getMonthStartDate(): String {
        // Always the first day of the current month, for example "20240301".
        return "${currentYear}${monthFormat.format(currentMonth)}01"
    }

    private val presenter: MyBenefitsContract.Presenter by lazy {
        MyBenefitsPresenter(this)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Lazy so that listener, which is declared below, is already initialized by the time init
     * first touches the adapter.
     */
    private val adapter: MyBenefitsAdapter by lazy {
        MyBenefitsAdapter(listener, name ?: "")
    }

    private val listener = object : MyBenefitsAdapterContract.OnMyBenefitListener {

        //Item ClickListener
        override fun onTabClick(currentTab: Int) {
            // Tapping the tab that is already active does nothing. Any other tab switches the
            // adapter mode, then resets the list and reloads it through setCurrentTab.
            if (this@MyBenefitsActivity.currentTab != currentTab) {
                adapter.setMode(currentTab)
                setCurrentTab(currentTab)
            }
        }

        override fun onBenefitInfoClick() {
            showAlert(
                this@MyBenefitsActivity.getString(R.string.alert1_723_title),
                this@MyBenefitsActivity.getString(R.string.alert1_723_message)
            )
        }

        override fun onDeliveryClick() {
            FirebaseAnalyticsUtil.logEvent("local_delivery", "page", "benefit_report")

            // Uses the active ID when FavoriteCardManager reports a valid one, and otherwise uses
            // its fallback ID.
            val selectKaId =
                if (
                    FavoriteCardManager.getInstance().hasValidKaId()
                ) {
                    FavoriteCardManager.getInstance().getActiveKaId()
                } else {
                    FavoriteCardManager.getInstance().getKaIdAspYn()
                }

            // The delivery page opens in both branches. When the device check asks for it, the
            // page opens only from the alert's callback.
            if (DeviceUtil.shouldShowAlert()) {
                showAlert(
                    getStringRes(R.string.alert1_782_title),
                    getStringRes(R.string.alert1_782_message)
                ) {
                    ActivityUtil.openDeliveryPage(
                        this@MyBenefitsActivity,
                        "delivery_gate_main",
                        selectKaId
                    )
                }
            } else {
                ActivityUtil.openDeliveryPage(
                    this@MyBenefitsActivity,
                    "delivery_gate_main",
                    selectKaId
                )
            }
        }

        override fun onMonthChange(month: String, monthMinData: String, monthMaxData: String) {
            // Must run before the request builders below, because they copy startDate and endDate
            // into the request.
            setDateRange(monthMinData, monthMaxData) //달력 날짜가 바뀌면 시작,종료 설정

            // Both branches clear the adapter and build a non-paging request, which resets
            // pageNumber to 0. The month's data therefore loads from page 0 together with the user
            // benefit info.
            if (currentTab == 0) {
                adapter.clear()
                val pointLogsReqData = createPointLogsRequest()
                presenter.getUserBenefitInfoAndAccumulateInfoData(month, pointLogsReqData)
            } else {
                adapter.clear()
                val pointLogsReqData = createTxDiscountLogsRequest()
                presenter.getUserBenefitInfoAndDiscountInfoData(month, pointLogsReqData)
            }
        }

        override fun onEtcClick() {
            showAlert(
                this@MyBenefitsActivity.getString(R.string.alert1_722_title),
                this@MyBenefitsActivity.getString(R.string.alert1_722_message)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // init attaches the adapter and starts the first fetch. The scroll listener is registered
        // afterwards, in initListener.
        init(savedInstanceState)

        showLoading()
        initListener()
        initChatBot(1000L)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit")
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Saves whatever myBenefitsData holds under "my_benefits_data" before the superclass
        // writes its own state.
        savedInstanceState.putSerializable("my_benefits_data", myBenefitsData) // 데이터 저장
        super.onSaveInstanceState(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        //마이혜택 화면 접근시 날짜형식
        startDate = getMonthStartDate()
        // Together with the start date this gives the full current month, for example "20240301"
        // to "20240331".
        endDate = getMonthEndDate()

        // The first load always uses a fresh point-log request, so it starts at page 0 for the
        // current month.
        val anotherPointLogsReqData = createPointLogsRequest()
        presenter.getInitData(
            getYearMonth(),
            anotherPointLogsReqData
        )
    }

    private fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down, which
                // means the user has reached the bottom.
                if (!binding.recyclerView.canScrollVertically(1)) {
                    if (currentTab == 0) {
                        // Requests the next page only while more pages exist and the list is not
                        // empty. With totalPages 3, pageNumber goes 0 to 1 to 2, and then 3 > 3
                        // fails and loading stops.
                        if (totalPages > pageNumber + 1
                            && adapter.getAccumulateCount() != 0
                        ) {
                            val pointLogsReqData = createPointLogsRequest(true)
                            presenter.getAccumulateInfoData(pointLogsReqData, false)
                        }
                    } else if (currentTab == 1) {
                        if (totalPages > pageNumber + 1
                            && adapter.getPointTxCount() != 0
                        ) {
                            val pointLogsReqData = createTxDiscountLogsRequest(true)
                            presenter.getTxDiscountLogs(pointLogsReqData, false)
                        }
                    }
                }
            }
        })
    }

    private fun showLoading() {
        setCancelable(true)
    }

    /**
     * Returns the constructor-time year and month as yyyyMM, for example 2024 and 3 give "202403".
     */
    fun getYearMonth(): String {
        val decimalFormat = DecimalFormat("00")
        val cl = Calendar.getInstance()
        cl[Calendar.HOUR] = 0
        cl[Calendar.MINUTE] = 0
        cl[Calendar.SECOND] = 0
        cl.add(Calendar.MONTH, 0)
        return "" + currentYear + decimalFormat.format(currentMonth.toLong())
    }

    /**
     * Each branch clears the adapter and zeroes the totals before fetching. The true flag passed
     * to the presenter marks the load as a fresh one rather than a paging one.
     */
    fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab

        when (currentTab) {
            0 -> {
                //탭 변경시 무조건 reset
                adapter.clear()
                val pointLogsReqData = createPointLogsRequest()
                totalElements = 0
                totalPages = 0
                presenter.getAccumulateInfoData(pointLogsReqData, true)
            }
            1 -> {
                totalElements = 0
                totalPages = 0
                //탭 변경시 무조건 reset
                adapter.clear()
                val pointLogsReqData = createTxDiscountLogsRequest()
                presenter.getTxDiscountLogs(pointLogsReqData, true)
            }
        }
    }

    /**
     * With isPagingReloading true, the request is built and pageNumber then goes up by one.
     * Otherwise pageNumber goes back to 0 and page is set to 0. Either way the request asks for 10
     * entries per page, newest first, limited to benefit transactions within startDate and
     * endDate.
     */
    fun createPointLogsRequest(isPagingReloading: Boolean = false): PointLogsReqData {
        return if (isPagingReloading) {
            PointLogsReqData().apply {
                isBenefitTran = YnStatus.Y
                transStartDt = startDate
                transEndDt = endDate
                pageSize = 10
                orderByDirection = "DESC"
            }.also {
                pageNumber++
            }
        } else {
            // Reset before building, so the scroll handler's page check starts again from the
            // first page.
            pageNumber = 0
            PointLogsReqData().apply {
                isBenefitTran = YnStatus.Y
                transStartDt = startDate
                transEndDt = endDate
                page = 0
                pageSize = 10
                orderByDirection = "DESC"
            }
        }
    }

    //마이혜택 내역중/사용한 방문 할인 혜택 조회
    fun createTxDiscountLogsRequest(isPagingReloading: Boolean = false): TxDiscountLogsReqData {
        // Follows the same paging rules as createPointLogsRequest. The fresh branch copies the
        // just-reset pageNumber, which is 0, into page.
        return if (isPagingReloading) {
            TxDiscountLogsReqData().apply {
                orderByDirection = "DESC"
                pageSize = 10
                transStartDt = startDate
                transEndDt = endDate
            }.also {
                pageNumber++
            }
        } else {
            pageNumber = 0
            TxDiscountLogsReqData().apply {
                orderByDirection = "DESC"
                page = pageNumber
                pageSize = 10
                transStartDt = startDate
                transEndDt = endDate
            }
        }
    }

    /**
     * Turns each transaction into one adapter row per discount entry, using the first entry and
     * the second if there is one. A transaction with an empty discount list produces no row, and
     * entries after the second are not used.
     */
    fun addDiscountLogs(data: List<DiscountTransactionLogData>) {
        val itemList = ArrayList<BenefitCouponData>()
        for (tx in data) {
            if (tx.discountInfoList.isNotEmpty()) {
                val discountInfo = tx.discountInfoList[0]
                val splitTransaction = BenefitCouponData(
                    tx.par,
                    tx.serviceId,
                    tx.serviceName,
                    tx.nickname,
                    tx.approvalDate,
                    tx.paymentType,
                    tx.merchantName,
                    tx.amount,
                    discountInfo.discountAmt,
                    tx.orgAmt,
                    tx.nrNumber,
                    discountInfo.trType,
                    discountInfo.discountSettleRate
                )

                itemList.add(splitTransaction)

                //데이터가 1개면 복합할인이 아닌 경우이고
                //할인이 2개일 경우 복합할인이 되므로 나눠준다
                if (tx.discountInfoList.size == 2) {
                    // In a combined discount the second entry becomes its own row. That row
                    // repeats the transaction fields and carries the second discount's amount,
                    // type and rate.
                    val discountCombiCoupon = tx.discountInfoList[1]
                    val splitTransactionCombi = BenefitCouponData(
                        tx.par,
                        tx.serviceId,
                        tx.serviceName,
                        tx.nickname,
                        tx.approvalDate,
                        tx.paymentType,
                        tx.merchantName,
                        tx.amount,
                        discountCombiCoupon.discountAmt,
                        tx.orgAmt,
                        tx.nrNumber,
                        discountCombiCoupon.trType,
                        discountCombiCoupon.discountSettleRate
                    )
                    itemList.add(splitTransactionCombi)
                }
            }
        }

        // The count passed on is the number of rows built from this batch, so a transaction with
        // two discounts counts as 2.
        updateTotalCount(itemList.size)
        adapter.addCouponItems(itemList)
    }

    fun setDateRange(monthMinData: String, monthMaxData: String) {
        startDate = monthMinData
        endDate = monthMaxData
    }

    /**
     * Stores the server's page totals, which the scroll handler reads, and shows totalElements as
     * the count.
     */
    override fun setAccmulateInfodata(pointInfo: PageInfoData) {
        totalElements = pointInfo.pageInfo.totalElements
        totalPages = pointInfo.pageInfo.totalPages

        updateTotalCount(totalElements)

        val data = pointInfo.data as MutableList<PointTxLogData>

        //만약 총 적립 건수가 0건이라면 초기화
        if (totalElements == 0) {
            // Zero total results empties the adapter's accumulate list in place and redraws it.
            // Otherwise this page's logs are appended.
            adapter.getAccumulateInfos().clear()
            adapter.notifyDataSetChanged()
        } else {
            adapter.addAccumulateItems(data)
        }

        // The empty-state view follows only the entries in this response, not the items already in
        // the adapter.
        if (data.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * Updates the paging totals first, then keeps the raw logs in the adapter's list, then appends
     * the split rows through addDiscountLogs.
     */
    override fun setDiscountInfodata(pointInfo: PageInfoData) {
        totalElements = pointInfo.pageInfo.totalElements
        totalPages = pointInfo.pageInfo.totalPages
        val pointTxList = adapter.getPointTxList()
        pointTxList.addAll(pointInfo.data as List<DiscountTransactionLogData?>)
        val data = pointInfo.data as MutableList<DiscountTransactionLogData>
        addDiscountLogs(data)

        if (data.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * 마이혜택 내역중/총 적립 할인 정보 조회
     */
    override fun updateBenefitsAndAccumulateInfoData(
        userBenefitInfoData: UserBenefitInfoData,
        pageInfoData: PageInfoData
    ) {
        adapter.setUserBenefitInfo(userBenefitInfoData)

        totalElements = pageInfoData.pageInfo.totalElements
        totalPages = pageInfoData.pageInfo.totalPages

        updateTotalCount(totalElements)

        val data = pageInfoData.data as MutableList<PointTxLogData>
        adapter.addAccumulateItems(data)

        if (data.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * 마이혜택 내역중/사용한 방문 할인 혜택 조회
     */
    override fun updateBenefitsAndDiscountInfoData(
        userBenefitInfoData: UserBenefitInfoData,
        pageInfoData: PageInfoData
    ) {
        adapter.setUserBenefitInfo(userBenefitInfoData)

        // The raw logs are appended even when the total is zero. The split rows are only built
        // when there are results.
        val pointTxList = adapter.getPointTxList()
        pointTxList.addAll(pageInfoData.data as List<DiscountTransactionLogData?>)

        totalElements = pageInfoData.pageInfo.totalElements
        totalPages = pageInfoData.pageInfo.totalPages
        val data = pageInfoData.data as MutableList<DiscountTransactionLogData?>
        // With no results, the count is set to 0 and the list is redrawn without adding rows.
        // Otherwise addDiscountLogs sets the count to the number of split rows.
        if (totalElements == 0) {
            updateTotalCount(totalElements)
            adapter.notifyDataSetChanged()
        } else {
            addDiscountLogs(data as MutableList<DiscountTransactionLogData>)
        }
        if (data.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * Unpacks the Triple in order: delivery statistics, user benefit info and ASP info. They go to
     * the adapter in one call together with the first page of accumulation logs.
     */
    override fun updateDeliveryInfoAndBenefits(
        data: Triple<LopMyStatisticsData, UserBenefitInfoData, AspInfoDataRoot>,
        pointInfo: PageInfoData
    ) {
        totalElements = pointInfo.pageInfo.totalElements
        totalPages = pointInfo.pageInfo.totalPages

        updateTotalCount(totalElements)
        val logItems = pointInfo.data as MutableList<PointTxLogData>
        adapter.addItems(
            deliveryInfo = data.first,
            userBenefitInfoData = data.second,
            aspInfo = data.third,
            accumulateInfoList = logItems
        )

        if (logItems.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutEmpty.hide()
        }
    }

    /**
     * Every count update in this activity passes through here to the adapter's setBenefitIndex.
     */
    fun updateTotalCount(totalCount: Int) {
        adapter.setBenefitIndex(totalCount)
    }
}
