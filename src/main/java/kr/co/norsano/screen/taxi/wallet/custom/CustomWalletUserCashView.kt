/*
 * Shows one user's cash balance row in the taxi wallet and moves its status text and select/cancel
 * buttons between states: empty, selectable, applied, auto-use and duplicate warning.
 * setCashAmount must run first, because showCashUse and showDuplicateWarning return early while
 * cashAmount is still 0.0. setCashCurrency records the applied amount and shows cancel instead of
 * select. showCashUse and showDuplicateWarning both reset currency to 0.0. Callers attach the
 * button actions through onSelectSingleClick and onCancelSingleClick.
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
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.TaxiWalletCashBinding

class CustomWalletUserCashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so on first access the inflated layout is added as children of this
     * LinearLayout.
     */
    val binding by lazy {
        TaxiWalletCashBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var cashAmount: Double = 0.0
    /**
     * Only setCashCurrency sets a non-zero amount. showCashUse and showDuplicateWarning reset it
     * to 0.0.
     */
    var currency: Double = 0.0
        private set
    /**
     * When true, showCashUse shows the auto-use label instead of the select button.
     */
    var auto: Boolean = false

    init {
        initBinding()
    }

    /**
     * 지연 생성되는 바인딩을 미리 inflate
     */
    fun initBinding() {
        // Touching binding forces the lazy inflate while the view is being constructed.
        binding.also {

        }
    }

    fun setCashAmount(currency: Double) {
        cashAmount = currency
        // Exact comparison: an amount of 0.0 shows the empty text and hides both the status label
        // and the buttons. Any other value, even 0.01, is formatted as won.
        if (currency == 0.0) {
            binding.tvCashAmount.text = context.getString(R.string.taxi_wallet_cash_empty)
            binding.tvCashUseyn.gone()
            binding.layoutButton.gone()
        } else {
            binding.tvCashAmount.text = MoneyDateFormatter.formatWonAmount(currency)
        }
    }

    fun setCashCurrency(currency: Double) {
        // Keeps the applied amount readable through the public getter while the row is in the
        // applied state.
        this.currency = currency
        binding.tvCashUseyn.visible()
        binding.tvCashUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCashUseyn.text = context.getString(
            R.string.taxi_wallet_cash_discount,
            MoneyDateFormatter.formatWonAmount(currency)
        )
        binding.layoutButton.visible()
        binding.ivSelect.gone()
        binding.ivCancel.visible()
    }

    fun setCashName(name: String) {
        binding.tvCashName.text = name
    }

    fun onCancelSingleClick(func: () -> Unit) {
        binding.ivCancel.setOnSingleClickListener { func() }
    }

    fun onSelectSingleClick(func: () -> Unit) {
        binding.ivSelect.setOnSingleClickListener { func() }
    }

    /**
     * 자동 사용 표시
     */
    fun showAutoUse() {
        binding.tvCashUseyn.visible()
        binding.tvCashUseyn.setTextStyle(R.style.f_taxi_788787_11R)
        binding.tvCashUseyn.text = context.getString(R.string.taxi_wallet_cash_auto_use)
        hideButtonLayout()
    }

    /**
     * 캐시 선택 UI 표시
     */
    fun showCashUse() {
        // With no balance, the empty state set by setCashAmount stays untouched.
        if (cashAmount == 0.0) return
        if (auto) {
            showAutoUse()
            return
        }
        // Clears any applied amount so the row returns to unselected.
        currency = 0.0
        binding.tvCashUseyn.visible()
        binding.tvCashUseyn.setTextStyle(R.style.f_taxi_color_11R)
        binding.tvCashUseyn.text = context.getString(R.string.taxi_wallet_cash_use)
        binding.layoutButton.visible()
        binding.ivSelect.visible()
        binding.ivCancel.gone()
    }

    /**
     * 버튼 레이아웃 숨김
     */
    fun hideButtonLayout() {
        binding.layoutButton.gone()
    }

    /**
     * 중복 사용 불가 안내 표시
     */
    fun showDuplicateWarning() {
        if (cashAmount == 0.0) return
        // The duplicate state also drops any applied amount before the buttons are hidden.
        currency = 0.0
        binding.tvCashUseyn.visible()
        binding.tvCashUseyn.setTextStyle(R.style.f_taxi_788787_11R)
        binding.tvCashUseyn.text = context.getString(R.string.taxi_wallet_cannot_use_duplicate)
        hideButtonLayout()
    }
}
