/*
 * Shows the user's purchased coupons as a list grouped under date headers, with pull-to-refresh
 * and paged load-more. It gets pages from the presenter through setPurchasedCouponList and turns
 * each coupon into an item row, adding a date row wherever the formatted creation date changes.
 * Refresh resets the history through initPurchaseHistory, and load-more asks the presenter for the
 * next page. Returning from the detail screen with RESULT_OK and request code 1101 also triggers a
 * refresh.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CouponShopPurchaseHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CouponShopItemTypeData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.enums.CouponShopPurchaseType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopPurchaseHistoryListAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPurchaseHistoryContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData
import java.util.ArrayList

class CouponShopPurchaseHistoryActivity : BaseActivity<CouponShopPurchaseHistoryBinding>(), CouponShopPurchaseHistoryContract.View {
    companion object {
        val TAG: String = CouponShopPurchaseHistoryActivity::class.java.simpleName
    }

    private val presenter: CouponShopPurchaseHistoryContract.Presenter by lazy {
        CouponShopPurchaseHistoryPresenter(this)
    }

    /**
     * The adapter and the click listener are both lazy, so the listener is created on the
     * adapter's first access whatever their declaration order.
     */
    private val adapter by lazy {
        CouponShopPurchaseHistoryListAdapter(itemClickListener)
    }

    private val itemClickListener by lazy {
        object : ObjectPositionListener {
            override fun onObjectPosition(obj: Any?, position: Int) {
                // The cast throws if the adapter ever passes an object of another type.
                obj as CouponShopItemTypeData
                ActivityUtil.openCouponShopPurchaseDetail(
                    this@CouponShopPurchaseHistoryActivity,
                    obj.couponShopItemData
                )
            }
        }
    }

    private fun initPage() {
        val title = getString(R.string.coupon_purchase_title)
        setTitle(title)
        setupRecyclerView()
        presenter.getPurchasedCouponList()
    }


    private fun setupRecyclerView() {
        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                // Both indicators are stopped right away, before the new data arrives;
                // loadingCompleted stops them again later.
                binding.refreshLayout.stopRefresh(true)
                refresh()
            }

            override fun onLoadMore() {
                binding.refreshLayout.stopLoadMore(true)
                presenter.loadMore()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun createBinding(): CouponShopPurchaseHistoryBinding {
        return CouponShopPurchaseHistoryBinding.inflate(layoutInflater)
    }

    override fun enableLoadMore(enable: Boolean) {
        binding.refreshLayout.setLoadEnable(enable)
    }

    override fun loadingCompleted() {
        binding.refreshLayout.stopRefresh(true)
        binding.refreshLayout.stopLoadMore(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1101 -> {
                        refresh()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
        initListener()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy disposes pending requests, so their callbacks do not
        // update a destroyed screen.
        presenter.detachView()
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun refresh() {
        presenter.initPurchaseHistory()
    }

    override fun setEmptyView(visible: Boolean) {
        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.setLogo(R.drawable.ic_menu_coupoon_empty)
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun setPurchasedCouponList(pageInfoData: PageInfoData, page: Int) {
        // Page 0 replaces the list; any later page is appended to what is already shown.
        if (page == 0) {
            adapter.clearItems()
        }

        val data = pageInfoData.data as MutableList<CouponShopItemData>

        var dateItem = ArrayList<CouponShopItemTypeData>()
        // Grouping starts from the adapter's current date key, so a page that continues the
        // previous page's last date adds no duplicate header. For example, with key A and coupons
        // dated A, A, B, the rows become ITEM, ITEM, DATE(B), ITEM(B).
        var date = adapter.getDateKey()
        data.forEach {
            if (date==formatDate(it.creationTime)) {
                dateItem.add(
                    CouponShopItemTypeData(
                        CouponShopPurchaseType.COUPONSHOP_PURCHASE_ITEM,
                        it
                    )
                )
            }
            else {
                // A new date adds two rows for the same coupon: a date header followed by its item
                // row.
                date = formatDate(it.creationTime)
                dateItem.add(
                    CouponShopItemTypeData(
                        CouponShopPurchaseType.COUPONSHOP_PURCHASE_DATE,
                        it
                    )
                )
                dateItem.add(
                    CouponShopItemTypeData(
                        CouponShopPurchaseType.COUPONSHOP_PURCHASE_ITEM,
                        it
                    )
                )
            }
        }
        adapter.addItems(dateItem)
        adapter.notifyDataAll()

        setEmptyView(adapter.getItemSize() == 0)
        // Load-more stays enabled while the server's totalElements is greater than the adapter's
        // getItemSize count.
        enableLoadMore(pageInfoData.pageInfo.totalElements > adapter.getItemSize())
    }

    fun formatDate(creationTime: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(creationTime)
    }

    private fun initListener() {
        baseBinding.baseBackBtn.setOnClickListener {
            this.onBackPressed()
        }
    }

}
