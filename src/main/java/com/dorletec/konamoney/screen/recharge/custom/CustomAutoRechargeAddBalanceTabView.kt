/*
 * Shows four fixed top-up amounts (300000, 200000, 100000 and 50000) as buttons in the
 * auto-recharge balance tab. Each label is the amount passed through
 * MoneyDateFormatter.formatKoreanAmount with a leading "+". A click hands that amount to addValue,
 * inherited from CustAddBalanceTabView. Every constructor calls initAmountButtons, so the buttons
 * are ready as soon as the view exists.
 */
package com.dorletec.konamoney.screen.recharge.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.ViewAutoRechargeAddBalanceTabBinding
import com.dorletec.konamoney.custom.CustAddBalanceTabView
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * Android View 기반 자동충전 잔액 선택 커스텀 뷰.
 * 300,000원, 200,000원, 100,000원, 50,000원 잔액을 추가하는 버튼을 제공합니다.
 */
class CustomAutoRechargeAddBalanceTabView : CustAddBalanceTabView {
    // =================================================================
    // View & Binding 초기화
    // =================================================================

    val binding: ViewAutoRechargeAddBalanceTabBinding by lazy {
        // Lazy inflation with attachToRoot true adds the layout as a child of this view on first
        // access, which is the binding use inside initAmountButtons during construction.
        ViewAutoRechargeAddBalanceTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // =================================================================
    // Lifecycle & Core Logic
    // =================================================================

    constructor(context: Context) : super(context) {
        initAmountButtons()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAmountButtons()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAmountButtons()
    }

    // =================================================================
    // Methods
    // =================================================================

    /**
     * 금액 버튼 초기화
     * - 각 버튼에 추가할 금액을 표시
     * - 버튼 클릭 시 해당 금액을 추가
     */
    fun initAmountButtons() {
        // 기본 금액
        amounts = listOf(300000, 200000, 100000, 50000)
        // Indices 0 to 3 are read directly, so amounts must hold at least four entries or this
        // throws IndexOutOfBoundsException.
        binding.tvPlus1.text = "+${MoneyDateFormatter.formatKoreanAmount(context, amounts[0])}"
        binding.tvPlus2.text = "+${MoneyDateFormatter.formatKoreanAmount(context, amounts[1])}"
        binding.tvPlus3.text = "+${MoneyDateFormatter.formatKoreanAmount(context, amounts[2])}"
        binding.tvPlus4.text = "+${MoneyDateFormatter.formatKoreanAmount(context, amounts[3])}"

        // Each lambda reads amounts when the button is clicked, not when the listener is set, so
        // it uses whatever list amounts holds at that time.
        binding.tvPlus1.setOnClickListener { addValue(amounts[0]) }
        binding.tvPlus2.setOnClickListener { addValue(amounts[1]) }
        binding.tvPlus3.setOnClickListener { addValue(amounts[2]) }
        binding.tvPlus4.setOnClickListener { addValue(amounts[3]) }
    }

    /**
     * Property initializers run before any secondary constructor body, so this empty list is
     * replaced by initAmountButtons and does not overwrite its result.
     */
    private var amounts: List<Int> = ArrayList()
}
