/*
 * Shows the taxi deposit amount as a tappable row. The layout is inflated into this view the first
 * time binding is read, which happens in init when the click listener is attached.
 * setDepositAmount shows the formatted amount, with a spoken description, only when the amount is
 * positive, and hides the row otherwise. Tapping the row opens a dialog whose title and message
 * come from string resources.
 */
package kr.co.norsano.screen.taxi.payment.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorletec.konamoney.util.AmountFormatter
import databinding.TaxiDepositAmountBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import kr.co.norsano.ext.hide
import kr.co.norsano.ext.show

/**
 * 보증금 현황에 대한 커스텀 뷰
 */
class CustomTaxiDepositAmountNewView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout as a child of this ConstraintLayout.
     */
    val binding: TaxiDepositAmountBinding by lazy {
        TaxiDepositAmountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        setupClickListener(context)
    }

    /**
     * 보증금 정보 팝업을 보여주는 메서드
     *
     * @param context Context 객체
     * @param cl      해당 레이아웃 객체
     */
    private fun showDepositInfoAlert(context: Context, cl: CustomTaxiDepositAmountNewView, v: View) {
        CommonUtil.showSingleChoiceDialog(
            context,
            cl.context.getString(R.string.alert1_643_title),
            cl.context.getString(R.string.alert1_643_message), true, true, null)
    }

    /**
     * 보증금 값에 따라서 커스텀 뷰와 텍스트가 보여질 수 있도록 해주는 역할
     *
     * @param depositAmount 보증금 금액
     */
    fun setDepositAmount(depositAmount: Double) {
        // An amount of 0.0 or below hides the row. For 15000.0, the row is shown and both the text
        // and the accessibility description use the AmountFormatter result.
        if (depositAmount > 0) {
            binding.layoutDepositAmount.show()
            binding.textDepositAmount.text = AmountFormatter.formatAmount(depositAmount)
            // Screen readers announce the deposit_voice string filled with the formatted amount
            // instead of the bare number.
            binding.textDepositAmount.contentDescription =
                context.getString(R.string.deposit_voice, AmountFormatter.formatAmount(depositAmount))
        } else {
            binding.layoutDepositAmount.hide()
        }
    }

    private fun setupClickListener(context: Context) {

        // The listener is set once, from init, so the dialog can open whenever the row is visible.
        binding.layoutDepositAmount.setOnClickListener { view ->
            showDepositInfoAlert(context, this, view)
        }
    }
}
