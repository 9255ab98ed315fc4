/*
 * Asks the user to confirm a transfer to a named receiver, showing the receiver's name, formatted
 * phone number and amount, plus a checkbox whose state is handed back with the confirmation. A
 * nested Builder sets the fields and listener. show() then triggers onCreate, which renders them
 * once through updateContent and wires the three clickable views to the dialog's own onClick. Only
 * the request button reports back; cancel closes the dialog without calling the listener.
 */
package com.dorletec.konamoney.screen.remittance.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import remittance.RemittanceFlags
import app.binding.RemittanceConfirmDialogBinding
import com.dorletec.konaprepaysdk.enums.MoneyType

class RemittanceConfirmDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    val binding: RemittanceConfirmDialogBinding by lazy {
        RemittanceConfirmDialogBinding.inflate(layoutInflater)
    }

    /**
     * Both receiver fields are lateinit and read in updateContent during onCreate, so setName and
     * setNumber must be called on the Builder before show().
     */
    private lateinit var mReceiverName: String
    private lateinit var mReceiverNumber: String
    private var balance = 0.0

    /**
     * Initial checked state of the checkbox; the user can change it before confirming.
     */
    private var autoSelect = false
    private var moneyType = MoneyType.BALANCE

    private fun updateContent() {
        // The extra message appears only when both conditions hold: the money type is balance and
        // the RemittanceFlags switch is on. Any other money type hides it regardless of the flag.
        if(moneyType == MoneyType.BALANCE && RemittanceFlags.IS_KA_REMITTANCE){
            binding.remittanceKaMessageLayout.visibility = View.VISIBLE
        }else{
            binding.remittanceKaMessageLayout.visibility = View.GONE
        }

        when(moneyType) {
            // Card points leave the amount label as the layout defines it.
            MoneyType.POINT_CARD -> {

            }
            MoneyType.POINT_USER -> {
                binding.transferMoneyLableTv.text = context.getString(R.string.remittance_user_cash_complete_receiver_amount, EnvAccess.getEnvName())
            }
            else -> {
                // getText keeps any styling in the string resource, whereas the user-points branch
                // uses getString to insert the environment name.
                binding.transferMoneyLableTv.text = context.getText(R.string.remittance_complete_receiver_amount)
            }
        }

        binding.nameTv.text = context.getString(R.string.remittance_dialog_check_name, mReceiverName)
        binding.receiverNameTv.text = mReceiverName
        binding.receiverNumberTv.text = MoneyDateFormatter.formatPhoneDashShort(mReceiverNumber)
        binding.transferMoneyTv.text = MoneyDateFormatter.formatWonAmount(balance)
        binding.withSnsMessageCb.isChecked = autoSelect
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateContent()
        setupViews()
        bindListeners()
    }

    private fun bindListeners() {
        binding.withSnsMessageTv.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.requestBtn.setOnClickListener(this)
    }

    /**
     * Public and called from onCreate after updateContent; it only styles the checkbox and the
     * request button.
     */
    fun setupViews() {
        binding.withSnsMessageCb.tintCheckBox()
        binding.requestBtn.setBackgroundAlphaDefault()
    }

    private var completeListener: ((RemittanceConfirmDialog, Int, Boolean) -> Unit)? = null
    class Builder(context: Context) {
        private val dialog: RemittanceConfirmDialog = RemittanceConfirmDialog(context)

        fun getDialog(): RemittanceConfirmDialog = dialog

        fun setCancelable(cancelable: Boolean): Builder {
            this.dialog.setCancelable(cancelable)
            return this
        }

        fun setCompleteListener(l: (RemittanceConfirmDialog, Int, Boolean) -> Unit): Builder {
            this.dialog.completeListener = l
            return this
        }

        fun setName(name: String): Builder {
            this.dialog.mReceiverName = name
            return this
        }

        fun setNumber(number: String): Builder {
            this.dialog.mReceiverNumber = number
            return this
        }

        fun setBalane(balane: Double): Builder {
            this.dialog.balance = balane
            return this
        }

        fun setAutoSelect(autoSelect: Boolean): Builder {
            this.dialog.autoSelect = autoSelect
            return this
        }

        fun setMoneyType(moneyType: MoneyType): Builder {
            this.dialog.moneyType = moneyType
            return this
        }

        /**
         * Returns the dialog even when show() throws, because the exception is swallowed.
         */
        fun show(): RemittanceConfirmDialog {
            try {
                dialog.show()
            } catch (_: Exception) {
            }
            return this.dialog
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.with_sns_message_tv -> {
                // Tapping the label toggles the checkbox too, so both the box and its text change
                // the choice.
                binding.withSnsMessageCb.toggle()
            }
            R.id.cancel_btn -> {
                dismiss()
            }
            R.id.request_btn -> {
                // Dismisses first, then passes BUTTON_POSITIVE and the checkbox's current state,
                // which may differ from autoSelect if the user toggled it.
                dismiss()
                completeListener?.invoke(
                    this,
                    Dialog.BUTTON_POSITIVE,
                    binding.withSnsMessageCb.isChecked
                )
            }
            else -> {}
        }
    }
}
