/*
 * Adapts a two-string callback to accept a SimpleServiceInfoData. It passes serviceName and then
 * serviceImgUrl, in that order, to the wrapped func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

class SimpleServiceInfoNameCallback(
    private val func: (serviceName: String, serviceImgUrl: String) -> Unit
) : (SimpleServiceInfoData) -> Unit {
    override fun invoke(simpleServiceInfoData: SimpleServiceInfoData) {
        func(simpleServiceInfoData.serviceName, simpleServiceInfoData.serviceImgUrl)
    }
}
