/*
 * Shows the user's past delivery and pickup orders in a paged, pull-to-refresh list, and lets them
 * reorder, reopen the merchant or review a past order. The presenter loads history pages and
 * answers through setData and setEmptyView. Item actions arrive through callbacks such as
 * onOrderUpdate and onReviewConfirm, which ask the presenter for place info. The view-contract
 * callbacks getMerchantDetail, getPlaceMenuData and resultOrdererData then decide between alerts,
 * a menu fetch, an order-detail fetch, the payment screen or the merchant screen. ordererData,
 * ordererOrderId and lopMenuData carry the last fetched order detail and menu list between these
 * callbacks, so each step reads what an earlier step stored.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentDeliveryHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.history.adapter.DeliveryHistoryListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.enums.LopReviewEvaluation
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopSearchData
import org.json.JSONObject

/**
 * Serves as the presenter's view, as the refresh layout's listener and as the review listener; the
 * list adapter is also given this instance.
 */
class DeliveryHistoryFragment : BaseFragment<FragmentDeliveryHistoryBinding>(), DeliveryHistoryContract.View,
    RefreshListener, DeliveryReviewListener {

    /**
     * Set in onAttach only when the host implements DeliveryMainContract.View; otherwise it stays
     * null and every mainView?.showAlert call shows nothing.
     */
    private var mainView: DeliveryMainContract.View? = null
    /**
     * Read lazily from the arguments written by newInstance; it is an empty string when the
     * argument is absent.
     */
    private val kaId: String by lazy {
        arguments?.getString("delivery_set_ka_id") ?: ""
    }
    /**
     * When non-empty and free of "DMC", initView uses it to open that order's detail screen
     * straight away.
     */
    private val orderId: String by lazy {
        arguments?.getString("delivery_set_data") ?: ""
    }

    private val listAdapter: DeliveryHistoryListAdapter by lazy { DeliveryHistoryListAdapter(this) }
    /**
     * Lazy, so it captures mainView on first access; that first access happens in initView, which
     * runs after onAttach has had a chance to set mainView.
     */
    private val presenter: DeliveryHistoryContract.Presenter by lazy {
        DeliveryHistoryPresenter(
            this,
            mainView
        )
    }

    /**
     * Holds the last fetched order detail. It is reset to an empty object before each detail
     * request, and hasSoldOutMenu, hasMissingRequiredOption and moveToMerchant read it.
     */
    private var ordererData: LopOrderResultDetailData = LopOrderResultDetailData()
    /**
     * Order id whose detail ordererData belongs to; getMerchantDetail compares it with the
     * requested id to decide whether to fetch again.
     */
    private var ordererOrderId: String = ""
    /**
     * The place's current menu list, stored by getPlaceMenuData and checked against the old order
     * by the sold-out and required-option checks.
     */
    private var lopMenuData: List<LopMenuData> = ArrayList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryHistoryBinding {
        return FragmentDeliveryHistoryBinding.inflate(inflater, container, false)
    }

    override fun onDeliveryStatusChange(orderId: String, status: DeliveryOrderStatus?) {
        // The status may be null, as it is when initView opens an order passed in through the
        // arguments.
        ActivityUtil.startDeliveryHistoryDetail(activity as Activity, orderId, status, kaId)
    }

    override fun clearAdapterItem() {
        listAdapter.removeAllItems()
    }

    override fun enableLoadMore(enable: Boolean) {
        // Ends any running load-more animation before switching paging on or off.
        binding.refreshLayout.finishLoadMore(true)
        binding.refreshLayout.setLoadEnable(enable)
    }

    override fun onOrderUpdate(orderId: String, placeId: String, isDelivery: Boolean?) {
        // The flag must be non-null because !! throws on null; this path asks for place info with
        // the flag set to true, while onReviewConfirm uses false.
        requestPlaceInfoWithFlag(orderId, placeId, isDelivery!!)
    }

    /**
     * Chooses the next step for a past order. A null merchant gives an alert that can open the
     * delivery list. A non-deliverable order gives an alert that can open the address screen. With
     * isShowMerchant, the merchant screen opens from cached detail or after a fresh detail fetch.
     * Otherwise, an open place leads to a menu fetch, and any other place gives a pickup or
     * delivery alert.
     */
    override fun getMerchantDetail(
        merchant: DeliveryMerchantListForUser?,
        orderId: String,
        placeId: String,
        isShowMerchant: Boolean,
        isDelivery: Boolean,
        isDeliverable: Boolean
    ) {
        if (merchant != null) {
            if (isDeliverable) {
                if (isShowMerchant) {
                    // The detail is fetched again when the order differs or the cached address is
                    // incomplete. For example, cached order "A" with requested order "B" fetches;
                    // cached "A" with requested "A" but an empty addrDetail also fetches.
                    if (ordererOrderId != orderId || ordererData.orderer == null || TextUtils.isEmpty(ordererData.orderer.addr) || TextUtils.isEmpty(ordererData.orderer.addrDetail)) {
                        ordererOrderId = orderId
                        // Clears the cache so that a failed request cannot leave another order's
                        // detail behind.
                        ordererData = LopOrderResultDetailData()
                        // The false flag marks this as the merchant path, unlike the true flag
                        // sent from getPlaceMenuData.
                        presenter.getDeliveryResultDetail(merchant, orderId, placeId, false)
                    } else {
                        moveToMerchant(merchant, placeId, isDelivery)
                    }
                } else {
                    // Uses the place data the presenter already holds; a null place is not treated
                    // as open and falls through to one of the two alerts.
                    val lopPlaceData = presenter.getPlaceData()
                    if (lopPlaceData != null && lopPlaceData.status == LopPlaceStatus.OPEN.status) {
                        //메뉴를 조회 후 OrderResult id 호출
                        presenter.getPlaceMenuData(merchant, orderId, placeId)
                    } else {
                        // Pickup places get one alert and every other type gets the other, so
                        // exactly one alert is shown here.
                        if (lopPlaceData?.type == LopDeliveryType.PICKUP.type) {
                            mainView?.showAlert(
                                getString(R.string.alert1_582_title),
                                getString(R.string.alert1_582_message)
                            )
                        } else if (lopPlaceData?.type != LopDeliveryType.PICKUP.type) {
                            mainView?.showAlert(
                                getString(R.string.alert1_574_title),
                                getString(R.string.alert1_574_message)
                            )
                        }
                    }
                }
            } else {
                mainView?.showAlert(
                    getString(R.string.alert2_154_title),
                    getString(R.string.alert2_154_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Opens the order-address screen under the display kaId from the
                            // policy repository, with the arguments as given.
                            ActivityUtil.openOrderAddr(
                                context as Activity,
                                DeliveryPolicyRepository.getInstance(context as Activity).getDisplayKaId(),
                                "",
                                "",
                                "",
                                false,
                                true
                            )
                        }

                        override fun onNegative() {}
                    })
            }
        } else {
            mainView?.showAlert(
                getString(R.string.alert2_164_title),
                getString(R.string.alert2_164_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        // Opens the delivery merchant list for this fragment's kaId.
                        ActivityUtil.openDeliveryList(activity as Activity, kaId, null, null, null, true, null)
                    }

                    override fun onNegative() {}
                })
        }
    }

    /**
     * Stores the place's menu, re-keys the cache to this order and asks for the order detail with
     * the flag set to true, unlike the false request in getMerchantDetail.
     */
    override fun getPlaceMenuData(
        merchant: DeliveryMerchantListForUser,
        orderId: String,
        placeId: String,
        lopMenuData_: List<LopMenuData>
    ) {
        // <업체ID 기준 기존 주문 선택한 메뉴>
        lopMenuData = lopMenuData_
        ordererOrderId = orderId
        ordererData = LopOrderResultDetailData()
        presenter.getDeliveryResultDetail(merchant, orderId, placeId, true)
    }

    /**
     * The presenter checks review eligibility and reports it through the lambda; true opens the
     * review screen, false shows an alert.
     */
    override fun onReviewSubmit(orderId: String, placeId: String, placeName: String) {
        presenter.checkReviewMerchant(
            DeliveryPolicyRepository.getInstance(context as Activity).getDisplayKaId(),
            orderId,
            placeId
        ) { folg ->
            if (folg) {
                ActivityUtil.startDeliveryReview(activity as Activity, orderId, placeName, placeId = placeId)
            } else {
                mainView?.showAlert(
                    getString(R.string.alert1_599_title),
                    getString(R.string.alert1_599_message)
                )
            }
        }
    }

    /**
     * Evaluation taps need no action in this screen.
     */
    override fun onReviewEvaluate(reviewType: String, evaluation: LopReviewEvaluation) {
        // NOOP
    }

    override fun onReviewConfirm(orderId: String, placeId: String, isDelivery: Boolean?) {
        // Same as onOrderUpdate except that getDeliveryPlaceInfo receives false; the flag must
        // also be non-null here.
        requestPlaceInfo(orderId, placeId, isDelivery!!)
    }

    /**
     * Returns true if any menu in the old order is sold out now, or if any of its sub-items
     * matches a sold-out sub-item. Sub-item ids are compared against every menu's sub-items, not
     * only the matching menu's. The break only leaves the innermost loop, but the flag stays true.
     * For example, history menu 7 matched with current menu 7 marked isSoldOut gives true; an
     * empty lopMenuData gives false.
     */
    fun hasSoldOutMenu(): Boolean {
        var hasSoldOut = false
        for (menuAllData in lopMenuData) {
            for (menuData in ordererData.menuHistoryList) {
                // soldout 여부를 체크한다.
                if (menuData.menuId == menuAllData.menuId) {
                    if (menuAllData.isSoldOut) {
                        hasSoldOut = true
                        break
                    }
                }
                for (menuHistorySubItemData in menuData.menuHistorySubItemList) {
                    for (menuSubItemData in menuAllData.menuSubItemList) {
                        if (menuHistorySubItemData.getMenuSubItemId() == menuSubItemData.id) {
                            if (menuSubItemData.isSoldOut) {
                                hasSoldOut = true
                                break
                            }
                        }
                    }
                }
            }
        }
        return hasSoldOut
    }

    /**
     * For each old-order menu found in the current menu, every option with requiredCount above
     * zero must appear in the history with at least that many items. For example, requiredCount 2
     * with one chosen item returns true, while requiredCount 0 options are skipped.
     */
    private fun hasMissingRequiredOption(): Boolean {
        var hasMissing = false
        for (menuHistoryData in ordererData.menuHistoryList) {
            for (menuAllData in lopMenuData) {
                // 선택적 옵션(optional)이 있다면 처리하지 않는다. 메뉴데이터에서 옵션이 필수인 경우에만 처리한다.
                if (menuAllData.menuId == menuHistoryData.menuId) {
                    for (menuOptionData in menuAllData.menuOptionList) {
                        if (menuOptionData.requiredCount > 0) {
                            // Becomes true once a matching history option meets the required
                            // count, so staying false means the requirement is not met.
                            var hasNoneMenuOption = false
                            for (menuHistoryOptionData in menuHistoryData.menuHistoryOptionList) {
                                if (menuOptionData.id == menuHistoryOptionData.menuOptionId) {
                                    // 옵션 건수를 체크한다.
                                    if (menuHistoryOptionData.menuHistoryOptionItemList.size >= menuOptionData.requiredCount) {
                                        hasNoneMenuOption = true
                                    }
                                }
                            }
                            if (!hasNoneMenuOption) {
                                hasMissing = true
                                break
                            }
                        }
                    }
                }
            }
        }
        return hasMissing
    }

    /**
     * Returns false as soon as any of four pairs match: saved road or jibun address against the
     * order's addr or oldAddr, each joined with its detail. It returns true only if all four
     * differ. ordererData.orderer is dereferenced directly, so it must be set. The parameter
     * shadows the field of the same name.
     */
    fun isAddressChanged(addr: DeliveryAddressData, ordererData: LopOrderResultDetailData): Boolean {
        val context = context as Context

        // 도로명 비교
        val savedAddress = OrderAddrUtil.joinAddress(context, addr.address, addr.detailAddress)
        val lastAddr = OrderAddrUtil.joinAddress(context, ordererData.orderer.addr, ordererData.orderer.addrDetail)
        if (savedAddress == lastAddr) {
            return false
        }
        // 지번 비교
        val jibunCurAddr = OrderAddrUtil.joinAddress(context, addr.jibunAddress, addr.detailAddress)
        val jibunLastAddr =
            OrderAddrUtil.joinAddress(context, ordererData.orderer.addr, ordererData.orderer.addrDetail)
        if (jibunCurAddr == jibunLastAddr) {
            return false
        }

        val savedOldAddr = OrderAddrUtil.joinAddress(context, addr.address, addr.detailAddress)
        val oldAddr = OrderAddrUtil.joinAddress(context, ordererData.orderer.oldAddr, ordererData.orderer.addrDetail)
        if (savedOldAddr == oldAddr) {
            return false
        }
        val savedOldJibunAddr = OrderAddrUtil.joinAddress(context, addr.jibunAddress, addr.detailAddress)
        val oldJibunAddr =
            OrderAddrUtil.joinAddress(context, ordererData.orderer.oldAddr, ordererData.orderer.addrDetail)
        return savedOldJibunAddr != oldJibunAddr
    }

    fun moveToReorder(
        lopOrderResultDetailData: LopOrderResultDetailData,
        lopPlaceData: LopPlaceData,
        isDelivery: Boolean
    ) {
        // Takes the first saved location for kaId as JSON, so at least one saved location must
        // exist.
        val address = OrderAddrUtil.parseAddress(
            JSONObject(
                OrderAddrUtil.parseLocations(
                    context,
                    kaId
                ).get(0).toString()
            )
        )
        // Only delivery orders check the address. If the address changed, payment opens only after
        // the alert's positive button, and the negative button does nothing; pickup orders open
        // payment directly.
        if (isDelivery && isAddressChanged(address, this.ordererData)) {
            mainView?.showAlert(
                getString(R.string.alert2_157_title),
                getString(R.string.alert2_157_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        ActivityUtil.openDeliveryPaymentByLopOrder(
                            activity as Activity, lopOrderResultDetailData,
                            lopPlaceData,
                            1,
                            kaId, isDelivery
                        )
                    }

                    override fun onNegative() {}
                })
        } else {
            ActivityUtil.openDeliveryPaymentByLopOrder(
                activity as Activity, lopOrderResultDetailData, lopPlaceData, 1,
                kaId, isDelivery
            )
        }
    }

    fun moveToMerchant(
        merchant: DeliveryMerchantListForUser,
        placeId: String,
        isDelivery: Boolean
    ) {
        // Same first-location parsing as moveToReorder, compared against the cached ordererData
        // field.
        val address = OrderAddrUtil.parseAddress(
            JSONObject(
                OrderAddrUtil.parseLocations(
                    context,
                    kaId
                ).get(0).toString()
            )
        )
        // A changed delivery address needs confirmation before the merchant screen opens;
        // otherwise it opens at once.
        if (isDelivery && isAddressChanged(address, ordererData)) {
            mainView?.showAlert(
                getString(R.string.alert2_157_title),
                getString(R.string.alert2_157_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        ActivityUtil.openDeliveryMerchantDetail(activity as Activity, merchant, presenter.getDeliveryStatus(), null, null)
                    }

                    override fun onNegative() {}
                })
        } else {
            ActivityUtil.openDeliveryMerchantDetail(activity as Activity, merchant, presenter.getDeliveryStatus(), null, null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before bindListeners, and both run after onAttach, so mainView is already
        // known when the presenter is first built.
        initView()
        bindListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeliveryMainContract.View) {
            mainView = context
        }
    }

    override fun onDestroy() {
        // Detaches the view before the fragment is torn down so that later presenter results do
        // not reach this view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onLoadMore() {
        // Asks for the next page and stops the load-more indicator right away rather than waiting
        // for the result.
        presenter.loadMore()
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onRefresh() {
        // 무조건 refresh 함.
        presenter.initTransactionHistory()
        setReviewCount()
        binding.refreshLayout.finishRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume, not just on creation.
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_usage")
    }

    /**
     * Stores the detail first, because every check below reads the field. On the reorder path, a
     * sold-out menu comes first, then a missing required option, and reorder starts only if the
     * presenter holds place data; otherwise nothing happens. On the other path, a delivery type
     * selects the delivery address check.
     */
    override fun resultOrdererData(
        merchant: DeliveryMerchantListForUser,
        lopOrderResultDetailData: LopOrderResultDetailData,
        placeId: String,
        isReorder: Boolean
    ) {
        this.ordererData = lopOrderResultDetailData
        if (isReorder) {
            // 1. soldOut 인지 확인한다.
            if (hasSoldOutMenu()) {
                mainView?.showAlert(
                    getString(R.string.alert2_141_title),
                    getString(R.string.alert2_141_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.openDeliveryMerchantDetail(activity as Activity, merchant, presenter.getDeliveryStatus(), null, null)
                        }

                        override fun onNegative() {}
                    })
            } else if (hasMissingRequiredOption()) {
                mainView?.showAlert(
                    getString(R.string.alert1_589_title),
                    getString(R.string.alert1_589_message)
                )
            } else {
                // 재주문 처리로 한다.
                presenter.getPlaceData()?.let { startReorder(lopOrderResultDetailData, it) }
            }
        } else {
            moveToMerchant(
                merchant,
                placeId,
                lopOrderResultDetailData.type == LopDeliveryType.DELIVERY.type
            )
        }
    }

    override fun setData(list: List<*>) {
        // Keeps only LopOrderResultData items and appends them; clearing is a separate step
        // through clearAdapterItem.
        listAdapter.addAllItems(list.filterIsInstance<LopOrderResultData>())
        listAdapter.notifyDataAll()

        binding.refreshLayout.finishLoadMore(true)
        binding.refreshLayout.visible()
        binding.emptyView.gone()
    }

    /**
     * Shows the empty view in place of the list and stops any load-more indicator.
     */
    override fun setEmptyView() {
        binding.refreshLayout.finishLoadMore(true)
        binding.refreshLayout.gone()
        binding.emptyView.visible()
    }

    /**
     * Reorder goes ahead only when DeliveryTimeUtil accepts the order and place. Otherwise
     * delivery orders get one alert and every other type gets the pickup alert.
     */
    override fun startReorder(
        lopOrderResultDetailData: LopOrderResultDetailData,
        lopPlaceData: LopPlaceData
    ) {
        // 주문 재개 가이드
        if (DeliveryTimeUtil.isPlaceStatusNone(lopOrderResultDetailData, lopPlaceData)) {
            moveToReorder(
                lopOrderResultDetailData,
                lopPlaceData,
                lopOrderResultDetailData.type == LopDeliveryType.DELIVERY.type
            )
        } else {
            if (lopOrderResultDetailData.type == LopDeliveryType.DELIVERY.type) {
                mainView?.showAlert(
                    getString(R.string.alert1_583_title),
                    getString(R.string.alert1_583_message)
                )
            } else if (lopOrderResultDetailData.type != LopDeliveryType.DELIVERY.type) {
                mainView?.showAlert(
                    getString(R.string.alert1_582_title),
                    getString(R.string.alert1_582_message)
                )
            }
        }
    }

    /**
     * Differs from requestPlaceInfoWithFlag only in the fourth argument, false here and true
     * there.
     */
    fun requestPlaceInfo(orderId: String, placeId: String, isDelivery: Boolean) {
        presenter.getDeliveryPlaceInfo(
            DeliveryPolicyRepository.getInstance(context as Activity).getDisplayKaId(),
            orderId,
            placeId,
            false,
            isDelivery
        )
    }

    fun requestPlaceInfoWithFlag(orderId: String, placeId: String, isDelivery: Boolean) {
        presenter.getDeliveryPlaceInfo(
            DeliveryPolicyRepository.getInstance(context as Activity).getDisplayKaId(),
            orderId,
            placeId,
            true,
            isDelivery
        )
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)

        // 이용내역 조회
        val lopSearchData = LopSearchData()
        // History is filtered to orders in OK, WAIT or CANCEL status.
        val lopOrderStatus = ArrayList<DeliveryOrderStatus>()
        lopOrderStatus.add(DeliveryOrderStatus.OK)
        lopOrderStatus.add(DeliveryOrderStatus.WAIT)
        lopOrderStatus.add(DeliveryOrderStatus.CANCEL)
        lopSearchData.setStatusList(lopOrderStatus)
        lopSearchData.setKaId("000000000000000")

        // kaId and the search filter must be set on the presenter before initTransactionHistory
        // loads the first page.
        presenter.setKaId(kaId)
        presenter.setLopSearchData(lopSearchData)
        presenter.initTransactionHistory()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }

        setReviewCount()
        // An order id passed in through the arguments opens its detail screen at once, unless it
        // contains "DMC".
        if (!TextUtils.isEmpty(orderId) && !orderId.contains("DMC"))
            onDeliveryStatusChange(orderId, null)
    }

    /**
     * Does the same reload as onRefresh without touching the refresh animation, so it can be
     * called from outside the pull gesture.
     */
    fun refreshHistory() {
        presenter.initTransactionHistory()
        setReviewCount()
    }

    fun setReviewCount() { // 서버로 부터 체크수를 조회한다.

        // A count of 100 or more shows the max text, 1 to 99 shows the count (for example 5), and
        // 0 or less hides the label.
        presenter.getDeliveryUserReviewCount { count ->
            if (count >= 100) {
                binding.tvCheckCount.visible()
                binding.tvCheckCount.text = Html.fromHtml(getString(R.string.delivery_history_count_max))
            } else if (count > 0) {
                binding.tvCheckCount.visible()
                binding.tvCheckCount.text = Html.fromHtml(getString(R.string.delivery_history_count, count))
            } else {
                binding.tvCheckCount.gone()
            }
        }
    }

    private fun bindListeners() {
        // The host activity must be DeliveryMainActivity or this cast throws when the close button
        // is tapped.
        binding.layoutClose.setOnClickListener { (activity as DeliveryMainActivity).showFinishAlert() }
    }

    companion object {
        val TAG: String = DeliveryHistoryFragment::class.java.simpleName

        /**
         * Stores the two arguments that the lazy kaId and orderId properties read later.
         */
        fun newInstance(kaId: String, data: String) = DeliveryHistoryFragment().apply {
            arguments = bundleOf(
                "delivery_set_ka_id" to kaId,
                "delivery_set_data" to data
            )
        }
    }
}
