/*
 * Shows one point or cash card row, with its balance and one of several use states: selectable,
 * applied discount, auto-use, or not usable together with another discount. Set cardAmount before
 * calling showUseState or showDuplicateState, because both do nothing while the amount is 0.0.
 * currency holds the applied discount. setCardCurrency sets it, and the selectable and duplicate
 * states reset it to 0.0. The layout is inflated as soon as the view is built.
 */
package kr.co.norsano.screen.taxi.wallet.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.priceSplit
import app.binding.TaxiWalletCardBinding

class CustomWalletCardPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this LinearLayout; init reads it so the inflation
     * happens during construction.
     */
    val binding by lazy { TaxiWalletCardBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        inflateBinding()
    }

    // Touches the lazy binding so the layout is inflated right away
    fun inflateBinding() {
        binding
    }

    /**
     * Only setCardCurrency sets a non-zero value. showAutoUseState leaves the value as it is.
     */
    var currency = 0.0
        private set

    /**
     * Switches to the applied state: the discount text with the formatted value, the cancel button
     * shown and the select button hidden.
     */
    fun setCardCurrency(value: Double) {
        currency = value
        binding.tvCardUseyn.visible()
        binding.tvCardUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCardUseyn.text = context.getString(R.string.taxi_wallet_cash_discount, value.priceSplit())
        binding.layoutButton.visible()
        binding.ivSelect.gone()
        binding.ivCancel.visible()
    }



    /**
     * A value of 0.0 shows the empty text and hides the state label and buttons. Any other value
     * updates only the amount text; the label and buttons come back only through a later state
     * call.
     */
    var cardAmount = 0.0
        set(value) {
            field = value
            if (value == 0.0) {
                binding.tvCardAmount.text = context.getString(R.string.taxi_wallet_cash_empty)
                binding.tvCardUseyn.gone()
                binding.layoutButton.gone()
            } else {
                binding.tvCardAmount.text = value.priceSplit()
            }
        }

    var policyId = ""

    var policyName = ""

    /**
     * The setter only stores the flag; showUseState reads it to choose between the auto-use state
     * and the selectable state.
     */
    var auto = false
        set(value) {
            field = value
        }

    /**
     * Also stores the name in policyName, so the field and the label stay the same.
     */
    fun setCardName(name: String) {
        policyName = name
        binding.tvCardName.text = name
    }

    fun setOnCancelClick(func: () -> Unit) {
        binding.ivCancel.setOnSingleClickListener { func() }
    }

    fun setOnSelectClick(func: () -> Unit) {
        binding.ivSelect.setOnSingleClickListener { func() }
    }

    /**
     * Shows the auto-use label and hides the whole button area, so neither select nor cancel can
     * be tapped.
     */
    fun showAutoUseState() {
        binding.tvCardUseyn.visible()
        binding.tvCardUseyn.setTextStyle(R.style.f_taxi_788787_11R)
        binding.tvCardUseyn.text = context.getString(R.string.taxi_wallet_cash_auto_use)
        hideButtons()
    }

    /**
     * Checks in order: a zero amount leaves the view as it is, the auto flag routes to the
     * auto-use state, and otherwise the discount is cleared and the select button is shown.
     */
    fun showUseState() {
        if (cardAmount == 0.0) return
        if (auto) {
            showAutoUseState()
            return
        }
        currency = 0.0
        binding.tvCardUseyn.visible()
        binding.tvCardUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCardUseyn.text = context.getString(R.string.taxi_wallet_cash_use)
        binding.layoutButton.visible()
        binding.ivSelect.visible()
        binding.ivCancel.gone()
    }

    fun hideButtons() {
        binding.layoutButton.gone()
    }

    /**
     * Clears any applied discount and hides the buttons, so the card cannot be picked while the
     * label says it cannot be combined.
     */
    fun showDuplicateState() {
        if (cardAmount == 0.0) return
        currency = 0.0
        binding.tvCardUseyn.visible()
        binding.tvCardUseyn.setTextStyle(R.style.f_taxi_788787_11R)
        binding.tvCardUseyn.text = context.getString(R.string.taxi_wallet_cannot_use_duplicate)
        hideButtons()
    }
}
