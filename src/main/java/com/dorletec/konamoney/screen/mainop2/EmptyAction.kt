package com.dorletec.konamoney.screen.mainop2

/** 아무 동작도 하지 않는 no-op 콜백 */
internal object EmptyAction : () -> Unit {
    /**
     * Used wherever a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
