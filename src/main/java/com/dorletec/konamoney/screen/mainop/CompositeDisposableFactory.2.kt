package com.dorletec.konamoney.screen.mainop

import vb.b_2

object CompositeDisposableFactory : () -> b_2 {
    /**
     * Every call builds a new instance, so callers never share one.
     */
    override fun invoke(): b_2 = b_2()
}
