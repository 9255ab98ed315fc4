/*
 * Serves a web page's key-value storage requests, dispatching on subType to set, get, getString or
 * delete entries in PrefRepository.Web. Each handler reads the callback name from the request,
 * makes one storage call and hands a JSONObject built by putResultAndCallback to the callback
 * given at construction. Replies are JSON texts wrapped in single quotes. Set reports success or
 * failure, get returns the stored value as raw JSON, and getString returns it as a JSON string.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class StorageStrategy(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    companion object {
        private const val TAG = "[StorageStrategy]"
    }

    /**
     * Removes the entry named by parameter and then reports success without checking anything from
     * clear.
     */
    private fun handleDeleteData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        val parameter = jsonObject.toStringValue("parameter")
        LogTracer.i { "$TAG handleDeleteData key=${parameter}" }

        PrefRepository.Web.clear(parameter)
        callback.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callbackName))
    }

    private fun handleGetData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val parameter = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")
        val getData = PrefRepository.Web.loadWebStorage(parameter)
        LogTracer.i { "$TAG handleGetData key=${parameter}, value=$getData" }
        // The stored value is inserted as raw JSON; an empty value becomes null
        val resultObj = JSONObject().putResultAndCallback("'{\"value\": ${if (getData.isNullOrEmpty()) null else getData}}'", callbackName)
        callback.invoke(resultObj)
    }

    /**
     * Unlike get, this returns the value as a JSON string, so stored text that is not valid JSON
     * still reaches the page as text.
     */
    private fun handleGetStringData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val parameter = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        val getData = PrefRepository.Web.loadWebStorage(parameter)
        LogTracer.i { "$TAG handleGetStringData key=${parameter}, value=$getData" }
        // The reply is a single-quoted script string, so the JSON text is escaped once more for it.
        val value = JSONObject.quote(getData.toString()).replace("\\", "\\\\").replace("'", "\\'")
        // Example: stored text a'b becomes "a'b" after quote and "a\'b" after escaping, giving
        // '{"value": "a\'b"}'. A null value turns into the string "null" through toString.
        val resultObj = JSONObject().putResultAndCallback("'{\"value\": $value}'", callbackName)
        callback.invoke(resultObj)
    }

    /**
     * Expects parameter to be a JSON object text with key and value fields. A parameter that fails
     * to parse is caught below and answered with success false, so the page always gets a reply.
     */
    private fun handleSetData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        val receivedData = jsonObject.toStringValue("parameter")

        try {
            val receivedJsonObject = JSONObject(receivedData)
            val key = receivedJsonObject.toStringValue("key")
            val data = receivedJsonObject.toStringValue("value")
            LogTracer.i { "$TAG handleSetData key=${key}, value=$data" }
            PrefRepository.Web.saveWebStorage(key, data)
            val resultObj = JSONObject().putResultAndCallback("'{\"success\": true}'", callbackName)
            callback.invoke(resultObj)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSetData Error: ${e.message}" }
            val resultObj = JSONObject().putResultAndCallback("'{\"success\": false}'", callbackName)
            callback.invoke(resultObj)
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        LogTracer.d { "$TAG execute() called with subType=$subType" }

        // Unknown subTypes are only logged and receive no reply.
        when (subType) {
            "set" -> handleSetData(jsonObject, callback)
            "get" -> handleGetData(jsonObject, callback)
            "getString" -> handleGetStringData(jsonObject, callback)
            "delete" -> handleDeleteData(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType: $subType" }
        }
    }
}
