/*
 * Shows a bottom sheet where the user must accept every policy in a list before confirming.
 * newInstance fills the companion's shared policyList, callback and isSinglePolicy. onViewCreated
 * then builds either the single-policy row or one inflated row per policy, tints the checkmarks
 * and wires the listeners. Each check click flips a view's selected state, copies it into that
 * PolicyData's accepted flag, and rechecks whether all are selected to set the confirm button's
 * alpha. Confirm passes policyList to callback.onConfirm only when every policy is selected, and
 * the cancel paths report callback.onCancel.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.DialogUsageOpPolicyBinding
import app.binding.RechargeOpPolicyBinding
import app.binding.UsageOpPolicyBinding

/**
 * 사용 내역 > 약관 동의 다이얼로그
 */
class UsageOpPolicyDialog : CustomBottomSheetDialog(
    binding = DialogUsageOpPolicyBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    override val binding: DialogUsageOpPolicyBinding get() = super.binding as DialogUsageOpPolicyBinding
    /**
     * Adds onConfirm to the base dialog callback; it receives the dialog's policyList, whose
     * accepted flags match the checkmarks at the moment of the click.
     */
    interface OnUsageOpPolicyDialogCallback : OnDialogBaseCallback {
        fun onConfirm(data: List<PolicyData>)
    }

    /**
     * Order matters here: bindPolicies adds the rows before initViews and setupListeners run. All
     * three read the companion state, so newInstance must have run first or the lateinit fields
     * throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 약관 리스트 추가
        bindPolicies()

        // UI 초기화
        initViews()
        // 이벤트 바인딩
        setupListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expanding is deferred to the show listener so the sheet opens fully instead of at
            // its peek height.
            setOnShowListener { showListener ->
                expandBottomSheet(showListener)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside tap lands here, and the callback is told in addition to the base
        // handling.
        callback.onCancel()
    }

    /** BottomSheet 확장 */
    private fun expandBottomSheet(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).findViewById<View>(MaterialR.id.design_bottom_sheet)?.let {
            (BottomSheetBehavior.from(it)).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** 약관 리스트 추가 */
    private fun bindPolicies() = with(binding) {
        // Example: one policy fills the fixed layoutPolicyOne row, while three policies inflate
        // three rows into layoutPolicyItem.
        if (isSinglePolicy) {
            layoutPolicyOne.show()
            val data = policyList.first()
            tvPolicyOne.text = data.title
            layoutPolicyOne.setOnClickListener { v -> onPolicyOneCheckClick(data, v) }
            btnPolicyOneArrow.setOnClickListener { v -> onPolicyOneDetailClick(data, v) }
        } else {
            layoutPolicyMulti.show()
            // Rows are added in policyList order, so child index N corresponds to policyList[N];
            // toggleAllPolicies relies on this.
            policyList.forEach { data ->
                val item = UsageOpPolicyBinding.inflate(LayoutInflater.from(context), null, false)
                item.tvPolicyName.text = data.title
                item.checkPolicy.tintImageViewNormalAndSelected()
                layoutPolicyItem.addView(item.root)
                item.layoutCheck.setOnClickListener { v -> onPolicyItemCheckClick(item, data, v) }
                item.btnArrow.setOnClickListener { v -> onPolicyItemDetailClick(data, v) }
            }
        }
    }

    /** 약관 개별 체크 클릭 */
    private fun onPolicyOneCheckClick(
        policy: PolicyData,
        v: View,
    ) = with(binding) {
        // The view's selected state is the source of truth, and accepted just mirrors it after
        // each flip.
        checkPolicyOne.isSelected = !checkPolicyOne.isSelected
        policy.accepted = checkPolicyOne.isSelected
        updateConfirmButton()
    }

    /** 약관 개별 상세 클릭 */
    private fun onPolicyOneDetailClick(
        policy: PolicyData,
        v: View,
    ) {
        // 약관 상세 라인 열기
        ActivityUtil.openPolicyDetailLine(activity, policy)
    }

    /** 약관 리스트 개별 체크 클릭 */
    private fun onPolicyItemCheckClick(
        itemBinding: UsageOpPolicyBinding,
        policy: PolicyData,
        v: View,
    ) = with(binding) {
        itemBinding.checkPolicy.isSelected = !itemBinding.checkPolicy.isSelected
        policy.accepted = itemBinding.checkPolicy.isSelected
        // Keeps the all-check in step: unchecking any row clears it, and checking the last
        // unchecked row sets it.
        checkPolicyAll.isSelected = isAllSelected()
        updateConfirmButton()
    }

    /** 약관 리스트 개별 상세 클릭 */
    private fun onPolicyItemDetailClick(
        policy: PolicyData,
        v: View,
    ) {
        // 약관 상세 라인 열기
        ActivityUtil.openPolicyDetailLine(activity, policy)
    }

    /** UI 초기화 */
    private fun initViews() = with(binding) {
        checkPolicyOne.tintImageViewNormalAndSelected()
        checkPolicyAll.tintImageViewNormalAndSelected()

        btnPositive.setBackgroundAlphaDefault()
    }

    /** 리스너 설정 */
    private fun setupListeners() = with(binding) {
        btnNegative.setOnClickListener { v -> onCancelClick(v) }
        layoutPolicyAll.setOnClickListener { v -> onCheckAllClick(v) }
        btnPolicyAllArrow.setOnClickListener { v -> onToggleListClick(v) }
        // The button is only dimmed, never disabled, so this guard is what blocks confirming while
        // a policy is unchecked.
        btnPositive.setOnSingleClickListener {
            val isAllCheck = isAllSelected()
            if (!isAllCheck) {
                return@setOnSingleClickListener
            }
            callback.onConfirm(policyList)
        }
    }

    /** 리스트 전체 체크 클릭 */
    private fun onCheckAllClick(v: View) {
        toggleAllPolicies()
    }

    /** 리스트 토글 */
    private fun onToggleListClick(v: View) = with(binding) {
        // Flips the list's visibility and swaps the arrow drawable to match the new state.
        val isVisible = layoutPolicyItem.visibility == View.VISIBLE
        if (!isVisible) {
            ivPolicyAllArrow.setBackgroundResource(R.drawable.ic_arr_t_12)
        } else {
            ivPolicyAllArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
        }
        layoutPolicyItem.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /** 취소 */
    private fun onCancelClick(v: View?) {
        // DialogFragment.dismiss does not trigger onCancel, so the callback is notified explicitly
        // here.
        dismiss()
        callback.onCancel()
    }

    /** 전체 체크 동기화 */
    fun toggleAllPolicies() = with(binding) {
        // Every row is set to the all-check's new state rather than toggled one by one, so rows
        // that were mixed all end up equal.
        val isAllCheck = !checkPolicyAll.isSelected
        checkPolicyAll.isSelected = isAllCheck

        layoutPolicyItem.children.forEachIndexed { index, view ->
            val itemBinding = RechargeOpPolicyBinding.bind(view)
            itemBinding.checkPolicy.isSelected = isAllCheck
            policyList[index].accepted = isAllCheck
        }
        updateConfirmButton()
    }

    /** 모든 약관 동의 여부 */
    private fun isAllSelected() = with(binding) {
        if (isSinglePolicy) {
            checkPolicyOne.isSelected
        } else {
            // all() is true when there are no children, so an empty list is reported explicitly as
            // not all selected.
            if (policyList.isEmpty()) return@with false
            layoutPolicyItem.children.all { view ->
                val itemBinding = RechargeOpPolicyBinding.bind(view)
                itemBinding.checkPolicy.isSelected
            }
        }
    }

    /** 확인 버튼 갱신 */
    private fun updateConfirmButton() = with(binding) {
        // Alpha is 1.0 when all policies are accepted and 0.4 otherwise; the dimmed button still
        // receives clicks.
        if (isAllSelected()) {
            btnPositive.alpha = 1.0f
        } else {
            btnPositive.alpha = 0.4f
        }
    }

    /**
     * The state lives in the companion, so every instance shares it and the dialog itself takes no
     * arguments.
     */
    companion object {
        /** 약관 동의 콜백 */
        lateinit var callback: OnUsageOpPolicyDialogCallback

        /** 약관 리스트 */
        lateinit var policyList: MutableList<PolicyData>

        private var isSinglePolicy = false

        fun newInstance(
            data: List<PolicyData>,
            onDialogCallback: OnUsageOpPolicyDialogCallback,
        ): UsageOpPolicyDialog {
            policyList = ArrayList()
            // 약관 복사본 저장
            data.forEach {
                // The accepted flags set in the dialog are written to these clone() results, and
                // they are what onConfirm returns.
                policyList.add(it.clone())
            }
            // Decides the layout: exactly one item uses the single row, and any other count uses
            // the list.
            isSinglePolicy = policyList.size == 1
            callback = onDialogCallback
            return UsageOpPolicyDialog()
        }
    }
}
