/*
 * Shows a bottom sheet that lists policies, each row with a check toggle and an arrow that opens
 * its detail, plus an accept-all toggle, and fires the positive callback only once every row is
 * checked. newInstance stores the list, the bank-account flag and the callback in companion
 * fields, and the dialog reads them when its view is created, so newInstance must run before the
 * dialog is shown. Each row's check state lives in its view's isSelected and is copied into that
 * PolicyData's isAccepted. Both the negative button and a cancel report onCancel.
 */
package com.dorletec.konamoney.screen.recharge.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import app.binding.DialogAutoRechargePolicyBinding
import app.binding.ViewAutoRechargePolicyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.onSafeClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

class AutoRechargePolicyDialog : CustomBottomSheetDialog(
    DialogAutoRechargePolicyBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogAutoRechargePolicyBinding get() = super.binding as DialogAutoRechargePolicyBinding

    companion object {
        /**
         * These companion fields are shared by every instance, and reading either lateinit field
         * before newInstance sets it throws UninitializedPropertyAccessException.
         */
        lateinit var policyList: List<PolicyData>
        lateinit var callback: OnDialogCallback
        var isAutoRechargeBankAccount = false

        fun newInstance(
            data: List<PolicyData>,
            isAutoRechargeBankAccount: Boolean,
            onDialogCallback: OnDialogCallback
        ): AutoRechargePolicyDialog {
            this.policyList = data
            this.isAutoRechargeBankAccount = isAutoRechargeBankAccount
            this.callback = onDialogCallback

            return AutoRechargePolicyDialog()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expands the sheet as it is shown, so the whole policy list appears without dragging.
            setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPolicy()
        setupFooter()
        setupListeners()
    }

    private fun setupPolicy() {
        // Rows are added in list order, so child i of layoutPolicy pairs with policyList[i], and
        // the accept-all loop relies on that pairing.
        for (i: Int in policyList.indices) {
            val policyData = policyList[i]
            val policyBinding = ViewAutoRechargePolicyBinding.inflate(LayoutInflater.from(context), null, false)
            policyBinding.tvPolicyName.text = policyData.title

            val checkPolicy: ImageView = policyBinding.checkPolicy
            checkPolicy.tintImageViewNormalAndSelected()

            binding.layoutPolicy.addView(policyBinding.root)
            policyBinding.layoutCheck.setOnClickListener {
                // Toggling a row updates its model and recomputes the accept-all mark; for
                // example, checking the last unchecked row of three makes checkAll selected.
                checkPolicy.isSelected = !checkPolicy.isSelected
                policyData.isAccepted = policyBinding.checkPolicy.isSelected
                binding.checkAll.isSelected = isAllPolicyAccepted()
            }

            policyBinding.btnArrow.setOnClickListener {
                ActivityUtil.openPolicyDetailLine(activity, policyData)
            }
        }

        // Only the label differs between the two modes; the callback path is the same.
        if (isAutoRechargeBankAccount) {
            binding.btnPositive.text = getString(R.string.text_confirm)
        } else {
            binding.btnPositive.text = getString(R.string.text_next_process)
        }
    }

    private fun setupFooter() {
        val checkAll = binding.checkAll
        checkAll.tintImageViewNormalAndSelected()

        val positive = binding.btnPositive
        positive.setBackgroundAlphaDefault()
    }

    private fun setupListeners() {
        binding.btnNegative.setOnClickListener {
            dismiss()
            callback.onCancel()
        }

        binding.layoutAllCheck.setOnClickListener {
            // The new state is the inverse of checkAll and is pushed to every row and its
            // PolicyData, so a partial selection becomes either all checked or all unchecked.
            val isChecked = !binding.checkAll.isSelected

            binding.checkAll.isSelected = isChecked

            for (i in binding.layoutPolicy.children.toList().indices) {
                val child = binding.layoutPolicy.children.toList()[i]
                val policyBinding = ViewAutoRechargePolicyBinding.bind(child)
                policyBinding.checkPolicy.isSelected = isChecked
                policyList[i].isAccepted = isChecked
            }
        }

        val positive = binding.btnPositive
        positive.onSafeClick {
            // When a row is unchecked, an alert is shown and the sheet stays open; this handler
            // does not dismiss on success either.
            if (!isAllPolicyAccepted()) {
                CommonUtil.showSingleChoiceDialog(
                    activity,
                    activity.getString(R.string.alert1_688_title),
                    activity.getString(R.string.alert1_688_message),
                    true,
                    true,
                    null
                )
            } else {
                callback.onPositive()
            }
        }
    }

    private fun isAllPolicyAccepted(): Boolean {
        // An empty list counts as not accepted, so the positive callback can never fire with no
        // policies.
        if (policyList.isEmpty()) {
            return false
        }

        var allAccepted = true
        // Reads the row views' selection, not PolicyData.isAccepted, so the view state decides
        // acceptance.
        for (child in binding.layoutPolicy.children.toList()) {
            val policyBinding = ViewAutoRechargePolicyBinding.bind(child)
            if (!policyBinding.checkPolicy.isSelected) {
                allAccepted = false
                break
            }
        }
        return allAccepted
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the sheet view is not found, it is left in its default state.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Covers back-press and outside-tap cancels; btnNegative calls dismiss, which does not route
     * through onCancel, so the callback fires once per close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }
}
