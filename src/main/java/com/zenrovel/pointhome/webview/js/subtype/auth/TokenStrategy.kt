/*
 * Answers auth messages from the web page by their subType. "request" builds a token from stored
 * account data and hands it to the constructor's callback function. "expire" posts Event.Expire on
 * the event bus. execute only launches the work on the class's own Default-dispatcher scope and
 * returns at once, so handling finishes later, and any other subType is just logged.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import android.util.Base64
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TokenStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {

    private val TAG = "[TokenStrategy]"

    /**
     * One scope serves every execute call on this instance and is not cancelled in this class.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override suspend fun execute(jsonObject: JSONObject) {
        scope.launch {
            val subType = jsonObject.toStringValue("subType")
            LogTracer.d { "$TAG execute() called with subType: $subType" }

            when (subType) {
                "request" -> handleTokenRequest(jsonObject)
                "expire" -> handleTokenExpire()
                else -> LogTracer.e { "$TAG Unknown SubType: $subType" }
            }
        }
    }

    private suspend fun handleTokenExpire() {
        try {
            LogTracer.d { "$TAG handleTokenExpire() called" }
            realBus.invokeEvent(Event.Expire)
        } catch (e: PointHomeError) {
            LogTracer.e { "$TAG handleTokenExpire() PointHomeError: ${e.message}" }
        }
    }

    private fun handleTokenRequest(data: JSONObject) {
        val callback = data.toStringValue("callback")
        LogTracer.d { "$TAG handleTokenRequest() callback: $callback" }

        // The token object is wrapped in single quotes for the web side
        val result = "'{\"token\": \"${hashString()}\"}'"
        val paramOut = JSONObject()

        // The page-supplied callback name is stored with the result, so the reply can be routed
        // back to the function that asked.
        val resultAndCallback = paramOut.putResultAndCallback(result, callback)
        this.callback(resultAndCallback)
    }

    /**
     * The token is a SHA-256 digest of the user key plus the time slot, Base64-encoded without its
     * first character, followed by the access token.
     */
    private fun hashString(): String {
        val account = PrefRepository.Account(serviceData.appID)
        val userKey = account.userKey
        val loginToken = account.accessToken

        LogTracer.d { "$TAG hashString() UserKey: $userKey" }
        LogTracer.d { "$TAG hashString() LoginToken loaded" }

        // User key salted with the current 10-second time slot
        val combined = "$userKey${System.currentTimeMillis() / 10000}"

        // Dividing by 10000 gives equal slots: 25,000 ms and 29,999 ms both give slot 2, so calls
        // within one window with the same user key produce the same digest.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(combined.toByteArray())
        val encoded = Base64.encodeToString(digest, Base64.NO_WRAP)

        // SHA-256 yields 32 bytes, which NO_WRAP Base64 turns into 44 characters ending in '='.
        // Dropping the first leaves 43 before the access token.
        val generatedToken = "${encoded.drop(1)}$loginToken"
        LogTracer.d { "$TAG hashString() Generated token" }

        return generatedToken
    }

}
