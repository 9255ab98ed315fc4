/*
 * Displays a departure name and an arrival name in views inflated from
 * ViewTaxiCallLocationMinBinding and attached to this layout as its children. Callers change the
 * two texts through the setters, which write tvStart and tvEnd directly.
 */
package kr.co.norsano.screen.taxi.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.ViewTaxiCallLocationMinBinding

class TaxiCustomCallLocationMinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val binding by lazy {
        ViewTaxiCallLocationMinBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initBinding()
    }

    // region ==================== p_f_initBinding ====================
    fun initBinding() {
        // Reading the lazy binding inflates the layout during construction, not on the first
        // setter call.
        binding // 강제 초기화
    }
    // endregion

    // region ==================== setArrival ====================
    fun setArrival(name: String) {
        binding.tvEnd.text = name
    }
    // endregion

    // region ==================== setDeparture ====================
    fun setDeparture(name: String) {
        binding.tvStart.text = name
    }
    // endregion
}
