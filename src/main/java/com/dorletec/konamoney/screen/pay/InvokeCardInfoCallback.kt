/*
 * Zero-argument wrapper that passes the stored card detail to the stored function when invoked.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class InvokeCardInfoCallback(private val func: (PrepaidCardDetailInfoData) -> Unit,
                                      private val cardInfo: PrepaidCardDetailInfoData) : () -> Unit {
    override fun invoke() = func(cardInfo)
}
