/*
 * Runs the three-stage result handling for a BaseNetworkListener. On success the header result
 * code is checked. On failure the body is read, then searched for data.invalidMessages, then
 * checked for the inspection code 999999999. handleErrorBody and handleInspection are public, so a
 * caller holding a body string can start at either stage directly.
 */
package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.InvalidMessagesDataRoot
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException

import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptError

/***
 * 요청 성공 후 응답 처리
 *
 *  오류 처리 --> 1차 처리(response) --> 2차 처리(data.invalidMessages) --> 3차 처리(inspection)
 */
internal class PromptNetCallback2(
    private val callback: BaseNetworkListener
) : PromptNetCallbackAbstract() {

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
            // The decoded response must be a BaseRoot for this cast. A nonzero result code becomes
            // a failure even when its message is null, in which case the text is empty.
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
            // Reading may throw IOException; in that case a PromptError built from the exception
            // is reported and the method returns without parsing.
            val responseBody = try {
                error.getResponse()?.body?.string()
            } catch (e: IOException) {
                KonaLog.e(e, "")
                callback.onFailure(PromptError(e))
                return
            }
            // Without a response or body there is nothing to parse, so the incoming error is
            // passed on unchanged.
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
            val root = try {
                getMapper().readValue(responseBody, InvalidMessagesDataRoot::class.java)
            } catch (e: Exception) {
                KonaLog.e(e, "Failed to parse JSON")
                null
            }

            // With two invalid messages A and B, only A is reported, with the original status
            // code; an empty result goes on to the inspection stage.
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
                // invalidMessages가 비어있으면 3차 처리(inspection)
                handleInspection(responseBody, error)
            }
        } catch (e: IOException) {
            KonaLog.e(e, "")
            callback.onFailure(null)
        }
    }

    /**
     * Parses the body a second time as BaseRoot, and the shared mapper ignores unknown fields, so
     * only the header matters here. Result code 999999999 sends the header message to
     * onInspection; any other code, or a parse failure, sends the original error to onFailure.
     */
    fun handleInspection(responseBody: String, error: PromptError) {
        val root = try {
            getMapper().readValue(responseBody, BaseRoot::class.java)
        } catch (e: Exception) {
            KonaLog.e(e, "Failed to parse JSON")
            null
        }

        val header = root?.header
        // 점검 응답 코드
        if (header != null && header.getResultCode() == 999999999) {
            callback.onInspection(header.getResultMessage())
        } else {
            callback.onFailure(error)
        }
    }
}
