/*
 * Answers an OkHttp authentication challenge by refreshing the access token once and retrying the
 * request with the new X-KM-AUTH-TOKEN header. authenticate counts the response chain, then blocks
 * on TokenRefresher.refreshToken. It raises the running flag on KonaPrePayManager before the
 * refresh and lowers it afterwards.
 */
package com.dorletec.konaprepaysdk.communicator2.token

import com.dorletec.konaprepaysdk.KonaPrePayManager
import com.dorletec.konaprepaysdk.utility.KonaLog
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    fun Response.countPriorResponses(): Int {
        // Starts at 1 for this response and adds one for each priorResponse link.
        var count = 1
        var current = this.priorResponse
        while (current != null) {
            count++
            current = current.priorResponse
        }
        return count
    }
    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        val priorCount = response.countPriorResponses()
        // Any prior response means this is already a retry. The first 401 counts 1 and triggers a
        // refresh; the retried 401 counts 2 and is returned to the caller.
        if (priorCount >= 2) {
            KonaLog.e(TokenRefresher.TAG, " - Authenticator, Too many 401 attempts, giving up")
            return null
        }
        return try {
            KonaPrePayManager.getInstance().setRunningXAuthToken("A2", true)
            val newAccessToken = TokenRefresher.refreshToken().blockingGet()
            KonaPrePayManager.getInstance().setRunningXAuthToken("A2", false)
            response.request
                .newBuilder()
                .removeHeader("X-KM-AUTH-TOKEN")
                .addHeader("X-KM-AUTH-TOKEN", newAccessToken)
                .build()
        } catch (e: Exception) {
            // Lowers the flag on failure too; returning null makes OkHttp deliver the 401
            // unchanged.
            KonaPrePayManager.getInstance().setRunningXAuthToken("A2", false)
            null
        }
    }
}
