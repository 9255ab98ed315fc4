/*
 * Passes the service name and the image URL from the simple service info data to func, in that
 * order.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

class GetSimpleServiceInfoCallback(
    private val func: (String, String) -> Unit
) : Function1<SimpleServiceInfoData, Unit> {
    override fun invoke(data: SimpleServiceInfoData) {
        func.invoke(data.serviceName, data.serviceImgUrl)
    }
}
