/*
 * Passes the service name, then the image URL, from SimpleServiceInfoData to the two-string
 * callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

class SimpleServiceInfoMapper(private val callback: (String, String) -> Unit) : (SimpleServiceInfoData) -> Unit {
    override fun invoke(v: SimpleServiceInfoData) {
        callback(v.serviceName, v.serviceImgUrl)
    }
}
