/*
 * An error handler that drops the Throwable and calls func with null, so a failed benefit popup
 * lookup reaches func as no data.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot

class GetBenefitPopupInfoErrorCallback(
    private val func: (BenefitPopupInfoRoot?) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        func(null)
    }
}
