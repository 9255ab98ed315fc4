/*
 * Shows one DA view that loads creatives for a ka id and inventory id passed in the intent extras.
 * In onCreate the presenter must be initialised before initViews, because bindOwner and
 * setDAInventoryId read its kaId and inventoryId. The view reports an empty result through the
 * listener, which toggles the empty layout, and that layout's retry card reloads the same view.
 * The listener's other callbacks do nothing.
 */
package com.dorletec.konamoney.screen.da.totallist

import android.os.Bundle
import androidx.core.view.isVisible
import app.binding.DATotalListBinding
import ui.callback.DaEventListener
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.da.totallist.contract.DATotalListContract
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

class DATotalListActivity : BaseActivity<DATotalListBinding>(), DATotalListContract.View {

    /**
     * Built on first access, which happens in onCreate.
     */
    private val presenter by lazy { DATotalListPresenter(this) }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun createBinding(): DATotalListBinding {
        return DATotalListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids come from the intent extras, which are kept when the screen is recreated. With
        // no extras present, the presenter falls back to an empty id and NONE.
        presenter.init(intent.extras)

        initViews()
        initListener()
    }

    private fun initViews() {
        val daView = binding.daView
        // daListener is declared below but set during construction, so it is already initialised
        // when onCreate runs.
        daView.bindOwner(this, presenter.kaId, daListener)
        daView.setDAInventoryId(presenter.inventoryId)
        daView.loadData()
    }

    private fun initListener() {
        binding.apply {
            cvEmptyRetry.onClick {
                daView.loadData()
            }
        }
    }

    private val daListener = object : DaEventListener {
        override fun onDAClick(daCreativeInfo: DaCreativeInfo) {

        }

        override fun onMoreClick() {

        }

        override fun onDAClickSubject(daCreativeInfo: DaCreativeInfo) {
        }

        override fun onTotalDAActivity() {
        }

        override fun onDADataListEmpty(flag: Boolean) {
            // true shows the empty layout and false hides it, so a later non-empty load clears a
            // previous empty state.
            binding.clEmpty.isVisible = flag
        }

        override fun onFirstBanner(position: Int) {

        }

    }

}
