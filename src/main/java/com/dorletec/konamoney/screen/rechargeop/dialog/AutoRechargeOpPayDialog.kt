/*
 * Shows a non-draggable bottom sheet that asks the user to confirm an auto-recharge payment. It
 * displays the minimum auto-recharge amount, the bank of the normal recharge account and any
 * policies the user has not yet accepted. newInstance stores every input and the callback in
 * companion-object fields, then builds the dialog; onViewCreated reads those fields to fill the
 * texts, build the policy rows and attach listeners. setPolicyData can later swap in a new account
 * and policy list and render again. Acceptance is tracked twice, in each cloned PolicyData's
 * isAccepted and in the isSelected state of its check view, and every toggle updates both.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setDisplayText
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.DialogAutoRechargeOpPayBinding
import app.binding.PolicyBinding2 as PolicyBinding

/**
 * The binding is inflated from the application context when the dialog is constructed, before any
 * fragment context exists.
 */
class AutoRechargeOpPayDialog : CustomBottomSheetDialog(
    DialogAutoRechargeOpPayBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogAutoRechargeOpPayBinding get() = super.binding as DialogAutoRechargeOpPayBinding

    companion object {

        /**
         * These lateinit fields belong to the companion, so every instance shares them and the
         * latest newInstance call wins; reading one before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var prepaidCardData: PrepaidCardDetailInfoData
        lateinit var paymentPolicyData: PaymentPolicyData
        lateinit var bankPgType: MultiBankPgType
        lateinit var bankAccountInfo: MultiBankAccountInfo
        lateinit var policyList: MutableList<PolicyData>
        /**
         * True only when exactly one policy is given, which selects the single-row layout; zero or
         * two or more policies use the multi-row path.
         */
        private var singlePolicy = false

        lateinit var callback: OnAutoRechargeOpPayDialogCallback

        fun newInstance(
            prepaidCardData: PrepaidCardDetailInfoData,
            paymentPolicyData: PaymentPolicyData,
            bankPgType: MultiBankPgType,
            autoRechargePolicyData: List<PolicyData>,
            bankAccountInfo: MultiBankAccountInfo,
            onDialogCallback: OnAutoRechargeOpPayDialogCallback
        ): AutoRechargeOpPayDialog {

            this.prepaidCardData = prepaidCardData
            this.paymentPolicyData = paymentPolicyData
            this.bankPgType = bankPgType

            policyList = ArrayList()
            // The list holds it.clone() results rather than the caller's objects, and the
            // isAccepted flags set by this dialog are written to those results.
            policyList.addAll(autoRechargePolicyData.map { it.clone() })
            singlePolicy = policyList.size == 1
            this.bankAccountInfo = bankAccountInfo

            callback = onDialogCallback

            return AutoRechargeOpPayDialog()
        }
    }

    interface OnAutoRechargeOpPayDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onConfirm()
    }

    /**
     * Uses binding, so it must be called after the view exists; it clears and refills the same
     * list object and then renders the texts and policy rows again.
     */
    fun setPolicyData(
        bankAccountInfo: MultiBankAccountInfo,
        autoRechargePolicyData: List<PolicyData>
    ) {
        Companion.bankAccountInfo = bankAccountInfo

        policyList.clear()
        policyList.addAll(autoRechargePolicyData.map { it.clone() })
        singlePolicy = policyList.size == 1

        setupTexts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior.apply {
            this?.state = BottomSheetBehavior.STATE_EXPANDED
            this?.isDraggable = false
        }

        // setupTexts builds the policy rows before listeners are attached, and
        // setupInitialVisibility tints the all-check after that.
        setupTexts()
        updateVoiceDescription()
        setupInitialVisibility()
        setupClickListeners()
    }

    /**
     * Only cancellation reaches this method, not dismiss(), so the close button reports onCancel
     * itself and each path reports it once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    private fun setupTexts() {
        // The same formatted amount fills both placeholders of the message string.
        val personalRecharge = paymentPolicyData.minAutoRechargeAmt.formatWonSpacedUnits()
        binding.tvTitle.setDisplayText(getString(R.string.dialog_autocharge_op_pay_title))
        binding.tvMessage.setDisplayText(
            getString(
                R.string.dialog_autocharge_op_pay_message,
                personalRecharge,
                personalRecharge
            )
        )
        updateAccountNotice()
        updatePolicyViews()
    }

    private fun setupInitialVisibility() {
        binding.checkPolicyAll.tintImageViewNormalAndSelected()
        binding.btnPositive.setBackgroundAlphaDefault()
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener { onCloseClick() }
        binding.btnInfo.setOnClickListener { onCardInfoClick() }
        binding.layoutPolicyAll.setOnClickListener { onCheckAllClick() }
        binding.btnPolicyAllArrow.setOnClickListener { onPolicyExpandClick() }
        binding.btnPositive.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent("Auto_P_Go")
            // all() returns true for an empty list, so with no policies the button confirms at
            // once.
            if (!policyList.all { it.isAccepted }) {
                CommonUtil.showSingleChoiceDialogFull(
                    activity,
                    getString(R.string.alert1_795_title),
                    getString(R.string.alert1_795_message),
                    getString(R.string.alert1_795_btn),
                    true,
                    true,
                ) {
                    // The alert's button accepts policies through togglePolicyChecks; for example,
                    // with three policies, one checked and the all-check clear, shouldSelect
                    // becomes true and all three are accepted.
                    togglePolicyChecks()
                }
            } else {
                callback.onConfirm()
            }
        }
    }

    private fun updateVoiceDescription() {
        // The screen-reader label is the info text followed by the shared voice suffix.
        binding.btnInfo.contentDescription =
            binding.tvInfo.text.toString() + getString(R.string.recharge_op_common_voice_btn)
    }

    /**
     * dismiss() does not trigger onCancel, so the callback is called here directly.
     */
    private fun onCloseClick() {
        FirebaseAnalyticsUtil.logEvent("Auto_P_Close")
        dismiss()
        callback.onCancel()
    }

    private fun onCardInfoClick() {
        ActivityUtil.openTotalGuide(
            activity,
            3,
            prepaidCardData.ownerKa
        )
    }

    private fun onCheckAllClick() {
        togglePolicyChecks()
    }

    private fun onPolicyExpandClick() {
        // Expands the row list when it is hidden and collapses it when shown; the arrow points up
        // while expanded.
        val show = !binding.layoutPolicyItem.isVisible

        if (show) {
            binding.ivPolicyAllArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
        } else {
            binding.ivPolicyAllArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
        }

        binding.layoutPolicyItem.isVisible = show
    }


    private fun onSinglePolicyCheckClick(policy: PolicyData) {
        // Flips the single check and copies the new state into the policy's isAccepted.
        binding.checkPolicyOne.isSelected = !binding.checkPolicyOne.isSelected
        policy.isAccepted = binding.checkPolicyOne.isSelected
    }

    private fun onSinglePolicyDetailClick(policy: PolicyData) {
        ActivityUtil.startPolicyDetail(activity, policy)
    }

    private fun onPolicyItemCheckClick(
        policyBinding: PolicyBinding,
        policy: PolicyData
    ) {
        // After flipping one row, the all-check is recomputed so it is selected only when every
        // row is checked.
        policyBinding.policyCheckIcon.isSelected = !policyBinding.policyCheckIcon.isSelected
        policy.isAccepted = policyBinding.policyCheckIcon.isSelected
        binding.checkPolicyAll.isSelected = areAllPoliciesSelected()
    }

    private fun onPolicyDetailClick(policy: PolicyData) {
        ActivityUtil.startPolicyDetail(activity, policy)
    }

    /**
     * In multi mode this reads the check icons of the row views, which assumes every child of
     * layoutPolicyItem is a policy row; an empty policy list gives false.
     */
    private fun areAllPoliciesSelected(): Boolean {
        return if (singlePolicy) {
            binding.checkPolicyOne.isSelected
        } else {
            policyList.isNotEmpty() && binding.layoutPolicyItem.children.all { child ->
                val policyBinding = PolicyBinding.bind(child)
                policyBinding.policyCheckIcon.isSelected
            }
        }
    }

    private fun updateAccountNotice() {
        // bankName is empty when no normal recharge account is found.
        val bankName = KonaCardUtil.getNormalRechargeAccount(bankAccountInfo)?.bankName.orEmpty()
        binding.tvAccountNotice.setDisplayText(
            getString(
                R.string.dialog_autocharge_op_pay_account_notice,
                bankName
            )
        )
    }

    private fun togglePolicyChecks() {
        if (singlePolicy) {
            // With one policy this always accepts it and never unchecks it, unlike the multi case,
            // which flips.
            binding.checkPolicyOne.isSelected = true
            policyList.first().isAccepted = true
        } else {
            // The flip is based on the all-check, and each row is matched to policyList by index,
            // relying on rows being added in list order by updatePolicyViews.
            val shouldSelect = !binding.checkPolicyAll.isSelected
            binding.checkPolicyAll.isSelected = shouldSelect
            binding.layoutPolicyItem.children.forEachIndexed { index, child ->
                val policyBinding = PolicyBinding.bind(child)
                policyBinding.policyCheckIcon.isSelected = shouldSelect
                policyList[index].isAccepted = shouldSelect
            }
        }
    }

    private fun updatePolicyViews() {
        // When every policy is already accepted, including the empty case, the policy section is
        // hidden and no rows are built.
        if (policyList.all { it.isAccepted }) {
            binding.layoutPolicy.gone()
            return
        }

        if (singlePolicy) {
            binding.ivPolicyLine.visible()
            binding.layoutPolicy.visible()
            binding.layoutPolicyMulti.gone()
            binding.layoutPolicyOne.visible()
            binding.checkPolicyOne.tintImageViewNormalAndSelected()
            // The single check always starts unchecked when rendered.
            binding.checkPolicyOne.isSelected = false

            val policy = policyList.first()
            binding.tvPolicyOne.text = policy.title
            binding.layoutPolicyOne.setOnClickListener { onSinglePolicyCheckClick(policy) }
            binding.btnPolicyOneArrow.setOnClickListener { onSinglePolicyDetailClick(policy) }
            return
        }

        binding.ivPolicyLine.visible()
        binding.layoutPolicy.visible()
        binding.layoutPolicyOne.gone()
        binding.layoutPolicyMulti.visible()

        // The all-check is reset and the list collapsed; removeAllViews stops a second render from
        // setPolicyData from adding duplicate rows.
        binding.checkPolicyAll.isSelected = false
        binding.ivPolicyAllArrow.setBackgroundResource(R.drawable.ic_arr_b_12)

        binding.layoutPolicyItem.run {
            gone()
            removeAllViews()
        }

        // KIBNET uses the firm-bank policy title; every other pg type uses the open-bank title.
        binding.tvPolicyAll.text =
            if (bankPgType == MultiBankPgType.KIBNET) getString(R.string.recharge_op_common_policy_firmbank) else getString(
                R.string.recharge_op_common_policy_openbank
            )

        policyList.forEach { policy ->
            val policyBinding = PolicyBinding.inflate(LayoutInflater.from(context), null, false)
            policyBinding.policyNameText.text = policy.title
            policyBinding.policyCheckIcon.tintImageViewNormalAndSelected()
            binding.layoutPolicyItem.addView(policyBinding.root)

            // Each row's listeners capture its own binding and policy, so a tap changes only that
            // row and its policy.
            policyBinding.checkLayout.setOnClickListener { onPolicyItemCheckClick(policyBinding, policy) }
            policyBinding.arrowButton.setOnClickListener { onPolicyDetailClick(policy) }
        }
    }
}
