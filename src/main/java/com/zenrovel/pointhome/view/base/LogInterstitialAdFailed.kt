/*
 * Log line for an interstitial ad failure, with the JSONObject rendered through its toString at
 * invoke time.
 */
package com.zenrovel.pointhome.view.base

import org.json.JSONObject

// InterstitialADController 콜백용 로그 메시지들
internal class LogInterstitialAdFailed(
    private val json: JSONObject,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] InterstitialADController onAdFailed: $json"
}
