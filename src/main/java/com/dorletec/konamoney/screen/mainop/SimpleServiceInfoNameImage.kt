/*
 * Adapter that takes serviceName and serviceImgUrl from a SimpleServiceInfoData result and hands
 * both to the wrapped two-argument function, name first.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

class SimpleServiceInfoNameImage(private val func: (String, String) -> Unit) : (SimpleServiceInfoData) -> Unit {
    override fun invoke(result: SimpleServiceInfoData) {
        val serviceName = result.serviceName
        val serviceImgUrl = result.serviceImgUrl
        func(serviceName, serviceImgUrl)
    }
}
