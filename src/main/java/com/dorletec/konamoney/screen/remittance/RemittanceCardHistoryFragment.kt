package com.dorletec.konamoney.screen.remittance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.GiftMoneyInfo
import com.dorletec.konamoney.screen.remittance.adapter.contract.RemittanceHistoryAdapterContract
import com.dorletec.konamoney.screen.remittance.contract.RemittanceHistoryContract
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceAcceptDialog
import com.dorletec.konaprepaysdk.enums.MoneyType
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import remittance.RemittanceHistoryAdapter

/**
 * The card (balance) page of the remittance history: received and sent remittances in progress, then
 * the completed ones, paged as the list is scrolled to its end. The main screen's presenter comes
 * in through setPresenter; initData (re)loads the list.
 */
class RemittanceCardHistoryFragment : Fragment(), RemittanceHistoryContract.View {

    private var mainPresenter: RemittanceMainContract.Presenter? = null
    private var presenter: RemittanceHistoryContract.Presenter? = null
    private var loadMoreEnabled = false

    private val adapter = RemittanceHistoryAdapter(object : RemittanceHistoryAdapterContract.OnClickListener {
        override fun onAccept(data: GiftMoneyInfo) {
            presenter?.remittanceAccept(data.giftMoneyData)
        }

        override fun onReject(data: GiftMoneyInfo) {
            presenter?.remittanceReject(data.giftMoneyData)
        }

        override fun onCancel(data: GiftMoneyInfo) {
            presenter?.remittanceCancel(data.giftMoneyData)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@RemittanceCardHistoryFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page of completed remittances is asked for once per end reached.
                    if (loadMoreEnabled && !recyclerView.canScrollVertically(1)) {
                        loadMoreEnabled = false
                        presenter?.getData()
                    }
                }
            })
        }

    /**
     * Loads the list from its first page. Nothing happens before setPresenter or while the
     * fragment is not attached.
     */
    fun initData() {
        val main = mainPresenter ?: return
        val activity = activity ?: return
        val historyPresenter = presenter
            ?: RemittanceHistoryPresenter(activity, this, main, adapter, adapter, MoneyType.BALANCE).also { presenter = it }
        historyPresenter.init()
    }

    override fun setPresenter(presenter: RemittanceMainContract.Presenter) {
        mainPresenter = presenter
    }

    override fun enableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
    }

    /**
     * The list shows its rows only; the counts of the remittances in progress are shown by the
     * main screen (updateSendedCnt / updateReceivedCnt).
     */
    override fun setCount(count: Int) {
    }

    /**
     * The send limits and usage matter to the send page only; the history shows none of them.
     */
    override fun checkTransfer(data: GiftMoneyUseData?) {
    }

    /**
     * Shows the outcome of an accepted remittance: the card's name, its balance before and the
     * amount received.
     */
    override fun showAcceptDialog(orderNo: String?, receivedCnt: Long, khId: Long, moneyType: MoneyType) {
        val context = context ?: return
        RemittanceAcceptDialog.Builder(context)
            .setCardName(orderNo)
            .setBefore(receivedCnt)
            .setRemittance(khId)
            .setMoneyType(moneyType)
            .show()
    }

    /**
     * 1096: a remittance was accepted on the accept screen; its outcome is shown and the list
     * reloaded.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1096 && resultCode == Activity.RESULT_OK && data != null) {
            // card_balance is the balance after the remittance came in.
            val amount = data.getLongExtra("transfer_money", 0L)
            showAcceptDialog(
                data.getStringExtra("card_name"),
                data.getLongExtra("card_balance", 0L) - amount,
                amount,
                MoneyType.BALANCE
            )
            initData()
        }
    }

    override fun onDestroyView() {
        presenter?.detachView()
        presenter = null
        super.onDestroyView()
    }
}
