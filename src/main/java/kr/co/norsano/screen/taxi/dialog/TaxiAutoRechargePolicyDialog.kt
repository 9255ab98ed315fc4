/*
 * Shows a bottom sheet that lists the automatic-recharge terms, each with its own checkbox and a
 * link to its detail, and collects the user's agreement. newInstance stores the pay type, policy
 * list and callback in companion properties, and onViewCreated builds one row per policy from
 * them. If every box is ticked, agreeing completes at once; otherwise it ticks the remaining boxes
 * and completes 500 ms later through the main-thread handler. Completion hands back the policies
 * marked accepted, and closing cancels any pending completion before calling onCancel.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import app.binding.DialogTaxiPolicyCommonBinding
import app.binding.TaxiPolicyItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kr.co.norsano.util.TaxiNavigator

/**
 * 자동충전 약관동의 팝업
 */
class TaxiAutoRechargePolicyDialog : CustomBottomSheetDialog(
    DialogTaxiPolicyCommonBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogTaxiPolicyCommonBinding get() = super.binding as DialogTaxiPolicyCommonBinding


    companion object {
        lateinit var bankPgType: MultiBankPgType
        lateinit var policyData: List<PolicyData>
        lateinit var callback: OnDialogPolicyCallback

        fun newInstance(type: MultiBankPgType, data: List<PolicyData>, onDialogPolicyCallback: OnDialogPolicyCallback): TaxiAutoRechargePolicyDialog {
            bankPgType = type
            policyData = data
            callback = onDialogPolicyCallback
            return TaxiAutoRechargePolicyDialog()
        }
    }

    private var showCheckAll: Boolean = false
    private var hasMandatory: Boolean = false

    /**
     * Any message on this handler runs completeAgreement. Only what=0 is sent, by onAgreeClick,
     * and removed, by onCancelClick and completeAgreement.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        completeAgreement()
        return@Handler true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        populatePolicies()
        bindListeners()
    }

    private fun populatePolicies() = binding.run {
        tvPolicyTitle.text = getString(R.string.taxi_dialog_auto_recharge_policy)
        checkAllPolicy.text = getString(R.string.taxi_dialog_auto_recharge_policy_all)
        btnConfirm.text = getString(R.string.taxi_dialog_auto_recharge_policy_mandatory_agree)
        btnClose.text = getString(R.string.close)

        // Clearing the list first means a repeated onViewCreated does not stack a second set of
        // rows.
        layoutPolicyList.removeAllViews()

        policyData.forEach { policy ->
            val policyBinding = TaxiPolicyItemBinding.inflate(LayoutInflater.from(context), null, false)

            // Every policy is labelled with the mandatory-format string around its title.
            policyBinding.checkPolicy.text = getString(R.string.taxi_dialog_auto_recharge_policy_mandatory, policy.title)
            hasMandatory = true

            policyBinding.checkPolicy.setOnClickListener { onPolicyCheckChanged(policyBinding, it) }
            policyBinding.ivPolicy.setOnClickListener { onPolicyLinkClick(policy, it) }

            binding.layoutPolicyList.addView(policyBinding.root)
        }

        // The select-all checkbox and its divider stay only when showCheckAll is true and there
        // are at least two rows. With a single policy, for example, both are hidden.
        if (!showCheckAll || binding.layoutPolicyList.childCount < 2) {
            binding.checkAllPolicy.gone()
            binding.ivLine.gone()
        }
    }

    private fun bindListeners() {
        binding.btnConfirm.setOnClickListener(::onAgreeClick)
        binding.btnClose.setOnClickListener(::onCancelClick)
        binding.checkAllPolicy.setOnClickListener(::onCheckAllClick)
    }

    private fun onPolicyCheckChanged(itemBinding: TaxiPolicyItemBinding, view: View) = binding.run {
        val checkBox = itemBinding.checkPolicy
        // Unticking any row clears select-all. Ticking a row sets select-all only if every row is
        // now ticked.
        if (!checkBox.isChecked) {
            checkAllPolicy.isChecked = false
        } else if (isAllChecked()) {
            checkAllPolicy.isChecked = true
        }

        updateAgreeButton()
    }

    private fun onPolicyLinkClick(policy: PolicyData, view: View) {
        // A policy with a null url opens nothing.
        policy.url?.let { TaxiNavigator.openPolicyDetail(requireActivity(), policy) }
    }

    private fun onCheckAllClick(view: View) = binding.run {
        val isChecked = checkAllPolicy.isChecked

        // Copies the select-all state onto every row. bind finds each row's checkbox because every
        // child was added as a TaxiPolicyItemBinding root.
        layoutPolicyList.children.forEach {
            val checkPolicy = TaxiPolicyItemBinding.bind(it).checkPolicy
            checkPolicy.isChecked = isChecked
        }

        updateAgreeButton()
    }

    private fun onAgreeClick(view: View) {
        // With no policies, isAllChecked is true for the empty row list, so agreeing completes
        // immediately.
        if (isAllChecked()) {
            completeAgreement()
        } else {
            checkAllPolicies()
            handler.sendEmptyMessageDelayed(0, 500)
        }
    }

    private fun onCancelClick(view: View) {
        // Removing the delayed message first stops a pending auto-completion from calling
        // onComplete after onCancel.
        handler.removeMessages(0)
        dismissAllowingStateLoss()
        callback.onCancel()
    }

    private fun completeAgreement() {
        handler.removeMessages(0)
        // The accepted flag is set on the results of clone() rather than on the items held in
        // policyData.
        val acceptedPolicies = policyData.map {
            it.clone().apply {
                accepted = true
            }
        }
        dismissAllowingStateLoss()
        callback.onComplete(ArrayList(acceptedPolicies))
    }

    private fun isAllChecked(): Boolean {
        return binding.layoutPolicyList.children.all {
            TaxiPolicyItemBinding.bind(it).checkPolicy.isChecked
        }
    }

    private fun checkAllPolicies() {
        binding.layoutPolicyList.children.forEach {
            val checkPolicy = TaxiPolicyItemBinding.bind(it).checkPolicy
            if (!checkPolicy.isChecked) checkPolicy.isChecked = true
        }
        // Sets select-all after filling the rows, matching the state onCheckAllClick would leave.
        if (isAllChecked()) binding.checkAllPolicy.isChecked = true
    }

    private fun updateAgreeButton() {
        // Sets the same agree text whatever the check state is.
        binding.btnConfirm.text = getString(R.string.taxi_dialog_auto_recharge_policy_mandatory_agree)
    }

    /* callback interfaces */
    interface OnDialogPolicyCallback : OnDialogBaseCallback {
        fun onComplete(data: ArrayList<PolicyData>)
    }
}
