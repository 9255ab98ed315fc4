/*
 * A bottom sheet that shows one chosen address with an editable detail field and reports the
 * outcome through one callback. newInstance stores the address, alert flag and callback in
 * companion fields before constructing the dialog, and onCreate reads them to fill the views and
 * wire the three buttons. Each button dismisses the sheet first and then calls the callback, so
 * the caller acts after the sheet is gone.
 */
package com.dorletec.konamoney.screen.address.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.AddressDetailBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressInfoData

/**
 * 상세주소 입력 Dialog.
 *
 * Shows the chosen address and lets the user enter its detail. Confirm returns an [AddressData]
 * (address + detailAddress) to onClick; the search icon asks for another address (onAction);
 * cancel calls onCancel.
 */
class AddressDetailDialog : CustomBottomSheetDialog(AddressDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    companion object {
        /**
         * These fields are shared by every instance, so a second newInstance call overwrites what
         * an earlier dialog reads. onCreate needs newInstance to have run at least once, or
         * reading the lateinit fields throws.
         */
        private lateinit var addressInfo: AddressInfoData
        private var showAlert = false
        private lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyV2Callback

        /**
         * @param showAlert true shows the delivery notice (alert area) under the address.
         */
        fun newInstance(
            addressForIssue: AddressInfoData,
            showAlert: Boolean = false,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyV2Callback
        ): AddressDetailDialog {
            this.addressInfo = addressForIssue
            this.showAlert = showAlert
            this.callback = callback
            return AddressDetailDialog()
        }

        fun newInstance(
            addressForIssue: AddressInfoData,
            onNewAddressEnter: CustomBottomSheetDialog.OnDialogBaseAnyV2Callback
        ): AddressDetailDialog = newInstance(addressForIssue, false, onNewAddressEnter)
    }

    /**
     * The base class holds the binding under its general type; this cast holds because the
     * constructor passes an AddressDetailBinding.
     */
    private val detailBinding: AddressDetailBinding
        get() = binding as AddressDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() = detailBinding.run {
        tvAddress.text = addressInfo.address ?: ""
        layoutAddressDetail.setText(addressInfo.detail ?: "")
        layoutAlert.visibility = if (showAlert) View.VISIBLE else View.GONE
    }

    private fun setupListeners() = detailBinding.run {
        tvCancel.setOnSafeClickListener {
            dismiss()
            callback.onCancel()
        }

        ivAddressSearch.setOnSafeClickListener {
            dismiss()
            callback.onAction()
        }

        tvConfirm.setOnSafeClickListener {
            val data = AddressData().apply {
                address = addressInfo.address ?: ""
                // Trimmed, so a detail of only spaces is returned as an empty string.
                detailAddress = layoutAddressDetail.editText.text.toString().trim()
            }
            dismiss()
            callback.onClick(data)
        }
    }
}
