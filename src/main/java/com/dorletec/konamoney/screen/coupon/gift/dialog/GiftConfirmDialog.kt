/*
 * Asks the user to confirm a gift before it is sent. It shows the recipient's image as a circle
 * and fills two format strings with the recipient name and coupon name. Confirm runs the single
 * callback and then closes the dialog, while cancel only closes it, so the caller learns nothing
 * on cancel.
 */
package com.dorletec.konamoney.screen.coupon.gift.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.GiftConfirmDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.GlideUtil

class GiftConfirmDialog(
    context: Context,
    private val name: String,
    private val imageUrl: String,
    private val couponName: String,
    private val callback: DefaultDialog.OnDialogSingleCallback
) : BaseDialog(context) {

    /**
     * Inflated lazily, which is why layoutInflater is not used until onCreate runs and the
     * dialog's window exists.
     */
    private val binding: GiftConfirmDialogBinding by lazy {
        GiftConfirmDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        GlideUtil.displayImageCircle(context, imageUrl, binding.ivRound)
        binding.tvName.text = String.format(context.getString(R.string.coupon_card_01_2_dialog_sendcontents), name)
        binding.tvContents.text = String.format(context.getString(R.string.coupon_card_01_2_dialog_giftcontents), couponName)

        binding.tvConfirm.setOnClickListener(::onConfirmClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)
    }

    /**
     * The callback runs before dismiss, so whatever it starts, such as the send request, begins
     * while the dialog is still attached.
     */
    private fun onConfirmClick(view: View) {
        callback.onComplete()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
