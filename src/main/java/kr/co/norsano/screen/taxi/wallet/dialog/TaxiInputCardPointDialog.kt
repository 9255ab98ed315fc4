/*
 * A bottom sheet where the user enters how many card points to redeem against a taxi payment,
 * checks the amount against the redemption policy and the balance, and hands an accepted amount
 * back through a callback. newInstance must run first, because it stores the point info, policy,
 * payment, cap and callback in companion fields that the dialog reads. onViewCreated then fills in
 * the title and balance, wires the listeners and opens the keyboard. Typing enables the confirm
 * button. Pressing it runs validateCurrency, which writes any error into the notice text, and only
 * a valid amount with a positive cap dismisses the sheet and reaches the callback.
 */
package kr.co.norsano.screen.taxi.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import app.binding.TaxiCardPointDialogBinding
import kr.co.norsano.util.UiUtils

/**
 * The binding is inflated with the application context when the object is built and handed to the
 * base class, so every view reference below goes through that one binding.
 */
class TaxiInputCardPointDialog : CustomBottomSheetDialog(
    TaxiCardPointDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds because the constructor always passes a TaxiCardPointDialogBinding to the
     * base class.
     */
    override val binding: TaxiCardPointDialogBinding get() = super.binding as TaxiCardPointDialogBinding


    /**
     * These fields are static and shared by every instance, so a later newInstance call replaces
     * the values an earlier dialog still on screen is using.
     */
    companion object {
        /**
         * Reading any lateinit field before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pointInfoData: KonaPointInfoData
        lateinit var cardPointPolicyData: CardPointPolicyData
        /**
         * The payment is the base for the percentage limit in validateCurrency.
         */
        private var payment = 0
        /**
         * The confirm handler only checks whether this is at most zero; it is never compared with
         * the entered amount.
         */
        private var maxCurrency = 0
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        fun newInstance(
            pointInfoData: KonaPointInfoData,
            cardPointPolicyData: CardPointPolicyData,
            payment: Int,
            maxCurrency: Int,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): TaxiInputCardPointDialog {

            this.pointInfoData = pointInfoData
            this.cardPointPolicyData = cardPointPolicyData
            this.payment = payment
            this.maxCurrency = maxCurrency
            this.callback = callback

            // The instance carries no arguments of its own; all of its state lives in the
            // companion fields set just above.
            return TaxiInputCardPointDialog()
        }
    }

    /**
     * The checks run in a fixed order and the first failure wins, leaving its message in the
     * notice: the per-use cap, the percentage of the payment, the daily cap, a non-positive
     * amount, then the balance. The error style is applied up front, even when the method returns
     * true. A policy limit of zero means that limit is not checked.
     */
    private fun validateCurrency(currency: Double): Boolean {
        binding.tvUsePointNotice.applyTextStyle(R.style.f_taxi_error_12R)
        if (cardPointPolicyData.maxRedeemPointPerOnce != 0L) {
            if (currency > cardPointPolicyData.maxRedeemPointPerOnce) {
                binding.tvUsePointNotice.text = getString(
                    R.string.taxi_cash_dialog_notice_err_message_1,
                    MoneyDateFormatter.formatWonLong(cardPointPolicyData.maxRedeemPointPerOnce)
                )
                return false
            }
        }
        if (cardPointPolicyData.maxRedeemRatePerOnce > 0.0) {
            // Example: with a payment of 10000 and a rate of 30.0, the limit is 10000 * 30.0 / 100
            // = 3000.0, so 3001 fails and 3000 passes.
            if (currency > (payment * cardPointPolicyData.maxRedeemRatePerOnce) / 100) {
                val usePercent = cardPointPolicyData.maxRedeemRatePerOnce.toInt()
                // A whole rate such as 30.0 is shown as "30", while a rate such as 12.5 keeps its
                // decimal form.
                if (cardPointPolicyData.maxRedeemRatePerOnce == usePercent.toDouble()) {
                    binding.tvUsePointNotice.text = getString(
                        R.string.taxi_cash_dialog_notice_err_message_2,
                        usePercent.toString()
                    )
                } else {
                    binding.tvUsePointNotice.text = getString(
                        R.string.taxi_cash_dialog_notice_err_message_2,
                        cardPointPolicyData.maxRedeemRatePerOnce.toString()
                    )
                }
                return false
            }
        }
        if (cardPointPolicyData.maxRedeemPointPerDay != 0L) {
            if (currency > cardPointPolicyData.maxRedeemPointPerDay) {
                binding.tvUsePointNotice.text = getString(
                    R.string.taxi_cash_dialog_notice_err_message_3,
                    MoneyDateFormatter.formatWonLong(cardPointPolicyData.maxRedeemPointPerDay)
                )
                return false
            }
        }
        // The three caps above only bound the amount from above, so zero and negative amounts
        // reach this check.
        if (currency <= 0.0) {
            binding.tvUsePointNotice.text = getString(R.string.taxi_cash_dialog_notice_err_message_4)
            return false
        }
        // The balance check comes last, so a policy error takes precedence when both would apply.
        if (currency > pointInfoData.remainingPoint) {
            binding.tvUsePointNotice.text = getString(R.string.taxi_cash_dialog_notice_err_message_5)
            return false
        }
        return true
    }

    /**
     * The confirm button starts disabled and stays so until the TextWatcher sees text in the
     * field.
     */
    private fun updatePointInfo() {
        binding.tvTitle.text = pointInfoData.policyName
        binding.tvPointAmount.text = MoneyDateFormatter.formatWonInt(pointInfoData.remainingPoint)
        binding.tvConfirm.apply {
            isEnabled = false
            binding.tvConfirm.applyTextStyle(R.style.f_taxi_1a1a1a_38_14R)
            binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
        }
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // 전액사용
        binding.tvUseAll.setOnSingleClickListener {
            binding.tvEmptyUsePoint.hideView()
            binding.groupUsePoint.showView()

            val editTextCardPoint = binding.etUsePoint

            // When the balance is not positive, the field is filled with "0", which
            // validateCurrency then rejects as a non-positive amount.
            if (pointInfoData.remainingPoint > 0) {
                editTextCardPoint.setText(pointInfoData.remainingPoint.toLong().toString())
            } else {
                editTextCardPoint.setText(0.toString())
            }
            // This puts the cursor at the end of the inserted text.
            editTextCardPoint.setSelection(editTextCardPoint.length())
        }
        // 사용
        binding.tvConfirm.setOnSingleClickListener {
            // The value is validated as a Double, but the callback receives it exactly as it is
            // returned here.
            val currency = binding.etUsePoint.getCurrency()
            if (!validateCurrency(currency.toDouble())) {
                // After a failed check, the button stays disabled until the next edit, when
                // afterTextChanged enables it again.
                binding.ivDelete.showView()
                binding.tvConfirm.apply {
                    isEnabled = false
                    binding.tvConfirm.applyTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                    binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                }
            } else if (maxCurrency <= 0) {
                binding.ivDelete.showView()
                binding.tvUsePointNotice.apply {
                    applyTextStyle(R.style.f_taxi_error_12R)
                    text = getString(R.string.fieldAlert_17)
                }
                binding.tvConfirm.apply {
                    isEnabled = false
                    binding.tvConfirm.applyTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                    binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                }
            } else {
                // The keyboard is hidden before the dismiss, and the callback fires last, after
                // the sheet is already closing.
                val inputMethodManager = binding.etUsePoint.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.etUsePoint.windowToken, 0)

                this.dismissAllowingStateLoss()

                callback.onClick(currency)
            }
        }
        // 포커스 설정
        binding.etUsePoint.setOnFocusChangeListener { view, b ->
            binding.layoutUsePoint.isActivated = b
            // On losing focus, an empty field swaps the input group for the empty placeholder;
            // with focus, or with text present, the input group is shown.
            binding.tvUsePoint.isActivated = b

            if (b) {
                binding.tvEmptyUsePoint.hideView()
                binding.groupUsePoint.showView()
            } else {
                if (binding.etUsePoint.text.toString().isEmpty()) {
                    binding.tvEmptyUsePoint.showView()
                    binding.groupUsePoint.hideView()
                } else {
                    binding.tvEmptyUsePoint.hideView()
                    binding.groupUsePoint.showView()
                }
            }
        }
        // editText TextWatcher 구현
        binding.etUsePoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Despite its name, isEmpty is true when the field holds text, so the delete icon
                // shows exactly while there is text.
                val isEmpty = binding.etUsePoint.text.toString().isNotEmpty()
                binding.ivDelete.isVisible = if (isEmpty) true else false
            }

            override fun afterTextChanged(editable: Editable) {
                // Any non-empty text enables confirm; the real limits are only checked when
                // confirm is tapped.
                if (editable.isEmpty()) {
                    binding.tvConfirm.apply {
                        isEnabled = false
                        binding.tvConfirm.applyTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                        binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                    }
                } else {
                    binding.tvConfirm.apply {
                        isEnabled = true
                        binding.tvConfirm.applyTextStyle(R.style.f_taxi_on_primary_14R)
                        binding.tvConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
                    }
                }
            }
        })
        // 삭제 버튼
        binding.ivDelete.setOnClickListener {
            // Clearing the field fires afterTextChanged, which disables confirm. The notice is
            // then reset to its neutral style and default message, replacing any error left by
            // validateCurrency.
            binding.etUsePoint.setText("")
            binding.tvUsePointNotice.apply {
                applyTextStyle(R.style.f_taxi_788787_12R)
                text = getString(R.string.taxi_cash_dialog_notice_message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded and cannot be dragged, so a swipe cannot close or
            // shrink it while the user is typing.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        updatePointInfo()
        initListeners()

        // The keyboard is requested as the last step, after the views are filled in and the
        // listeners are attached.
        UiUtils.showKeyboardForView(binding.etUsePoint)
    }
}
