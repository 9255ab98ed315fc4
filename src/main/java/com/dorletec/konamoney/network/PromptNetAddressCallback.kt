/*
 * Wraps a NetworkCallback so that start, finish and success events pass straight through, while
 * failures are first inspected for an error body. When the body parses to a non-empty
 * data.invalidMessages list, the first message replaces the original error text and the status
 * code is kept. Otherwise the original error is forwarded. getInnerCallback exposes the wrapper
 * that does this forwarding.
 */
package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.jackson.InvalidMessagesDataRoot
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException

import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptError

internal class PromptNetAddressCallback(private val callback: NetworkCallback) : PromptNetCallbackAbstract() {

    private val innerCallback = object : NetworkCallback {

        override fun onPostExecute() {
            callback.onPostExecute()
        }

        override fun onPreExecute() {
            callback.onPreExecute()
        }

        override fun onSuccess(response: Any) {
            callback.onSuccess(response)
        }

        /**
         * 응답 실패 시 data.invalidMessages 를 한번더 검사해서 처리한다.
         */
        override fun onFailure(error: PromptError) {
            // A failure while reading ends handling with a PromptError built from the IOException.
            val responseBody = try {
                error.getResponse()?.body?.string()
            } catch (e: IOException) {
                KonaLog.e(e, "")
                callback.onFailure(PromptError(e))
                return
            }
            // With no response or no body there is nothing to inspect, so the original error
            // passes through.
            if (responseBody != null) {
                handleErrorBody(responseBody, error)
            } else {
                callback.onFailure(error)
            }
        }
    }

    fun getInnerCallback() = innerCallback

    fun handleErrorBody(responseBody: String, error: PromptError) {
        try {
            // Any parse failure, including non-JSON text, yields null and falls through to
            // forwarding the original error.
            val root = try {
                getMapper().readValue(responseBody, InvalidMessagesDataRoot::class.java)
            } catch (e: Exception) {
                KonaLog.e(e, "Failed to parse JSON")
                null
            }

            val list = root?.data?.invalidMessages ?: emptyList()
            if (list.isNotEmpty()) {
                // Only the first invalid message is reported, and a null message becomes an empty
                // string.
                val firstError = list.first()
                callback.onFailure(
                    PromptError(
                        error.getStatusCode(),
                        firstError.message ?: ""
                    )
                )

            } else {
                // invalidMessages가 비어있으면 원래 오류를 그대로 전달
                callback.onFailure(error)
            }
        } catch (e: IOException) {
            KonaLog.e(e, "")
        }
    }
}
