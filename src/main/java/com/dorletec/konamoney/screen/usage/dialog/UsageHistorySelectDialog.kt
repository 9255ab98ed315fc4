/*
 * Shows a bottom sheet where the user picks a usage-history filter. Without a policy ID the
 * choices are balance types (card, incentive, gov, point); with one, they are the point policies
 * of the preselected type. newInstance stores the type, point list, policy ID and callback in
 * companion fields, and onViewCreated reads those fields to build rows into clSelect. Each row's
 * view id equals its index in clSelect, and its tag holds either the filter type or the policy ID.
 * Row clicks move the highlight through selectPosition, and confirm turns the selected row's tag
 * into UsageFilterData for the callback, so newInstance must run before the view is created.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.iterator
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog.OnDialogBaseAnyCallback
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointModel
import app.binding.DialogUsageHistorySelectBinding
import app.binding.UsageHistorySelectBinding
import usage.model.UsageCustomPointData

class UsageHistorySelectDialog :
    CustomBottomSheetDialog(
        DialogUsageHistorySelectBinding.inflate(
            LayoutInflater.from(KonaApplication.getContext())
        )
    ) {
    /**
     * The base class keeps the binding inflated in the constructor call above, so this cast holds
     * as long as that constructor argument stays a DialogUsageHistorySelectBinding.
     */
    override val binding: DialogUsageHistorySelectBinding get() = super.binding as DialogUsageHistorySelectBinding
    /**
     * Copied from the companion selectType in onViewCreated; it picks the title and point list in
     * policy mode and becomes the result type there.
     */
    lateinit var innerSelectType: USAGE_DIALOG_FILTER_TYPE
    /**
     * Assigned only in updateTitleAndList, so it stays uninitialized when the dialog is in type
     * mode.
     */
    lateinit var pointList: List<UsageCustomPointData>
    /**
     * Index in clSelect of the highlighted row, or -1 while none is highlighted; because row ids
     * equal their index, the same number is passed to getChildAt.
     */
    var selectedPosition = -1

    /**
     * Routes a cancel (for example back press) to the shared callback so the caller always hears
     * how the dialog ended.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 드래그 막기
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                // Opened fully expanded because dragging is disabled on the next line, so the user
                // could not pull the sheet up to see more rows.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }

        // Must be set before updateTitleAndList runs, since that method reads it for the title and
        // point list.
        innerSelectType = selectType

        initConfirmButton()

        // 선택된 정책 ID가 없으면 유형별 필터 목록을, 있으면 정책 기준으로 제목과 목록을 구성
        if (selectPolicyId == null) {
            addCardFilterTypes()
        } else {
            updateTitleAndList()
        }

        setupClickListeners()
    }

    private fun initConfirmButton() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun addCardFilterTypes() {
        // Card is always added first, so it is always index 0; each other type is added, in the
        // fixed order incentive, gov, point, only when isHaveCash reports a balance of that type.
        // Example: balances for incentive and point only give card=0, incentive=1, point=2.
        addFilterItem(USAGE_DIALOG_FILTER_TYPE.CARD)

        // Only the list matching isOldPointList was assigned by newInstance, so the flag is
        // checked before touching either lateinit list.
        if (isOldPointList) {
            if (UsageHistoryTotalUtil.isHaveCash(oldCardPointInfoList, USAGE_DIALOG_FILTER_TYPE.INCENTIVE)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.INCENTIVE)
            }
            if (UsageHistoryTotalUtil.isHaveCash(oldCardPointInfoList, USAGE_DIALOG_FILTER_TYPE.GOV)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.GOV)
            }
            if (UsageHistoryTotalUtil.isHaveCash(oldCardPointInfoList, USAGE_DIALOG_FILTER_TYPE.POINT)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.POINT)
            }
        } else {
            if (UsageHistoryTotalUtil.isHaveCash(cardPointInfoList, USAGE_DIALOG_FILTER_TYPE.INCENTIVE)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.INCENTIVE)
            }
            if (UsageHistoryTotalUtil.isHaveCash(cardPointInfoList, USAGE_DIALOG_FILTER_TYPE.GOV)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.GOV)
            }
            if (UsageHistoryTotalUtil.isHaveCash(cardPointInfoList, USAGE_DIALOG_FILTER_TYPE.POINT)) {
                addFilterItem(USAGE_DIALOG_FILTER_TYPE.POINT)
            }
        }
    }

    private fun setupClickListeners() {
        binding.tvConfirm.setOnSafeClickListener {
            // The dialog is dismissed before the result is built, so the callback runs after
            // dismissal in both the cancel and select paths.
            dismiss()
            // With no row selected (no balance row for the preselected type, or no points in
            // policy mode) there is nothing to apply, so confirm reports a cancel instead.
            if (selectedPosition == -1) {
                callback.onCancel()
                return@setOnSafeClickListener
            }
            val data =
                if (selectPolicyId != null) {
                    // In policy mode the row tag is the policy ID string and the type stays the
                    // one the dialog was opened with.
                    UsageFilterData(innerSelectType, binding.clSelect.getChildAt(selectedPosition).tag as String)
                } else {
                    // In type mode the row tag is the filter type set by addFilterItem.
                    val selectedType = binding.clSelect.getChildAt(selectedPosition).tag as USAGE_DIALOG_FILTER_TYPE
                    val policyId =
                        if (selectedType == USAGE_DIALOG_FILTER_TYPE.INCENTIVE) {
                            // 인센티브 - policyId 처리
                            val incentivePoints = mutableListOf<Any>()
                            // For incentive the result carries the policy ID of the first
                            // incentive entry in the stored list; every other type returns an
                            // empty policy ID.
                            if (isOldPointList) {
                                incentivePoints.addAll(
                                    oldCardPointInfoList.filter { it.policyType == PointPolicyType.INCENTIVE }
                                )
                            } else {
                                incentivePoints.addAll(
                                    cardPointInfoList.filter { it.policyType == PointPolicyType.INCENTIVE }
                                )
                            }
                            if (incentivePoints.isNotEmpty()) {
                                (incentivePoints.first() as KonaPointModel).policyId!!
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    UsageFilterData(selectedType, policyId)
                }
            callback.onClick(data)
        }

        // Unlike confirm, the callback is told first and the dialog dismissed afterwards.
        binding.ivClose.setOnSafeClickListener {
            callback.onCancel()
            dismiss()
        }
    }

    /**
     * Gov and point get the "next" label and every other type gets "confirm"; only type-mode rows
     * update the button with it.
     */
    fun getConfirmButtonText(type: USAGE_DIALOG_FILTER_TYPE): String {
        return when (type) {
            USAGE_DIALOG_FILTER_TYPE.GOV, USAGE_DIALOG_FILTER_TYPE.POINT -> getString(R.string.text_next)
            else -> getString(R.string.text_confirm)
        }
    }

    /**
     * Picks the title by type, loads the points of that type, then repairs selectPolicyId so it
     * names a listed point. Example: with points A and B, an empty ID or an ID not in the list
     * becomes A; an empty list leaves no rows and selectedPosition at -1.
     */
    fun updateTitleAndList() {
        binding.tvTitle.text =
            getString(
                when (innerSelectType) {
                    USAGE_DIALOG_FILTER_TYPE.GOV -> R.string.usage_history_filter_dialog_title_gov_sel
                    USAGE_DIALOG_FILTER_TYPE.POINT -> R.string.usage_history_filter_dialog_title_point_sel
                    else -> R.string.usage_history_filter_dialog_title
                }
            )
        pointList = if (isOldPointList) UsageHistoryTotalUtil.getPointList(oldCardPointInfoList, innerSelectType) else UsageHistoryTotalUtil.getPointList(cardPointInfoList, innerSelectType)

        if (selectPolicyId.isNullOrEmpty() && pointList.isNotEmpty()) {
            // This writes the companion field, so the corrected ID is also what a later dialog
            // will read if newInstance is not called again.
            selectPolicyId = pointList.first().policyId.orEmpty()
        } else if (pointList.isNotEmpty()) {
            val filteredList = pointList.filter { it.policyId == selectPolicyId }
            if (filteredList.isEmpty()) {
                selectPolicyId = pointList.first().policyId.orEmpty()
            }
        }
        pointList.forEach {
            addPointItem(it, it.policyId == selectPolicyId)
        }
    }

    /**
     * Builds one type row; title is the type label plus a shared suffix, and an unlisted type gets
     * an empty title.
     */
    fun addFilterItem(type: USAGE_DIALOG_FILTER_TYPE) {
        val title =
            when (type) {
                USAGE_DIALOG_FILTER_TYPE.GOV -> getString(R.string.usage_history_filter_dialog_gov) + getString(R.string.usage_history_filter_dialog_common)
                USAGE_DIALOG_FILTER_TYPE.POINT -> getString(R.string.usage_history_filter_dialog_point) + getString(R.string.usage_history_filter_dialog_common)
                USAGE_DIALOG_FILTER_TYPE.CARD -> getString(R.string.usage_history_filter_dialog_card) + getString(R.string.usage_history_filter_dialog_common)
                USAGE_DIALOG_FILTER_TYPE.INCENTIVE -> getString(R.string.usage_history_filter_dialog_incentive) + getString(R.string.usage_history_filter_dialog_common)
                else -> ""
            }
        val binding = UsageHistorySelectBinding.inflate(LayoutInflater.from(context), null, false)
        binding.apply {
            tvTitle.text = title
            cbCheck.tintCheckBoxLayers()

            // childCount is read before addView, so it equals the index the row is about to take.
            binding.root.id = this@UsageHistorySelectDialog.binding.clSelect.childCount
            binding.root.tag = type
            // Only the row matching the opening type starts selected and sets the button text; if
            // no such row is added, nothing is selected until the user taps.
            if (type == selectType) {
                selectedPosition = binding.root.id
                updateItemStyle(binding, true)
                this@UsageHistorySelectDialog.binding.tvConfirm.text = getConfirmButtonText(type)
            } else {
                updateItemStyle(binding, false)
            }

            root.setOnClickListener {
                selectPosition(binding.root.id)
                this@UsageHistorySelectDialog.binding.tvConfirm.text = getConfirmButtonText(type)
            }

            this@UsageHistorySelectDialog.binding.clSelect.addView(binding.root)
        }
    }

    /**
     * Same row scheme as addFilterItem, but tagged with the policy ID and leaving the confirm text
     * unchanged.
     */
    fun addPointItem(
        pointData: UsageCustomPointData,
        isSelect: Boolean,
    ) {
        val binding = UsageHistorySelectBinding.inflate(LayoutInflater.from(context), null, false)
        binding.apply {
            tvTitle.text = pointData.policyName
            cbCheck.tintCheckBoxLayers()

            binding.root.id = this@UsageHistorySelectDialog.binding.clSelect.childCount
            binding.root.tag = pointData.policyId
            if (isSelect) {
                selectedPosition = binding.root.id
                updateItemStyle(binding, true)
            } else {
                updateItemStyle(binding, false)
            }
            binding.root.setOnClickListener {
                selectPosition(binding.root.id)
            }

            this@UsageHistorySelectDialog.binding.clSelect.addView(binding.root)
        }
    }

    /**
     * Styles a row through its binding before it is attached; setItemSelected gives the same look
     * later by walking the attached row's children.
     */
    private fun updateItemStyle(
        view: UsageHistorySelectBinding,
        isSelected: Boolean,
    ) {
        view.cbCheck.isChecked = isSelected
        if (isSelected) {
            view.layout.setBackgroundResource(R.color.c_000000_03)
            TextViewCompat.setTextAppearance(view.tvTitle, R.style.f_000000_16B)
        } else {
            view.layout.setBackgroundResource(R.color.c_ffffff)
            TextViewCompat.setTextAppearance(view.tvTitle, R.style.f_000000_16R)
        }
    }

    /**
     * Relies on the row at position being a ViewGroup and inspects only its direct children.
     */
    fun setItemSelected(
        position: Int,
        isSelect: Boolean,
    ) {
        binding.clSelect.getChildAt(position).setBackgroundResource(
            if (isSelect) R.color.c_000000_03 else R.color.c_ffffff,
        )
        val childLayout = binding.clSelect.getChildAt(position) as ViewGroup
        for (child in childLayout) {
            // CheckBox is a TextView subclass, so the check box also receives this text appearance
            // before its checked state is set.
            if (child is TextView) {
                TextViewCompat.setTextAppearance(
                    child,
                    if (isSelect) R.style.f_000000_16B else R.style.f_000000_16R,
                )
            }
            if (child is CheckBox) {
                child.isChecked = isSelect
            }
        }
    }

    fun selectPosition(position: Int) {
        // Tapping the already selected row does nothing, so a selection cannot be cleared.
        // Example: selected 0, tap 2 styles row 0 off, row 2 on, and stores 2.
        if (position != selectedPosition) {
            if (selectedPosition != -1) {
                setItemSelected(selectedPosition, false)
            }
            setItemSelected(position, true)
            selectedPosition = position
        }
    }

    /**
     * Dialog inputs live here rather than in the fragment arguments, so every instance shares them
     * and each newInstance call overwrites them.
     */
    companion object {
        lateinit var callback: OnDialogBaseAnyCallback
        lateinit var cardPointInfoList: List<KonaPointInfo2Data>
        lateinit var oldCardPointInfoList: List<KonaPointInfoData>
        var selectPolicyId: String? = null

        // newInstance로 전달된 목록이 KonaPointInfoData 목록인지 여부
        var isOldPointList = false
        lateinit var selectType: USAGE_DIALOG_FILTER_TYPE

        fun newInstance(
            selectType: USAGE_DIALOG_FILTER_TYPE,
            cardPointInfoList: List<Any>, // KonaPointInfo2Data 또는 KonaPointInfoData 목록
            selectPolicyId: String?,
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback,
        ): UsageHistorySelectDialog {
            this.selectType = selectType
            // The list kind is decided by its first element only; an empty list matches neither
            // branch, so the flag and both lists keep whatever an earlier call stored.
            when (cardPointInfoList.firstOrNull()) {
                is KonaPointInfo2Data -> {
                    isOldPointList = false
                    // The unchecked cast assumes every element has the same type as the first.
                    this.cardPointInfoList = cardPointInfoList as List<KonaPointInfo2Data>
                }

                is KonaPointInfoData -> {
                    isOldPointList = true
                    oldCardPointInfoList = cardPointInfoList as List<KonaPointInfoData>
                }
                else -> {}
            }
            callback = onDialogBaseAnyCallback
            this.selectPolicyId = selectPolicyId
            return UsageHistorySelectDialog()
        }
    }
}
