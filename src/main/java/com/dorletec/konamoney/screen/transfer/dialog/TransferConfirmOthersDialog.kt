/*
 * Shows a bottom-sheet confirmation for a transfer to a contact: the recipient name and amount,
 * the phone number, caution rows, and a list of policies to agree to when any policy is still
 * unaccepted. newInstance copies the transfer data, amount, policies and callback into companion
 * fields that every instance shares. onCreateDialog pins the sheet open, and onViewCreated fills
 * the views, dims the positive button and wires the clicks. The positive click ticks all policy
 * checkboxes when any policy is unaccepted, then dismisses and reports onComplete; close reports
 * onCancel. onDestroy keeps the callback across a configuration change so a recreated dialog still
 * reaches the caller.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.TransferConfirmOthersBinding
import app.transfer.TransferData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import remittance.RemittanceFlags

class TransferConfirmOthersDialog : CustomBottomSheetDialog(
    TransferConfirmOthersBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: TransferConfirmOthersBinding get() = super.binding as TransferConfirmOthersBinding

    companion object {
        private val tag = TransferConfirmOthersDialog::class.java.simpleName
        val TAG: String
            get() = tag

        private var transferData = TransferData()
        private var transferAmt = 0L
        /**
         * Nullable and called with ?., so a click after onDestroy has cleared it only dismisses
         * the dialog.
         */
        private var singleCallback: OnDialogSingleCallback? = null
        /**
         * Refilled with clear and addAll rather than reassigned, so later changes to the caller's
         * list do not alter this copy.
         */
        private val policyDataList = mutableListOf<PolicyData>()

        fun newInstance(
            transferData: TransferData,
            transferAmt: Long = 0,
            policyDataList: List<PolicyData>,
            callback: OnDialogSingleCallback
        ): TransferConfirmOthersDialog {
            this.transferData = transferData
            this.transferAmt = transferAmt
            this.policyDataList.clear()
            this.policyDataList.addAll(policyDataList)
            singleCallback = callback
            return TransferConfirmOthersDialog()
        }
    }

    init {
        repeatOnResumed { FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_CONFIRM_OTHERS") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with this fragment's theme and adjusts the sheet each time it is
        // shown.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialogInterface ->
                // 바텀시트를 펼친 상태로 고정
                (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // Expanded and not draggable, so a swipe can't collapse or hide the
                            // sheet.
                            isDraggable = false
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The "!= true" also treats a null activity as a real destroy. For example, on rotation
        // isChangingConfigurations is true and the callback is kept; on a normal close it is
        // cleared.
        if (activity?.isChangingConfigurations != true) {
            singleCallback = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateViews()
        dimPositiveButton()
        setupClickListeners()
    }

    private fun dimPositiveButton() {
        (binding as TransferConfirmOthersBinding).tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        (binding as TransferConfirmOthersBinding).ivClose.setOnSafeClickListener {
            dismiss()
            singleCallback?.onCancel()
        }

        (binding as TransferConfirmOthersBinding).tvPositive.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("TCOClick_Transfer")
            // Uses the same test as updateViews, so the sweep runs only when the button was
            // labelled as agree-and-transfer. It sets only the checkboxes' selected state; the
            // isAccepted flags in policyDataList are left unchanged.
            if (policyDataList.isNotEmpty() && policyDataList.any { !it.isAccepted }) {
                selectAllPolicies()
            }
            dismiss()
            singleCallback?.onComplete()
        }
    }

    private fun updateViews() {
        with(binding as TransferConfirmOthersBinding) {
            tvTitle.text = getString(R.string.transfer_confirm_others_title_format, transferData.toContactData.getDisplayName(), formatWon(transferAmt))
            tvPhoneNum.text = getString(R.string.transfer_confirm_others_phone_number_format, MoneyDateFormatter.formatPhoneNumber(transferData.toContactData.phoneNumber))
            // The first caution appears when the contact's realName is null or empty.
            clCautionFirst.visibility = if (transferData.toContactData.realName.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The second caution needs both conditions: the selected source is a
            // PrepaidCardDetailInfoData and RemittanceFlags.IS_KA_REMITTANCE is true.
            clCautionSecond.visibility = if (transferData.selectedData is PrepaidCardDetailInfoData && RemittanceFlags.IS_KA_REMITTANCE) View.VISIBLE else View.GONE
            // The area wraps both cautions. For example, an empty realName with the flag off shows
            // the first caution and therefore the area; with both cautions gone, the area is
            // hidden.
            clCautionArea.visibility = if (clCautionFirst.visibility == View.VISIBLE || clCautionSecond.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            clPolicy.apply {
                // The policy block and the agree label appear only when at least one policy has
                // isAccepted false; otherwise the plain transfer label is used.
                if (policyDataList.isNotEmpty() && policyDataList.any { !it.isAccepted }) {
                    visibility = View.VISIBLE
                    populatePolicyList()
                    tvPositive.text = getString(R.string.transfer_confirm_others_agree_transfer)
                } else {
                    visibility = View.GONE
                    tvPositive.text = getString(R.string.transfer_confirm_others_transfer)
                }
            }
        }
    }

    private fun populatePolicyList() {
        (binding as TransferConfirmOthersBinding).llPolicy.removeAllViews()
        // The container is emptied first, so calling this again rebuilds the list instead of
        // adding duplicate rows; one row is inflated for each policy, in list order.
        policyDataList.forEach { data ->
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_affiliate_point_policy, null, true)
                .apply {
                    findViewById<TextView>(R.id.tvPolicyName)!!.text = data.title
                    findViewById<ImageView>(R.id.checkBox)!!.let { view ->
                        view.tintImageViewNormalAndSelected()
                        // The listener is set on the whole row, so tapping anywhere on it toggles
                        // the checkbox's selected state.
                        setOnClickListener { view.isSelected = !view.isSelected }
                    }
                    findViewById<View>(R.id.viewPolicyDetail)!!.setOnSafeClickListener {
                        // Opens the policy's page at data.url through ActivityUtil, using this
                        // dialog's context as the Activity.
                        ActivityUtil.startRegistrationPolicy(this@TransferConfirmOthersDialog.context as Activity, data.url)
                    }
                }.also { (binding as TransferConfirmOthersBinding).llPolicy.addView(it) }
        }
    }

    /**
     * Walks every child of llPolicy, which populatePolicyList fills with one row per policy, and
     * marks each checkbox as selected.
     */
    fun selectAllPolicies() {
        val llPolicy = (binding as TransferConfirmOthersBinding).llPolicy
        for (i in 0 until llPolicy.childCount) {
            val item = llPolicy.getChildAt(i)
            // The !! throws if a child has no checkBox view, so llPolicy should hold only rows
            // added by populatePolicyList.
            item.findViewById<ImageView>(R.id.checkBox)!!.isSelected = true
        }
    }
}
