/*
 * Bottom sheet that lists selectable payment sources from a TransferData and reports the one the
 * user picks. newInstance stores the page type, data and callback in companion fields and returns
 * a fresh dialog. The adapter and setupContent read those shared fields, so the most recent
 * newInstance call decides what any instance shows. When shown, the sheet is forced expanded and
 * not draggable. On view creation the title is chosen by page type, the list is filtered for page
 * type 2, and tapping an item hands it to the callback and dismisses.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.TransferCardSelectDialogBinding
import app.transfer.TransferData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.transfer.contract.TransferSelectAdapterContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import transfer.adapter.TransferSelectCardAdapter

/**
 * The binding is inflated from the application context when the object is constructed, before any
 * fragment lifecycle callback.
 */
class TransferCardSelectDialog : CustomBottomSheetDialog(TransferCardSelectDialogBinding.inflate(LayoutInflater.from(
    KonaApplication.getContext()))){
    override val binding: TransferCardSelectDialogBinding get() = super.binding as TransferCardSelectDialogBinding

    /**
     * The callback runs before dismiss, so the caller receives the item while the dialog is still
     * attached; with a null callback the tap only dismisses.
     */
    val selectListener = object : TransferSelectAdapterContract.OnSelectListener {
        override fun onClickItems(data: Any) {
            selectCallback?.onClick(data)
            dismiss()
        }
    }

    /**
     * Built on first access in setupContent, capturing pageType and transferData.selectedData as
     * they are at that moment.
     */
    val adapter by lazy {
        TransferSelectCardAdapter(
            pageType,
            transferData.selectedData,
            selectListener
        )
    }

    companion object {
        val TAG = TransferCardSelectDialog::class.java.simpleName

        /**
         * Static state shared by every instance; defaults are page type 0, an empty TransferData
         * and no callback.
         */
        private var pageType = 0
        private var transferData = TransferData()
        private var selectCallback : CustomBottomSheetDialog.OnDialogBaseAnyCallback? = null

        /**
         * Must run before the dialog's view is created; constructing the dialog directly reuses
         * whatever the last call stored.
         */
        fun newInstance(pageType : Int, transferData  : TransferData, callback : CustomBottomSheetDialog.OnDialogBaseAnyCallback) : TransferCardSelectDialog {

            this.pageType = pageType
            this.transferData = transferData
            this.selectCallback = callback

            return TransferCardSelectDialog()
        }

        /**
         * Does nothing if the sheet view is not found in the dialog.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With dragging off, a swipe cannot collapse or hide the sheet.
                    isDraggable = false
                }
            }
        }
    }

    init {
        // The block passed to repeatOnResumed logs the TRANSFER_SELECT screen view.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_SELECT")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expansion waits for the show event because the sheet view is looked up in the shown
            // dialog.
            setOnShowListener { expandBottomSheet(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent attaches the adapter and fills it; the two other setup calls only wire the
        // close button or do nothing.
        setupContent()
        setupNothing()
        setupCloseButton()
    }

    private fun setupNothing() {

    }
    private fun setupCloseButton() {
        (binding as TransferCardSelectDialogBinding).ivClose.setOnSafeClickListener { dismiss() }
    }

    private fun setupContent() {
        // 카드 결제 수단 설정 화면
        (binding as TransferCardSelectDialogBinding).apply {
            tvTitle.setText(
                when(pageType) {
                    0 -> getStringRes(R.string.transfer_card_select_dialog_title_from)
                    1 -> getStringRes(R.string.transfer_card_select_dialog_title_receive)
                    2 -> getStringRes(R.string.transfer_card_select_dialog_title_from_others)
                    else -> getStringRes(R.string.transfer_card_select_dialog_title_from)
                }
            )

            rvSelectAble.adapter = adapter

            // For page type 2, only remittable prepaid cards and all point entries are kept, and
            // other item types are dropped; the filter builds a new list, so selectAbleDataList
            // itself is untouched.
            val items = if (pageType == 2) {
                transferData.selectAbleDataList.filter { data ->
                    when(data) {
                        is PrepaidCardDetailInfoData -> data.isRemittable()
                        is KonaCustomPointInfoData -> true
                        else -> false
                    }
                }.toMutableList()
            } else {
                // Other page types hand the stored list to the adapter as it is, without copying.
                transferData.selectAbleDataList
            }

            adapter.setItems(items)
        }
    }
}
