/*
 * A bottom-sheet dialog lets the user type how many points to redeem against a payment, checks
 * each edit against the point policy and the balance, and hands the accepted amount back through a
 * callback. newInstance must run first, because it writes the policy, balance, payment amount,
 * limits and callback into companion fields that every instance reads. A later newInstance call
 * replaces those values for any dialog still open. onViewCreated expands and locks the sheet, then
 * sets texts, styles and listeners. From then on the text watcher drives the dialog's state,
 * calling validateAmount on each non-empty edit to choose a warning and to enable or disable the
 * confirm button.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.binding.DialogUsePointInputBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData

class UseUserPointInputDialog : CustomBottomSheetDialog(
    DialogUsePointInputBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * Narrows the base class's binding to this dialog's generated binding type; the cast holds
     * because the constructor passed that type.
     */
    override val binding: DialogUsePointInputBinding get() = super.binding as DialogUsePointInputBinding

    /**
     * These fields are shared by all instances of the dialog; the lateinit ones throw if they are
     * read before newInstance assigns them.
     */
    companion object {
        lateinit var userPointPolicyData: UserPointPolicyData
        private var userPoint = 0
        private var paymentAmount = 0
        private var expAmount = 0
        private var maxCurrency = 0
        lateinit var callback: OnDialogBaseAnyCallback

        /**
         * Stores every argument in the companion fields and returns a fresh dialog that reads them
         * when its view is created.
         */
        fun newInstance(
            userPointPolicyData: UserPointPolicyData,
            userPoint: Int,
            payment: Int,
            maxCurrency: Int,
            expAmt: Int,
            callback: OnDialogBaseAnyCallback,
        ): UseUserPointInputDialog{
            this.userPointPolicyData = userPointPolicyData
            this.userPoint = userPoint
            this.paymentAmount = payment
            this.maxCurrency = maxCurrency
            this.expAmount = expAmt
            this.callback = callback
            return UseUserPointInputDialog()
        }
    }

    /**
     * Checks the amount against five rules in a fixed order and stops at the first one that fails,
     * writing that rule's message into usePointNotiTv and returning false. A per-once or per-day
     * point limit of 0 turns that limit off, and the rate limit applies only when it is above 0.0.
     * Returning true leaves the message text unchanged.
     */
    private fun validateAmount(currency: Double): Boolean {
        val context = KonaApplication.getContext()

        when {
            userPointPolicyData.maxRedeemPointPerOnce != 0L && currency > userPointPolicyData.maxRedeemPointPerOnce -> {
                binding.usePointNotiTv.text = context.getString(
              R.string.online_pay_dialog_use_point_noti_message_1,
             MoneyDateFormatter.formatWonLong(userPointPolicyData.maxRedeemPointPerOnce)
         )


            return false
        }

            // The rate cap is a percentage of the payment: with paymentAmount 10000 and a rate of
            // 30.0 the cap is 3000, so an entry of 3500 fails here.
            userPointPolicyData.maxRedeemRatePerOnce > 0.0 && currency > paymentAmount * userPointPolicyData.maxRedeemRatePerOnce / 100 -> {
                val rateInt = userPointPolicyData.maxRedeemRatePerOnce.toInt()
                // A whole-number rate is shown without a decimal part, so 30.0 reads as "30",
                // while 12.5 stays "12.5".
                if (rateInt.toDouble() == userPointPolicyData.maxRedeemRatePerOnce) {
                    binding.usePointNotiTv.text = context.getString(
                        R.string.online_pay_dialog_use_point_noti_message_2,
                        rateInt.toString()
                    )
                } else {
                    binding.usePointNotiTv.text = context.getString(
                        R.string.online_pay_dialog_use_point_noti_message_2,
                        userPointPolicyData.maxRedeemRatePerOnce.toString()
                    )
                }

                return false
            }

            userPointPolicyData.maxRedeemPointPerDay != 0L && currency > userPointPolicyData.maxRedeemPointPerDay -> {
                binding.usePointNotiTv.text = context.getString(
                    R.string.online_pay_dialog_use_point_noti_message_3,
                    MoneyDateFormatter.formatWonLong(userPointPolicyData.maxRedeemPointPerDay)
                )


                return false
            }

            // Zero or negative amounts are checked only after the caps; an entry of 0 exceeds no
            // positive cap, so it reaches this branch and fails here.
            currency <= 0 -> {
                binding.usePointNotiTv.text = context.getString(R.string.online_pay_dialog_use_point_noti_message_4)
                return false
            }

            // The last rule rejects an amount larger than the user's point balance.
            currency > userPoint -> {
                binding.usePointNotiTv.text = context.getString(R.string.online_pay_dialog_use_point_noti_message_5)
                return false
            }
        }

        return true
    }

    /**
     * Gives confirm the same 0.4 gradient alpha that the watcher uses for its disabled state,
     * which matches initViews disabling the button.
     */
    private fun initButtonStyles() {
        setBackgroundAlphaDefault(binding.useAllPointBtn)
        setBackgroundStrokeDefault(binding.layoutUsePoint)
        setBackgroundGradientAlpha(binding.confirmBtn, 0.4f)
    }

    private fun setupListeners() {
        binding.usePointEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit lands here, including setText from the all-points and delete buttons, and
            // it sets the border, delete icon, warning group and confirm button together. Empty
            // text resets the field to neutral and disables confirm.
            override fun afterTextChanged(s: Editable) {
                when {
                    s.isEmpty() -> {
                        binding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                        setBackgroundStrokeDefault(binding.layoutUsePoint)
                        binding.usePointEt.setTextColor(ContextCompat.getColor(context!!, R.color.c_000000))
                        setGone(binding.ivDelete)
                        setGone(binding.groupUsePointNoti)
                        binding.confirmBtn.isEnabled = false
                        binding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                        setBackgroundGradientAlpha(binding.confirmBtn, 0.4f)
                    }

                    else -> {
                        // An invalid amount gets the red-bordered background and the warning group
                        // is shown; validateAmount has already written the warning text.
                        if (!validateAmount(binding.usePointEt.getCurrency().toDouble())) {
                            binding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                            binding.usePointEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_000000))
                            setVisible(binding.ivDelete)
                            setVisible(binding.groupUsePointNoti)
                            binding.confirmBtn.isEnabled = false
                            binding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                            setBackgroundGradientAlpha(binding.confirmBtn, 0.4f)
                        } else {
                            // A valid amount restores the normal border, hides the warning and
                            // enables confirm at full alpha.
                            binding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                            setBackgroundStrokeDefault(binding.layoutUsePoint)
                            binding.usePointEt.setTextColor(ContextCompat.getColor(context!!, R.color.c_000000))
                            setVisible(binding.ivDelete)
                            setGone(binding.groupUsePointNoti)
                            binding.confirmBtn.isEnabled = true
                            binding.confirmBtn.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                            setBackgroundAlphaDefault(binding.confirmBtn)
                        }
                    }
                }
            }
        })

        // Fills in the whole balance, or "0" when the balance is not positive, which the watcher
        // then rejects with the non-positive message.
        binding.useAllPointBtn.setOnClick {
            if (userPoint > 0) {
                binding.usePointEt.setText(userPoint.toLong().toString())
            } else {
                binding.usePointEt.setText("0")
            }
            // Moves the cursor to the end of the text that was just set.
            binding.usePointEt.setSelection(binding.usePointEt.length())
        }

        // Clearing the text sends the watcher into its empty branch, which hides the warning and
        // disables confirm.
        binding.ivDelete.setOnClick {
            binding.usePointEt.setText("")
        }

        // Confirm does not run validateAmount again; it relies on the watcher having enabled the
        // button, and it adds one more check on maxCurrency minus expAmount.
        binding.confirmBtn.setOnClick {
            val currency = binding.usePointEt.getCurrency()
            // When expAmount uses up maxCurrency, confirmation is blocked. Values of 5000 and 5000
            // show fieldAlert_18, while 3000 and 5000, or 0 and 0, show fieldAlert_17, and the
            // field is styled as invalid.
            if (maxCurrency - expAmount <= 0) {
                binding.usePointNotiTv.text = if (expAmount > 0 && maxCurrency == expAmount) {
                    requireContext().getString(R.string.fieldAlert_18)
                } else {
                    requireContext().getString(R.string.fieldAlert_17)
                }
                binding.layoutUsePoint.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                binding.usePointEt.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_000000))
                setVisible(binding.ivDelete)
                setVisible(binding.groupUsePointNoti)
                binding.confirmBtn.isEnabled = false
                binding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                setBackgroundGradientAlpha(binding.confirmBtn, 0.4f)
                return@setOnClick
            }
            // The keyboard is hidden while the field still has its window token, before dismiss
            // removes the window.
            val imm = binding.usePointEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.usePointEt.windowToken, 0)
            dismiss()
            // The caller gets the entered amount, as a Double, only after the dialog is dismissed.
            callback.onClick(currency.toDouble())
        }

        binding.cancelBtn.setOnClick {
            dismiss()
        }
    }

    /**
     * Confirm starts disabled because the field starts empty and the watcher, which is attached
     * later, has not run yet.
     */
    private fun initViews() {
        binding.tvTitle.text = EnvAccess.getEnvName()
        binding.tvPointAmount.text = MoneyDateFormatter.formatWonInt(userPoint)
        binding.usePointEt.setTypeface(null, Typeface.NORMAL)

        binding.confirmBtn.isEnabled = false
        binding.confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)

        binding.usePointEt.isFocusableInTouchMode = true
        binding.usePointEt.requestFocus()
    }

    /**
     * Dismisses the fragment as well when its dialog is cancelled, such as by the back key.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the input theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully and turns off dragging so that it cannot be swiped shut.
        dialog?.let {
            if (it is BottomSheetDialog) {
                (it as BottomSheetDialog).behavior?.let { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        }

        // Listeners are attached last, after the texts and styles have been set.
        initViews()
        initButtonStyles()
        setupListeners()
        binding.usePointEt.requestFocus()
    }


}
