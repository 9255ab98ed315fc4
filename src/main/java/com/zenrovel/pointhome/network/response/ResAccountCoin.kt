/*
 * Parses an account coin response into cash text, an accumulated cash count and an
 * age-verification flag, all set in makeBody.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

internal class ResAccountCoin : EnvelopeSuccess() {
    lateinit var cash: String
        private set
    /**
     * Starts at 0, so unlike the other two properties it can be read before makeBody without
     * throwing.
     */
    var accumulatedCash: Int = 0
        private set
    var needAgeVerification: Boolean by Delegates.notNull()
        private set
    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).let {
            cash = it.toStringValue("cash")
            accumulatedCash = it.toIntValue("accumulatedCash")
            needAgeVerification = it.toBooleanValue("needAgeVerification")
        }
    }
}
