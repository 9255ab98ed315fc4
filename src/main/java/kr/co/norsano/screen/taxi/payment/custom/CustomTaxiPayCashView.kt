/*
 * Shows the points row of a taxi payment screen and records how many points are applied. The
 * layout is inflated early by init through initBinding. After that, each setter fills in text,
 * picks which layout is shown, or swaps the select button for an auto-use label. Once setAutoUse
 * has been called, setBtnEnable chooses one of four displays from the enable flag and that mode,
 * so auto-use must be set before enabling. currency only changes through setUsePoint.
 */
package kr.co.norsano.screen.taxi.payment.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dorletec.konamoney.util.AmountFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType
import app.binding.TaxiPayCashBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSafeClickListener
import kr.co.norsano.ext.show
import com.dorletec.konamoney.screen.pay.dialog.PointAutoUserNoticeDialog

class CustomTaxiPayCashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0): LinearLayout(context, attrs, defStyleInt) {

    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout. Because
     * the property is lazy, nothing is inflated until first access.
     */
    val binding: TaxiPayCashBinding by lazy {
        TaxiPayCashBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only setAutoUse sets this, and nothing in this class clears it, so auto-use mode lasts for
     * the life of the view.
     */
    private var autoUse = false
    private var payType = CompositePayType.UNKNOWN
    var currency: Double = 0.0
        private set

    /**
     * Keeps the last requested state even in auto-use mode, where the button itself is hidden.
     */
    private var btnEnabled = true

    init {
        initBinding()
    }

    /**
     * True only after setAutoUse(FORMULAR); any other pay type, or no setAutoUse call, gives
     * false.
     */
    fun isAutoUseFormular(): Boolean {
        return autoUse && payType == CompositePayType.FORMULAR
    }

    /**
     * Also requires the available-point layout to be visible, so after setPriceVisibility(VISIBLE)
     * this returns false whatever the flag says.
     */
    fun getBtnEnable(): Boolean = btnEnabled && this.binding.availablePointLayout.isVisible

    fun setPriceVisibility(visibility: Int) {
        with(binding) {
            // VISIBLE means points are in use and shows the used-amount layout; any other value,
            // including INVISIBLE, shows the available layout instead.
            if (visibility == View.VISIBLE) {
                availablePointLayout.gone()
                usePointLayout.show()
            } else {
                availablePointLayout.show()
                usePointLayout.gone()
            }
        }
    }

    /**
     * binding을 미리 생성한다.
     */
    fun initBinding() {
        // Reading the lazy property forces inflation, so child views exist before any setter or
        // layout pass.
        binding
    }

    fun setAvailablePoint(point: String) {
        binding.availablePointTv.text = point
        binding.availablePointTvSub.text = point
    }

    fun setAvailablePointName(pointName: String) {
        binding.availablePointNameTv.text = pointName
        binding.availablePointNameTvSub.text = pointName
    }

    fun setUsePoint(usePoint: Double) {
        // The exact value is stored but the label shows it cut to an integer: 1500.7 is stored as
        // 1500.7, becomes "-1500", and is parsed to -1500 before formatting.
        currency = usePoint
        binding.usePointTv.text = AmountFormatter.formatAmount(("-${usePoint.toInt()}").toInt())
    }

    fun setBtnEnable(enable: Boolean) {
        btnEnabled = enable
        // Without auto-use, the button stays visible and only its enabled state and icon alpha
        // (1.0 or 0.4) change. With auto-use, the button is hidden and the label switches between
        // the black auto-use text with its help icon and the grey disabled text without it.
        if(enable) {
            if(!autoUse) {
                binding.availablePointBtn.show()
                binding.availablePointBtn.isEnabled = true
                binding.availablePointIv.alpha = 1.0f
                binding.disableAmtTv.gone()
                binding.autoUseTv.gone()
                binding.autoUseHelpIv.gone()
            } else {
                binding.availablePointBtn.gone()
                binding.disableAmtTv.gone()
                binding.autoUseTv.show()
                binding.autoUseHelpIv.show()
                binding.autoUseTv.apply {
                    text = this@CustomTaxiPayCashView.context.getString(R.string.online_pay_point_auto_use_btn)
                    setTextColor(ContextCompat.getColor(this@CustomTaxiPayCashView.context, R.color.c_000000))
                }
            }
        } else {
            if(!autoUse) {
                binding.availablePointBtn.show()
                binding.availablePointBtn.isEnabled = false
                binding.availablePointIv.alpha = 0.4f
                binding.disableAmtTv.gone()
                binding.autoUseTv.gone()
                binding.autoUseHelpIv.gone()
            } else {
                binding.availablePointBtn.gone()
                binding.disableAmtTv.gone()
                binding.autoUseTv.show()
                binding.autoUseHelpIv.gone()
                binding.autoUseTv.apply {
                    text = this@CustomTaxiPayCashView.context.getString(R.string.online_pay_exp_amt_btn_disable)
                    setTextColor(ContextCompat.getColor(this@CustomTaxiPayCashView.context, R.color.c_666666))
                }
            }
        }
    }

    /**
     * 포인트 자동사용을 설정한다.
     */
    fun setAutoUse(compositePayType: CompositePayType) {
        // The label text and color are not updated here; they keep their last values until
        // setBtnEnable runs again.
        autoUse = true
        payType = compositePayType
        binding.availablePointBtn.gone()
        binding.autoUseTv.show()
        binding.autoUseHelpIv.show()
        // Each call replaces the help-icon handler, and the dialog is built from the pay type
        // given to this call.
        binding.autoUseHelpIv.setOnSafeClickListener {
            PointAutoUserNoticeDialog.Builder(context).setKonaPointInfoData(compositePayType).setCancelable(false).show()
        }
    }

    /**
     * 가용 포인트 버튼을 클릭하는 이벤트
     */
    fun setOnAvailableSingleClick(func: () -> Unit) {
        binding.availablePointBtn.setOnSafeClickListener { func() }
    }

    fun setOnCancelSingleClick(func: () -> Unit) {
        binding.cancelUsageIv.setOnSafeClickListener { func() }
    }
}
