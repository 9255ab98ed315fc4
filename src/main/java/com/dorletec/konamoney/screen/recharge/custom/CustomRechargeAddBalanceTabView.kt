package com.dorletec.konamoney.screen.recharge.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.RechargeAddBalanceTabBinding
import com.dorletec.konamoney.custom.CustAddBalanceTabView
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * Android View 기반 잔액 선택 커스텀 뷰.
 * 단말 종류와 최소 충전 금액에 따라 세 가지 금액을 추가하는 버튼을 제공합니다.
 */
class CustomRechargeAddBalanceTabView : CustAddBalanceTabView {
    // =================================================================
    // Properties & Binding
    // =================================================================

    /**
     * 최소 충전 금액. 설정 시 금액 버튼을 다시 초기화합니다.
     */
    var minRechargeAmt: Int = 0
        set(amt) {
            // Assigning the same value again still rebuilds every label and listener.
            field = amt
            initAmountButtons()
        }

    // =================================================================
    // View & Binding 초기화
    // =================================================================

    val binding: RechargeAddBalanceTabBinding by lazy {
        // Inflated on first access, which happens in the first initAmountButtons call from a
        // constructor.
        RechargeAddBalanceTabBinding.inflate(LayoutInflater.from(context), this, true)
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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initAmountButtons()
    }

    // =================================================================
    // Methods
    // =================================================================

    /**
     * 금액 버튼 초기화
     * - 단말 종류와 최소 충전 금액에 따라 버튼 금액을 결정
     * - 버튼 클릭 시 해당 금액을 추가
     */
    fun initAmountButtons() {
        // Tablets ignore minRechargeAmt and always get 100,000 / 50,000 / 10,000.
        if (DeviceUtil.isTablet()) {
            amounts = listOf(100000, 50000, 10000)
        } else {
            when {
                // Thresholds are checked highest first. For example, 60000 gives 200,000 / 100,000
                // / 50,000, 40000 gives 100,000 / 50,000 / 30,000, and the default 0 gives 100,000
                // / 50,000 / 10,000.
                minRechargeAmt >= 50000 -> amounts = listOf(200000, 100000, 50000)
                minRechargeAmt >= 30000 -> amounts = listOf(100000, 50000, 30000)
                else -> amounts = listOf(100000, 50000, 10000)
            }
        }
        binding.tvPlus1.text = "+${MoneyDateFormatter.formatWonManUnit(amounts[0].toDouble())}"
        binding.tvPlus2.text = "+${MoneyDateFormatter.formatWonManUnit(amounts[1].toDouble())}"
        binding.tvPlus3.text = "+${MoneyDateFormatter.formatWonManUnit(amounts[2].toDouble())}"

        // Listeners read amounts on tap, so a later minRechargeAmt change also alters what
        // existing buttons add.
        binding.tvPlus1.setOnClickListener { addValue(amounts[0]) }
        binding.tvPlus2.setOnClickListener { addValue(amounts[1]) }
        binding.tvPlus3.setOnClickListener { addValue(amounts[2]) }
    }

    /**
     * Set before the constructor body runs, then replaced by initAmountButtons.
     */
    private  var amounts: List<Int> = ArrayList()
}
