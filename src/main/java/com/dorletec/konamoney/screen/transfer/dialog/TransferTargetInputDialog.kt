package com.dorletec.konamoney.screen.transfer.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.binding.TransferTargetInputBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.transfer.contract.TransferFragmentContract

/**
 * 받는 사람 직접 입력: name and phone number typed by hand.
 *
 * Confirm is enabled once both fields have text; it asks onSelectCheck whether the pair is valid
 * and, when it is, closes and hands the pair to onComplete. An invalid pair shows the alert icon
 * and keeps the sheet open.
 */
class TransferTargetInputDialog : CustomBottomSheetDialog(
    TransferTargetInputBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: TransferTargetInputBinding get() = super.binding as TransferTargetInputBinding

    companion object {
        val TAG: String = TransferTargetInputDialog::class.java.simpleName

        private lateinit var callback: TransferFragmentContract.OnContactCallback

        fun newInstance(callback: TransferFragmentContract.OnContactCallback): TransferTargetInputDialog {
            this.callback = callback
            return TransferTargetInputDialog()
        }
    }

    private val inputBinding: TransferTargetInputBinding
        get() = binding as TransferTargetInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputBinding.run {
            ivAlert.visibility = View.GONE
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateInputState()
                }
            }
            etInputName.addTextChangedListener(watcher)
            etInputPhone.addTextChangedListener(watcher)

            ivNameDel.setOnClickListener { etInputName.setText("") }
            ivPhoneDel.setOnClickListener { etInputPhone.setText("") }
            tvClose.setOnSafeClickListener { dismiss() }
            tvConfirm.setOnSafeClickListener { confirm() }
            updateInputState()
        }
    }

    private fun updateInputState() = inputBinding.run {
        val name = etInputName.text.toString()
        val phone = etInputPhone.text.toString()
        ivNameDel.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
        ivPhoneDel.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
        ivAlert.visibility = View.GONE
        tvConfirm.isEnabled = name.isNotBlank() && phone.isNotBlank()
    }

    private fun confirm() = inputBinding.run {
        val name = etInputName.text.toString().trim()
        // Only the digits of the number count, so "010-1234-5678" and "01012345678" are the same.
        val phone = etInputPhone.text.toString().filter { it.isDigit() }
        if (callback.onSelectCheck(name, phone)) {
            dismiss()
            callback.onComplete(name, phone)
        } else {
            ivAlert.visibility = View.VISIBLE
        }
    }
}
