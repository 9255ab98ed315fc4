package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.jackson.InvalidMessagesDataRoot
import com.dorletec.konaprepaysdk.utility.KonaLog
import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptError
import java.io.IOException

/**
 * 에러 필터링 콜백
 * - 서버 응답 에러는 invalidMessages에서 message 추출
 */
class PromptNetKakaoCallback(private val callback: NetworkCallback) : PromptNetCallbackAbstract() {

    // Proxy Callback: 모든 것을 위임
    val proxyCallback = object : NetworkCallback {
        // The body is read once here and its text handed on. When there is no response or no body,
        // the caller gets the original error unchanged.
        override fun onFailure(error: PromptError) {
            // 1. 응답 본문(Body) 추출
            val body = try {
                error.response?.body?.string()
            } catch (e: IOException) {
                KonaLog.e(e, "")
                callback.onFailure(PromptError(e))
                return
            }
            body?.let {
                handleErrorBody(it, error)
            } ?: run {
                // 2. 본문이 없는 경우(네트워크 단절 등)는 원본 에러 전달
                callback.onFailure(error)
            }

        }

        override fun onPostExecute() {
            callback.onPostExecute()
        }

        override fun onPreExecute() {
            callback.onPreExecute()
        }

        override fun onSuccess(response: Any) {
            callback.onSuccess(response)
        }

    }

    /**
     * JSON that cannot be parsed is logged and treated like an empty list, so the caller then gets
     * the original error.
     */
    fun handleErrorBody(responseBody: String, error: PromptError) {
        try {
            // 3. JSON 파싱
            val rootObject = try {
                getMapper().readValue(responseBody, InvalidMessagesDataRoot::class.java)
            } catch (e: Exception) {
                KonaLog.e(e, "Failed to parse JSON")
                null
            }

            // 4. invalidMessages 리스트 추출
            val invalidMessages = rootObject?.data?.invalidMessages ?: arrayListOf()

            if (invalidMessages.isNotEmpty()) {
                // Only the first invalid message is used. A null message becomes an empty string,
                // and the original status code is kept.
                val firstMessage = invalidMessages.first().message
                val statusCode = error.statusCode

                // 5. 콜백 전달
                // 첫 번째 메시지로 PromptError를 다시 만들어줍니다.
                val newError = PromptError(statusCode, firstMessage ?: "")
                callback.onFailure(newError)

            } else {
                // 6. 파싱했으나 메시지가 없는 경우 -> 원본 에러 전달
                callback.onFailure(error)
            }

        } catch (e: IOException) {
            KonaLog.e(e, "")
            callback.onFailure(PromptError(e))
        }
    }
}
