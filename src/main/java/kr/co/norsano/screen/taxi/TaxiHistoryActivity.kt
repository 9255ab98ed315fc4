/*
 * Shows the user's taxi call history as a paged list where each entry can be opened, deleted or
 * assessed. A presenter built from the KA_ID intent extra is asked to refresh in onCreate, and
 * pages come back through setData. setData clears the list on page 0, appends later pages and
 * records whether more pages remain. While more remain, scrolling to the last item requests the
 * next page. A confirmed delete ends in hideHistory, which reloads from the start, as does an OK
 * result for request codes 4070 or 4081.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.TaxiHistoryBinding
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.screen.taxi.adapter.TaxiHistoryAdapter
import kr.co.norsano.screen.taxi.contract.TaxiHistoryAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiHistoryContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils

class TaxiHistoryActivity : BaseActivity<TaxiHistoryBinding>(), TaxiHistoryContract.View {
    /**
     * Falls back to a constant when the intent has no KA_ID, so the presenter always receives a
     * non-null ID.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "000000000000000" }
    /**
     * Created on first use, which is normally the refresh call in onCreate.
     */
    private val presenter: TaxiHistoryContract.Presenter by lazy { TaxiHistoryPresenter(this, kaId) }

    private val adapter by lazy {
        TaxiHistoryAdapter(object : TaxiHistoryAdapterContract.OnDetailListener {
            override fun onDetail(position: Int, data: CallServiceEntityData) {
                TaxiNavigator.openHistoryDetail(this@TaxiHistoryActivity, data)
            }

            // The presenter is asked to hide the call only when the positive button is pressed.
            // The negative button does nothing, and because the dialog cannot be cancelled, the
            // user must pick one of the two.
            override fun onDelete(callId: String) {
                TaxiAlertDialog.Builder(this@TaxiHistoryActivity)
                    .setTitle(getString(R.string.taxi_history_dialog_delete_title))
                    .setMessage(getString(R.string.taxi_history_dialog_delete_context))
                    .setNegative(getString(R.string.close))
                    .setNegativeListener { _, _ -> }
                    .setPositive(getString(R.string.taxi_history_dialog_delete_confirm))
                    .setPositiveListener { _, _ ->
                        presenter.hideCallHistory(callId)
                    }
                    .setCancelable(false)
                    .show()
            }

            override fun onAssessment(callId: String) {
                TaxiNavigator.openAssessment(this@TaxiHistoryActivity, 0, callId, true)
            }

        })
    }

    // true while further pages remain to be loaded
    private var hasMore = false

     override fun createBinding(): TaxiHistoryBinding =
        TaxiHistoryBinding.inflate(layoutInflater)

     override fun getTransitionType(): TransitionType = TransitionType.RIGHT

     override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    private fun setupRecyclerView() {
        binding.historyList.adapter = adapter
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasMore) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Requests the next page only once the adapter's final item is fully on
                    // screen.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        presenter.loadData()
                    }
                }
            }
        })
    }

    private fun initListener() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        initListener()
        refresh()
    }

     override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

     override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("function_user_history_num")
    }

    private fun refresh() {
        presenter.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: List<CallServiceEntityData>, page: Int, totalPages: Int) {
        // Page 0 means a fresh load, so old items are dropped before anything is added.
        if (page == 0) {
            adapter.clearItem()
        }
        binding.layoutContents.hide()
        binding.layoutEmpty.hide()
        // After this branch exactly one of the two layouts is visible.
        if (data.isEmpty()) {
            binding.layoutEmpty.show()
        } else {
            binding.layoutContents.show()
            adapter.addItems(data as List<CallServiceEntityData>)
            adapter.notifyDataAll()
        }
        // For example, with totalPages 3, page 1 gives 2 > 1 (more to load) and page 2 gives 2 > 2
        // (done). With totalPages 0 the result is -1 > 0, which is false.
        hasMore = totalPages - 1 > page
    }

    override fun hideHistory() {
        // Reloads from page 0 so the hidden call disappears from the list.
        refresh()
        UiUtils.showToast(this, getString(R.string.taxi_toast_164))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from these two request codes triggers a reload. Every other result
        // leaves the list unchanged.
        if ((requestCode == 4070 || requestCode == 4081) && resultCode == Activity.RESULT_OK){
            refresh()
        }
    }
}
