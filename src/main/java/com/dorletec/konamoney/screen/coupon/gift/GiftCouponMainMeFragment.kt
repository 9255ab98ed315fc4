/*
 * Shows one tab's coupon list, either received or sent depending on listType, in a RecyclerView
 * with an empty-state view. Loading goes through GiftCouponMainMePresenter. The host activity
 * starts loads through loadCouponList and forwards refresh and load-more events here, and this
 * fragment passes enableLoadMore and the empty-state count back up to the host. The cancel and
 * download buttons in the adapter first show a confirmation dialog through the host, then call the
 * presenter. Success shows a toast and triggers a refresh, which also makes the host return
 * RESULT_OK on back.
 */
package com.dorletec.konamoney.screen.coupon.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentGiftCouponBoxBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomEmptyView
import com.dorletec.konamoney.data.CouponBoxData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.coupon.gift.adapter.GiftCouponMobileListAdapter
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainContract
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainMeContract

class GiftCouponMainMeFragment(
    private val mainView: GiftCouponMainContract.View,
    private val listType: GiftCouponMainActivity.TYPE
) : BaseFragment<FragmentGiftCouponBoxBinding>(), GiftCouponMainMeContract.View {

    /**
     * The same adapter is passed for two separate constructor parameters. Creating the presenter
     * also creates the adapter.
     */
    private val presenter: GiftCouponMainMeContract.Presenter by lazy { GiftCouponMainMePresenter(this, getMainView(), adapter, adapter) }
    /**
     * Created lazily, so it reads giftCouponListAdapterListener, declared below, only on first
     * use, after construction has set that field.
     */
    private val adapter by lazy { GiftCouponMobileListAdapter(giftCouponListAdapterListener) }

    /**
     * The empty view's retry action reloads the list from the start.
     */
    private var emptyViewListener = CustomEmptyView.OnEmptyViewListener { loadCouponList() }
    private var giftCouponListAdapterListener: GiftCouponMobileListAdapter.GiftCouponMobileListAdapterListener = object : GiftCouponMobileListAdapter.GiftCouponMobileListAdapterListener {

        override fun onCouponClick(couponData: CouponBoxData, position: Int) {
            // do nothing
        }

        override fun onSendGiftClick(couponData: CouponBoxData, position: Int) {
            // do nothing
        }

        // The sent gift is cancelled only if the user confirms in the dialog; choosing negative
        // leaves everything unchanged.
        override fun onCancelGiftClick(couponData: CouponBoxData) {
            getMainView().showAlert(
                getString(R.string.alert2_82_title),
                getString(R.string.alert2_82_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.cancelSentGiftCoupon(couponData)
                    }

                    override fun onNegative() {

                    }
                })
        }

        override fun onCheckReturnClick(couponData: CouponBoxData) {
            // do nothing
        }

        override fun onDeleteClick(couponData: CouponBoxData) {
            // do nothing
        }

        override fun onRejectGiftClick(couponData: CouponBoxData) {
            // do nothing
        }

        // Accepting the gift also waits for a positive answer in the dialog.
        override fun onDownLoadClick(couponData: CouponBoxData) {
            getMainView().showAlert(
                getString(R.string.alert2_81_title),
                getString(R.string.alert2_81_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.acceptGiftCoupon(couponData)
                    }

                    override fun onNegative() {}
                })
        }
    }

    fun getMainView() = mainView

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentGiftCouponBoxBinding {
        return FragmentGiftCouponBoxBinding.inflate(inflater, parent, false)
    }

    /**
     * The empty message depends on the tab type, and the list is laid out vertically using the
     * host activity.
     */
    fun setupList() {
        if (listType == GiftCouponMainActivity.TYPE.RECEIVE)
            binding.emptyView.setMessage(getString(R.string.coupon_present_01_receive_empty))
        else
            binding.emptyView.setMessage(getString(R.string.coupon_present_01_send_empty))

        binding.recyclerCoupon.layoutManager = LinearLayoutManager(activity)
        binding.recyclerCoupon.itemAnimator = DefaultItemAnimator()
        binding.recyclerCoupon.adapter = adapter
    }

    fun loadCouponList() {
        presenter.initCouponList(listType)
    }

    fun setupEmptyView() {
        binding.emptyView.setOnEmptyViewListener(emptyViewListener)
    }

    override fun enableLoadMore(loadmore: Boolean) {
        mainView.enableLoadMore(loadmore)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Calls the same presenter method as loadCouponList with the same argument, so any difference
     * between a first page and a next page must come from the presenter's own state.
     */
    override fun onLoadMore() {
        presenter.initCouponList(listType)
    }

    override fun onRefresh() {
        // Marks the data as changed so that the host's back press finishes with RESULT_OK.
        getMainView().setRefreshData(true)
        loadCouponList()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setupEmptyView()
        // Only the receive list loads itself here, because it is the default tab; the send list
        // waits for setCurrentTab.
        if (listType == GiftCouponMainActivity.TYPE.RECEIVE)
            loadCouponList()
    }

    override fun setEmptyView(count: Int) {
        // For example, a count of 0 shows the empty view and a count of 5 hides it. In either case
        // the host then stops its refresh indicator.
        if (count > 0)
            binding.emptyView.visibility = View.GONE
        else
            binding.emptyView.showEmpty()

        getMainView().setEmptyView(count)
    }


    override fun successCancelSentGiftCoupon() {
        getMainView().showToast(getString(R.string.toast_65))
        // Refreshing after success reloads the list and marks the host's result as changed.
        onRefresh()
    }

    override fun successAcceptGiftCoupon() {
        getMainView().showToast(getString(R.string.toast_63))
        onRefresh()
    }

}
