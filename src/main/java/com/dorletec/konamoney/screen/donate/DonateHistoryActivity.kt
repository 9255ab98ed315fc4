/*
 * Shows a donation history screen: a summary card of totals above a paged list of donation
 * transactions, filled by a presenter that calls back through the contract's view methods.
 * onCreate sets up the list, the amount card and the click listener, then asks the presenter for
 * the summary for the id from the launching intent and starts the transaction history. Tapping a
 * row opens a detail bottom sheet; its negative action asks for confirmation before the presenter
 * cancels that donation. After a successful cancellation the history is initialised again, and the
 * presenter is detached in onDestroy before the activity is torn down.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDonateHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.donate.adapter.DonateHistoryListAdapter
import com.dorletec.konamoney.screen.donate.contract.DonateHistoryContract
import com.dorletec.konamoney.screen.donate.dialog.DonateHistoryDetailDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData

/**
 * Acts as the contract's view, as the refresh layout's load-more listener and as the row click
 * listener for the adapter.
 */
class DonateHistoryActivity : BaseActivity<ActivityDonateHistoryBinding>(), DonateHistoryContract.View, RefreshListener, ObjectPositionListener {

    var detailDialog : DonateHistoryDetailDialog ?= null

    companion object {

        val TAG: String = DonateHistoryActivity::class.java.simpleName
    }

    private val listAdapter: DonateHistoryListAdapter by lazy {
        DonateHistoryListAdapter()
    }

    /**
     * Read once on first access; a missing extra yields an empty string, which is still passed to
     * the presenter and to the management screen.
     */
    private val kaId: String by lazy { intent.getStringExtra("KA_ID") ?: "" }

    /**
     * Created on first use in onCreate with this activity as its view, so its callbacks land in
     * the overrides below.
     */
    private val presenter: DonateHistoryContract.Presenter by lazy {
        DonateHistoryPresenter(this)
    }

    override fun createBinding(): ActivityDonateHistoryBinding {
        return ActivityDonateHistoryBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.donate_history_title))

        initRecyclerView()
        initAmountLayout()
        initListener()

        // The list, card and listener are set up before these requests, so any callback such as
        // setData finds the adapter already attached.
        presenter.getDonateInfo(kaId)
        presenter.initTransactionHistory()
    }


    private fun initRecyclerView() {
        binding.refreshLayout.setOnRefreshListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }


    /**
     * The loading indicator is finished right after requesting the next page rather than when its
     * data arrives.
     */
    override fun onLoadMore() {
        presenter.loadMore()
        binding.refreshLayout.finishLoading(true)
    }

    override fun clearAdapterItem() {
        listAdapter.removeAllItems()
    }

    /**
     * 기부금액 레이아웃 설정
     */
    private fun initAmountLayout() {
        setCancelable2(true)

        binding.layoutAmount.setBackgroundStrokeDefault()
    }

    private fun initListener() {
        binding.layoutManagement.setOnClickListener {
            // 진행중 캠페인 화면으로 이동
            ActivityUtil.openDonateManagement(this,kaId, DonateManagementActivity.TYPE.ACTIVE)
        }

    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Hides the whole refresh layout, so setData has to show it again when items arrive later.
     */
    override fun setEmptyView() {
        binding.refreshLayout.finishLoading(true)
        binding.refreshLayout.hide()
        binding.emptyView.show()
    }


    /**
     * Passing false stops further load-more requests from the refresh layout.
     */
    override fun enableLoadMore(enable: Boolean) {
        binding.refreshLayout.finishLoading(true)
        binding.refreshLayout.setLoadEnable(enable)
    }

    override fun getToolbarType()= HeaderMenuType.INCLUDE_MENU


    /**
     * Items are appended to what the adapter already holds; clearAdapterItem empties it when the
     * list starts over. The click listener is set again on every call.
     */
    override fun setData(list: MutableList<DonationTransactionData>) {
        listAdapter.appendItems(list)
        listAdapter.setOnObjectItemClickListener(this)
        listAdapter.notifyDataAll()

        binding.refreshLayout.finishLoading(true)
        binding.refreshLayout.show()
        binding.emptyView.hide()
    }

    override fun setDonateInfo(data: DonateSummaryData) {
        binding.tvTotalAmount.setText(MoneyDateFormatter.formatWonLong(data.totalDonations))
        // A donationCount of 3 is shown as "3" followed by the count_unit3 string.
        binding.tvCount.setText(data.donationCount.toString() + getString(R.string.count_unit3))
        binding.tvGroup.setText(data.campaignCount.toString() + getString(R.string.count_unit4))

    }

    override fun setDonatePlanInfo(totalAmount: Int){
        binding.tvManagementCount.setText(totalAmount.toString() + getString(R.string.count_unit5))
    }

    override fun onRefresh() {
    }


    /**
     * A null item is ignored; a non-null one is cast to DonationTransactionData, and any other
     * type throws ClassCastException.
     */
    override fun onObjectPosition(data: Any?, position: Int) {
        data?.let { transaction ->
            val item = transaction as DonationTransactionData
            // the detail dialog is dismissed from its own callback once the cancellation is confirmed
            var dialog: DonateHistoryDetailDialog? = null

            val fragment = DonateHistoryDetailDialog.newInstance(
                item,
                object : CustomBottomSheetDialog.OnDialogCallback {

                    // The sheet's negative action does not cancel directly; it first shows a
                    // yes/no alert.
                    override fun onNegative() {
                        showAlert(
                            getString(R.string.alert2_174_title),
                            getString(R.string.alert2_174_message),
                            getString(R.string.alert_bottom_no),
                            getString(R.string.alert_bottom_yes),
                            object : DefaultDialog.OnDialogCallback {

                                override fun onNegative() {

                                }

                                // Sends the cancel request and closes the detail sheet at once,
                                // without waiting for the presenter's result.
                                override fun onPositive() {
                                    presenter.cancelDonation(item)
                                    dialog?.dismiss()
                                }

                            })
                    }
                    override fun onPositive() {

                    }

                    override fun onCancel() {

                    }
                })
            // Assigned after creation because the callback above captures this variable before the
            // fragment exists; by the time the user confirms, it points at the shown sheet.
            dialog = fragment
            fragment.show(supportFragmentManager, DonateHistoryDetailDialog.TAG)
        }
    }

    override fun successCancelDonation(){
        detailDialog?.dismiss()
        presenter.initTransactionHistory()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 4042 makes the presenter query the active plan list
        // again; a non-OK result for 4042 is consumed without reaching super.
        if (requestCode == 4042) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.inquiryDonatePlanListActive()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
