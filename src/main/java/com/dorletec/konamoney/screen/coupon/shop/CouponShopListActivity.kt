/*
 * Shows a paged coupon list with a banner header and hands all loading to CouponShopListPresenter,
 * which calls back setBanner and setCouponShopList. onCreate loads the banner. setBanner then
 * restarts the list through initCouponShopList(""), so list pages always follow a banner load.
 * Pull-to-refresh repeats that chain, and load-more asks for the next page. Adapter callbacks send
 * item, banner and footer clicks to ActivityUtil screens or back into a presenter search. The
 * "COUPONSHOP_IS_BOOK" extra switches the title, the adapter mode and the my-page target.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.ProductDashboardRoot
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopListAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListBannerAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import app.binding.CouponshopListBinding

class CouponShopListActivity: BaseExActivity<CouponshopListBinding>(),
    CouponShopListContract.View, RefreshListener {
    /**
     * Lazy so the adapter is built on first use in setupViews, after clickListener, bannerListener
     * and footerListener further down have been initialized; built eagerly here, it would receive
     * those fields before they are assigned.
     */
    private val adapter by lazy { CouponShopListAdapter(clickListener, bannerListener, footerListener) }

    private val presenter by lazy {
        CouponShopListPresenter(this)
    }

    /**
     * Read lazily because the intent is only available once the activity is running; a missing
     * extra means false.
     */
    private val couponBookFlag by lazy {
        intent.getBooleanExtra("COUPONSHOP_IS_BOOK", false)
    }

    private val clickListener = object: CouponShopListAdapterContract.OnCouponShopListClickListener {
        override fun onClickCouponShopItem(data: AvailableCouponData) {
            ActivityUtil.openCouponShopDetail(this@CouponShopListActivity, data, false)
        }

        override fun onClickBuyProcessCouponShopItem(data: AvailableCouponData) {
            ActivityUtil.openCouponShopDetail(this@CouponShopListActivity, data, true)
        }
    }

    private val bannerListener = object : CouponShopListBannerAdapterContract.OnCouponShopBannerListener {
        override fun onSearchClick(search: String) {
            // A banner search restarts paging: the presenter sets page back to 0 and stores this
            // term for later load-more calls.
            presenter.initCouponShopList(search)
        }

        override fun onObjectClick(data: Content) {
            data.run {
                ActivityUtil.openLinkWithImage(this@CouponShopListActivity, this.linkType, this.linkData, this.linkImage)
            }
        }
    }

    /**
     * Each policy click opens its own URL string resource under the same shared title.
     */
    private val footerListener = object : CouponShopListAdapterContract.OnCouponShopFooterListener {
        override fun onPolicy01Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_01_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }

        override fun onPolicy02Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_02_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }

        override fun onPolicy03Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_03_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }

        override fun onPolicy04Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_04_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }

        override fun onPolicy05Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_05_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }

        override fun onPolicy06Click() {
            ActivityUtil.startPolicyUrl(this@CouponShopListActivity, this@CouponShopListActivity.getString(R.string.policy_madantory_06_url), this@CouponShopListActivity.getString(R.string.policy_title))
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun createBinding(): CouponshopListBinding = CouponshopListBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_ALL
    }

    fun isCouponBook() = couponBookFlag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        initListener()
        // Runs after setupViews so the adapter is already attached when setBanner and the list
        // callbacks fill it.
        presenter.getBanner()
    }

    private fun setupViews() {
        binding.tvTitle.text = if (isCouponBook()) getString(R.string.mcoupon_02_toptitle_book)
        else getString(R.string.mcoupon_02_toptitle)
        adapter.setCouponBook(isCouponBook())
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.ivBack.setOnClick { finish() }
        binding.btnMyPage.setOnClick {
            ActivityUtil.openCouponShopMyPage(this, isCouponBook())
        }
    }

    override fun onLoadMore() {
        presenter.getCouponShopList()
        // The load-more indicator is finished right after the request starts, not when data
        // arrives.
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onRefresh() {
        // Refreshing reloads the banner, and setBanner then restarts the list at page 0 with an
        // empty search, which drops any earlier search term.
        presenter.getBanner()
        binding.refreshLayout.finishRefresh(true)
    }

    fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadMore)
    }

    override fun setCouponShopList(pageInfoData: PageInfoData, search: String, page: Int) {
        // Only the MutableList type is checked at runtime; any other data shape becomes an empty
        // list, so the page adds nothing.
        val list = pageInfoData.data as? MutableList<AvailableCouponData> ?: ArrayList()

        // page is the number the presenter requested (before its increment), so only the first
        // page clears the earlier items.
        if (page == 0) {
            adapter.removeAllItems()
        }

        adapter.addItems(list)
        adapter.notifyDataAll()
        // The empty view depends on the total items held after merging, not on this page alone.
        adapter.showEmptyView(adapter.getListCount() == 0, search)


        // Load-more stays on while the server total exceeds what is held, e.g. total 25 with 20
        // held enables it, and 25 held disables it.
        enableLoadMore(pageInfoData.pageInfo.totalElements  > adapter.getListCount())
    }

    override fun setBanner(data: ProductDashboardRoot.ProductDashBoardData) {
        val resourceUrl = data.resourceUrl

        // Banner height follows the screen width, keeping the first image's aspect ratio
        data.viewCard?.contents?.firstOrNull()?.image?.let { image ->
            val widthRatio = screenWidth.toFloat() / image.width

            // Example: a 1080 px screen and a 720×360 image give a ratio of 1.5 and a height of
            // 540. If the first content has no image, this block is skipped and no banner items
            // are added.
            adapter.setBannerHeight((image.height * widthRatio).toInt())

            data.viewCard?.contents?.let { contents ->
                contents.forEach { content ->
                    content.image?.setPreFix(resourceUrl)
                    // resourceUrl is passed to setPreFix on both images before the items reach the
                    // adapter.
                    content.linkImage?.setPreFix(resourceUrl)
                }


                if (contents.isNotEmpty()) {
                    adapter.addBannerItems(contents)
                }
            }
        }

        adapter.notifyDataAll()

        // The list is always reloaded from page 0 with an empty search after a banner result, even
        // when no banner items were added.
        presenter.initCouponShopList("")
    }
}
