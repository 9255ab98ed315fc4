/*
 * Shows a bottom-sheet consent dialog with one agree-all box and four policy boxes. The confirm
 * button is enabled only while all four boxes are checked, and confirming dismisses the sheet and
 * fires the stored callback. newInstance writes the carrier string and the callback into companion
 * fields before construction, and the instance reads them from there. Tapping a policy icon maps
 * that carrier string to an index and opens the matching policy detail. onViewCreated expands the
 * sheet, locks dragging, disables the button, wires the listeners and tints the boxes.
 */
package com.dorletec.konamoney.screen.certification.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.CertificationAgreeDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.PolicyType
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.ActivityUtil

class CertificationAgreeDialog : CustomBottomSheetDialog(
    CertificationAgreeDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: CertificationAgreeDialogBinding get() = super.binding as CertificationAgreeDialogBinding

    private fun disableConfirmButton() {
        binding.btnNext.run {
            alpha = 0.4f
            isClickable = false
            isEnabled = false
        }
    }

    private fun initPolicyCheckBoxes() {
        binding.run {
            checkAllPolicy.tintCheckBox()
            checkPolicy1.tintCheckBox()
            checkPolicy2.tintCheckBox()
            checkPolicy3.tintCheckBox()
            checkPolicy4.tintCheckBox()
        }
    }

    private fun bindListeners() {
        binding.run {
            btnNext.setOnClickListener {
                onConfirmClick(it)
            }

            checkAllPolicy.setOnClickListener(policyClickListener)
            checkPolicy1.setOnClickListener(policyClickListener)
            checkPolicy2.setOnClickListener(policyClickListener)
            checkPolicy3.setOnClickListener(policyClickListener)
            checkPolicy4.setOnClickListener(policyClickListener)
            ivPolicy1.setOnClickListener {
                onFirstPolicyClick(it)
            }
            ivPolicy2.setOnClickListener {
                onSecondPolicyClick(it)
            }
            ivPolicy3.setOnClickListener {
                onThirdPolicyClick(it)
            }
            ivPolicy4.setOnClickListener {
                onFourthPolicyClick(it)
            }
        }
    }

    /**
     * The sheet is dismissed before callback fires. callback is a lateinit companion field, so
     * newInstance must run first or this access throws UninitializedPropertyAccessException.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        callback.onComplete()
    }

    private fun onFirstPolicyClick(view: View) {
        openPolicy(0)
    }

    private fun onSecondPolicyClick(view: View) {
        openPolicy(1)
    }

    private fun onThirdPolicyClick(view: View) {
        openPolicy(2)
    }

    private fun onFourthPolicyClick(view: View) {
        openPolicy(3)
    }

    /**
     * One listener serves all five boxes. It is built at construction, so it already exists when
     * bindListeners runs from onViewCreated.
     */
    private val policyClickListener = View.OnClickListener { view ->
        onPolicyCheckChanged(view)
    }

    private fun onPolicyCheckChanged(view: View) {
        binding.run {
            // A click on agree-all copies its new state to the four boxes. A click on any single
            // box instead recomputes agree-all: with all four checked, unchecking box 3 clears
            // agree-all.
            if (view.id == R.id.checkAllPolicy) {
                checkPolicy1.isChecked = checkAllPolicy.isChecked
                checkPolicy2.isChecked = checkAllPolicy.isChecked
                checkPolicy3.isChecked = checkAllPolicy.isChecked
                checkPolicy4.isChecked = checkAllPolicy.isChecked
            } else {
                checkAllPolicy.isChecked =
                    checkPolicy1.isChecked && checkPolicy2.isChecked && checkPolicy3.isChecked && checkPolicy4.isChecked
            }

            // After the branch above, agree-all is true exactly when all four boxes are checked,
            // so the button tracks agree-all alone.
            if (checkAllPolicy.isChecked) {
                btnNext.run {
                    alpha = 1.0f
                    isClickable = true
                    isEnabled = true
                }
            } else {
                btnNext.run {
                    alpha = 0.4f
                    isClickable = false
                    isEnabled = false
                }
            }
        }
    }

    fun openPolicy(policyIndex: Int) {
        // Each MVNO string maps to the same index as its host carrier, and any unmatched string
        // falls to 0. If context is null, every branch value is null and can never equal the
        // non-null mobileInfo, so the index is also 0.
        val mobileAgencyIndex = when (mobileInfo) {
            context?.getString(R.string.certification_mobile_popup_skt),
            context?.getString(R.string.certification_mobile_popup_mvn_skt) -> 0

            context?.getString(R.string.certification_mobile_popup_kt),
            context?.getString(R.string.certification_mobile_popup_mvn_kt) -> 1

            context?.getString(R.string.certification_mobile_popup_lguplus),
            context?.getString(R.string.certification_mobile_popup_mvn_lguplus) -> 2

            else -> 0
        }

        ActivityUtil.openCertificationPolicyDetail(
            (context as Activity),
            policyIndex,
            mobileAgencyIndex,
            PolicyType.NORMAL_POLICY,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // The button starts disabled whatever the boxes show, and only a checkbox click can enable
        // it.
        disableConfirmButton()
        bindListeners()
        initPolicyCheckBoxes()
    }

    companion object {
        /**
         * The companion fields are written before construction because the new instance reads
         * mobileInfo and callback from them. A later call overwrites them for every instance.
         */
        fun newInstance(
            mobile: String,
            onDialogSingleCallback: OnDialogSingleCallback
        ): CertificationAgreeDialog {
            mobileInfo = mobile
            callback = onDialogSingleCallback

            return CertificationAgreeDialog()
        }

        var mobileInfo = ""

        lateinit var callback: OnDialogSingleCallback
    }
}
