/*
 * Shows a bottom sheet of KA entries as a three-column grid and reports the tapped entry to a
 * caller. `newInstance` stores the list, the selected id and the callback in companion fields
 * shared by every instance, so it must run before the view is created. Once the view exists, the
 * grid is filled after layout. In the grid, the selected entry comes first and is styled
 * differently from the rest. Tapping an entry other than the selected one passes it to the
 * callback, and every tap closes the sheet, which opens fully expanded and cannot be dragged.
 */
package com.dorletec.konamoney.screen.mainop2.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.binding.MainOp2MerchantKaBinding
import app.binding.MerchantKaSelectDialogBinding

class MainOp2MerchantKaSelectDialog : CustomBottomSheetDialog(
    MerchantKaSelectDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds because the constructor passes a `MerchantKaSelectDialogBinding` to the base
     * class.
     */
    override val binding: MerchantKaSelectDialogBinding get() = super.binding as MerchantKaSelectDialogBinding
    companion object {
        val TAG: String = MainOp2MerchantKaSelectDialog::class.java.simpleName

        /**
         * `kaList` is lateinit, so reading it before `newInstance` has run throws
         * `UninitializedPropertyAccessException`.
         */
        private lateinit var kaList: KaListRoot
        private var selectedKaId: String = ""
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        fun newInstance(
            kaList: KaListRoot,
            selectKa: String,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): MainOp2MerchantKaSelectDialog {
            this.kaList = kaList
            selectedKaId = selectKa
            this.callback = callback
            return MainOp2MerchantKaSelectDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet can only be expanded once it is shown, because the bottom sheet view is
            // looked up through the dialog at that point.
            setOnShowListener { expandBottomSheet(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
    }

    private fun init() {
        // Posting waits until the grid has been laid out; before that its width is 0, which would
        // make every column width negative.
        binding.glKaList.post { populateKaList() }
    }

    private fun populateKaList() {
        // Each cell gets a third of the grid minus its 8dp left margin. For example, a 900px grid
        // with 8dp equal to 24px gives cells of 300 - 24 = 276px.
        val columnWidth = (binding.glKaList.width / 3) - CommonUtil.dpToPx(context, 8f)
        // Only entries whose `aspYn` is `N` are shown; a null list adds no rows.
        kaList.data.kaList?.filter { it.aspYn == YnStatus.N }?.let { it ->
            it.getKaList().forEach { ka ->
                val row = MainOp2MerchantKaBinding.inflate(LayoutInflater.from(context), binding.glKaList, false)
                row.root.layoutParams = GridLayout.LayoutParams().apply {
                    width = columnWidth
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    setMargins(CommonUtil.dpToPx(context, 8f), 0, 0, CommonUtil.dpToPx(context, 8f))
                }
                // The selected state and the bold style are both keyed to the same id comparison,
                // so exactly the matching row is highlighted.
                row.layout.isSelected = selectedKaId == ka.kaId
                if (selectedKaId == ka.kaId) {
                    row.tvKa.setTextStyle(R.style.f_005dab_14B)
                } else {
                    row.tvKa.setTextStyle(R.style.f_000000_14R)
                }
                row.tvKa.text = ka.kaName
                row.root.setOnSingleClick {
                    FirebaseAnalyticsUtil.logEvent("MCT_Region_KA_2", "Click_Btn", ka.kaName)
                    // Re-tapping the current KA only closes the sheet without notifying the
                    // callback.
                    if (selectedKaId != ka.kaId) callback.onClick(ka)
                    dismiss()
                }
                binding.glKaList.addView(row.root)
            }
        }
    }

    private fun initListener() {
        binding.ivClose.setOnSingleClick {
            dismiss()
        }
    }

    // Opens the sheet fully expanded and stops it from being dragged.
    private fun expandBottomSheet(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    // The selected KA comes first, the others follow sorted by name.
    fun List<KaList>.getKaList(): List<KaList> {
        // If no entry matches, the result is the name-sorted list alone. For example, with [C, A,
        // B] and B selected, the result is [B, A, C].
        val selectedItem = find { it.kaId == selectedKaId }
        val nonSelectedItems = filter { it.kaId != selectedKaId }.sortedBy { it.kaName }
        return selectedItem?.let { listOf(it) + nonSelectedItems } ?: nonSelectedItems
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }
}
