/*
 * Splits a SimpleServiceInfoData result into serviceName and serviceImgUrl for the two-argument
 * callback. A null result throws NullPointerException at the !! before func runs.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData

class SimpleServiceInfoCallback(private val func: (String, String) -> Unit) : (SimpleServiceInfoData?) -> Unit
{
    override fun invoke(simpleServiceInfoData: SimpleServiceInfoData?) {
        func(simpleServiceInfoData!!.serviceName, simpleServiceInfoData.serviceImgUrl)
    }
}
