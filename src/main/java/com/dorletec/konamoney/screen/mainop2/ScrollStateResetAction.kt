package com.dorletec.konamoney.screen.mainop2

/** 스크롤 상태 변경 후 실행되는 람다. */
internal class ScrollStateResetAction(
    private val fragment: MainOp2MerchantFragment,
) : () -> Unit {
    /**
     * Only clears loading via setLoading2(false); no data is reloaded.
     */
    override fun invoke() {
        fragment.setLoading2(false)
    }
}
