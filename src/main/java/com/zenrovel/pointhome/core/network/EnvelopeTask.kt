/*
 * Runs one HTTP request on a background task and turns the outcome into either a typed success
 * entity or an EnvelopeFailure, both passed to an optional callback. The constructor fixes the
 * method, URL, headers and body. For GET and DELETE the body becomes a URL-encoded query string
 * when requestURL is initialised; for POST and PUT it is written as a JSON object when the
 * connection is made. execute stores the callback and starts RequestCoroutineTaskExtension, whose
 * doInBackground fills a TaskResult and whose onPostExecute routes it by status code to one
 * process method, which logs the exchange and hands one result to the callback.
 */
package com.zenrovel.pointhome.core.network

import com.zenrovel.pointhome.core.utils.CoroutineTaskExtension
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.urlEncode
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException

/**
 * T must have a public no-argument constructor, because processSuccess creates it by reflection.
 * Construction can throw: from the https check in init, and from URL parsing in the requestURL
 * initializer, which runs after init because properties initialise in declaration order.
 */
internal class EnvelopeTask<T : EnvelopeSuccess>(
    private val reqType: Envelope.MethodType,
    private val reqUrl: String,
    private val reqHeader: HashMap<String, String>? = null,
    private val reqBody: HashMap<String, Any>? = null,
    private val responseClass: Class<T>,
) {

    /**
     * Sent as Content-type for every method, GET and DELETE included, not only the ones that carry
     * a body.
     */
    private val contentTypeValue = "application/json"

    /**
     * Written by execute before the task starts and read by the handlers when it finishes; while
     * null, results are dropped silently.
     */
    private var envelopeCallback: IEnvelopeCallback<in T>? = null

    init {
        // Only the DEV environment may use plain http; the test is a substring match on the whole
        // URL string.
        if (Settings.property.environmentType != BehaviorEnvironmentType.DEV) {
            if (!this.reqUrl.contains("https")) {
                throw Exception("support only https protocol")
            }
        }
    }

    /**
     * Returns the first value listed for the key, and null when the map or the key is absent.
     */
    private fun headerValue(repHeader: Map<String, List<String>>?, keyName: String): String? {
        if (repHeader != null) {
            val header = repHeader[keyName]
            if (header != null) {
                return header[0]
            }
        }
        return null
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then formats it with a
     * Korean-language pattern in the Asia/Seoul zone (UTC+9), so 15:30 UTC becomes 00:30 on the
     * next day. Returns "" only if parse yields null; malformed input throws from parse.
     */
    private fun jodaToDate(inputDateStr: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy년 MM월 d일 HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val inputDate = sdf.parse(inputDateStr)
        sdf2.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        return inputDate?.let { sdf2.format(it) } ?: ""
    }

    /**
     * Returns null rather than throwing when the body is not a JSON object, so callers fall back
     * to an empty server message.
     */
    private fun parseJSONError(responseBody: String): JSONObject? {
        return try {
            JSONObject(responseBody)
        } catch (exception: Exception) {
            LogTracer.e { "EnvelopeTask -> parseJSONError { exception: ${exception.message} }" }; null
        }
    }

    /**
     * The try keeps a failure while building or writing the log text from escaping into result
     * handling, so a callback is still delivered afterwards.
     */
    private fun logException(responseCode: Int, responseBody: String, exception: Exception) {
        try {
            LogTracer.i {
                "-->\n" +
                        "----------------------------------------------------------------------------------------------------\n" +
                        "EnvelopeTask -> onPostExecute -> Exception {\n" +
                        "\trequestUrl: ${reqType.value}#${reqUrl}\n" +
                        "\t, requestHeader: ${reqHeader?.toString()}\n" +
                        "\t, requestBody: ${reqBody?.toString()}\n" +
                        "\t, responseCode: $responseCode\n" +
                        "\t, responseBody: $responseBody\n" +
                        "\t, exception: ${exception.message}\n" +
                        "}\n" +
                        "----------------------------------------------------------------------------------------------------"
            }
        } catch (e: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> ${e.message}" }
        }
    }

    /**
     * Logs the full request (method, URL, headers, body) and the response at info level; same
     * guard as logException.
     */
    private fun logFailure(responseCode: Int, responseBody: String) {
        try {
            LogTracer.i {
                "-->\n" +
                        "----------------------------------------------------------------------------------------------------\n" +
                        "EnvelopeTask -> onPostExecute -> Failure {\n" +
                        "\trequestUrl: ${reqType.value}#${reqUrl}\n" +
                        "\t, requestHeader: ${reqHeader?.toString()}\n" +
                        "\t, requestBody: ${reqBody?.toString()}\n" +
                        "\t, responseCode: $responseCode\n" +
                        "\t, responseBody: $responseBody\n" +
                        "}\n" +
                        "----------------------------------------------------------------------------------------------------"
            }
        } catch (e: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> ${e.message}" }
        }
    }

    /**
     * Same layout as logFailure, labelled Success; processSuccess calls it only after the entity
     * parsed.
     */
    private fun logSuccess(responseCode: Int, responseBody: String) {
        try {
            LogTracer.i {
                "-->\n" +
                        "----------------------------------------------------------------------------------------------------\n" +
                        "EnvelopeTask -> onPostExecute -> Success {\n" +
                        "\trequestUrl: ${reqType.value}#${reqUrl}\n" +
                        "\t, requestHeader: ${reqHeader?.toString()}\n" +
                        "\t, requestBody: ${reqBody?.toString()}\n" +
                        "\t, responseCode: $responseCode\n" +
                        "\t, responseBody: $responseBody\n" +
                        "}\n" +
                        "----------------------------------------------------------------------------------------------------"
            }
        } catch (e: Exception) {
            LogTracer.e { "EnvelopeTask -> onPostExecute -> log -> Exception -> ${e.message}" }
        }
    }

    /**
     * A null reqBody yields "{}", so POST and PUT always send a JSON object. Values go to
     * JSONObject.put unchanged.
     */
    private fun makeJSONBodyString(): String {
        var postBody = "{}"
        if (this.reqBody != null) {
            val postData = JSONObject()
            for (key in this.reqBody.keys) {
                postData.put(key, this.reqBody[key])
            }
            postBody = postData.toString()
        }
        return postBody
    }

    /**
     * Joins URL-encoded key=value pairs with "&", for example page=2&size=10. Order follows
     * HashMap iteration, so parameter order is not fixed, and a null value is written as the text
     * null.
     */
    private fun makeQueryBodyString(): String {
        var postBody = ""
        if (this.reqBody != null) {
            try {
                val query = StringBuilder()
                for (key in this.reqBody.keys) {
                    val value = this.reqBody[key]
                    if (query.isNotEmpty()) {
                        query.append("&")
                    }
                    query.append(key.urlEncode())
                    query.append("=")
                    query.append(value.toString().urlEncode())
                }
                postBody = query.toString()
            } catch (exception: Exception) {
            }
        }
        return postBody
    }

    /**
     * Both handlers are no-ops when execute was called without a callback.
     */
    private fun onHandleFailure(entity: EnvelopeFailure) {
        this.envelopeCallback?.onFailure(entity)
    }

    private fun onHandleResponse(entity: T) {
        this.envelopeCallback?.onSuccess(entity)
    }

    /**
     * Built once at construction. Later changes to the reqBody map therefore still reach a POST or
     * PUT body, which is built at connection time, but not a GET or DELETE query.
     */
    private val requestURL: URL = when (this.reqType) {
        Envelope.MethodType.POST, Envelope.MethodType.PUT -> URL(this.reqUrl)
        Envelope.MethodType.GET, Envelope.MethodType.DELETE -> {
            val queryString = this.makeQueryBodyString()
            // An empty query leaves the URL exactly as given, with no trailing "?".
            if (queryString.isNotEmpty()) URL("${this.reqUrl}?$queryString") else URL(this.reqUrl)
        }
    }

    /**
     * Returns a configured connection, or null after any exception. For POST and PUT the body is
     * already written here, so the request is in flight when this returns.
     */
    private fun makeURLConnection(): HttpURLConnection? {
        var instance: HttpURLConnection? = null
        try {
            // Outside DEV the cast to HttpsURLConnection throws for a non-TLS connection; the
            // catch below turns that into a null result.
            instance = if (Settings.property.environmentType == BehaviorEnvironmentType.DEV) {
                FirebasePerfUrlConnection.instrument(this.requestURL.openConnection()) as HttpURLConnection
            } else {
                FirebasePerfUrlConnection.instrument(this.requestURL.openConnection()) as HttpsURLConnection
            }
            with(instance) {
                useCaches = false
                // Both limits are 30 seconds. A timeout while writing the body here is caught
                // below and reported as "connection is null", not as socket-timeout.
                connectTimeout = 30 * 1000
                readTimeout = 30 * 1000
                // The method must be set before outputStream is requested, which happens further
                // down for POST and PUT.
                requestMethod = reqType.value
                // Caller headers are applied first, so a caller header named exactly
                // "Content-type" is replaced by the setRequestProperty calls below.
                if (reqHeader != null) {
                    for (key in reqHeader.keys) {
                        val value = reqHeader[key]
                        if (value != null) {
                            this.setRequestProperty(key, value)
                        }
                    }
                }
                when (reqType) {
                    Envelope.MethodType.POST, Envelope.MethodType.PUT -> {
                        this.setRequestProperty("Content-type", this@EnvelopeTask.contentTypeValue)
                        doInput = true
                        doOutput = true
                        val postBody = this@EnvelopeTask.makeJSONBodyString()
                        // makeJSONBodyString returns at least "{}", so this branch is always
                        // taken.
                        if (postBody.isNotEmpty()) {
                            // The writer uses the platform default charset; closing it closes the
                            // underlying stream and ends the request body.
                            val out = OutputStreamWriter(this.outputStream)
                            out.write(postBody)
                            out.flush()
                            out.close()
                        }
                    }
                    Envelope.MethodType.GET, Envelope.MethodType.DELETE -> {
                        this.setRequestProperty("Content-type", this@EnvelopeTask.contentTypeValue)
                        doInput = true
                    }
                }
            }
        } catch (exception: Exception) {
            LogTracer.e { "makeURLConnection -> Exception : ${exception.message}" }
            // Releases a partly opened connection; the null return tells doInBackground to report
            // a local failure.
            instance?.disconnect()
            instance = null
        }
        return instance
    }

    /**
     * The callback lives in a shared field, so calling execute again replaces the callback that
     * any earlier run will use. If starting the task throws, the error is only logged and no
     * callback fires.
     */
    fun execute(callback: IEnvelopeCallback<in T>? = null) {
        this.envelopeCallback = callback
        try {
            RequestCoroutineTaskExtension().execute()
        } catch (exception: Exception) {
            LogTracer.e { "EnvelopeTask -> execute -> executeOnExecutor { ${exception.message}" }
        }
    }

    /**
     * An inner class so that it can reach the outer task's connection builder, logging helpers and
     * callback field.
     */
    inner class RequestCoroutineTaskExtension : CoroutineTaskExtension<Void?, RequestCoroutineTaskExtension.TaskResult>() {

        override fun doInBackground(vararg params: Void?): TaskResult {
            val connection = this@EnvelopeTask.makeURLConnection()
            if (connection != null) {
                try {
                    // Reading responseCode sends a GET or DELETE that is not yet connected, so
                    // network errors such as timeouts surface here and in the catches below.
                    val responseCode = connection.responseCode
                    val isSuccessful = responseCode in 200..299
                    // 2xx bodies come from inputStream and all other bodies from errorStream, so
                    // error payloads can still be parsed for a message.
                    val responseReader = if (isSuccessful) {
                        BufferedReader(InputStreamReader(connection.inputStream))
                    } else {
                        BufferedReader(InputStreamReader(connection.errorStream))
                    }
                    val responseBody = StringBuffer()
                    var line: String?
                    while (responseReader.readLine().apply { line = this } != null) {
                        responseBody.append(line)
                    }
                    responseReader.close()
                    // Built for any status code; failureType keeps its ERROR default, and routing
                    // in onPostExecute uses responseCode only.
                    return TaskResult().apply {
                        this.responseCode = responseCode
                        this.responseBody = responseBody.toString()
                        this.responseHeaders = connection.headerFields
                    }
                } catch (sslHandshakeException: SSLHandshakeException) {
                    return TaskResult().apply {
                        this.failureType = Envelope.FailureType.ERROR
                        this.failureMessage = "envelope-failure:ssl-handshake: ${sslHandshakeException.message}"
                    }
                } catch (malformedURLException: MalformedURLException) {
                    return TaskResult().apply {
                        this.failureType = Envelope.FailureType.ERROR
                        this.failureMessage = "envelope-failure:malformed-url: ${malformedURLException.message}"
                    }
                } catch (socketTimeoutException: SocketTimeoutException) {
                    return TaskResult().apply {
                        this.failureType = Envelope.FailureType.ERROR
                        this.failureMessage = "envelope-failure:socket-timeout: ${socketTimeoutException.message}"
                    }
                } catch (iOException: IOException) {
                    return TaskResult().apply {
                        this.failureType = Envelope.FailureType.ERROR
                        this.failureMessage = "envelope-failure:io: ${iOException.message}"
                    }
                } catch (exception: Exception) {
                    return TaskResult().apply {
                        this.failureType = Envelope.FailureType.ERROR
                        this.failureMessage = "envelope-failure:unknown: ${exception.message}"
                    }
                } finally {
                    // Runs on every path after the body and headers have been read into the
                    // result.
                    connection.disconnect()
                }
            }
            // With responseCode left at 0 and an empty body, every failure built in doInBackground
            // ends in processFailure, which passes on failureType and failureMessage.
            return TaskResult().apply {
                this.failureType = Envelope.FailureType.ERROR
                this.failureMessage = "envelope-failure:unknown: connection is null"
            }
        }

        /**
         * Precedence is 2xx, then 401, 403 and 503, then everything else. A local failure (code 0)
         * or, for example, a 404 goes to processFailure. A null result delivers nothing.
         */
        override fun onPostExecute(result: TaskResult?) {
            result?.run {
                val isSuccessResponseCode = responseCode in 200..299
                val isUnAuthenticatedResponseCode = responseCode == 401
                val isForbiddenResponsCode = responseCode == 403
                val isInspectionSuccessResponsCode = responseCode == 503
                when {
                    isSuccessResponseCode -> processSuccess(this)
                    isUnAuthenticatedResponseCode -> processUnAuthenticated(this)
                    isForbiddenResponsCode -> processForbidden(this)
                    isInspectionSuccessResponsCode -> processInspection(this)
                    else -> processFailure(this)
                }
            }
        }

        /**
         * Expects the JSON path appendix.reason.body. If any level is missing, the exception is
         * logged and the default maintenance text is used as the message. serverCode is always
         * empty, and the raw body is kept in responseValue.
         */
        private fun processInspection(task: TaskResult) {
            var startDate: String? = null
            var endDate: String? = null
            var message: String? = null
            var link: String? = null
            try {
                val json = JSONObject(task.responseBody).getJSONObject("appendix").getJSONObject("reason").getJSONObject("body")
                startDate = json.toStringValue("startDateTime")
                endDate = json.toStringValue("endDateTime")
                message = json.toStringValue("message")
                if (!json.isNull("link")) {
                    link = json.getString("link")
                }
                message = "서비스 점검 중입니다"
            } catch (exception: Exception) {
                LogTracer.e { "EnvelopeTask -> onPostExecute -> processInspection -> Exception -> ${exception.message}" }
            }
            this@EnvelopeTask.logFailure(task.responseCode, task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.INSPECTION,
                    serverMessage = (message ?: "서비스 점검 중입니다"),
                    serverStatus = task.responseCode,
                    serverCode = "",
                    responseValue = task.responseBody
                )
            )
        }

        /**
         * 401 maps to UNAUTHENTICATED with a fixed serverCode; the message comes from the body's
         * message field, or "" when the body is not JSON.
         */
        private fun processUnAuthenticated(task: TaskResult) {
            this@EnvelopeTask.logFailure(task.responseCode, task.responseBody)
            val error = this@EnvelopeTask.parseJSONError(task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.UNAUTHENTICATED,
                    serverMessage = error?.toStringValue("message") ?: "",
                    serverStatus = task.responseCode,
                    serverCode = "envelope-failure:unauthenticated",
                    responseValue = task.responseBody
                )
            )
        }

        /**
         * Same shape as processUnAuthenticated for 403, with FORBIDDEN and its own fixed
         * serverCode.
         */
        private fun processForbidden(task: TaskResult) {
            this@EnvelopeTask.logFailure(task.responseCode, task.responseBody)
            val error = this@EnvelopeTask.parseJSONError(task.responseBody)
            this@EnvelopeTask.onHandleFailure(
                EnvelopeFailure(
                    failureType = Envelope.FailureType.FORBIDDEN,
                    serverMessage = error?.toStringValue("message") ?: "",
                    serverStatus = task.responseCode,
                    serverCode = "envelope-failure:forbidden",
                    responseValue = task.responseBody
                )
            )
        }

        /**
         * getConstructor runs outside the try, so a T without a public no-argument constructor
         * throws out of onPostExecute instead of becoming a failure.
         */
        private fun processSuccess(task: TaskResult) {
            var success = false
            val entity: T = this@EnvelopeTask.responseClass.getConstructor().newInstance()
            try {
                // Any exception from setProperty turns a 2xx response into an ERROR failure with
                // an empty message, after logging the exception.
                entity.setProperty(task.responseCode, task.responseBody)
                success = true
            } catch (exception: Exception) {
                this@EnvelopeTask.logException(task.responseCode, task.responseBody, exception)
            }
            // The exchange is logged before the callback runs, so the log entry exists even if the
            // callback throws.
            if (success) {
                this@EnvelopeTask.logSuccess(task.responseCode, task.responseBody)
                this@EnvelopeTask.onHandleResponse(entity)
            } else {
                this@EnvelopeTask.logFailure(task.responseCode, task.responseBody)
                this@EnvelopeTask.onHandleFailure(
                    EnvelopeFailure(
                        failureType = Envelope.FailureType.ERROR,
                        serverMessage = "",
                        serverStatus = task.responseCode,
                        serverCode = "",
                        responseValue = task.responseBody
                    )
                )
            }
        }

        /**
         * Every path here reports through onHandleFailure. Only an empty body keeps the
         * failureType set in doInBackground; non-empty bodies always report ERROR.
         */
        private fun processFailure(task: TaskResult) {
            this@EnvelopeTask.logFailure(task.responseCode, task.responseBody)
            // An empty body cannot be parsed as JSON, so the failure carries the HTTP status and
            // any local failure message. Local failures from doInBackground also land here.
            if (task.responseBody.isEmpty()) {
                this@EnvelopeTask.onHandleFailure(
                    EnvelopeFailure(
                        failureType = task.failureType,
                        serverMessage = task.failureMessage ?: "",
                        serverStatus = task.responseCode,
                        serverCode = "",
                        responseValue = task.responseBody
                    )
                )
            } else {
                try {
                    // A body that is not a JSON object throws here and falls to the catch, which
                    // reports the HTTP code with an empty message.
                    val errorBody = JSONObject(task.responseBody)
                    val errorCode = errorBody.toStringValue("code")
                    this@EnvelopeTask.onHandleFailure(
                        EnvelopeFailure(
                            failureType = Envelope.FailureType.ERROR,
                            serverMessage = errorBody.toStringValue("message"),
                            serverStatus = errorBody.toIntValue("status", task.responseCode),
                            serverCode = errorCode,
                            responseValue = task.responseBody
                        )
                    )
                    // the result of this comparison is not acted on
                    errorCode.equals("err_need_phone_verification", true)
                } catch (e: Exception) {
                    this@EnvelopeTask.onHandleFailure(
                        EnvelopeFailure(
                            failureType = Envelope.FailureType.ERROR,
                            serverMessage = "",
                            serverStatus = task.responseCode,
                            serverCode = "",
                            responseValue = task.responseBody
                        )
                    )
                }
            }
        }

        /**
         * One holder for both outcomes. responseCode 0 with an empty body marks a request that got
         * no HTTP response, and failureType defaults to ERROR.
         */
        inner class TaskResult {
            var responseCode = 0
            var responseBody = ""
            var failureMessage: String? = null
            var responseHeaders: Map<String, List<String>>? = null
            var failureType = Envelope.FailureType.ERROR
        }
    }

}
