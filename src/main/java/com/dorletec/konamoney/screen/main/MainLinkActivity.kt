/*
 * Shows one dashboard as a vertical list of view cards, filled by a presenter that is built
 * lazily. onCreate wires the adapter into the RecyclerView before asking the presenter to load
 * data. onDestroy detaches the presenter before the activity is torn down.
 */
package com.dorletec.konamoney.screen.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MainLinkBinding
import com.dorletec.konamoney.adapter.ViewCardListAdapter2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.contract.MainLinkContentContract

/**
 * 링크 대시보드 (link type HO): the view cards of one dashboard, loaded by
 * MainLinkContentPresenter; tapping a card follows its link.
 *
 * Extra "link_data": the dashboard id.
 */
class MainLinkActivity : BaseActivity<MainLinkBinding>(), MainLinkContentContract.View {

    private val viewBinding: MainLinkBinding
        get() = getBinding() as MainLinkBinding

    private val adapter = ViewCardListAdapter2()

    private val presenter: MainLinkContentContract.Presenter by lazy {
        // Lazy creation defers reading the intent until first use in onCreate. A missing
        // "link_data" extra becomes an empty id, and the one adapter fills both adapter
        // parameters.
        MainLinkContentPresenter(this, intent.getStringExtra("link_data") ?: "", adapter, adapter)
    }

    override fun createBinding(): MainLinkBinding = MainLinkBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is wired up before initData runs below.
        viewBinding.contentRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.contentRecyclerView.adapter = adapter

        presenter.initData()
    }

    override fun onDestroy() {
        // Detaching first, ahead of super.onDestroy, lets the presenter drop its view while the
        // activity is still intact.
        presenter.detachView()
        super.onDestroy()
    }
}
