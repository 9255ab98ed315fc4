package com.dorletec.konamoney.screen.merchantowner.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMoOrderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.order.adapter.MOOrderListAdapter
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.LopSearchDateData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData

/**
 * Keeps data in the same order as the adapter's items, so a tapped row's index can find its order
 * in data.
 */
class MOOrderListFragment : BaseFragment<FragmentMoOrderBinding>(), MOOrderListContract.View,
  RefreshListener {
  // 점주 시작 화면 규약.
  private var startView: MOStartContract.View? = null

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentMoOrderBinding.inflate(inflater, container, false)

  // 상위 액티비티가 시작 화면 규약을 따르고 있다면 변수에 대입한다.
  override fun onAttach(context: Context) {
    super.onAttach(context)

    // 상위 액티비티가 규약을 따르지 않으면 규약 변수는 그대로 둔다.
    if (context is MOStartContract.View) startView = context
  }

  // 주문 조회 모델.
  lateinit var data: MutableList<LopOrderResultData>

  // 점주 매장 목록.
  private var placeList: List<LopCeoSimpleData>? = null

  override fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>) {
    placeList = lopCeoSimpleData
  }

  // 페이지 번호.
  private var page = 0

  // 주문 조회 조건.
  private val searchStaff = LopSearchStaffData()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // 초기화.
    loadInitialData()
    // 리스너 설정.
    enableRefresh()
  }

  private fun loadInitialData() {
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.itemAnimator = DefaultItemAnimator()

    // 조회할 배달앱 회원 점 식별자 목록을 설정한다.
    val placeIdList = mutableListOf<String>()
    // Only stores that accept orders are queried. A null placeList gives an empty id list.
    placeList?.forEach { if (it.isOrderAcceptableYn) placeIdList.add(it.placeId) }

    searchStaff.placeIdList = placeIdList
    searchStaff.status = DeliveryOrderStatus.OK // 수락 완료.
    searchStaff.deliveryDone = YnStatus.N // 배달 완료되지 않은 주문만 조회.
    searchStaff.searchDate = LopSearchDateData().apply {
      dateType = "ORDER_DATE" // 주문 날짜.
      // Searches by order date from one day ago through today, both as day strings.
      fromDate = KonaDateUtil.getDateDaysAgo(1) // 최근 1일.
      toDate = KonaDateUtil.formatNow("yyyyMMdd")
    }
    presenter.inquiryDeliveryResultHistoryByStaff(searchStaff, page, PAGE_SIZE)
  }

  private fun enableRefresh() {
    binding.refreshLayout.setOnRefreshListener(this)
  }

  override fun onLoadMore() {
    // Page is advanced before the request, so the result handler sees the page it asked for.
    presenter.inquiryDeliveryResultHistoryByStaff(searchStaff, ++page, PAGE_SIZE)
  }

  override fun onRefresh() {
    // Page 0 makes the result handler clear the old list instead of appending.
    page = 0

    // 조회 조건이 아직 설정되지 않았다면 설정한다.
    if (searchStaff.placeIdList.isNullOrEmpty()) {
      // 조회할 배달앱 회원 점 식별자 목록을 설정한다.
      val placeIdList = mutableListOf<String>()
      placeList?.forEach { if (it.isOrderAcceptableYn) placeIdList.add(it.placeId) }

      searchStaff.placeIdList = placeIdList
      searchStaff.status = DeliveryOrderStatus.OK // 수락 완료
      searchStaff.deliveryDone = YnStatus.N // 배달 완료되지 않은 주문만 조회
      searchStaff.searchDate = LopSearchDateData().apply {
        dateType = "ORDER_DATE" // 주문 날짜
        fromDate = KonaDateUtil.getDateDaysAgo(1) // 어제
        toDate = KonaDateUtil.formatNow("yyyyMMdd") // 문자열로 오늘
      }
    }
    presenter.inquiryDeliveryResultHistoryByStaff(searchStaff, page, PAGE_SIZE)
  }

  fun enableLoadMore(enable: Boolean) {
    binding.refreshLayout.setLoadEnable(enable)

    // 최초 조회일 때는 스크롤 하지 않는다.
    if (page != 0) smoothScrollToPosition()
  }

  private val scrollHandler = MainThreadHandler()

  /**
   * 더 (새로운) 데이터를 로딩 해야 하는 상황일 때 보기 쉽게 스크롤 하는 함수.
   */
  fun smoothScrollToPosition() {
    // 500ms 후 아래로 약간만 스크롤 한다.
    scrollHandler.postDelayed(
      {
        // 프래그먼트가 붙어 있을 때만 스크롤 한다.
        if (isAdded) scrollByOffset()
      }, 500
    )
  }

  private fun scrollByOffset() {
    binding.recyclerView.smoothScrollBy(
      0,
      resources.getDimensionPixelOffset(R.dimen.common_size_196)
    )
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // 화면 조회 이벤트 기록.
    FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_accept")
  }

  override fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData) {
    // 스태프 주문 내역 반영.
    if (page == 0) {
      adapter.removeAllItems()
      this.data = mutableListOf()
      binding.refreshLayout.finishRefresh(true)
    } else {
      binding.refreshLayout.finishLoadMore(true)
    }

    val noResult = (data.data as List<*>).isEmpty()
    if (!noResult) hide(binding.emptyView)
    else if (noResult) show(binding.emptyView)

    // Pages count from 0. For example, page 1 with totalPages 3 gives 2 < 3, so loading more stays
    // on. Page 2 turns it off.
    val hasMoreData = page + 1 < data.pageInfo.totalPages
    enableLoadMore(hasMoreData)

    // 주문 목록 데이터 및 어댑터 갱신.
    this.data.addAll(data.data as List<LopOrderResultData>)

    adapter.addItems(data.data as List<LopOrderResultData>)
    adapter.notifyDataAll()
  }

  val presenter: MOOrderListContract.Presenter by lazy {
    MOOrderListPresenter(this, startView)
  }
  val adapter: MOOrderListAdapter by lazy { MOOrderListAdapter(orderListListener) }

  private var orderListListener: MOOrderListContract.OnOrderListListener =
    object : MOOrderListContract.OnOrderListListener {
      override fun onSelect(which: Int) {
        activity?.apply {
          // 선택한 주문의 상세 화면을 띄운다.
          val curOrderId = this@MOOrderListFragment.data[which].orderId
          ActivityUtil.startMODetail(this, curOrderId, startView?.getLopPlaceData())
        }
      }
    }

  companion object {
    // 한 번에 조회할 주문 수.
    private const val PAGE_SIZE = 20
  }
}
