/*
 * Creates the one TbosInterface that get() shares: createService wraps the Retrofit proxy in
 * TbosInterfaceWrapper, createRetrofit supplies asynchronous RxJava2 calls and lenient Gson
 * parsing, and createHttpClient adds 30-second limits and a small connection pool.
 */
package com.dorletec.konamoney.network.api.tbos

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TbosProvider {

    companion object {
        /**
         * Null until the first get(); once set, get() returns it instead of building another
         * client.
         */
        private var instance: TbosInterface? = null
        fun get(): TbosInterface {
            if (instance == null) {
                instance = TbosProvider().createService()
            }
            return instance!!
        }
    }

    fun createService(): TbosInterface {
        val api: TbosInterface = createRetrofit().create(TbosInterface::class.java)
        return TbosInterfaceWrapper(api)
    }

    /**
     * ConnectionPool(3, 120, SECONDS) keeps at most 3 idle connections, each closed after 120
     * seconds unused; 30000 ms is a 30-second timeout for each of connect, read and write.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .connectionPool(ConnectionPool(3, 120, TimeUnit.SECONDS))
            .build()
    }

    fun createRetrofit(): Retrofit {
        val okHttpClientBuilder = createHttpClient()
        val gsonBuilder = GsonBuilder().setLenient()
        return Retrofit.Builder()
            .client(okHttpClientBuilder)
            // The TBOS server is the konamoney.tbosUrl setting (the shipped address by default).
            .baseUrl(System.getProperty("konamoney.tbosUrl", "https://service.example"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .build()
    }

}
