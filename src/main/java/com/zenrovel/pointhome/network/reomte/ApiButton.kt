/*
 * Fetches the button content from the content server in two forms that differ only in path and
 * authorization: bearer for /button and basic for /button/basic. Both parse into ResAbleCoin, so
 * callers get the same cash, icon, color and age-verification fields either way.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.Envelope.AuthorizationType
import com.zenrovel.pointhome.core.network.Envelope.BaseServerUrlValue
import com.zenrovel.pointhome.core.network.Envelope.MethodType
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiButton {

    fun getCash(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.CONTENT,
            methodType = MethodType.GET,
            uriPath = "/button",
            apiVersion = "2.0.0",
            authorizationType = AuthorizationType.BEARER
        ).enqueue(ResAbleCoin::class.java, response)
    }

    /**
     * Same request without the bearer token, using basic authorization on /button/basic.
     */
    fun getCashBasic(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.CONTENT,
            methodType = MethodType.GET,
            uriPath = "/button/basic",
            apiVersion = "2.0.0",
            authorizationType = AuthorizationType.BASIC
        ).enqueue(ResAbleCoin::class.java, response)
    }

}
