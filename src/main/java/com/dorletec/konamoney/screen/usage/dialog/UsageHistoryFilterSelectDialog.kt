/*
 * Shows a bottom sheet of the ALL, P and U point filters, with the filter passed to newInstance
 * checked, and hands the tapped filter to the callback before dismissing. newInstance stores the
 * callback and the current filter in companion fields that addFilterItem reads during
 * onViewCreated, so it has to be called before the dialog is shown. The confirm and close buttons
 * only dismiss. Only a cancel, such as back or an outside touch, reaches callback.onCancel.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.TextViewCompat
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.makeVisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil.POINT_FILTER
import app.binding.DialogUsageHistorySelectBinding
import app.binding.UsageHistorySelectBinding

class UsageHistoryFilterSelectDialog :
    CustomBottomSheetDialog(
        DialogUsageHistorySelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
    ) {
    override val binding: DialogUsageHistorySelectBinding get() = super.binding as DialogUsageHistorySelectBinding
    companion object {
        lateinit var callback: OnDialogBaseAnyCallback
        /**
         * Defaults to ALL and keeps its value across instances, so a later dialog shows the last
         * filter that newInstance stored.
         */
        private var selectedFilter: POINT_FILTER = POINT_FILTER.ALL

        fun newInstance(
            selectFilterType: POINT_FILTER,
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback,
        ): UsageHistoryFilterSelectDialog {
            callback = onDialogBaseAnyCallback
            selectedFilter = selectFilterType
            return UsageHistoryFilterSelectDialog()
        }

        private fun onFilterClick(
            _filter: POINT_FILTER,
            dialog: UsageHistoryFilterSelectDialog,
            view: View,
        ) {
            // The filter is reported even when it is the one already selected.
            callback.onClick(_filter)
            dialog.dismiss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupConfirmButton()
        setupFilters()
        setupClickListeners()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    private fun setupFilters() {
        setTouchOutsideEnabled(true)
        setCancelable(true)

        binding.run {
            makeVisible(ivClose)
            tvTitle.text = getString(R.string.usage_history_filter_dialog_title_point)
            tvConfirm.text = getString(R.string.close)
        }

        // The call order fixes the row order on screen.
        addFilterItem(POINT_FILTER.ALL)
        addFilterItem(POINT_FILTER.P)
        addFilterItem(POINT_FILTER.U)
    }

    private fun setupConfirmButton() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    /**
     * Builds one row, checks it when it matches the stored filter, and appends it to clSelect.
     */
    fun addFilterItem(filter: POINT_FILTER) {
        val selectView =
            UsageHistorySelectBinding.inflate(LayoutInflater.from(context), null, false)

        selectView.tvTitle.text = getString(UsageHistoryTotalUtil.getFilterName(filter))

        selectView.cbCheck.tintCheckBoxLayers()

        // The id is read before addView, so rows get ids 0, 1 and 2 in insertion order. The tag
        // keeps the filter each row stands for.
        selectView.root.id = binding.clSelect.childCount
        selectView.root.tag = filter

        if (filter == selectedFilter) {
            setItemSelected(selectView, true)
        } else {
            setItemSelected(selectView, false)
        }

        selectView.root.setOnClickListener {
            onFilterClick(filter, this@UsageHistoryFilterSelectDialog, it)
        }

        binding.clSelect.addView(selectView.root)
    }

    /**
     * A selected row gets the tinted background and a bold title. An unselected row returns to a
     * white background and a regular title.
     */
    fun setItemSelected(
        view: UsageHistorySelectBinding,
        isSelect: Boolean,
    ) {
        view.cbCheck.isChecked = isSelect

        if (isSelect) {
            view.layout.setBackgroundResource(R.color.c_000000_03)
            TextViewCompat.setTextAppearance(view.tvTitle, R.style.f_000000_16B)
        } else {
            view.layout.setBackgroundResource(R.color.c_ffffff)
            TextViewCompat.setTextAppearance(view.tvTitle, R.style.f_000000_16R)
        }
    }

    private fun setupClickListeners() {
        binding.run {
            // The confirm button is labelled close in setupFilters and, like the close icon, only
            // dismisses without reporting a choice.
            tvConfirm.setSafeClickListener { dismiss() }
            ivClose.setSafeClickListener { dismiss() }
        }
    }
}
