/*
 * Requests account info from the account server with bearer authorization, naming which resources
 * to return.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.Envelope.AuthorizationType
import com.zenrovel.pointhome.core.network.Envelope.BaseServerUrlValue
import com.zenrovel.pointhome.core.network.Envelope.MethodType
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiProfile {

    /**
     * The whole resources list is one value under the "resource" key; how a list is encoded is
     * left to Envelope. ResProfile keeps the full JSON and its signinResult string.
     */
    fun reqProfile(
        serviceData: PointHomeServiceData,
        resources: List<String>,
        response: IEnvelopeCallback<ResProfile>,
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.GET,
            uriPath = "/info",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BEARER,
            parameters = hashMapOf(
                "resource" to resources
            )
        ).enqueue(ResProfile::class.java, response)
    }

}
