/*
 * Shows one pager page as a three-column grid of banks or stock firms. onActivityCreated copies
 * the page settings out of the arguments and then runs setupView. That method configures the grid,
 * the guide and account-info texts, and finally asks the lazily built presenter for the list. The
 * presenter captures the view field when it is first created, so setView must be called before
 * setupView runs. BankListAdapter serves as both the presenter's model and its list view, and
 * onDestroy detaches the presenter.
 */
package com.dorletec.konamoney.screen.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.BankListAdapter
import com.dorletec.konamoney.custom.GridSpacingItemDecoration
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.account.contract.BankListContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.RcgSvcType

import app.binding.ItemViewpagerFinanceBinding

class BankPagerFragment : BaseFragment<ItemViewpagerFinanceBinding>() {
    /**
     * Set through setView rather than the arguments; while null, the presenter's loading-dialog
     * and click calls do nothing.
     */
    private var view: BankListContract.View? = null
    private var bankType: Int = 0
    private var isRechargeable: Boolean = true
    private var registrationAccountData: RegistrationAccountData = RegistrationAccountData()

    private val bankListAdapter: BankListAdapter by lazy {
        BankListAdapter()
    }

    /**
     * Created on first access with the view value at that moment; a later setView does not reach
     * an already created presenter.
     */
    private val presenter: BankListContract.Presenter by lazy {
        BankListPresenter(view = view, model = bankListAdapter, adapterView = bankListAdapter)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemViewpagerFinanceBinding {
        return ItemViewpagerFinanceBinding.inflate(inflater, container, false)
    }

    fun setView(bankListContractView: BankListContract.View) {
        this.view = bankListContractView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the field defaults stay: type 0 (bank), rechargeable true, empty data.
        // A missing isRechargeable key inside a present bundle reads as false.
        arguments?.let { bundle ->
            isRechargeable = bundle.getBoolean("isRechargeable")
            registrationAccountData = bundle.getSerializableCompat("registrationAccountData", RegistrationAccountData::class.java) ?: RegistrationAccountData()
            bankType = bundle.getInt("bankType")
        }
        setupView()
    }

    private fun setupView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        // The first argument of 3 matches the span count of the GridLayoutManager below, with 8 dp
        // converted to pixels as the spacing.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                CommonUtil.dpToPx(context, 8f), true
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        binding.recyclerView.adapter = bankListAdapter

        if (isRechargeable) {
            binding.guideLinearLayout.show()
        } else {
            binding.guideLinearLayout.hide()
        }

        // Any known recharge type shows the first info line filled with that type's label, while
        // UNKNOWN hides it.
        if (registrationAccountData.rcgSvcType != RcgSvcType.UNKNOWN) {
            binding.accountInfoContentsTv1.show()
            binding.accountInfoContentsTv1
                .setContentsData(
                    getString(
                        R.string.regist_02_3_n_account_info_contents1,
                        getRechargeTypeText(registrationAccountData.rcgSvcType)
                    )
                )
        } else {
            binding.accountInfoContentsTv1.hide()
        }
        // The second info line is hidden in every case.
        binding.accountInfoContentsTv2.hide()

        // The registration data is handed over first so that the presenter passes it to the model
        // when the list arrives.
        presenter.run {
            getIntent(registrationAccountData)
            getBankList(bankType)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * A null type or any type not listed here gets the hard-coded fallback text.
     */
    fun getRechargeTypeText(rcgSvcType: RcgSvcType?): String {
        val rechargeTypeText = when (rcgSvcType) {
            RcgSvcType.AUTO_RCG_PRE_RCG -> getString(R.string.regist_02_3_n_account_info_contents1_auto_recharge_type_auto_rcg_pre_rcg)
            RcgSvcType.AUTO_RCG_THRESHOLD -> getString(R.string.regist_02_3_n_account_info_contents1_auto_recharge_type_auto_rcg_threshold)
            RcgSvcType.AUTO_RCG_MONTHLY -> getString(R.string.regist_02_3_n_account_info_contents1_auto_recharge_type_auto_rcg_monthly)
            else -> "자동 충전"
        }
        return EnvAccess.formatBody(rechargeTypeText, getString(R.string.eul), getString(R.string.reul))
    }
}
