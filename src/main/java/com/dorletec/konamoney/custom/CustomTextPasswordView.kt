/*
 * Shows a password as a row of dot views inside a bordered box with a hint, with one inflated
 * child per entered character. Callers add or remove dots one at a time and pass the current input
 * string, which is kept in inputData. The view never derives that string from the dots.
 * updateDotsState ties the frame and the hint to the dot count, while the error and normal state
 * methods recolour the frame and every existing dot.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.binding.CustomTextPasswordBinding
import app.binding.CustomTextPasswordBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show

class CustomTextPasswordView : LinearLayout {

    /**
     * Lazily inflated and attached to this layout on first access.
     */
    val binding: CustomTextPasswordBinding by lazy {
        CustomTextPasswordBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Written only by addDot and removeLastDot; callers can read it but not set it.
     */
    var inputData: String = ""
        private set

    // 생성자들
    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    fun initBinding() {
        // Reading binding here forces the lazy inflation, so the child views exist as soon as
        // construction ends.
        if (binding == null) return
    }

    /**
     * view 에 addView 해주는 함수
     */
    fun addDot(input: String? = "") {
        // Inflated without a parent and attached below, so each dot becomes a separate child of
        // layoutPassword.
        val childBinding = CustomTextPasswordBinding2.inflate(
            LayoutInflater.from(context),
            null, false
        )
        binding.layoutPassword.addView(childBinding.root)

        updateDotsState()

        // A null argument keeps the previous inputData, while omitting the argument overwrites it
        // with the default.
        input?.let {
            inputData = input
        }

    }

    /**
     * view 에 removeAllViews 해주는 함수
     */
    fun removeAllDots() {
        // Unlike clearDots, this calls neither updateDotsState nor touches inputData, so the frame
        // and hint keep their filled look until something else updates them.
        if (binding.layoutPassword.childCount > 0) {
            binding.layoutPassword.removeAllViews()
        }
    }

    /**
     * view 에 removeViewAt 해주는 함수
     */
    fun removeLastDot(input: String? = "") {
        // On an empty row nothing is removed and the state is not refreshed, but inputData is
        // still replaced below.
        if (binding.layoutPassword.childCount > 0) {
            binding.layoutPassword.removeViewAt(binding.layoutPassword.childCount - 1)
            updateDotsState()
        }

        input?.let {
            inputData = input
        }

    }

    /**
     * view 에 view가 있다면 모든 view 제거 후 상태를 갱신해주는 함수
     */
    fun clearDots() {
        if (binding.layoutPassword.childCount <= 0) {
            return
        }

        binding.layoutPassword.removeAllViews()
        updateDotsState()
    }

    /**
     * 점이 채워져 있는지 확인하고
     * 채워져 있으면
     * 테두리 색 바꿔주고 hint 안보이게
     * 안채워져 있으면
     * 원복시켜주는 함수
     */
    fun updateDotsState() {

        // Example: after the first addDot the count is 1, which sets the active frame and hides
        // the hint; removing that dot brings the count back to 0 and restores the plain frame and
        // the hint.
        if (binding.layoutPassword.childCount > 0) {
            binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_24c6c1_1_all_6)
            binding.tvHint.hide()

        } else {
            binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_6)
            binding.tvHint.show()
        }

    }

    fun setHint(message: String) {
        binding.tvHint.text = message
    }

    fun setHintAndShow(message: String) {
        binding.tvHint.text = message
        binding.tvHint.show()
    }

    fun setDefaultBackground() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_f8f9fb_dddddd_1_all_6)
    }

    fun setWhiteBackground() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_6)
    }

    /**
     * Uses the same drawable as setWhiteBackground and as the empty state in updateDotsState.
     */
    fun resetBackground() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_6)
    }

    fun setActiveBackground() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_24c6c1_1_all_6)
    }

    /**
     * Only dots present now are recoloured; dots added later keep their inflated look, and the
     * next updateDotsState call replaces this frame.
     */
    fun setErrorState() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_6)

        for (t in binding.layoutPassword.children) {
            // Every child is expected to contain R.id.tvDot, and the !! throws if one does not.
            val tv_dot: TextView = t.findViewById<TextView>(R.id.tvDot)!!
            tv_dot.background = ContextCompat.getDrawable(context, R.drawable.rectangle_ff364b_all_100)
        }
    }

    fun setNormalState() {
        binding.layoutPassword.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_6)

        for (t in binding.layoutPassword.children) {
            val tv_dot: TextView = t.findViewById<TextView>(R.id.tvDot)!!
            tv_dot.background = ContextCompat.getDrawable(context, R.drawable.rectangle_000000_all_100)
        }
    }

}
