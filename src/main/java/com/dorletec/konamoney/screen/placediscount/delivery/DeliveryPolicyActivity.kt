/*
 * Shows a list of delivery policies fetched through the presenter, one row per entry, and opens a
 * detail screen when a row is tapped. onCreate first puts the empty view into its network-error
 * state with the list hidden, then asks the presenter for data, and the presenter later calls
 * setData back with the result. A tap on the empty view repeats the request, and onDestroy
 * detaches the presenter so its pending subscriptions are cleared.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.os.Bundle
import app.binding.DeliveryPolicyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSettingView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryPolicyContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

class DeliveryPolicyActivity : BaseExActivity<DeliveryPolicyBinding>(), DeliveryPolicyContract.View {
    private val presenter: DeliveryPolicyContract.Presenter by lazy {
        DeliveryPolicyPresenter(
            this
        )
    }


    /**
     * The list starts hidden behind the network-error state, so it only appears once setData
     * receives a non-empty result.
     */
    private fun setupViews() {
        setTitle10(getString(R.string.delivery_policy_title))
        binding.emptyView.showNetworkError()
        binding.emptyView.setOnEmptyViewListener { reloadPolicy() }
        binding.scrollView.hide()
    }
    override fun createBinding(): DeliveryPolicyBinding = DeliveryPolicyBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        presenter.getPolicy()
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * An empty list switches the empty view to its empty state. Otherwise the old rows are removed
     * first, so a reload after an error or a retry does not add the same rows twice.
     */
    override fun setData(policyList: List<PolicyData>) {
        if (policyList.isEmpty()) {
            binding.emptyView.showEmpty()
            binding.scrollView.hide()
        } else {
            binding.emptyView.hide()
            binding.scrollView.show()
            binding.listLayout.removeAllViews()
            for (i in policyList.indices) {
                val view = CustomSettingView(this)
                view.setData(policyList[i])
                view.setOnCustomSettingListener(
                    this::openPolicy
                )
                binding.listLayout.addView(view)
            }
        }
    }

    private fun reloadPolicy() {
        presenter.getPolicy()
    }

    private fun openPolicy(view: CustomSettingView, data: PolicyData) {
        ActivityUtil.openPolicyDetailLine(this, data)
    }

}
