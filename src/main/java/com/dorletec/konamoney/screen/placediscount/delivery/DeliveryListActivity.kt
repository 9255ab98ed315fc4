/*
 * Shows a list of delivery or pickup merchants near the user's first saved address, with search
 * filters, pull-to-refresh, scroll paging, a banner in the list header and a cart badge. Startup
 * runs in a fixed order: onCreate loads categories from PayloadCache or the presenter, getCategory
 * stores them, loadDeliveryAddress builds the list and sends the first merchant request, and only
 * then are click listeners wired. The presenter answers through getMerchantData, setEmptyView,
 * getBanner and loadingComplete. Every request reuses the single merchantListReqData object, so
 * filters set by one search carry into later refresh, paging and address-change requests.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDeliveryListBinding
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.DeliveryToast
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setClickWithDelay
import com.dorletec.konamoney.ext.setDebouncedClick
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setTextSafely
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMerchantListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryListContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListHeaderViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import org.json.JSONObject

class DeliveryListActivity : BaseExActivity<ActivityDeliveryListBinding>(), DeliveryListContract.View {

    /**
     * Stays true until the first merchant response that has a merchant or empty-merchant row, or
     * until the first setEmptyView call. While it is true, onResume skips banner fetching and list
     * screen logging. Whichever callback clears it also calls onResume once by hand.
     */
    private var isFirstLoad = true

    private lateinit var categoryList: ArrayList<DeliveryCategory>
    private lateinit var deliveryAddrData: DeliveryAddressData

    /**
     * Read lazily because the intent is not available while the activity object is being
     * constructed. A missing extra becomes an empty string.
     */
    private val kaId: String by lazy {
        intent.getStringExtra("KA_ID") ?: ""
    }

    private val searchData: String by lazy {
        intent.getStringExtra("delivery_search_data") ?: ""
    }

    private val categoryArg: String by lazy {
        intent.getStringExtra("delivery_category") ?: ""
    }

    /**
     * Defaults to delivery mode when the extra is absent. False selects pickup for requests,
     * analytics event names and screen names.
     */
    private val isDelivery: Boolean by lazy {
        intent.getBooleanExtra("delivery_is_delivery", true)
    }

    private val newMerchantYn: YnStatus? by lazy {
        intent.getSerializableExtraCompat("delivery_new_merchant_yn", YnStatus::class.java)
    }

    /**
     * Lazy, so the adapter is built on first use, after the listener properties declared below
     * have been initialized. An eager initializer here would run before them and pass null
     * listeners.
     */
    private val merchantListAdapter: DeliveryMerchantListAdapter by lazy {
        DeliveryMerchantListAdapter(
            this,
            newMerchantYn,
            supportFragmentManager,
            deliverySearchListener,
            merchantSelectListener)
    }

    /**
     * Shared request state: buildRequestData and buildSearchRequest both mutate and return this
     * same instance.
     */
    private var merchantListReqData: DeliveryMerchantListForUserReqData = DeliveryMerchantListForUserReqData()

    /**
     * Chooses an analytics event from three inputs: the mode, whether the tapped row is a chain,
     * and whether the list holds any regular MERCHANT row. For example, a pickup chain tap with no
     * MERCHANT rows logs the same event name as the delivery case. It then opens the merchant
     * detail with the current request's category code.
     */
    private val merchantSelectListener = object: DeliveryMerchantSelectListener {
        override fun selectMerchant(merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser, isChain: Boolean) {
            FirebaseAnalyticsUtil.logEvent(
                if (isDelivery) {

                    if(isChain) {
                        if(merchantListAdapter.merchantList.any{ it.type == DeliveryMerchantListData.TYPE.MERCHANT }) {
                            "deli_list_otherProd"
                        }
                        else {
                            "deli_listNone1_otherProd"
                        }
                    }
                    else {
                        "deli_list_Prod"
                    }
                }
                else {
                    if(isChain) {
                        if(merchantListAdapter.merchantList.any{ it.type == DeliveryMerchantListData.TYPE.MERCHANT }) {
                            "deliPick_list_otherProd"
                        }
                        else {
                            "deli_listNone1_otherProd"
                        }
                    }
                    else {
                        "deliPick_list_Prod"
                    }
                })

            ActivityUtil.openDeliveryMerchantDetail(this@DeliveryListActivity, merchant, isDelivery, merchantListReqData.categoryCode, null)
        }
    }

    /**
     * Handed to the adapter so its filter controls can start a new search. The status argument
     * becomes the new-merchant check, and coupon, minAmt and tip map to the minimum-price,
     * minimum-amount and tip fields.
     */
    private val deliverySearchListener = object : DeliveryListContract.OnDeliverySearchListener {
        override fun search(searchKey: String, category: String, sortBy: String, tagIds: ArrayList<String>, coupon: Boolean?, minAmt: Int?, tip: Int?, status: YnStatus?) {
            presenter.getMerchantList(buildSearchRequest(searchKey, category, sortBy, tagIds, coupon, minAmt, tip, status))
        }
    }

    /**
     * Lazy, so the presenter is created on first use and receives this activity as its view.
     */
    private val presenter: DeliveryListContract.Presenter by lazy {
        DeliveryListPresenter(this)
    }

    override fun createBinding(): ActivityDeliveryListBinding =
        ActivityDeliveryListBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    // 캐시된 카테고리 목록이 있으면 사용하고, 없으면 서버에 요청
    private fun loadCategoryList() {
        // An empty cached list is treated like a missing one. The cached path calls getCategory
        // directly, so both paths continue into the same setup.
        val cachedCategoryList = PayloadCache.get("delivery_category_list") as ArrayList<DeliveryCategory>?
        if (!cachedCategoryList.isNullOrEmpty()) {
            getCategory(cachedCategoryList)
        } else {
            presenter.getCategory(kaId, isDelivery)
        }
    }

    /**
     * Called from getCategory, so these controls stay unwired until categories arrive.
     */
    private fun initListener() {
        binding.clScrollTop.setDebouncedClick {
            FirebaseAnalyticsUtil.logEvent(if (isDelivery) "deli_topBT" else "deliPick_topBT")
            binding.rvMerchantList.smoothScrollToPosition(0)
        }

        binding.ibCart.setOnClickListener(this::onSearchClicked)
        binding.ivBackBtn.setOnClickListener(this::onBackClicked)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // Clears the list state before asking again with buildRequestData. That request
                // keeps the last search filters and only refreshes location, district name and
                // order type.
                presenter.apply {
                    refreshList()
                    getMerchantList(buildRequestData())
                }
            }

            // Load-more is disabled in loadDeliveryAddress. Paging is driven by the scroll
            // listener instead.
            override fun onLoadMore() {

            }
        })

        binding.groupAddress.setClickWithDelay {
            // 주소 직접 설정
            ActivityUtil.openOrderAddr(this, kaId, "", "", "", retryFlag = false, deliveryFlag = true)
        }
    }

    /**
     * Fade-in shows the view at animation start so the fade is visible. Fade-out hides the view
     * only at the end, because the alpha change is not kept after the animation finishes; without
     * setGone the view would reappear at full opacity.
     */
    private fun fadeView(v: View, isFadeIn: Boolean) {
        // FadeIn : 0f -> 1f / FadeOut : 1f -> 0f

        val alphaAnim = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alphaAnim.duration = 200
        alphaAnim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (isFadeIn) v.setVisible()
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (!isFadeIn) v.setGone()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        v.startAnimation(alphaAnim)
    }

    /**
     * Both the presenter and the cached path enter here. The order matters: loadDeliveryAddress
     * needs categoryList when it builds the first search request, and the listeners are attached
     * last.
     */
    override fun getCategory(data: ArrayList<DeliveryCategory>) {
        categoryList = data
        loadDeliveryAddress()
        initListener()
    }

    /**
     * The first response with merchant or empty-merchant rows ends first-load state and runs
     * onResume before the adapter is updated, so that onResume sees the adapter's previous list.
     * Page -1, or page 2 and above, skips the banner; other pages, such as 0 or 1, request it. The
     * adapter then receives the location, mode, categories and category code before the new rows.
     */
    override fun getMerchantData(merchant: ArrayList<DeliveryMerchantListData>, resourceUrl: String, page: Int) {

        when {
            isFirstLoad &&
                merchant.any { it.type == DeliveryMerchantListData.TYPE.MERCHANT || it.type == DeliveryMerchantListData.TYPE.EMPTY_MERCHANT } -> {
                isFirstLoad = false
                onResume()
            }
            page == -1 || page >= 2 -> {

            }
            else -> {
                presenter.getBanner(kaId)
            }
        }

        merchantListAdapter.merchantList
        merchantListAdapter.apply {
            updateSearchState(resourceUrl, LatLng(deliveryAddrData.latitude, deliveryAddrData.longitude), isDelivery, categoryList, merchantListReqData.categoryCode)
            updateMerchants(merchant.toList())
        }
    }

    /**
     * Ends both the refresh and the load-more indicators with success, whichever one was running.
     */
    override fun loadingComplete() {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }

    fun onSearchClicked(view: View) {
        ActivityUtil.openDeliveryBasket(this, kaId, isDelivery)
    }

    fun onBackClicked(view : View) {
        onBackPressed()
    }

    private fun loadDeliveryAddress() {
        // Uses only the first entry from parseLocations, so at least one saved location must
        // exist. For example, with jibun true the label is jibunAddress, a space and
        // detailAddress, which extractTrimmedAddress then shortens.
        val jsonObj = JSONObject(OrderAddrUtil.parseLocations(this, kaId)[0].toString())
        deliveryAddrData = OrderAddrUtil.parseAddress(jsonObj)
        var addressToDisplay = if (deliveryAddrData.jibun)
            deliveryAddrData.jibunAddress + " " + deliveryAddrData.detailAddress
        else
            deliveryAddrData.address + " " + deliveryAddrData.detailAddress
        addressToDisplay = OrderAddrUtil.extractTrimmedAddress(this, addressToDisplay)
        binding.tvAddress.text = addressToDisplay

        binding.refreshLayout.apply {
            setRefreshEnable(true)
            setLoadEnable(false)
        }

        binding.rvMerchantList.adapter = merchantListAdapter

        // 자식 뷰 요청에 의한 자동 스크롤 방지
        binding.rvMerchantList.layoutManager = object: LinearLayoutManager(this) {
            // Returning false reports the request as unhandled, so RecyclerView does not scroll.
            // Both overloads are overridden because either one can be called.
            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean = false
            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean = false
        }

        binding.rvMerchantList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At offset 0 the fade-out starts on every callback. Otherwise the fade-in runs
                // only when the button is not yet visible, which keeps it from restarting on each
                // scroll step.
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()

                // 버튼 fadeIn/fadeOut
                if (verticalScrollOffset == 0) {
                    fadeView(binding.clScrollTop, false)
                } else {
                    if(binding.clScrollTop.visibility != View.VISIBLE) {
                        fadeView(binding.clScrollTop, true)
                    }
                }

                // 페이징처리
                if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)
                    val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()
                    val adapterItemSize = (recyclerView.adapter?.itemCount ?: 0) - 1
                    if (lastVisibleItemPosition == adapterItemSize) {
                        presenter.getMerchantList(buildRequestData(), true)
                    }
                }
            }
        })

        // The first request uses the search text and category from the intent plus the
        // new-merchant flag. Sort falls back to "D" and the tag list to empty.
        presenter.getMerchantList(buildSearchRequest(this@DeliveryListActivity.searchData, this@DeliveryListActivity.categoryArg, newMerchantCheck = newMerchantYn))
    }

    /**
     * Refreshes only location, district name and order type. Search key, category, sort, filters
     * and tags stay as the last search left them.
     */
    private fun buildRequestData(): DeliveryMerchantListForUserReqData =
        merchantListReqData.apply {
            this.latitude = deliveryAddrData.latitude
            this.longitude = deliveryAddrData.longitude
            this.siGunGuName = OrderAddrUtil.getEmptyAddress(this@DeliveryListActivity, this@DeliveryListActivity.kaId)
            this.orderType =
                if (isDelivery) DeliveryMerchantListForUserReqData.OrderType.DELIVERY
                else DeliveryMerchantListForUserReqData.OrderType.PICKUP
        }

    /**
     * Search key and category overwrite earlier values only when non-null. Sort, coupon, minimum
     * amounts and tags are always replaced, so passing null clears those filters but keeps the old
     * key and category. Once categories are loaded, the last category whose id equals category
     * supplies prityCate1 and prityCate2; with no match the earlier values remain. newOpenMct is
     * true only for YnStatus.Y, so null and N both give false.
     */
    private fun buildSearchRequest(searchKey: String? = null, category: String? = null, sortBy: String = "D", tagIds: ArrayList<String> = arrayListOf(), minPriceCheck: Boolean? = null, minAmount: Int? = null, minTipAmount: Int? = null, newMerchantCheck: YnStatus? = null): DeliveryMerchantListForUserReqData {

        return merchantListReqData.apply {
            this.kaId = this@DeliveryListActivity.kaId
            this.latitude = deliveryAddrData.latitude
            this.longitude = deliveryAddrData.longitude
            searchKey?.let { this.searchKey = it }
            category?.let {
                this.categoryCode = it
            }
            this.orderSort = sortBy
            this.orderCouponCheck = minPriceCheck
            this.orderMinAmount = minAmount
            this.orderMinTipGradeAmount = minTipAmount
            this.siGunGuName = OrderAddrUtil.getEmptyAddress(this@DeliveryListActivity, this@DeliveryListActivity.kaId)
            this.orderType =
                if (isDelivery) DeliveryMerchantListForUserReqData.OrderType.DELIVERY
                else DeliveryMerchantListForUserReqData.OrderType.PICKUP
            this.tagIds.clear()
            this.tagIds.addAll(tagIds)
            if (this@DeliveryListActivity::categoryList.isInitialized) {
                val prityCateData: MutableList<DeliveryCategory> = mutableListOf()
                for (item in categoryList) {
                    if (item.categoryId == category) {
                        prityCateData.add(item)
                    }
                }
                if (prityCateData.isNotEmpty()) {
                    this.prityCate1 = prityCateData.last().prityCate1
                    this.prityCate2 = prityCateData.last().prityCate2
                }
            }
            this.newOpenMct = newMerchantCheck == YnStatus.Y
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the category-first setup chain that ends in the first merchant request.
        loadCategoryList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter after the base class teardown.
        presenter.detachView()
    }

    /**
     * Runs before the categories arrive, and is also called directly by getMerchantData and
     * setEmptyView once first load ends. The banner is requested only after first load and only
     * with a non-empty list. If any row is EMPTY_MERCHANT or the empty view is visible, the
     * none-list screen is logged; otherwise the mode-specific list screen is logged. The search or
     * category screen is logged on every call.
     */
    override fun onResume() {
        super.onResume()

        if(!isFirstLoad && merchantListAdapter.merchantList.isNotEmpty()) {
            presenter.getBanner(kaId)
        }

        if(!isFirstLoad) {
            if(merchantListAdapter.merchantList.any{ it.type == DeliveryMerchantListData.TYPE.EMPTY_MERCHANT }) {
                FirebaseAnalyticsUtil.logEventScreenView("scr_deli_listNone1")
            }
            else {
                if(!binding.includeEmptyView.root.isVisible) {
                    FirebaseAnalyticsUtil.logEventScreenView(if (isDelivery) "scr_deli_list" else "scr_deliPick_list")
                }
                else {
                    FirebaseAnalyticsUtil.logEventScreenView("scr_deli_listNone1")
                }
            }
        }

        FirebaseAnalyticsUtil.logEventScreenView(if (searchData.isNotEmpty()) {
            "scr_delivery_search"
        } else {
            "scr_delivery_category_all"
        })

        // The badge shows the basket count for this kaId. A count of 0 hides it. Under 10, for
        // example 3, it uses no padding and ac_noti. From 10 up, for example 12, it adds 8dp side
        // padding and ac_noti_02.
        if (DeliveryBasketRepository.getInstance(kaId).getListCount() > 0) {
            binding.tvCartCnt.text = DeliveryBasketRepository.getInstance(kaId).getListCount().toString()
            binding.tvCartCnt.visibility = View.VISIBLE
            if (DeliveryBasketRepository.getInstance(kaId).getListCount() < 10) {
                binding.tvCartCnt.setPadding(0, 0, 0, 0)
                binding.tvCartCnt.setBackgroundResource(R.drawable.ac_noti)
            } else {
                binding.tvCartCnt.setPadding(CommonUtil.dpToPx(this, 8F), 0, CommonUtil.dpToPx(this, 8F), 0)
                binding.tvCartCnt.setBackgroundResource(R.drawable.ac_noti_02)
            }
        } else {
            binding.tvCartCnt.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            5000 -> {
                // 주소 변경 시
                if(resultCode == Activity.RESULT_OK) {
                    // Repeats the address label logic from loadDeliveryAddress. It then clears the
                    // list, requests again for the new location with the current filters, and
                    // shows a confirmation toast.
                    val jsonObj = JSONObject(OrderAddrUtil.parseLocations(this, kaId)[0].toString())
                    deliveryAddrData = OrderAddrUtil.parseAddress(jsonObj)
                    var addressToDisplay = if (deliveryAddrData.jibun)
                        deliveryAddrData.jibunAddress + " " + deliveryAddrData.detailAddress
                    else
                        deliveryAddrData.address + " " + deliveryAddrData.detailAddress
                    addressToDisplay = OrderAddrUtil.extractTrimmedAddress(this, addressToDisplay)
                    binding.tvAddress.text = addressToDisplay

                    presenter.refreshList()
                    presenter.getMerchantList(buildRequestData())
                    DeliveryToast(this, R.string.delivery_toast_message2).showMessage(0)

                }
            }
        }
    }

    override fun setEmptyView(isEmpty: Boolean, selCategory: String) {
        // The category name comes from the last loaded category whose id equals the request's
        // current categoryCode. If none matches, or selCategory is "CC9999", the name is empty;
        // otherwise it is displayName followed by the nbsp string, formatted into the empty
        // message. The empty view shows only when isEmpty is true, and a call during first load
        // ends first-load state the same way getMerchantData does.
        val prityCateData: MutableList<DeliveryCategory> = mutableListOf()
        for (item in categoryList) {
            if (item.categoryId == buildRequestData().categoryCode) {
                prityCateData.add(item)
            }
        }
        val categoryName =
            if (prityCateData.isEmpty() || selCategory == "CC9999")
                ""
            else prityCateData.last().displayName + getString(R.string.nbsp)


        binding.includeEmptyView.apply {
            tvEmptyMsg.setTextSafely(String.format(getString(R.string.delivery_placephone_empty_contents), categoryName));
            root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        if (isFirstLoad) {
            isFirstLoad = false
            onResume()
        }
    }


    override fun getBanner(creativesInfoList: List<DaCreativeInfo>) {
        // The banner is added to the header only when position 0 is the first visible item and its
        // holder is a DeliveryMerchantListHeaderViewHolder. Otherwise these creatives are dropped.
        val layoutManager = binding.rvMerchantList.layoutManager as LinearLayoutManager?
        if (layoutManager?.findFirstVisibleItemPosition() == 0) {
            val viewHolder = binding.rvMerchantList.findViewHolderForLayoutPosition(0)
            if (viewHolder is DeliveryMerchantListHeaderViewHolder) {
                viewHolder.binding.cdvBanner.addItems(creativesInfoList)
            }
        }
    }
}
