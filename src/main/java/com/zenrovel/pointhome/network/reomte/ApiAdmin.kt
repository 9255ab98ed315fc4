/*
 * Builds and queues the two application-server requests that use basic authorization and send the
 * app's ID as serviceID. Each method wraps the caller's service data in one Envelope and enqueues
 * it with the response class that holds the result.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.Envelope.AuthorizationType
import com.zenrovel.pointhome.core.network.Envelope.BaseServerUrlValue
import com.zenrovel.pointhome.core.network.Envelope.MethodType
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiAdmin {

    /**
     * Asks for the settings stored under the keys value "pointhome" for this service; ResSettings
     * keeps the whole JSON body.
     */
    fun getSettings(serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResSettings>) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.APPLICATION,
            methodType = MethodType.GET,
            uriPath = "/settings",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BASIC,
            parameters = hashMapOf(
                "keys" to "pointhome",
                "serviceID" to serviceData.appID
            )
        ).enqueue(ResSettings::class.java, response)
    }

    /**
     * Issues a GET to /initialize carrying only serviceID; ResVoid reads nothing from the reply.
     */
    fun postDAU(serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.APPLICATION,
            methodType = MethodType.GET,
            uriPath = "/initialize",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BASIC,
            parameters = hashMapOf(
                "serviceID" to serviceData.appID
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
