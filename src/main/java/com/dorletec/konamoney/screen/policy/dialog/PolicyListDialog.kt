/*
 * Shows a bottom sheet that lists policies, where each row opens that policy's detail screen.
 * Agree and later buttons close the sheet and report to a callback. newInstance keeps the list,
 * callback and op2 flag in companion fields, and onViewCreated reads them back; if they were never
 * set, the sheet closes at once. Otherwise onViewCreated expands and locks the sheet, fills texts
 * and rows, styles the agree button and wires both buttons, in that order.
 */
package com.dorletec.konamoney.screen.policy.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnThrottledClickListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.PolicyListDialogBinding
import app.binding.PolicyTermBinding

class PolicyListDialog : CustomBottomSheetDialog(
    PolicyListDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    companion object {
        /**
         * Shared by all instances; each newInstance call overwrites it, falling back to false when
         * the caller leaves it out.
         */
        private var isOp2: Boolean = false
        lateinit var termsList: List<PolicyData>
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        fun newInstance(
            isOp2: Boolean = false,
            policyList: List<PolicyData>,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): PolicyListDialog {
            Companion.isOp2 = isOp2
            Companion.termsList = policyList
            Companion.callback = callback
            return PolicyListDialog()
        }

        /**
         * True only after newInstance has run in this process, since lateinit fields start
         * uninitialized.
         */
        private fun hasArguments(): Boolean =
            ::termsList.isInitialized && ::callback.isInitialized
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (!hasArguments()) {
            dismiss()
            return
        }

        //Pin the sheet fully expanded
        val dialog = dialog as? BottomSheetDialog

        val behavior: BottomSheetBehavior<FrameLayout>? = dialog?.behavior
        when {
            behavior != null -> {
                // Opens fully expanded, and with dragging off the user cannot pull the sheet down.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                //Disable swiping
                behavior.isDraggable = false
            }
        }

        populateView()
        styleAgreeButton()
        bindButtons()
    }

    private fun populateView() {
        (binding as PolicyListDialogBinding).ivLocation.visibility = if (isOp2) View.VISIBLE else View.GONE
        // With op2 set, the four text views take the op2 strings; otherwise they keep the texts
        // from the layout.
        if (isOp2) {
            (binding as PolicyListDialogBinding).tvTitle.text = context?.getString(R.string.ismsp_popup_title_op2)
            (binding as PolicyListDialogBinding).tvInfo.text = context?.getString(R.string.ismsp_popup_info_op2)
            (binding as PolicyListDialogBinding).tvAgree.text = context?.getString(R.string.ismsp_popup_btn_agree_op2)
            (binding as PolicyListDialogBinding).tvLater.text = context?.getString(R.string.ismsp_popup_btn_later_op2)
        }
        (binding as PolicyListDialogBinding).llTerms.removeAllViews()
        // The container is emptied first so a rerun adds no duplicates, then one row goes in per
        // policy: three policies give three rows.
        for (termsData in termsList) {

            val tBinding =
                PolicyTermBinding.inflate(LayoutInflater.from(context), null, false)
            tBinding.tvTermName.text = termsData.title

            tBinding.root.setOnThrottledClickListener {
                // Casts the dialog's context to Activity to start the detail screen.
                ActivityUtil.startPolicyDetail(context as Activity, termsData)
            }

            (binding as PolicyListDialogBinding).llTerms.addView(tBinding.root)
        }
    }

    private fun bindButtons() {
        (binding as PolicyListDialogBinding).tvLater.setOnThrottledClickListener {
            dismiss()
            callback.onCancel()
        }
        (binding as PolicyListDialogBinding).tvAgree.setOnThrottledClickListener {
            dismiss()
            // Sends a new mutable list holding the same policy objects, so changes to the list
            // leave termsList as it is.
            callback.onClick(termsList.toMutableList())
        }
    }

    private fun styleAgreeButton() {
        (binding as PolicyListDialogBinding).tvAgree.let {
            it.setBackgroundAlphaDefault()
        }
    }
}
