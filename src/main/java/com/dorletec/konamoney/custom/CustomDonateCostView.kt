/*
 * Shows a named product and its cost beside a price field. The user can type an amount there, and
 * a reset button appears only while the field holds text. The constructor values amount and
 * policyId are fixed when the view is created and are only returned by totalAmount and
 * currentPolicyId.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DonatePaBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.visible

class CustomDonateCostView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val amount: Int = 0,
    val policyId: String = ""
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated and attached to this view on first access, which happens in init
     * through setupListeners, so the layout exists before any getter or setter runs.
     */
    val binding: DonatePaBinding by lazy {
        DonatePaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val totalAmount: Int
        get() {
            return amount
        }

    fun getEtPrice() = binding.etPrice.text.toString()

    fun setEtPrice(price: Int) {
        binding.etPrice.setText(price.toString())
    }

    fun hideLine() = binding.viewLine.gone()

    init {
        setupListeners()
    }

    /**
     * 이벤트 리스너 설정
     */
    fun setupListeners() {
        // 가격 입력 변경 리스너
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any non-empty text, including the reset value, keeps the reset button visible, and
            // clearing the field hides it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) binding.tvInit.visible()
                else binding.tvInit.gone()
            }

        })

        // 0 초기화 버튼 클릭 리스너
        binding.tvInit.onClick {
            // Setting the text fires onTextChanged again, so the button's visibility follows the
            // new value.
            binding.etPrice.setText(context.getString(R.string.default_zero))
        }
    }

    fun currentPolicyId(): String {
        return policyId
    }

    fun bindProductInfo(
        name: String,
        cost: String
    ) {
        binding.tvPaName.text = name
        binding.tvAmount.text = cost
    }
}
