/*
 * Shows a deposit amount as a formatted won value with a spoken description. Tapping the row opens
 * a dialog with a fixed title and message. Each constructor attaches the tap handler, and that
 * first access to binding inflates the layout.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DepositQuestionBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

class CustomDepositAmountView : ConstraintLayout {
    private val bindingLazy = lazy { DepositQuestionBinding.inflate(LayoutInflater.from(context), this, true) }
    val binding get() = bindingLazy.value

    constructor(context: Context) : super(context) { bindClickListener(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bindClickListener(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { bindClickListener(context) }

    /**
     * The dialog is opened with this view's context for its strings and with the context passed to
     * the constructor as its host.
     */
    private fun bindClickListener(context: Context) = with(binding) {
        binding.layoutDepositAmount.setOnClickListener { showDepositAlert(context, it) }
    }

    private fun showDepositAlert(context: Context, v: View) {
        CommonUtil.showSingleChoiceDialog(context, this.context.getString(R.string.alert1_643_title), this.context.getString(R.string.alert1_643_message), true, true, null)
    }

    fun setDepositAmount(depositamount: Double) {
        // Zero, negative or NaN amounts fail this test and hide the row. For example, 5000.0 shows
        // the row with the formatted text, and 0.0 hides it.
        if (depositamount > 0) {
            binding.layoutDepositAmount.show()
            binding.tvAmount.text = MoneyDateFormatter.formatWonAmount(depositamount)
            binding.tvAmount.contentDescription = context.getString(R.string.deposit_voice, MoneyDateFormatter.formatWonAmount(depositamount))
        } else {
            binding.layoutDepositAmount.hide()
        }
    }
}
