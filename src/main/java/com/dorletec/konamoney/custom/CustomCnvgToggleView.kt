/*
 * A two-segment toggle, local versus nationwide, whose look is switched by setState. Each call
 * restyles both segments and picks a matching alert icon, so only one segment appears highlighted
 * at a time.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorletec.konamoney.R
import app.binding.ViewCustomCnvgToggleBinding
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView

class CustomCnvgToggleView : ConstraintLayout {
    /**
     * Reading binding here forces the lazy inflation, so the child views exist from construction
     * onward whichever constructor runs.
     */
    constructor(context: Context) : super(context) {
        binding
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding
    }

    /**
     * Inflates the layout and attaches it to this view (the third argument is true), so the
     * binding's views are this view's children.
     */
    val binding: ViewCustomCnvgToggleBinding by lazy {
        ViewCustomCnvgToggleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setState(isCnvg: Boolean, isAmlReject: Boolean, isActive: Boolean) {
        // The icon is hidden on every call and shown again only by the final check, so a stale
        // icon never carries over from an earlier state.
        binding.ivNationwideAmlIcon.hideView()

        // When isCnvg is true, the nationwide segment gets the filled background and white text,
        // and the local segment is left plain.
        if (isCnvg) {
            binding.tvLocal.background = null
            binding.tvLocal.setTextStyle(R.style.f_937ee9_12B)

            binding.layoutNationwide.setBackgroundResource(R.drawable.rectangle_805ae9_all_20)
            binding.tvNationwide.setTextStyle(R.style.f_ffffff_12B)
            binding.ivNationwideAmlIcon.setBackgroundResource(R.drawable.ic_alert_w_12)

        } else {
            binding.tvLocal.setBackgroundResource(R.drawable.rectangle_805ae9_all_20)
            binding.tvLocal.setTextStyle(R.style.f_ffffff_12B)

            binding.layoutNationwide.background = null
            binding.tvNationwide.setTextStyle(R.style.f_937ee9_12B)
            binding.ivNationwideAmlIcon.setBackgroundResource(R.drawable.ic_alert_p_12)
        }

        // The icon shows when either flag calls for it. For example, isAmlReject=false with
        // isActive=false still shows it.
        if (isAmlReject || !isActive) {
            binding.ivNationwideAmlIcon.showView()
        }
    }
}
