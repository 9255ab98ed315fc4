/*
 * Shows a bottom sheet that lists selectable search items for one filter level, with reset and
 * close buttons. newInstance writes the filter type, list adapter, callback and preset Ka id into
 * companion fields that all instances share. It must therefore run before the view is created.
 * onViewCreated then opens the sheet expanded and not draggable, styles the close button, sets the
 * title and list, and wires the buttons. Reset reports onNegative, while the close button and a
 * cancel both report onCancel.
 */
package com.dorletec.konamoney.screen.payable.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PayableMerchantSelectDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.payable.adapter.SearchDetailAdapter
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE
import data.search.SearchDetailData

class PayableMerchantSelectDialog
    : CustomBottomSheetDialog(PayableMerchantSelectDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: PayableMerchantSelectDialogBinding get() = super.binding as PayableMerchantSelectDialogBinding

    private fun bindTitleAndList() {
        with(binding as PayableMerchantSelectDialogBinding) {
            // The title is empty when type was never set or is a TYPE value not listed here.
            tvTitle.text = when (isTypeInitialized()) {
                true -> when (type) {
                    TYPE.KaList -> getString(R.string.payable_merchant_menu_ka)
                    TYPE.SiGunGu -> getString(R.string.payable_merchant_menu_si_gun_gu)
                    TYPE.EupMyunDong -> getString(R.string.payable_merchant_menu_eup_myon_dong)
                    TYPE.Category -> getString(R.string.payable_merchant_menu_category_select)
                    else -> ""
                }
                false -> ""
            }

            rvSelect.layoutManager = LinearLayoutManager(context)
            // The list renders the adapter passed to newInstance, and that adapter's items are
            // read again below to decide whether reset is shown.
            rvSelect.adapter = adapter

            val selectList = arrayListOf<SearchDetailData>()
            adapter.items.forEach { item ->
                if (item.isSelect && item.key == intentKaId) {
                    selectList.add(item)
                }
            }
            // kaId is either intentKaId or empty. For example, preset "A" with item "A" selected
            // gives "A", and with "A" unselected it gives "".
            val kaId = when (selectList.isNotEmpty()) {
                true -> {
                    selectList.first().key
                }
                false -> {
                    ""
                }
            }

            // Reset is hidden when nothing is selected, or when only the preset Ka is selected
            tvReset.visibility = when (adapter.items.any { it.isSelect }) {
                true -> {
                    // For KaList, reset shows only when kaId differs from intentKaId. For example,
                    // preset "A" with only "B" selected leaves kaId "", so reset is visible.
                    when (type != TYPE.KaList) {
                        true -> View.VISIBLE
                        false -> {
                            when (intentKaId != kaId) {
                                true -> View.VISIBLE
                                false -> View.GONE
                            }
                        }
                    }
                }
                false -> View.GONE
            }
        }
    }

    private fun showCloseButton() {
        with(binding as PayableMerchantSelectDialogBinding) {
            setBackgroundAlphaDefault(view = tvClose)
        }
    }

    private fun setClickListeners() {
        with(binding as PayableMerchantSelectDialogBinding) {
            // Reset passes control to callback.onNegative and then closes the sheet.
            tvReset.setSafeClickListener {
                callback.onNegative()
                dismiss()
            }

            tvClose.setSafeClickListener {
                callback.onCancel()
                dismiss()
            }
        }
    }

    // A cancel of the dialog goes to callback.onCancel, the same call the close button makes.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Turning off dragging means the sheet is left through reset, close or a cancel rather
            // than by swiping it down.
            isDraggable = false
        }

        showCloseButton()
        bindTitleAndList()
        setClickListeners()
    }

    companion object {
        /**
         * This defaults to empty and is overwritten on every newInstance call, so a call that
         * omits it clears any earlier preset.
         */
        private var intentKaId: String = ""

        lateinit var type: TYPE
        lateinit var adapter: SearchDetailAdapter
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        /**
         * Lets the title code check type before reading it, because reading an unset lateinit
         * throws.
         */
        fun isTypeInitialized(): Boolean = ::type.isInitialized

        fun newInstance(type: TYPE, adapter: SearchDetailAdapter, intentKaId: String = "", callback: CustomBottomSheetDialog.OnDialogCallback): PayableMerchantSelectDialog {
            this.type = type
            this.adapter = adapter
            this.callback = callback
            this.intentKaId = intentKaId
            return PayableMerchantSelectDialog()
        }
    }
}
