/*
 * Shows the status page: a list of business prepaid cards, a count line, and an empty state whose
 * button jumps back to the guide tab. When the activity is created, the fragment asks the
 * presenter to load the list and then configures the RecyclerView with the shared adapter. That
 * adapter also serves as the presenter's model. The presenter calls setPrepaidCardDetailList and
 * then getSize, which switches between the list and the empty layout. The presenter's
 * subscriptions are cleared when the view or the fragment is destroyed.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BizCardInfoStatusBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.customer.bizcardinfo.adapter.BizCardInfoStatusAdapter
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoContract
import com.dorletec.konamoney.screen.customer.bizcardinfo.contract.BizCardInfoStatusContract
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class BizCardInfoStatusFragment(val baseView: BizCardInfoContract.View) : BaseFragment<BizCardInfoStatusBinding>(), BizCardInfoStatusContract.View, View.OnClickListener {

    private val presenter : BizCardInfoStatusContract.Presenter by lazy { BizCardInfoPresenter(this, baseView, bizAdapter) }

    private val bizAdapter by lazy { BizCardInfoStatusAdapter() }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BizCardInfoStatusBinding {
        return BizCardInfoStatusBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.emptyButton.setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        // The request starts before the adapter is attached; results come back through the
        // main-thread scheduler, after this method has returned.
        presenter.getPrepaidCardDetailList()

        binding.recyclerView.apply {

            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(getBizCardInfoActivity())
            adapter = bizAdapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here and again in onDestroy does no harm, because clear only disposes whatever
        // subscriptions remain.
        presenter.detachView()
    }


    override fun setPrepaidCardDetailList(data: List<PrepaidCardDetailInfoData>) {
        bizAdapter.apply {
            addItems(data.toMutableList())
            notifyDataAll()
        }
    }

    override fun getSize(cnt: Int) {

        binding.tvCount.text = String.format(getString(R.string.bizcard_info_register_count), cnt.toString())

        if(cnt == 0) {
            binding.recyclerView.hide()
            binding.emptyLayout.show()
        } else {
            binding.recyclerView.show()
            binding.emptyLayout.hide()
        }
    }

    override fun onClick(v: View?) {
        if(v == binding.emptyButton) {
            getBizCardInfoActivity().selectTab(0)
        }
    }

    /**
     * Casts the constructor's contract view, so this fragment works only when its baseView is a
     * BizCardInfoActivity.
     */
    fun getBizCardInfoActivity() = baseView as BizCardInfoActivity
}
