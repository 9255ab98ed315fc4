/*
 * Lists the user's cards that have a cnvgCardInfoList and lets each row report a loss, cancel a
 * report or show a balance. The presenter loads the list in onCreate and again on refresh, and
 * setReissuableCardList filters it and binds a new adapter. Row actions go through
 * onReportLostListener. Cancels are sent to the presenter and mark isChanged, which refresh turns
 * into RESULT_OK for the caller.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReportKonaLostBinding
import app.reportlost.ReportLostListAdapter
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportKonaLostMainContract
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostListAdapterContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

/**
 * 코나머니 분실 신고 목록: the converged (kona money) cards that can be reported lost or whose loss
 * report can be cancelled, with their balances.
 *
 * Started by ActivityUtil.openReportKonaLost (request 4025) with no extras. Sets RESULT_OK once a
 * card's status changed, so the caller reloads.
 */
class ReportKonaLostMainActivity : BaseActivity<ReportKonaLostBinding>(), ReportKonaLostMainContract.View {

    private val presenter: ReportKonaLostMainContract.Presenter by lazy { ReportKonaLostMainPresenter(this) }

    /**
     * Set before a cancel request is sent, whatever its outcome, and read only by refresh.
     */
    private var isChanged = false

    private val onReportLostListener = object : ReportLostListAdapterContract.OnReportLostListener {
        override fun onCardRegister(data: CardLossData) {}

        override fun onRequest(data: CardLossData) {
            // Opens the reissue request screen with no address, name or number and with
            // ReissueRequestType.NONE. The row's own display name and image are passed along.
            ActivityUtil.openReissueRequest(
                this@ReportKonaLostMainActivity, data, null,
                data.displayServiceName, data.serviceImageUrl, null, null, ReissueRequestType.NONE
            )
        }

        override fun onCancel(data: CardLossData) {
            // Rows without reissuableCardData do nothing and leave isChanged untouched.
            data.reissuableCardData?.let {
                isChanged = true
                presenter.cardLossCancel(it)
            }
        }

        override fun onReissueRequest(data: CardLossData) {}

        override fun onCancelExtension(data: CardLossData) {
            // This cancel uses the reissued card's data rather than the original card's, and is
            // skipped when that data is null.
            data.reIssuedCardData?.let {
                isChanged = true
                presenter.cardLossCancel(it)
            }
        }

        override fun onCnvgKonaReportList() {}

        override fun onIssuanceStatus() {
            ActivityUtil.openIssuanceStatus(this@ReportKonaLostMainActivity)
        }

        override fun onAddressChange(data: CardLossData) {}

        override fun onCardBalance(data: CardLossData) {
            CnvgCardBalanceDialog.newInstance(data, true).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    override fun createBinding(): ReportKonaLostBinding = ReportKonaLostBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once here; each load only replaces the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        presenter.getReissuableCardList()
    }

    override fun refresh() {
        // The result is set before reloading, so closing the screen afterwards still reports the
        // change.
        if (isChanged) setResult(RESULT_OK)
        presenter.getReissuableCardList()
    }

    /** Only the converged cards (those with a converged card list) belong on this screen. */
    override fun setReissuableCardList(data: ReissuableCardListData) {
        // A null list counts as empty. Three cards where one has an empty cnvgCardInfoList give
        // two rows.
        val cards = data.reIssuableCardData.orEmpty()
            .filter { !it.cnvgCardInfoList.isNullOrEmpty() }
            .map { CardLossData(it) }
        // A new adapter per load, so a refresh never adds to the old rows.
        val adapter = ReportLostListAdapter(onReportLostListener, false)
        binding.recyclerView.adapter = adapter
        adapter.addItems(cards)
        adapter.notifyDataAll()
        // Exactly one of the empty view and the list is visible.
        binding.emptyView.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, while the activity still exists.
        presenter.detachView()
        super.onDestroy()
    }
}
