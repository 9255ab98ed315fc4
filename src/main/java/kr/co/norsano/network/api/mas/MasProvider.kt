/*
 * Builds the Retrofit client for MasInterface and wraps the generated proxy in MasForwarder. The
 * companion get() creates that wrapper on first use and returns the same one afterwards, while
 * each read of service builds a new OkHttpClient, connection pool and Retrofit.
 */
package kr.co.norsano.network.api.mas

import com.google.gson.GsonBuilder
import kr.co.norsano.network.TaxiNetworkUtil
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MasProvider {

  val service: MasInterface
    get() {
      var api = createRetrofit().create(MasInterface::class.java) as MasInterface
      api = MasForwarder(api)
      return api
    }

  fun createHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // 30 * 1000 ms is 30 s for read, write and connect alike; the pool keeps at most 3 idle
    // connections and closes each after 120 s unused.
    builder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
    builder.writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
    builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
    builder.connectionPool(ConnectionPool(3, 120, TimeUnit.SECONDS))
    return builder.build()
  }

  fun createRetrofit(): Retrofit {
    val client = createHttpClient()

    val gb = GsonBuilder().setLenient()

    return Retrofit.Builder()
      .client(client)
      .baseUrl(TaxiNetworkUtil.getBaseUrl())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gb.create()))
      .build()
  }

  companion object {

    private var instance: MasInterface? = null

    fun get(): MasInterface {
      if (instance == null) {
        instance = MasProvider().service
      }
      return instance!!
    }
  }
}
