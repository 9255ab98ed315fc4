/*
 * Wraps a plain NetworkCallback for responses decoded as BaseRoot. Success passes only with header
 * result code 0; other codes become a PromptError with that code and message. Failures are
 * re-examined through the error body, taking the first data.invalidMessages entry when one is
 * present and otherwise forwarding the original error. Unlike the listener-based variants, no
 * inspection check is made.
 */
package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.jackson.InvalidMessagesDataRoot
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException

import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptError

/***
 * kr.co.renvenix.networklibrary.NetworkCallback 객체를 오버라이드 하기 위한 처리 객체
 *
 *  v3 버전의 응답 처리 내용은 무조건 com.dorletec.konamoney.data.jackson.BaseRoot 을 통해 처리
 */
internal class PromptNetCallbackV3(private val callback: NetworkCallback) : PromptNetCallbackAbstract() {

    private val innerCallback = object : NetworkCallback {

        override fun onPostExecute() {
            callback.onPostExecute()
        }

        override fun onPreExecute() {
            callback.onPreExecute()
        }

        /**
         * BaseRoot 에 대한 응답 확인
         */
        override fun onSuccess(response: Any) {
            // A response that is not a BaseRoot throws ClassCastException before any callback
            // runs.
            val header = (response as BaseRoot).header
            if (header.getResultCode() == 0) {
                callback.onSuccess(response)
            } else {
                callback.onFailure(
                    PromptError(
                        header.getResultCode(),
                        header.getResultMessage() ?: ""
                    )
                )
            }
        }

        /**
         * 응답 실패 시 data.invalidMessages 를 한번더 검사태서 처리한다.
         */
        override fun onFailure(error: PromptError) {
            // If reading the body throws, the wrapped callback gets a PromptError wrapping the
            // IOException and handling stops.
            val responseBody = try {
                error.getResponse()?.body?.string()
            } catch (e: IOException) {
                KonaLog.e(e, "")
                callback.onFailure(PromptError(e))
                return
            }
            // A null body, whether from a missing response or a missing body, forwards the
            // original error unchanged.
            if (responseBody != null) {
                handleErrorBody(responseBody, error)
            } else {
                callback.onFailure(error)
            }
        }
    }

    fun getInnerCallback() = innerCallback

    /**
     * Parse errors are logged and treated like an empty list, so the original error is forwarded.
     * For a list [X, Y], only X's message is sent, with the original status code.
     */
    fun handleErrorBody(responseBody: String, error: PromptError) {
        try {
            val root = try {
                getMapper().readValue(responseBody, InvalidMessagesDataRoot::class.java)
            } catch (e: Exception) {
                KonaLog.e(e, "Failed to parse JSON")
                null
            }

            val list = root?.data?.invalidMessages ?: emptyList()
            if (list.isNotEmpty()) {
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
            callback.onFailure(PromptError(e))
        }
    }
}
