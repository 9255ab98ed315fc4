/*
 * Log line for an interstitial ad close, embedding the JSONObject's text form when invoked.
 */
package com.zenrovel.pointhome.view.base

import org.json.JSONObject

internal class LogInterstitialAdClosed(
    private val json: JSONObject,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] InterstitialADController onAdClosed: $json"
}
