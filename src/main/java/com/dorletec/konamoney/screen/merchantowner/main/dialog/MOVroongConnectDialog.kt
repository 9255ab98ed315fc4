/*
 * Collects an id and a phone number for a Vroong connection and shows the merchant name in the
 * message text. It is configured through the nested Builder, whose setters fill private fields
 * that onCreate reads once. For that reason setMerchantName must come before show(). The positive
 * action validates both fields and then either shows an alert or passes their text to the positive
 * listener without dismissing. The negative action dismisses the dialog and then calls its
 * listener.
 */
package com.dorletec.konamoney.screen.merchantowner.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.VroongConnectDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.CommonUtil

class MOVroongConnectDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    val binding by lazy { VroongConnectDialogBinding.inflate(layoutInflater) }

    /**
     * The dialog stays open after this listener fires, so the listener decides whether to dismiss
     * it.
     */
    private var positiveListener: ((dialog: MOVroongConnectDialog, id: String, phoneNumber: String) -> Unit)? = null
    private var negativeListener: ((dialog: MOVroongConnectDialog) -> Unit)? = null
    /**
     * Read once in onCreate, so a later change does not update the message.
     */
    private var merchantName: String = ""

    private fun applyContents() {
        // 내용 text 에 가게명 추가해야함
        binding.contentText.text = context.getString(R.string.merchant_owner_vroong_popup_contents_1, merchantName)
    }

    // 버튼에  리스너
    private fun bindClickListeners() {
        binding.positiveText.setOnClickListener(this)
        binding.negativeText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvPositive) {
            positiveListener?.let {
                val orderNO = binding.idEditText.text
                val phoneNumber= binding.numberEditText.text
                val message = context.getString(R.string.alert1_628_message)
                // For example, a filled id with an empty phone field shows the alert and leaves
                // the dialog open.
                if (orderNO.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
                    CommonUtil.showSingleChoiceDialog(context, context.getString(R.string.alert1_628_title), message, true, false, null)
                } else {
                    // Converts both Editable values to String before handing them over.
                    it.invoke(this, binding.idEditText.text.toString(), binding.numberEditText.text.toString())
                }
            }
        }
        // With no negative listener set, this branch does nothing, not even dismiss.
        if (v.id == R.id.tvNegative) {
            negativeListener?.let {
                dismiss()
                it.invoke(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        applyContents()
        bindClickListeners()
    }

    class Builder(context: Context) {

        val dialog = MOVroongConnectDialog(context)

        fun setCancelable(isCancelable: Boolean): Builder {
            dialog.setCancelable(isCancelable)
            return this
        }

        fun setMerchantName(name: String): Builder {
            dialog.merchantName = name
            return this
        }


        fun setNegativeListener(l: ((dialog: MOVroongConnectDialog) -> Unit)): Builder {
            dialog.negativeListener = l
            return this
        }

        /**
         * The dismiss callback receives the Builder's dialog, the same instance being dismissed.
         */
        fun setOnDismiss(l: (d: MOVroongConnectDialog) -> Unit): Builder {
            val builder = this

            dialog.setOnDismissListener {
                l.invoke(builder.dialog)
            }

            return this
        }

        fun setPositiveListener(l: (dialog: MOVroongConnectDialog, id: String, phoneNumber: String) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): MOVroongConnectDialog {
            dialog.show()
            return dialog
        }

        fun showIng() : Boolean {
            return dialog.isShowing
        }
    }

    companion object {
        val TAG = MOVroongConnectDialog::class.java.simpleName
    }
}
