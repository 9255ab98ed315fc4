/*
 * Reads the token string out of the encrypt response; token throws if read before makeBody runs.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

internal class ResEncrypt : EnvelopeSuccess() {

    lateinit var token: String
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).let {
            token = it.toStringValue("token")
        }
    }

}
