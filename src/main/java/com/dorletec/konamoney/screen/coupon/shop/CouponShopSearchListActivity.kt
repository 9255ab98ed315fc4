/*
 * Shows a paged, refreshable list of coupons that can be bought from the merchant passed in the
 * intent. onCreate binds the adapter, registers the activity as the refresh listener and asks the
 * presenter for the first page. The presenter reports back through setAvailableCouponList, which
 * appends the items, toggles the empty view and enables load-more while fewer items are shown than
 * the server total. Tapping an item opens the coupon detail, with a flag that tells a buy tap from
 * a plain one.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.CouponShopSearchListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopSearchListAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSearchListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData

class CouponShopSearchListActivity: BaseActivity<CouponShopSearchListBinding>(),
        CouponShopSearchListContract.View,
        RefreshListener {

    /**
     * The adapter is lazy, so it is built on first use in onCreate. By then the click listener
     * property declared further down has already been initialized.
     */
    val adapter: CouponShopSearchListAdapter by lazy {
        CouponShopSearchListAdapter(onCouponShopListClickListener)
    }

    val presenter: CouponShopSearchListContract.Presenter by lazy {
        CouponShopSearchListPresenter(this)
    }

    val merchantReqData: MerchantReqData by lazy {
        // Reads the MerchantReqData stored under "merchant_info". The !! throws on first access in
        // onCreate if the extra is absent.
        intent.getSerializableExtraCompat("merchant_info", MerchantReqData::class.java)!!
    }

    override fun createBinding() = CouponShopSearchListBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.mcoupon_search_title))

        setupRecyclerView()
        initListener()
        presenter.initAvailableCouponList(merchantReqData)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun setAvailableCouponList(pageInfoData: PageInfoData) {
        // The cast checks only for MutableList. Null or other data appends an empty list, and new
        // items are added to those already shown rather than replacing them.
        adapter.addItems(pageInfoData.data as? MutableList<AvailableCouponData> ?: mutableListOf())
        adapter.notifyDataAll()

        showEmptyView(adapter.getItemSize() == 0)
        // For example, a totalElements of 25 with 20 items shown keeps load-more enabled. Once all
        // 25 are shown, it is disabled.
        enableLoadMore(pageInfoData.pageInfo.totalElements > adapter.getListCount())
    }

    override fun enableLoadMore(loadmore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadmore)
    }

    override fun showEmptyView(show: Boolean) {
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1203 triggers onRefresh.
        if (requestCode == 1203) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK to the caller and finishes without calling super.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun successLoad(loadMore: Boolean) { }

    override fun onLoadMore() {
        // The presenter keeps its own page counter, advanced after each successful load, so this
        // call asks for the next page.
        presenter.getAvailableCouponList(merchantReqData)
        binding.refreshLayout.setLoadMore(true)
    }

    /**
     * This only shows the refresh indicator; the presenter is not called here.
     */
    override fun onRefresh() {
        binding.refreshLayout.setRefreshing(true)
    }

    private val onCouponShopListClickListener = object: CouponShopListAdapterContract.OnCouponShopListClickListener {
        override fun onClickBuyProcessCouponShopItem(data: AvailableCouponData) {
            // The third argument is true for the buy action and false for a plain tap on the item.
            ActivityUtil.openCouponShopDetail(this@CouponShopSearchListActivity, data, true)
        }

        override fun onClickCouponShopItem(data: AvailableCouponData) {
            ActivityUtil.openCouponShopDetail(this@CouponShopSearchListActivity, data, false)
        }
    }
}
