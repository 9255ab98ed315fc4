/*
 * A bottom-sheet dialog lets the user type a point amount to spend on a taxi payment. It checks
 * that amount against a redemption policy and the user's balance, then passes the accepted value
 * to a callback. newInstance stores the policy, balance, payment, maxCurrency and callback in
 * companion fields, and every instance reads them from there. onViewCreated opens the sheet fully,
 * sets the disabled confirm state, attaches listeners and raises the keyboard. Typing only turns
 * the confirm button on or off. The real checks run on the confirm click.
 */
package kr.co.norsano.screen.taxi.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.binding.DialogTaxiInputUserCashBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import kr.co.norsano.util.UiUtils

class TaxiInputUserCashDialog :
    CustomBottomSheetDialog(DialogTaxiInputUserCashBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * The base class holds the binding as a general type, so this getter casts it to reach this
     * layout's views.
     */
    override val binding: DialogTaxiInputUserCashBinding get() = super.binding as DialogTaxiInputUserCashBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the input theme applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetInputDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Keeps the sheet fully open and stops the user from dragging it away. The whole block
            // is skipped if the dialog is not a BottomSheetDialog.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        initViews()
        initListeners()
        UiUtils.showKeyboardForView(binding.etUsePoint)
    }

    private fun initViews() = with(binding) {
        tvTitle.text = getString(R.string.taxi_cash_title, EnvAccess.getEnvName())
        tvPointAmount.text = MoneyDateFormatter.formatWonInt(userPoint)
        // Confirm starts disabled. Only afterTextChanged turns it on, once the field holds any
        // text.
        tvConfirm.isEnabled = false
        tvConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
        tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener(::onCloseClick)
        // Fills in the whole balance. For example, a userPoint of 3500 becomes "3500". A balance
        // of zero or less writes "0", which enables confirm, but validateInput then rejects it
        // with message 4.
        binding.tvUseAll.onClick {
            binding.tvEmptyUsePoint.hide()
            binding.groupUsePoint.show()

            if (userPoint > 0) {
                binding.etUsePoint.setText(userPoint.toLong().toString())
            } else {
                binding.etUsePoint.setText("0")
            }
            binding.etUsePoint.setSelection(binding.etUsePoint.length()) // 커서를 마지막으로 이동
        }
        binding.tvConfirm.onClick {
            val currency = binding.etUsePoint.getCurrency()
            // Policy and balance checks run first and write their own notice. The maxCurrency
            // check runs only after they pass. Both failure branches disable confirm, which stays
            // off until the next text change lets afterTextChanged turn it back on.
            if (!validateInput(currency.toDouble())) {
                binding.ivDelete.show()
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
            } else if (maxCurrency <= 0) {
                binding.ivDelete.show()
                binding.tvUsePointNotice.setTextStyle(R.style.f_taxi_error_12R)
                binding.tvUsePointNotice.text = getString(R.string.fieldAlert_17)
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
            } else {
                // The keyboard is hidden before dismissal, while the field's window token is still
                // attached.
                val imm =
                    binding.etUsePoint.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etUsePoint.windowToken, 0)

                dismissAllowingStateLoss()
                // The callback fires after the dialog is dismissed and gets the value read from
                // the field.
                callback.onClick(currency)
            }
        }

        binding.etUsePoint.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
        binding.etUsePoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The delete icon is visible exactly when the field holds text.
                binding.ivDelete.visibility =
                    if (binding.etUsePoint.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {
                // Only emptiness is checked here. Range and balance limits wait for the confirm
                // click.
                if (s.isEmpty()) {
                    binding.tvConfirm.isEnabled = false
                    binding.tvConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                    binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                } else {
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.setTextStyle(R.style.f_taxi_on_primary_14R)
                    binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
                }
            }
        })

        binding.ivDelete.setOnClickListener(::onClearClick)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Focus drives the activated look of the field. The empty-state placeholder shows only when
     * the field is unfocused and empty. Otherwise the input group shows.
     */
    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.layoutUsePoint.isActivated = hasFocus
        binding.tvUsePoint.isActivated = hasFocus
        if (hasFocus) {
            binding.tvEmptyUsePoint.hide()
            binding.groupUsePoint.show()
        } else if (binding.etUsePoint.text.toString().isEmpty()) {
            binding.tvEmptyUsePoint.show()
            binding.groupUsePoint.hide()
        } else {
            binding.tvEmptyUsePoint.hide()
            binding.groupUsePoint.show()
        }
    }

    private fun onClearClick(view: View) {
        // Clearing the text fires the watcher, which hides the delete icon and disables confirm.
        // The notice goes back to its default grey message.
        binding.etUsePoint.setText("")
        binding.tvUsePointNotice.setTextStyle(R.style.f_taxi_788787_12R)
        binding.tvUsePointNotice.text = getString(R.string.taxi_cash_dialog_notice_message)
    }

    /**
     * Checks run in a fixed order, and the first failure writes its message and returns false. The
     * error style is applied before any check, so input that passes leaves the notice text
     * unchanged but styled as an error.
     */
    private fun validateInput(currency: Double): Boolean {
        binding.tvUsePointNotice.setTextStyle(R.style.f_taxi_error_12R)

        // A per-use limit of 0 means no limit, and that check is skipped.
        val userPointPolicy = userPointPolicyData
        // 현재 사용 가능한 최대 포인트
        if (userPointPolicy.maxRedeemPointPerOnce != 0L && currency > userPointPolicy.maxRedeemPointPerOnce) {
            binding.tvUsePointNotice.text = getString(
                R.string.taxi_cash_dialog_notice_err_message_1,
                MoneyDateFormatter.formatWonLong(userPointPolicy.maxRedeemPointPerOnce)
            )
            return false
        }

        // The rate is a percentage of the payment. For example, a payment of 10000 with a rate of
        // 30.0 gives a cap of 3000, so 3500 is rejected. A rate of 0 or less skips this check.
        if (userPointPolicy.maxRedeemRatePerOnce > 0 && currency > payment * userPointPolicy.maxRedeemRatePerOnce / 100) {
            val formattedRate = userPointPolicy.maxRedeemRatePerOnce.toInt()
            // A whole-number rate is shown without decimals, so 30.0 displays as "30", while 12.5
            // stays "12.5".
            binding.tvUsePointNotice.text = if (formattedRate.toDouble() == userPointPolicy.maxRedeemRatePerOnce) {
                getString(R.string.taxi_cash_dialog_notice_err_message_2, formattedRate.toString())
            } else {
                getString(R.string.taxi_cash_dialog_notice_err_message_2, userPointPolicy.maxRedeemRatePerOnce.toString())
            }
            return false
        }

        // The daily limit is compared only with this single amount. A value of 0 skips the check.
        if (userPointPolicy.maxRedeemPointPerDay != 0L && currency > userPointPolicy.maxRedeemPointPerDay) {
            binding.tvUsePointNotice.text = getString(
                R.string.taxi_cash_dialog_notice_err_message_3,
                MoneyDateFormatter.formatWonLong(userPointPolicy.maxRedeemPointPerDay)
            )
            return false
        }

        // This runs after the policy checks, so an amount of 0 or less reaches it only when it
        // passed them, and then gets message 4.
        if (currency <= 0) {
            binding.tvUsePointNotice.text = getString(R.string.taxi_cash_dialog_notice_err_message_4)
            return false
        }

        // The amount cannot exceed the balance passed to newInstance.
        if (currency > userPoint) {
            binding.tvUsePointNotice.text = getString(R.string.taxi_cash_dialog_notice_err_message_5)
            return false
        }

        return true
    }

    companion object {
        /**
         * These companion fields are shared by every instance. The lateinit ones throw
         * UninitializedPropertyAccessException if the dialog reads them before newInstance has set
         * them.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        private var userPoint: Int = 0
        private var payment: Int = 0
        /**
         * Only compared with zero in the confirm handler. A value of 0 or less blocks every amount
         * that passes validation.
         */
        private var maxCurrency: Int = 0
        lateinit var userPointPolicyData: UserPointPolicyData

        /**
         * Overwrites the shared fields before building the dialog, so a later call also changes
         * the values any earlier dialog still reads.
         */
        fun newInstance(
            userPointPolicyData: UserPointPolicyData,
            userPoint: Int,
            payment: Int,
            maxCurrency: Int,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): TaxiInputUserCashDialog {
            this.userPointPolicyData = userPointPolicyData
            this.userPoint = userPoint
            this.payment = payment
            this.maxCurrency = maxCurrency
            this.callback = callback

            return TaxiInputUserCashDialog()
        }
    }
}
