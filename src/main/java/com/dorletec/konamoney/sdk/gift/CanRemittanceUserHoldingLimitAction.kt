/*
 * Invoking this no-argument function passes amount and kaId to the SDK gift holding-limit check
 * and routes its result to emit through a listener.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class CanRemittanceUserHoldingLimitAction(val amount: Long, val kaId: String, val emit: ObservableEmitter<Any>) : () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().gift.canRemittanceUserHoldingLimit(amount, kaId, CanRemittanceUserHoldingLimitListener(emit))
    }
}
