/*
 * Passes each prepaid card detail unchanged to the wrapped function, so a plain lambda can be used
 * where this callback type is expected.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDataCallback(private val func: (PrepaidCardDetailInfoData) -> Unit) : (PrepaidCardDetailInfoData) -> Unit {
    override fun invoke(cardDetail: PrepaidCardDetailInfoData) {
        func(cardDetail)
    }

}
