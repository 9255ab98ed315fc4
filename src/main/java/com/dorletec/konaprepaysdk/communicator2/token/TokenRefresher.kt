/*
 * Refreshes the access token through a dedicated Retrofit client and shares one in-flight refresh
 * among concurrent callers. refreshToken merges fixed headers with per-call values and sends the
 * request. It stores the returned X-KM-AUTH-TOKEN in TokenManager and keeps the cached Single in
 * refreshCall until it terminates.
 */
package com.dorletec.konaprepaysdk.communicator2.token

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.KonaPrePayManager
import com.dorletec.konaprepaysdk.interceptor.TokenManager
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konaprepaysdk.utility.NetworkUtils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object TokenRefresher {
    val TAG = "OkHttp"
    /**
     * No authenticator is installed, so a 401 from the refresh endpoint comes back as a plain
     * response and fails at the token check instead of starting another refresh.
     */
    val tokenClient: OkHttpClient by lazy {
        val tokenClientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            // refreshToken 전용 OkHttpClient 구성 (Authenticator 없음)
        if (KonaPrePay.DEBUG) {
            tokenClientBuilder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor())
            tokenClientBuilder.build()
        } else {
            tokenClientBuilder.build()
        }
    }
    /**
     * The base URL is read once, on first access, so later server URL changes do not reach this
     * instance.
     */
    val tokenApi: TokenApi by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("${KonaPrePayManager.getInstance().getServerUrlData().BASE_URL}/")
            .client(tokenClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        retrofit.create(TokenApi::class.java)
    }

    @Volatile
    var refreshCall: Single<String>? = null
    var headers = mapOf(
        Pair("X-KM-User-AspId", SetUpInfo.getInstance().getAspId()),
        Pair("X-KM-User-Agent", "AOS/KonaCardSDK"),
        Pair("X-KM-CALLER", "WALLET")
    )

    /**
     * Replaced as a whole on each refresh; when merged, its entries override same-named keys in
     * headers.
     */
    @Volatile
    private var extraHeaders: Map<String, String> = emptyMap()
    /**
     * 토큰 갱신 요청 헤더 목록
     */
    fun getMergedHeaders(): Map<String, String> = headers + extraHeaders

    fun setExtraHeaders(extraHeaders: Map<String, String>) {
        this.extraHeaders = extraHeaders
    }

    @Synchronized
    fun refreshToken(): Single<String> {
        // Because the method is synchronized, a caller arriving mid-refresh gets the same cached
        // Single and no second request is sent.
        val call = refreshCall
        if (call != null) {
            KonaLog.d(TAG, " - Token2, Already refreshingToken.....")
            return call
        }

        // Read fresh for each new refresh so the current MpaId, language and refresh token are
        // sent.
        setExtraHeaders(
            mapOf(
                "X-KM-User-MpaId" to WalletPropertiesDaoImpl.getInstance().getMpaId(),
                "X-KM-Accept-language" to SetUpInfo.getInstance().getLocaleLanguage(),
                "X-KM-REFRESH-TOKEN" to WalletPropertiesDaoImpl.getInstance().getRefreshToken()
            )
        )

        val newRefreshCall: Single<String> =
            tokenApi.requestRefreshToken(getMergedHeaders())
                .subscribeOn(Schedulers.io())
                .map { response ->
                    val token = response.headers().get("X-KM-AUTH-TOKEN")
                    // A missing or blank header fails the Single, which TokenAuthenticator turns
                    // into a null result.
                    if (token.isNullOrBlank()) {
                        throw IllegalStateException("AccessToken missing")
                    }
                    TokenManager.getInstance().setToken(token)
                    token
                }
                .doOnSuccess {
                    KonaLog.d(TAG, " - TokenRefresher, refreshingToken success")
                }
                .doOnError {
                    KonaLog.d(TAG, " - TokenRefresher, refreshingToken failed")
                }
                .doFinally {
                    // This sits before cache(), so it runs once when the request ends, and the
                    // next call starts a new request.
                    refreshCall = null
                }
                .cache()
        refreshCall = newRefreshCall

        return newRefreshCall
    }
}
