/*
 * Shows a paged transfer-history list in a RecyclerView and sends its actions (cancel, reject,
 * accept) to a TransferHistoryPresenter, which reports back through updateData,
 * showCardSelectDialog and showReceiveNone. The host context supplies mainView in onAttach, and
 * mainPresenter must be assigned from outside before the view is created, because both lazy
 * members read it. Each resume asks the presenter for the first page, but only while its isInit
 * flag is false and the host's current tab is TRANSFER_HISTORY. Scrolling down until the last row
 * is fully visible requests the next page while the presenter's loadEnable holds.
 */
package com.dorletec.konamoney.screen.transfer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransferHistoryFragmentBinding
import app.transfer.TransferData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.DrawableDividerDecoration
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.screen.transfer.contract.TransferHistoryAdapterContract
import com.dorletec.konamoney.screen.transfer.contract.TransferHistoryContract
import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData
import com.dorletec.konamoney.screen.transfer.dialog.TransferCardSelectDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferReceiveNoneDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.screen.transfer.PageSubType
import com.dorletec.konamoney.screen.transfer.PageType
import transfer.adapter.TransferHistoryAdapter

class TransferHistoryFragment :
    BaseFragment<TransferHistoryFragmentBinding>(),
    TransferHistoryContract.View {
    companion object {
        val TAG = TransferHistoryFragment::class.java.simpleName

        fun newInstance() = TransferHistoryFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TransferHistoryFragmentBinding {
        return TransferHistoryFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Assigned only if the host context implements TransferContract.View; otherwise it stays unset
     * and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var mainView: TransferContract.View

    /**
     * Set by whoever creates this fragment; it must be set before onViewCreated, since
     * resetInitFlag and setupRecyclerView force the lazy presenter and adapter, which both read
     * it.
     */
    lateinit var mainPresenter: TransferContract.Presenter

    /**
     * Created on first access, normally resetInitFlag in onViewCreated, so mainView and
     * mainPresenter must both be assigned by then.
     */
    private val historyPresenter: TransferHistoryContract.Presenter by lazy {
        TransferHistoryPresenter(this, mainView, mainPresenter)
    }
    /**
     * pageSubType is read once, when the adapter is created; onClickReceive reads
     * mainPresenter.pageSubType fresh on each click instead.
     */
    private val historyAdapter: TransferHistoryAdapter by lazy {
        TransferHistoryAdapter(mainPresenter.pageSubType, actionListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TransferContract.View) {
            mainView = context
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; the guards in getInitData keep it from reloading when isInit is
        // true or another tab is showing.
        getInitData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the flag here lets a recreated view load its first page again on the next
        // resume, since a new view starts with an empty list.
        resetInitFlag()

        setupRecyclerView()

        setupScrollAndButton()
    }

    override fun resetInitFlag() {
        historyPresenter.isInit = false
    }

    private fun setupScrollAndButton() {
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Load the next page once the last item is fully visible while scrolling down
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { linearLayout ->
                    if (dy > 0) {
                        val lastVisibleItemPosition =
                            linearLayout.findLastCompletelyVisibleItemPosition()

                        if (historyPresenter.loadEnable
                            && lastVisibleItemPosition == historyAdapter.itemCount - 1
                        ) {

                            historyPresenter.loadMoreData()
                        }
                    }
                }
            }
        })

        // Opens the My Wallet tab on the usage view for the selected card's par; when selectedData
        // is not a PrepaidCardDetailInfoData, the click only logs the event.
        binding.tvGoUsageHistory.setOnClick {
            FirebaseAnalyticsUtil.logEvent("THTClick_Self")
            val selectedData = mainPresenter.transferData.selectedData

            if (selectedData is PrepaidCardDetailInfoData) {
                ActivityUtil.openMainTab(
                    hostActivity,
                    MainTabReqData().apply {
                        tabType = TabType.MY_WALLET
                        par = selectedData.par
                        myCardTabType = CardOperationType.USAGE
                        homeBackPress = false
                    }
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.tvGoUsageHistoryTitle.applyText(getString(R.string.transfer_tab_go_usage_hisltory_title))

        // Draws a 1dp divider between history rows.
        val decor =
            DrawableDividerDecoration(requireContext(), 1.dpToPxInt(), R.drawable.rectangle_1a000000)
        binding.rvHistory.addItemDecoration(decor)
        binding.rvHistory.adapter = this.historyAdapter
    }

    override fun getInitData() {
        if (!historyPresenter.isInit) {
            if (mainView.getTabType() == PageType.TRANSFER_HISTORY) {
                historyPresenter.getInitData()
            }
        }
    }

    /**
     * The offered cards are copied into a new TransferData, and the callback keeps giftMoneyData,
     * so a picked card is checked against this same gift. Choosing something that is not a
     * PrepaidCardDetailInfoData, or cancelling, does nothing.
     */
    override fun showCardSelectDialog(
        giftMoneyData: GiftMoneyData,
        cardList: MutableList<Any>
    ) {
        val data = TransferData().apply {
            this.selectAbleDataList.clear()
            this.selectAbleDataList.addAll(cardList)
        }

        val dialog = TransferCardSelectDialog.newInstance(1, data, object :
            CustomBottomSheetDialog.OnDialogBaseAnyCallback {
            override fun onClick(data: Any?) {
                if (data is PrepaidCardDetailInfoData) {
                    historyPresenter.checkCheckTransferCardAccept(giftMoneyData, data)
                }
            }

            override fun onCancel() {
            }
        })
        dialog.show(childFragmentManager, TransferCardSelectDialog.TAG)
    }

    override fun showReceiveNone() {
        TransferReceiveNoneDialog.newInstance()
            .show(childFragmentManager, TransferReceiveNoneDialog.TAG)
    }

    /**
     * Called by the presenter after a page has loaded. historyList holds that page; the adapter
     * replaces its rows or appends to them, depending on isLoadMore.
     */
    override fun updateData(loadEnable: Boolean, isLoadMore: Boolean) {
        val isEmpty = historyPresenter.historyList.isEmpty()

        if (isLoadMore) {
            // Null when aspInfoDataRoot or its data is missing, or when rmtPsblYn is not Y; in
            // those cases the title is hidden. First-page loads leave the title's visibility as it
            // is.
            val aspInfoData =
                mainPresenter.aspInfoDataRoot?.data?.run {
                    if (this.rmtPsblYn == YnStatus.Y) {
                        this
                    } else {
                        null
                    }
                }

            if (aspInfoData != null) {
                binding.tvGoUsageHistoryTitle.visibility = View.VISIBLE
            } else {
                binding.tvGoUsageHistoryTitle.visibility = View.GONE
            }
        }

        // An empty load-more page leaves the adapter untouched. If 20 rows are shown and the next
        // page is empty, those 20 rows stay. A first-page load always replaces the rows.
        if (!isEmpty || !isLoadMore) {
            historyAdapter.addItems(historyPresenter.historyList, isLoadMore)
        }

        // The adapter's count decides the empty state, not historyList. An empty first page
        // replaces the rows with nothing, so itemCount is 0 and the empty view shows. An empty
        // later page keeps the earlier rows visible.
        val showEmpty = historyAdapter.itemCount <= 0

        binding.clHistory.visibility = if (showEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.clHistoryEmpty.visibility = if (showEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Built when the fragment is constructed. It reads mainView and historyPresenter only when a
     * row is clicked, by which point both are set.
     */
    private val actionListener =
        object : TransferHistoryAdapterContract.OnActionListener {
            // Asks for confirmation, naming the counterpart by displayName. Only the positive
            // button sends the cancel request; the negative button does nothing.
            override fun onClickCancel(historyData: TransferHistoryData) {
                FirebaseAnalyticsUtil.logEvent("THTClick_Cancel")

                val title = getString(R.string.alert2_74_title)
                val message = getString(R.string.alert2_74_message, historyData.displayName)

                mainView.showAlert(title, message, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        historyPresenter.reqTransferCancel(historyData.giftMoneyData)
                    }

                    override fun onNegative() {
                    }
                })
            }

            override fun onClickReceive(historyData: TransferHistoryData) {
                FirebaseAnalyticsUtil.logEvent("THTClick_Accept")
                // USER_CASH transfers are accepted directly. Every other sub-type requests the
                // transferable card list instead of accepting right away.
                when (mainPresenter.pageSubType) {
                    PageSubType.USER_CASH -> {
                        historyPresenter.reqTransferUserCashAccept(historyData.giftMoneyData)
                    }
                    else -> {
                        historyPresenter.getTransferAbleCardList(historyData.giftMoneyData)
                    }
                }
            }

            // Mirrors onClickCancel: the reject request is sent only after the user confirms.
            override fun onClickReject(historyData: TransferHistoryData) {
                FirebaseAnalyticsUtil.logEvent("THTClick_Reject")

                val title = getString(R.string.alert2_73_title)
                val message = getString(R.string.alert2_73_message, historyData.displayName)

                mainView.showAlert(title, message, object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        historyPresenter.reqTransferReject(historyData.giftMoneyData)
                    }

                    override fun onNegative() {
                    }
                })
            }
        }

    /**
     * Registered at construction, so it runs on every resume alongside onResume. On the history
     * tab it logs the screen view and shows the usage-history link only when balaMntPsblYn is Y.
     * While aspInfoDataRoot is null, the link's visibility is left unchanged.
     */
    init {
        repeatOnResumed {
            if (mainView.getTabType() == PageType.TRANSFER_HISTORY) {
                FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_HISTORY_TAB")

                mainPresenter.aspInfoDataRoot?.let { aspInfoDataRoot ->
                    val enable = aspInfoDataRoot.data.balaMntPsblYn == YnStatus.Y
                    binding.clGoUsageHistory.visibility = if (enable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
