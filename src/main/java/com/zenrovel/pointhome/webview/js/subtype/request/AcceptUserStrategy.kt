/*
 * execute reads the callback name, registers the user under the stored user key, and always
 * answers the page once through the callback lambda, whether registration succeeds or throws.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * The user accepted the service on the page: registers the agreement for this app's user key and
 * answers with success true or false.
 */
internal class AcceptUserStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
) : SubTypeStrategy {

    private val TAG = "[AcceptUserStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        val callbackName = jsonObject.toStringValue("callback")
        val success = try {
            // Read from PrefRepository.Account for this appID; a failure here also ends as success
            // false.
            val uniqueID = PrefRepository.Account(appID = serviceData.appID).userKey
            SessionFunctions.userRegistration(serviceData = serviceData, uniqueID = uniqueID)
            true
        } catch (e: Exception) {
            LogTracer.e { "$TAG execute Exception: ${e.message}" }
            false
        }
        // The result text is '{"success": true}' or the same with false, single quotes included,
        // passed as is.
        callback.invoke(JSONObject().putResultAndCallback("'{\"success\": $success}'", callbackName))
    }
}
