/*
 * Shows a one-button dialog with a caller-supplied title. The Builder stores the title on the
 * dialog, and show() triggers onCreate, which inflates the layout, copies the title into the view
 * and makes the button dismiss the dialog.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle

import com.dorletec.konamoney.dialog.BaseDialog

import app.binding.DialogDeliverySalesMerchantBinding

class DeliverySalesMerchantDialog(context: Context) : BaseDialog(context) {

    /**
     * This is read only in onCreate, which runs once per dialog, so changing it after the first
     * show() does not update the view.
     */
    var title = ""

    private val binding by lazy {
        DialogDeliverySalesMerchantBinding.inflate(layoutInflater)
    }

    private fun updateTitleView() {
        binding.tvTitle.text = title
    }

    private fun setupListeners() {
        binding.tvPositive.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateTitleView()
        setupListeners()
    }

    class Builder(context: Context) {
        val dialog = DeliverySalesMerchantDialog(context)

        fun setTitle(title: String) = apply { dialog.title = title }

        fun show() = dialog.also { it.show() }
    }

    companion object {
        val TAG = DeliverySalesMerchantDialog::class.java.simpleName
    }
}
