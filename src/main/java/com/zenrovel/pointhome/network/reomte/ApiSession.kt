/*
 * Wraps the account server's session calls: token encryption, agreement registration, SDK and web
 * sign-in, web sign-up and withdrawal. Every method builds one Envelope against the ACCOUNT base
 * URL and enqueues it with the response class to fill. The two sign-in calls read the stored user
 * key for the app through PrefRepository instead of taking it as an argument, so that key must be
 * saved before they run. Encryption and registration send no authorization type, sign-in uses
 * basic, and sign-up and withdrawal use bearer.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.Envelope.AuthorizationType
import com.zenrovel.pointhome.core.network.Envelope.BaseServerUrlValue
import com.zenrovel.pointhome.core.network.Envelope.MethodType
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal object ApiSession {
    /**
     * Reads the userKey kept for this appID in the account preferences; sign-in sends whatever is
     * stored there as uniqueID.
     */
    private fun findUniqueID(appID: String) : String {
        return PrefRepository.Account(appID).userKey
    }

    /**
     * PUT with the caller's uniqueID and accessToken and no authorization; ResEncrypt exposes the
     * returned token.
     */
    fun reqEncrypt(
        uniqueID: String, accessToken: String,
        serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResEncrypt>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.PUT,
            uriPath = "/account/token/encrypt",
            apiVersion = "1.0.0",
            authorizationType = null,
            parameters = hashMapOf(
                "uniqueID" to uniqueID,
                "accessToken" to accessToken
            )
        ).enqueue(ResEncrypt::class.java, response)
    }

    /**
     * Posts the agreement for this appID and uniqueID without authorization; no body is read back.
     */
    fun reqRegistration(uniqueID: String,
                        serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResVoid>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.POST,
            uriPath = "/agreement",
            apiVersion = "1.0.0",
            authorizationType = null,
            parameters = hashMapOf(
                "appID" to serviceData.appID,
                "uniqueID" to uniqueID
            ),

            ).enqueue(ResVoid::class.java, response)
    }

    /**
     * Same /signin PUT as reqWebSignIn but without a payload; ResPointHomeToken carries the
     * account ID, token and flags.
     */
    fun reqSDKSignIn(
        serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResPointHomeToken>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.PUT,
            uriPath = "/signin",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BASIC,
            parameters = hashMapOf(
                "uniqueID" to findUniqueID(serviceData.appID),
                "serviceID" to serviceData.appID,
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    /**
     * Sends the payload with bearer authorization to /withdraw; a success carries no body.
     */
    fun reqWebDraw(payload: String,
                   serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResVoid>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.PUT,
            uriPath = "/withdraw",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BEARER,
            parameters = hashMapOf(
                "serviceID" to serviceData.appID,
                "payload" to payload
            )
        ).enqueue(ResVoid::class.java, response)
    }

    fun reqWebSignIn(payload: String,
                     serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResPointHomeToken>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.PUT,
            uriPath = "/signin",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BASIC,
            parameters = hashMapOf(
                "uniqueID" to findUniqueID(serviceData.appID),
                "serviceID" to serviceData.appID,
                "payload" to payload
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    /**
     * Unlike sign-in, sign-up sends no uniqueID and uses bearer rather than basic authorization.
     */
    fun reqWebSignUp(payload: String,
                     serviceData: PointHomeServiceData, response: IEnvelopeCallback<ResPointHomeToken>
    ) {
        Envelope(
            serviceData = serviceData,
            baseServerUrl = BaseServerUrlValue.ACCOUNT,
            methodType = MethodType.POST,
            uriPath = "/signup",
            apiVersion = "1.0.0",
            authorizationType = AuthorizationType.BEARER,
            parameters = hashMapOf(
                "serviceID" to serviceData.appID,
                "payload" to payload
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }
}
