package com.dorletec.konamoney.screen.main

// checkCardApply is held but only cardApplyAsp is run
class UseCheckCardAction(private val checkCardApply: () -> Unit, private val cardApplyAsp: () -> Unit): () -> Unit {
    /**
     * Any exception thrown by cardApplyAsp propagates to the caller.
     */
    override fun invoke() {
        cardApplyAsp()
    }

}
