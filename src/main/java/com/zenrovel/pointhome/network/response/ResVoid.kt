/*
 * Success type for calls whose response body is ignored; makeBody reads nothing.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess

internal class ResVoid : EnvelopeSuccess() {
    override fun makeBody(responseValue: String) {
        // to do nothing
    }
}
