/*
 * Unpacks SimpleServiceInfoData into its service name and image URL and passes both to func, in
 * that order.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

private class SimpleServiceInfoCallback(
    private val func: (String, String) -> Unit) : (SimpleServiceInfoData) -> Unit {

    override fun invoke(data: SimpleServiceInfoData) {
        func(data.serviceName, data.serviceImgUrl)
    }
}
