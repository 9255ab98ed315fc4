/*
 * Parses the button response JSON into cash text, icon URL, color and an age-verification flag.
 * makeBody sets every property, and reading one before it runs throws, since both lateinit and
 * notNull fail on access.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

internal class ResAbleCoin : EnvelopeSuccess() {

    lateinit var cash: String
        private set
    lateinit var iconRes: String
        private set
    lateinit var colorRes: String
        private set
    var needAgeVerification: Boolean by Delegates.notNull()
        private set
    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).let {
            cash = it.toStringValue("cash")
            // iconRes and colorRes hold the raw iconUrl and color strings.
            iconRes = it.toStringValue("iconUrl")
            colorRes = it.toStringValue("color")
            needAgeVerification = it.toBooleanValue("needAgeVerification")
        }
    }
}
