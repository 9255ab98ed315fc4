package com.dorletec.konamoney.screen.pay

// 빈 액션
object NoOpAction : () -> Unit {
    /**
     * Stateless placeholder for buttons that should do nothing when pressed.
     */
    override fun invoke() {
        // 빈 액션
    }
}
