/*
 * Invoking this no-argument function requests one gift money transfer by transactionId and aspId,
 * with GetGiftMoneyTransferListener feeding the result into emit.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetGiftMoneyTransferAction(val transactionId: String, val aspId: String, val emit: ObservableEmitter<Any>) :  () -> Unit {

    override fun invoke() {
        KonaPrePay.getInstance().gift.getGiftMoneyTransfer(transactionId, aspId, GetGiftMoneyTransferListener(emit))
    }

}
