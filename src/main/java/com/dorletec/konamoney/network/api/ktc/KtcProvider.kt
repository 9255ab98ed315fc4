/*
 * Builds one shared KtcInterface on demand: get() calls createService, which wraps the proxy made
 * by createRetrofit in KtcInterfaceWrapper, and createRetrofit builds on the client from
 * createHttpClient.
 */
package com.dorletec.konamoney.network.api.ktc

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class KtcProvider {

    companion object {
        /**
         * Null until the first get(); after that get() returns this object.
         */
        private var instance: KtcInterface? = null
        fun get(): KtcInterface {
            if (instance == null) {
                instance = KtcProvider().createService()
            }
            return instance!!
        }
    }

    fun createService(): KtcInterface {
        val api: KtcInterface = createRetrofit().create(KtcInterface::class.java)
        return KtcInterfaceWrapper(api)
    }

    /**
     * 7000 ms gives connect, read and write a 7-second limit each, much shorter than the 30
     * seconds used by the other providers.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(7000, TimeUnit.MILLISECONDS)
            .writeTimeout(7000, TimeUnit.MILLISECONDS)
            .connectTimeout(7000, TimeUnit.MILLISECONDS)
            .build()
    }

    fun createRetrofit(): Retrofit {
        val okHttpClientBuilder = createHttpClient()
        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        val gsonBuilder = GsonBuilder().setLenient()
        // createAsync enqueues each call on OkHttp's dispatcher, so results arrive on OkHttp
        // threads rather than on the subscribing thread.
        return Retrofit.Builder()
            .client(okHttpClientBuilder)
            .baseUrl("https://queue.example:21000")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .build()
    }
}
