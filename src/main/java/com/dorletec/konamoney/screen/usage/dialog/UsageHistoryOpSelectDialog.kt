/*
 * Shows a bottom sheet with a "show all" option followed by one option per LostCardPointInfo
 * entry, and marks the entry whose policy id matches the current one. newInstance must be called
 * before the dialog is built, because it stores the list, current policy id and callback in
 * companion fields that the option builder and click handlers read. When the view is created, the
 * sheet is forced fully expanded and made non-draggable, and then the options are built. Picking
 * an option logs an analytics event, reports the choice through the callback only if it differs
 * from the current one, and dismisses the sheet.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import app.binding.DialogUsageHistoryOpSelectBinding
import app.binding.ItemUsageHistoryOpSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LostCardPointInfo

class UsageHistoryOpSelectDialog : CustomBottomSheetDialog(
    (DialogUsageHistoryOpSelectBinding.inflate(
        LayoutInflater.from(
            KonaApplication.getContext()
        )
    ))
) {
    override val binding: DialogUsageHistoryOpSelectBinding get() = super.binding as DialogUsageHistoryOpSelectBinding
    companion object {
        fun newInstance(
            cashList: List<LostCardPointInfo>,
            policyId: String, onDialogBaseAnyCallback: OnDialogBaseAnyCallback
        ): UsageHistoryOpSelectDialog {
            // These companion fields are shared by every instance, so a later newInstance call
            // replaces the values that an already open dialog reads.
            this.cashList = cashList
            this.policyId = policyId
            this.callback = onDialogBaseAnyCallback
            return UsageHistoryOpSelectDialog()
        }

        lateinit var cashList: List<LostCardPointInfo>
        lateinit var policyId: String
        lateinit var callback: OnDialogBaseAnyCallback

        private fun UsageHistoryOpSelectDialog.onAllOptionClicked(view: View?) {
            FirebaseAnalyticsUtil.logEvent("PCPUClick_All")

            // "-1" is the id the all option stands for. If it is already the current id, the tap
            // only dismisses the sheet without a callback.
            if (policyId != "-1") {
                callback.onClick("-1")
            }
            this@onAllOptionClicked.dismiss()
        }

        private fun UsageHistoryOpSelectDialog.onPolicyOptionClicked(
            pointData: LostCardPointInfo,
            view: View?
        ) {
            // 결제 상품 버튼 클릭
            if (pointData.policyId.isNullOrEmpty()) {
                FirebaseAnalyticsUtil.logEvent("PCPUClick_Bala")
            } else {
                FirebaseAnalyticsUtil.logEvent("PCPUClick_CC")
            }
            // A null policyId is treated as "" both here and in the callback, so an entry without
            // an id is selected when the current policyId is "". Such an entry is also logged with
            // the balance event above.
            if (pointData.policyId.orEmpty() != policyId) {
                callback.onClick(pointData.policyId ?: "")
            }
            this@onPolicyOptionClicked.dismiss()
        }
    }

    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("POPUP_CHANGE_PAST_USAGE")
        }
    }

    private fun initClickListeners() {
        setOnClick(binding.spaceTop) { dismiss() }
        setOnClick(binding.ivClose) { dismiss() }
    }

    private fun bindOptions() {
        setTouchOutsideEnabled(true)
        setCancelable(true)

        // 전체 보기
        val optAll = ItemUsageHistoryOpSelectBinding.inflate(LayoutInflater.from(context), null, false)
        with(optAll) {
            tvTitle.text = getString(R.string.usage_history_op_lost_card_type_all)
            cbCheck.tintCheckBoxLayers()
            // The id is read before addView, so it equals the option's position in clSelect. The
            // all option gets 0, and list entries get 1, 2, and so on.
            root.id = binding.clSelect.childCount
            if (policyId == "-1") {
                setOptionSelected(optAll, true)
            } else {
                setOptionSelected(optAll, false)
            }
            root.setOnClickListener {
                this@UsageHistoryOpSelectDialog.onAllOptionClicked(it)
            }
        }

        binding.clSelect.addView(optAll.root)

        // 결제 상품 id 개수 만큼 만들기, 잔액처리 추가
        cashList.forEachIndexed { idx, data ->
            val opt = ItemUsageHistoryOpSelectBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            with(opt) {
                // Only the final entry gets the bottom padding. With an empty cashList, no option
                // gets it, and only the all option is shown.
                if (idx == cashList.lastIndex) {
                    // 마지막 요소에만 bottom에 16dp pading 추가
                    layout.setPadding(0, 0, 0, CommonUtil.dpToPx(context, 16F))
                }
                // A null or empty policyName falls back to the balance label.
                tvTitle.text = data.policyName.run {
                    if (this.isNullOrEmpty()) {
                        getString(R.string.usage_history_op_lost_card_type_balance)
                    } else {
                        this
                    }
                }
                cbCheck.tintCheckBoxLayers()
                root.id = binding.clSelect.childCount
                if (data.policyId.orEmpty() == policyId) {
                    setOptionSelected(opt, true)
                } else {
                    setOptionSelected(opt, false)
                }
                root.setOnClickListener {
                    this@UsageHistoryOpSelectDialog.onPolicyOptionClicked(data, it)
                }
            }
            binding.clSelect.addView(opt.root)
        }
    }

    /**
     * This is applied only while the options are built. A tap dismisses the sheet instead of
     * switching which option is highlighted.
     */
    fun setOptionSelected(view: ItemUsageHistoryOpSelectBinding, isSelect: Boolean) {
        with(view) {
            cbCheck.isChecked = isSelect
            if (isSelect) {
                layout.setBackgroundResource(R.color.c_000000_03)
                TextViewCompat.setTextAppearance(tvTitle, R.style.f_000000_16B)
            } else {
                layout.setBackgroundResource(R.color.c_ffffff)
                TextViewCompat.setTextAppearance(tvTitle, R.style.f_000000_16R)
            }
        }
    }

    /**
     * This runs for back presses and outside touches, which bindOptions enables. The close icon
     * and top space call dismiss(), which does not reach onCancel, so those paths close the sheet
     * without calling the callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog is not a BottomSheetDialog, behavior is null and the sheet keeps its
        // default state and dragging.
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.isDraggable = false

        // Options are added here, after the view exists, because they are appended to
        // binding.clSelect.
        bindOptions()
        initClickListeners()
    }
}
