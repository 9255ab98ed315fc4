/*
 * Forwards each PrepaidCardDetailInfoData result unchanged to the wrapped func, adding no checks
 * or transformation.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDataCallback(private val func: (PrepaidCardDetailInfoData) -> Unit) : (PrepaidCardDetailInfoData) -> Unit
{
    override fun invoke(prepaidCardData: PrepaidCardDetailInfoData) {
        func(prepaidCardData)
    }
}
