/*
 * Parses a sign-in or sign-up response into the account ID, token, and guest and agreement flags,
 * and keeps the whole JSON text as loginRawData.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

internal class ResPointHomeToken : EnvelopeSuccess() {

    lateinit var userID: String
        private set

    lateinit var token: String
        private set
    lateinit var loginRawData: String
        private set
    var isGuest: Boolean by Delegates.notNull()
        private set
    var isUserAgreeSuccess: Boolean by Delegates.notNull()
        private set
    override fun makeBody(responseValue: String) {

        JSONObject(responseValue).let {
            userID = it.toStringValue("accountID")
            token = it.toStringValue("token")
            isGuest = it.toBooleanValue("isGuest")
            // The server's success field becomes isUserAgreeSuccess.
            isUserAgreeSuccess = it.toBooleanValue("success")
            // Re-serialized from the parsed object, so key order and spacing may differ from the
            // raw response.
            loginRawData = it.toString()
        }
    }
}
