/*
 * Builds the SimpleModeApi client on first use and hands out that one object afterwards: get()
 * calls createService, which asks createRetrofit for a Retrofit instance, and createRetrofit takes
 * its OkHttpClient from createHttpClient. The generated proxy is wrapped in SimpleModeApiWrapper
 * before it is stored, so callers of get() receive the wrapper rather than the bare proxy.
 */
package com.dorletec.konamoney.network.api.external

import api.simplemode.SimpleModeApi
import api.simplemode.SimpleModeApiWrapper
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ExternalProvider {

    companion object {
        /**
         * Null until the first get() call; once assigned, get() returns it without building a new
         * client.
         */
        private var instance: SimpleModeApi? = null
        fun get(): SimpleModeApi {
            if (instance == null) {
                instance = ExternalProvider().createService()
            }
            return instance!!
        }
    }

    fun createService(): SimpleModeApi {
        val api: SimpleModeApi = createRetrofit().create(SimpleModeApi::class.java)
        return SimpleModeApiWrapper(api)
    }

    /**
     * 30000 ms is a 30-second limit for each of connect, read and write.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
    }

    fun createRetrofit(): Retrofit {
        val okHttpClientBuilder = createHttpClient()
        val gsonBuilder = GsonBuilder().setLenient()
        return Retrofit.Builder()
            .client(okHttpClientBuilder)
            .baseUrl("https:/temp.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .build()
    }
}
