/*
 * Keeps the whole info response as a JSONObject so callers can read any requested resource, and
 * pulls its signinResult entry out separately as a string.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

internal class ResProfile : EnvelopeSuccess() {

    lateinit var profileData: JSONObject
        private set

    lateinit var loginRaw: String
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).let {
            profileData = it
            loginRaw = it.toStringValue("signinResult")
        }
    }
}
