/*
 * Reduces SimpleServiceInfoData to two strings, passing serviceName first and serviceImgUrl
 * second; swapping them would mix up name and image URL.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class SimpleServiceInfoCallback(
    private val func: Function2<String, String, Unit>
) : Function1<SimpleServiceInfoData, Unit> {
    override fun invoke(data: SimpleServiceInfoData) {
        func.invoke(data.serviceName, data.serviceImgUrl)
    }
}
