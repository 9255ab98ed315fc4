/*
 * Shows a bottom sheet that lists filter choices, either districts, neighborhoods or business
 * categories, and reports the tapped choice through a callback. newInstance stores the header
 * text, the filter data and the callback in companion fields before it builds the dialog.
 * onViewCreated later reads those fields to build the rows, so newInstance has to run before the
 * dialog is shown, and each later call replaces the values for every instance. The rows come from
 * the runtime type of the data, the current selection is highlighted, and a tap on any row calls
 * the callback and then dismisses the sheet.
 */
package com.dorletec.konamoney.screen.merchant.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import app.binding.DialogMerchantFilterBinding
import app.binding.MerchantFilterDataBinding

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setOnClickAction

/**
 * The root binding is inflated once, when the object is constructed, using the application context
 * rather than a themed activity context.
 */
class MerchantFilterDialog : CustomBottomSheetDialog(DialogMerchantFilterBinding.inflate(LayoutInflater.from(KonaApplication.getContext())))
{
    /**
     * The cast works only while the base class's binding holds the DialogMerchantFilterBinding
     * passed to its constructor; any other type would throw ClassCastException.
     */
    private val filterBinding get() = binding as DialogMerchantFilterBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // The show listener runs after the sheet's container view exists, so expandBottomSheet can
        // find it and change its behavior.
        val dlg = BottomSheetDialog(requireContext(), theme)
        dlg.setOnShowListener { dialog -> expandBottomSheet(dialog) }
        return dlg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        addFilterItems()
        bindClickListeners()
    }

    private fun addFilterItems()
    {
        // If the fragment has no context, for example after it is detached, no rows are added and
        // the list stays empty.
        context?.let { ctx ->
            var allItem: MerchantFilterDataBinding? = null

            // An empty headerText means there is no "all" row, so allItem stays null and every
            // highlight block below that targets it is skipped.
            if (headerText.isNotEmpty())
            {
                allItem = MerchantFilterDataBinding.inflate(LayoutInflater.from(ctx), null, false)
                allItem.tvFilter.text = headerText
                filterBinding.llContents.addView(allItem.root)
                // The "all" row passes null to onClick, which clears the filter, and it reports
                // the header text through onInfoForGa before that.
                allItem.root.setOnClickAction { dialogCallback.onInfoForGa(headerText); dialogCallback.onClick(null); dismiss() }
            }

            // For data of any other type, or null data, only the optional "all" row appears and
            // the title keeps its layout default.
            filterData?.let { filterData ->
                if (filterData is PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu)
                {
                    allItem?.let { adapterItem ->
                        adapterItem.clContents.let { 
                            // When no district is selected, whether null or "", the "all" row is
                            // drawn as the selected one.
                            if (filterData.selectSiGunGu.isNullOrEmpty())
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }
                    }

                    filterBinding.tvTitle.text = ctx.getString(R.string.remote_pay_merchant_payable_filter_sigungu_title)
                    filterData.siGunGuList?.forEach { data ->
                        val adapterItem = MerchantFilterDataBinding.inflate(LayoutInflater.from(ctx), null, false)
                        adapterItem.tvFilter.text = data.siGunGuNm
                        adapterItem.clContents.let {
                            // A row matches by string equality on the name. For example,
                            // selectSiGunGu "A" highlights every row whose siGunGuNm is "A", so
                            // duplicate names would all show as selected.
                            if (!filterData.selectSiGunGu.isNullOrEmpty() && data.siGunGuNm == filterData.selectSiGunGu)
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }

                        filterBinding.llContents.addView(adapterItem.root)
                        adapterItem.root.setOnClickAction {
                            // The whole district entry is passed, not only its name.
                            dialogCallback.onClick(data)
                            dismiss()
                        }
                    }
                }
                else if (filterData is PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong)
                {
                    allItem?.let { adapterItem ->
                        adapterItem.clContents.let {
                            if (filterData.selectEupMyunDong.isNullOrEmpty())
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }
                    }

                    filterBinding.tvTitle.text = ctx.getString(R.string.remote_pay_merchant_payable_filter_eupmyundong_title)
                    filterData.eupMyunDongList?.forEach { data ->
                        val adapterItem = MerchantFilterDataBinding.inflate(LayoutInflater.from(ctx), null, false)
                        // Neighborhood entries are plain strings, so the string itself is both the
                        // label and the value passed on tap.
                        adapterItem.tvFilter.text = data
                        adapterItem.clContents.let {
                            if (!filterData.selectEupMyunDong.isNullOrEmpty() && data == filterData.selectEupMyunDong)
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }
                        
                        filterBinding.llContents.addView(adapterItem.root)
                        adapterItem.root.setOnClickAction {
                            dialogCallback.onClick(data)
                            dismiss()
                        }
                    }
                }
                else if (filterData is Op2PayableChipsRoot)
                {
                    allItem?.let { adapterItem ->
                        adapterItem.clContents.let {
                            // Only null counts as "no selection" here, unlike the district and
                            // neighborhood cases, where an empty string also counts.
                            if (filterData.selectBiz == null)
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }
                    }

                    filterBinding.tvTitle.text = ctx.getString(R.string.remote_pay_merchant_payable_filter_category_title)
                    // Only entries whose realBizYn is exactly "Y" get a row, so "y", "N" or null
                    // entries are hidden.
                    filterData.data.filter { it.realBizYn == "Y" }.forEach { data ->
                        val adapterItem = MerchantFilterDataBinding.inflate(LayoutInflater.from(ctx), null, false)
                        adapterItem.tvFilter.text = data.chipsNm
                        adapterItem.clContents.let {
                            // Matching uses chipsCode rather than object identity, so a selectBiz
                            // held as a separate copy still highlights the right row.
                            if (filterData.selectBiz != null && data.chipsCode == filterData.selectBiz?.chipsCode)
                            {
                                it.setBackgroundColor(ContextCompat.getColor(ctx, R.color.c_000000_03))
                                adapterItem.tvFilter.setTextStyle(R.style.f_000000_16B)
                                adapterItem.ivCheckBox.setImageResource(R.drawable.ic_check_line_sel_24)
                            }
                        }

                        filterBinding.llContents.addView(adapterItem.root)
                        adapterItem.root.setOnClickAction {
                            // The chip entry itself is handed to the callback.
                            dialogCallback.onClick(data)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun bindClickListeners()
    {
        // Both close controls just dismiss the dialog and send nothing to the callback.
        filterBinding.tvClose.setOnClickListener { onCloseClick(it) }
        filterBinding.ivClose.setOnClickListener { onDismissClick(it) }
    }

    private fun onCloseClick(view: View)
    {
        dismiss()
    }

    private fun onDismissClick(view: View)
    {
        dismiss()
    }

    private fun expandBottomSheet(dialog: DialogInterface)
    {
        // The cast holds because onCreateDialog attaches this listener only to a
        // BottomSheetDialog.
        val sheet = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container that carries the BottomSheetBehavior; if
        // it is not found, the sheet keeps its default state.
        val sheetInternal = sheet.findViewById<View>(MaterialR.id.design_bottom_sheet)

        if (sheetInternal != null)
        {
            BottomSheetBehavior.from(sheetInternal).apply {
                // The sheet opens fully expanded and dragging is turned off, so a swipe cannot
                // collapse it.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    companion object
    {
        // Reading this field before newInstance has run throws
        // UninitializedPropertyAccessException, which would happen on the first row tap.
        private lateinit var dialogCallback: CustomBottomSheetDialog.OnDialogForRemoteMerchantCallback
        private var headerText = ""
        private var filterData: Any? = null
        // The default argument becomes the "all" row label, and an empty string suppresses that
        // row.
        fun newInstance(default: String, data: Any?, dialogCallback: CustomBottomSheetDialog.OnDialogForRemoteMerchantCallback): MerchantFilterDialog
        {
            this.headerText = default
            this.filterData = data
            this.dialogCallback = dialogCallback
            return MerchantFilterDialog()
        }
    }
}
