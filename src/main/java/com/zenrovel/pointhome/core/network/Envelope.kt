/*
 * Describes one HTTP call to a PointHome server and runs it in the background. The constructor
 * fixes the host group, method, path, API version, authorization kind, extra headers and body.
 * enqueue then builds the URL with makeNetworkRequest and the headers with makeHeaders, and hands
 * both, with the parameters and response class, to an EnvelopeTask on an IO coroutine. The URL
 * depends on the shared environment type in Settings.property and can be replaced by the
 * zenrovel.pointhome.serverUrl system property.
 */
package com.zenrovel.pointhome.core.network

import android.os.Build
import android.util.Base64
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Envelope(
    val serviceData: PointHomeServiceData,
    private val baseServerUrl: BaseServerUrlValue,
    private val methodType: MethodType,
    private val uriPath: String,
    private val apiVersion: String,
    private val contentType: String = "application/json",
    private val authorizationType: AuthorizationType? = null,
    private val argsHeader: HashMap<String, String>? = null,
    private val parameters: HashMap<String, Any>? = null
) {

    enum class FailureType {
        ERROR,
        UNAUTHENTICATED,
        FORBIDDEN,
        INSPECTION
    }

    /**
     * Each value is a host template whose %s receives the environment suffix; for example, CONTENT
     * in STAGE gives content-stage.zenrovel.com.
     */
    enum class BaseServerUrlValue(val value: String) {
        APPLICATION("application%s.zenrovel.com"),
        CONTENT("content%s.zenrovel.com"),
        ADVERTISE("advertisement%s.zenrovel.com"),
        ACCOUNT("account%s.zenrovel.com")
    }

    enum class MethodType(val value: String) {
        GET("GET"),
        POST("POST"),
        PUT("PUT"),
        DELETE("DELETE")
    }

    enum class EncodeType(val value: String) {
        UTF8("UTF-8")
    }

    enum class AuthorizationType(val value: String) {
        BASIC("basic"),
        BEARER("bearer")
    }

    /**
     * enqueue calls this each time, so every request reads the current access token and appID.
     */
    private fun makeHeaders(): HashMap<String, String> = hashMapOf(
        "x-service-id" to serviceData.appID
        , "x-device-os" to "android"
        , "x-device-os-version" to Build.VERSION.SDK_INT.toString()
        , "x-device-model" to "${Build.MANUFACTURER}:${Build.MODEL}"
        , "x-device-market" to "googleplay"
        , "x-device-id" to PointHomeSDK.androidID
        , "x-sdk-version" to "2.0.1"
        , "x-pointhome-version" to "1.0.0"
        , "accept-version" to this.apiVersion
    ).apply {
        // When authorizationType is null, no Authorization header is added.
        when (authorizationType) {
            AuthorizationType.BASIC -> {
                // The header carries appID:appSecret in Base64, and NO_WRAP keeps line breaks out
                // of the header value.
                val authBasic = "${serviceData.appID}:${serviceData.appSecret}".toByteArray()
                put(key = "Authorization", value = "basic ${Base64.encodeToString(authBasic, Base64.NO_WRAP)}")
            }

            AuthorizationType.BEARER -> {
                // The token is read from the stored account for this appID when the headers are
                // built.
                put(key = "Authorization", value = "bearer ${PrefRepository.Account(serviceData.appID).accessToken}")
            }

            else -> {}
        }
        // Caller headers are put last, so they replace any default with the same key,
        // Authorization included.
        argsHeader?.forEach { entry ->
            put(entry.key, entry.value)
        }
    }

    /**
     * Returns only the scheme and host, and enqueue appends uriPath. A set system property is
     * returned as is and skips the environment logic entirely.
     */
    private fun makeNetworkRequest(apiType: BaseServerUrlValue): String {
        // The PointHome server is a setting (runs and tests point it at this machine); the
        // environment's hosts below are the default.
        System.getProperty("zenrovel.pointhome.serverUrl")?.let { return it }
        // DEV uses plain http, and every other environment uses https.
        val serverURL = when (Settings.property.environmentType) {
            BehaviorEnvironmentType.DEV -> "http://${apiType.value}"
            else -> "https://${apiType.value}"
        }
        val environmentType = when (Settings.property.environmentType) {
            BehaviorEnvironmentType.DEV -> "-dev"
            BehaviorEnvironmentType.QA -> "-test"
            BehaviorEnvironmentType.STAGE -> "-stage"
            BehaviorEnvironmentType.LIVE -> ""
        }
        return String.format(serverURL, environmentType, uriPath)
    }

    /**
     * Returns at once, and the work runs on a new IO coroutine scope. The callback may accept any
     * supertype of T.
     */
    fun <T : EnvelopeSuccess> enqueue(modelType: Class<T>, envelopeCallback: IEnvelopeCallback<in T>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The URL and headers are built inside the try, so a failure while building them
                // is also caught below.
                val envelopeTask = EnvelopeTask(
                    reqType = methodType,
                    reqUrl = makeNetworkRequest(baseServerUrl) + uriPath,
                    reqHeader = makeHeaders(),
                    reqBody = parameters,
                    responseClass = modelType
                )
                envelopeTask.execute(envelopeCallback)
            } catch (exception: Exception) {
                // Exceptions caught here are only logged; this block does not call the callback
                // itself.
                LogTracer.e { "EnvelopeTask Exception : $exception" }
            }
        }
    }

    /**
     * String codes for failure reasons, grouped into general, status-code, request and connection
     * failures, and all sharing the envelope-failure: prefix.
     */
    companion object {
        // FAIL
        const val FAILURE_UNKNOWN = "envelope-failure:unknown"
        const val FAILURE_BODY_EMPTY = "envelope-failure:body-empty"
        const val FAILURE_PARSING = "envelope-failure:parsing"

        // FAIL StatusCode
        const val FAILURE_INSPECTION = "envelope-failure:inspection"
        const val FAILURE_UNAUTHENTICATED = "envelope-failure:unauthenticated"
        const val FAILURE_FORBIDDEN = "envelope-failure:forbidden"

        // FAIL NetworkRequest
        const val FAILURE_MALFORMED_URL = "envelope-failure:malformed-url"
        const val FAILURE_HOST_UNKNOWN = "envelope-failure:host-unknown"
        const val FAILURE_SOCKET_TIMEOUT = "envelope-failure:socket-timeout"

        // FAIL NetworkConnection
        const val FAILURE_SSL_HANDSHAKE = "envelope-failure:ssl-handshake"
        const val FAILURE_IO = "envelope-failure:io"
    }
}
