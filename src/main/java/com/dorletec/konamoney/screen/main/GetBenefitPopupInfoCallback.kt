/*
 * A success handler that forwards the received BenefitPopupInfoRoot to func; func takes a nullable
 * value so it can also be shared with GetBenefitPopupInfoErrorCallback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot

class GetBenefitPopupInfoCallback(
    private val func: (BenefitPopupInfoRoot?) -> Unit
) : Function1<BenefitPopupInfoRoot, Unit> {
    override fun invoke(input: BenefitPopupInfoRoot) {
        func(input)
    }
}
