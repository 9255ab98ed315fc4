/*
 * Shows the PINO document list: onCreate starts the presenter and wires the click and scroll
 * listeners, and the View callbacks setInitView and setMoreItems fill a PinoDocumentAdapter with
 * each document wrapped as BrisaLiaData. Scrolling to the bottom asks the presenter for more
 * documents. Tapping a document passes it to presenter.checkCertification and remembers its
 * position, and a RESULT_OK for request 6001 then refreshes that one row.
 */
package com.dorletec.konamoney.screen.pino

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PinoMainBinding2
import app.brisalia.BrisaLiaData
import documents.PinoDocumentAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setFormatText
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoMainContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData

class PinoMainActivity : BaseActivity<PinoMainBinding2>(), PinoMainContract.View {

    val presenter: PinoMainPresenter by lazy { PinoMainPresenter(this) }
    private var adapter: PinoDocumentAdapter? = null

    /**
     * -1 means no row is waiting for a result; set on item click and reset after the refresh in
     * onActivityResult.
     */
    private var selectedPosition: Int = -1

    override fun createBinding(): PinoMainBinding2 = PinoMainBinding2.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.BOTTOM

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves selectedPosition unchanged.
        if (resultCode == RESULT_OK && requestCode == 6001) {
            if (selectedPosition >= 0) {
                adapter?.updateItem(selectedPosition)
                selectedPosition = -1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.init()
        setupViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("PINODOCU")
    }

    override fun setInitView(pinoDocumentList: PinoDocumentListData) {
        // The count uses totRow from the response, not the size of receptList.
        binding.countText.setFormatText(getString(R.string.pino_main_doc_count), pinoDocumentList.totRow)

        // A new adapter is made on every call, but it is attached to the RecyclerView only when
        // the first page has documents; with none, the empty view is shown instead.
        adapter = PinoDocumentAdapter(binding.recyclerView, listener)
        if (pinoDocumentList.receptList.isNotEmpty()) {
            val items = mutableListOf<BrisaLiaData>()
            pinoDocumentList.receptList.forEach { items.add(BrisaLiaData(it, false)) }

            binding.countLayout.visible()
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@PinoMainActivity)
                adapter = this@PinoMainActivity.adapter
            }
            adapter?.addItems(items.toList())
        } else {
            binding.countLayout.gone()
            binding.emptyViewLayout.visible()
        }
    }

    /**
     * An empty page adds nothing; otherwise rows are appended, and adapter?. makes this a no-op
     * before setInitView has run.
     */
    override fun setMoreItems(pinoDocumentList: PinoDocumentListData) {
        if (pinoDocumentList.receptList.isNotEmpty()) {
            val items = mutableListOf<BrisaLiaData>()
            pinoDocumentList.receptList.forEach { items.add(BrisaLiaData(it, false)) }
            adapter?.addMoreItems(items)
        }
    }

    private fun setupViews() {

    }

    private fun initListener() {
        binding.backButtonLayout.setOnClick {
            finish()
        }
        binding.myInfoLayout.setOnClick {
            FirebaseAnalyticsUtil.logEvent("PINOClick_My")
            ActivityUtil.startPinoMyInfo(this)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list sits at its bottom edge, so every
                // scroll event there calls getMorePinoDocuments.
                if (!recyclerView.canScrollVertically(1)) {
                    presenter.getMorePinoDocuments()
                }
            }
        })
    }

    /**
     * Built when the Activity is constructed, so it exists before setInitView hands it to the
     * adapter.
     */
    private val listener = object : PinoMainContract.PinoMainListener {
        override fun onItemClick(pinoDocumentData: PinoDocumentData, position: Int) {
            presenter.checkCertification(pinoDocumentData)
            // Kept for onActivityResult so that row can be updated when the certification flow
            // returns.
            selectedPosition = position
        }

        override fun onReceivedItem() {
            // nop
        }
    }
}
