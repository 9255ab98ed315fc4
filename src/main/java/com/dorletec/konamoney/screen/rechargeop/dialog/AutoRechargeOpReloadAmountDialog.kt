/*
 * A bottom sheet that lets the user set an auto-recharge amount, either by typing it or by adding
 * preset sums, and then confirm it. newInstance stores the screen type, minimum, card data, limit
 * data and callback in companion fields, then builds the dialog, and the dialog reads those fields
 * later. Every edit to the input goes through the text watcher, which reformats the text and
 * updates amount, then through refreshState, which checks the amount and sets amountValid. The
 * Next button only hands the amount to the callback when amountValid is set.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding.DialogAutoRechargeReloadAmountBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// '자동충전 > 설정' 금액 입력
class AutoRechargeOpReloadAmountDialog : CustomBottomSheetDialog(
    DialogAutoRechargeReloadAmountBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogAutoRechargeReloadAmountBinding get() = super.binding as DialogAutoRechargeReloadAmountBinding

    /**
     * Holds the amount as a plain number, taken from the input without separators. The preset
     * buttons add to it directly.
     */
    private var amount: Long = 0L
    private var amountValid = false

    private val presetAmounts = listOf(100000, 200000, 300000)

    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The listener is removed first because setText below would fire onTextChanged again
            // and recurse.
            binding.etInput.removeTextChangedListener(this)

            if (binding.etInput.text.toString().isEmpty()) {
                amount = 0L
            } else {
                var amountStr = s.toString()
                // Separators are stripped so the digits can be parsed. For example, "1,500,000"
                // becomes "1500000".
                amountStr = amountStr.replace(",".toRegex(), "")
                // Anything longer than nine digits is clamped. For example, "1234567890" (10
                // digits) becomes 999999999.
                if (amountStr.length > 9) amountStr = "999999999"
                amount = amountStr.toLong()
                amountStr = MoneyDateFormatter.formatAmountString(amountStr)
                // The formatted string is written back and the cursor is moved to its end, so
                // typing continues after the last digit.
                binding.etInput.setText(amountStr)
                binding.etInput.setSelection(amountStr.length)
            }

            // The listener is re-attached only after setText, so the next user edit is watched
            // again.
            binding.etInput.addTextChangedListener(this)
            refreshState()
        }

        // The delete button is shown only while the field has text.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                binding.btnInputDelete.showView()
            } else {
                binding.btnInputDelete.hideView()
            }
        }
    }

    /**
     * Starts by resetting to invalid, with the notice hidden and the Next button dimmed, so each
     * early return below leaves the amount rejected. The checks run in order (minimum, card
     * maximum, personal limit), and only the first one that fails shows its notice.
     */
    private fun refreshState() {
        // 충전 안내
        binding.layoutNotice.hideView()

        binding.btnNext.alpha = 0.4f
        amountValid = false

        // Called now so the border reflects focus while no notice is shown. It is called again
        // after a notice appears, so the notice border wins.
        updateInputBackground()

        if (binding.etInput.text.isEmpty()) {
            return
        }

        // 최소 충전 금액
        if (amount < minimumReloadAmount) {
            binding.layoutNotice.showView()
            binding.tvNotice.text =
                getString(R.string.dialog_autocharge_op_reload_amount_notice_min, formatWonSpacedUnits(minimumReloadAmount))
            updateInputBackground()
            return
        }

        // 최대 충전 금액 (카드 최대 금액)
        val maxRechargeAmt = WalletDisplayCardData(prepaidCardData).maxRechargeAmt
        // The card maximum is only enforced when it is at least 2,000,000. With a maximum of
        // 2,000,000, an amount of 2,100,000 shows the notice. With a maximum of 1,500,000, this
        // check is skipped.
        if (amount > maxRechargeAmt && maxRechargeAmt >= 2000000) {
            binding.layoutNotice.showView()
            binding.tvNotice.text =
                getString(R.string.dialog_autocharge_op_reload_amount_notice_max, formatWonSpacedUnits(maxRechargeAmt))
            updateInputBackground()
            return
        }

        // 한도제 개인별 설정 금액
        val personalMaxRcgAmt = if (chargeLimitUserData.getLimitMaxUserAmt() > 0) {
            chargeLimitUserData.getLimitMaxUserAmt()
        } else {
            if (chargeLimitUserData.getKaUserRcgMaxAmt() > 0) {
                chargeLimitUserData.getKaUserRcgMaxAmt()
            } else {
                0L
            }
        }
        // 한도제 개인별 설정 금액
        if (personalMaxRcgAmt in 1..<amount) {
            binding.layoutNotice.showView()
            binding.tvNotice.text =
                getString(R.string.dialog_autocharge_op_reload_amount_notice_user_limit, formatWonSpacedUnits(personalMaxRcgAmt))
            updateInputBackground()
            return
        }

        // Reached only when every check has passed.
        binding.btnNext.alpha = 1.0f
        amountValid = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isDraggable = false
        }

        updatePresetButtons()
        fadeNextButton()
        initListeners()

        // 입력창에 포커스를 주고 키보드 표시
        MainThreadHandler().postDelayed({
            CommonUtil.focusAndShowIme(binding.etInput, requireActivity().window)
        }, 100)
    }

    /**
     * Each button label follows the matching index in presetAmounts, so the button order and the
     * list order must stay aligned.
     */
    private fun updatePresetButtons() {
        binding.btnPlus1.text = "+" + formatWonSpacedUnits(presetAmounts[0])
        binding.btnPlus2.text = "+" + formatWonSpacedUnits(presetAmounts[1])
        binding.btnPlus3.text = "+" + formatWonSpacedUnits(presetAmounts[2])
    }

    fun fadeNextButton() {
        binding.btnNext.setBackgroundAlphaDefault()
    }

    fun initListeners() {
        // Dismisses the dialog before notifying the callback of the cancel.
        binding.btnClose.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Auto_Amount_Close")
            dismiss()
            callback.onCancel()
        }

        binding.btnPlus1.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("Auto_Amount_Btn", "Click_Btn", binding.btnPlus1.text.toString())
            // Adds to the current amount rather than replacing it. For example, 150,000 plus the
            // first preset gives 250,000. The setText call then runs the watcher, which formats
            // the text, clamps it and validates it.
            amount += presetAmounts[0]
            binding.etInput.setText(amount.toString())
            CommonUtil.hideImeInsets(binding.etInput, requireActivity().window)
        }
        binding.btnPlus2.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("Auto_Amount_Btn", "Click_Btn", binding.btnPlus2.text.toString())
            amount += presetAmounts[1]
            binding.etInput.setText(amount.toString())
            CommonUtil.hideImeInsets(binding.etInput, requireActivity().window)
        }
        binding.btnPlus3.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("Auto_Amount_Btn", "Click_Btn", binding.btnPlus3.text.toString())
            amount += presetAmounts[2]
            binding.etInput.setText(amount.toString())
            CommonUtil.hideImeInsets(binding.etInput, requireActivity().window)
        }

        binding.etInput.addTextChangedListener(inputTextWatcher)

        // Either gaining or losing focus redraws the input border.
        binding.etInput.setOnFocusChangeListener { _, _ ->
            updateInputBackground()
        }

        // Clearing the field runs the watcher's empty branch, which sets amount to 0.
        binding.btnInputDelete.setOnClickListener {
            binding.etInput.setText("")
        }

        // The analytics event is logged on every tap, but onSelect only fires for a valid amount
        // and receives it as unformatted digits.
        binding.btnNext.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("Auto_Amount_Go")
            if (amountValid) {
                dismiss()
                callback.onSelect(screenType, amount.toString())
            }
        }
    }

    /**
     * The notice background has priority over the focused background, and the default background
     * is used when neither applies.
     */
    fun updateInputBackground() {
        when {
            binding.layoutNotice.isVisible -> {
                binding.layoutInput.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
            }

            binding.etInput.isFocused -> {
                binding.layoutInput.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                binding.layoutInput.setBackgroundStrokeDefault()
            }

            else -> {
                binding.layoutInput.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }
        }
    }

    /**
     * onSelect receives the screen type passed to newInstance and the chosen amount.
     */
    interface OnAutoRechargeOpReloadAmountDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onSelect(type: Int, value: String)
    }

    companion object {
        /**
         * Companion fields are shared by every instance, so each newInstance call overwrites them
         * for any dialog already created.
         */
        var screenType = 2

        // 최소 충전 금액
        var minimumReloadAmount = 0

        /**
         * These are set only by newInstance. Reading them before it runs throws an
         * UninitializedPropertyAccessException.
         */
        lateinit var prepaidCardData: PrepaidCardDetailInfoData
        lateinit var chargeLimitUserData: ChargeLimitUserData
        lateinit var callback: OnAutoRechargeOpReloadAmountDialogCallback

        fun newInstance(
            type: Int,
            minimumReloadAmount: Int,
            cardData: PrepaidCardDetailInfoData,
            chargeLimitUserData: ChargeLimitUserData,
            onDialogCallback: OnAutoRechargeOpReloadAmountDialogCallback
        ): AutoRechargeOpReloadAmountDialog {
            screenType = type
            // Assigns the companion field, because the parameter with the same name shadows it.
            this.minimumReloadAmount = minimumReloadAmount
            prepaidCardData = cardData
            this.chargeLimitUserData = chargeLimitUserData
            callback = onDialogCallback
            return AutoRechargeOpReloadAmountDialog()
        }
    }
}
