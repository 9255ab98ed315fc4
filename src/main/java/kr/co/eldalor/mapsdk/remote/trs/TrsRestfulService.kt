/*
 * Builds one Retrofit instance for the TRS host on first use and serves TrsRestfulApi proxies from
 * it. It logs full bodies through PrettyJsonLogger, converts with lenient Gson and returns RxJava2
 * Singles. It uses the same limits as the map client: one minute to connect, 30 seconds to read
 * and 15 to write.
 */
package kr.co.eldalor.mapsdk.remote.trs

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kr.co.eldalor.mapsdk.remote.PrettyJsonLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object TrsRestfulService {

    /**
     * Plain HTTP with an explicit port; the relative endpoint path is appended to it.
     */
    private const val DOMAIN = "http://203.0.113.10:58083"

    private val gson = GsonBuilder()
            .setLenient()
            .create()

    private var trsRestfulService: Retrofit? = null

    private fun getInstance(): Retrofit {
        if (trsRestfulService == null) {
            val client = OkHttpClient.Builder()
            val loggingInterceptor = HttpLoggingInterceptor(PrettyJsonLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            client.addInterceptor(loggingInterceptor)
            client.connectTimeout(1, TimeUnit.MINUTES)
            client.readTimeout(30, TimeUnit.SECONDS)
            client.writeTimeout(15, TimeUnit.SECONDS)
            trsRestfulService = Retrofit.Builder()
                    .baseUrl(DOMAIN)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }
        // Cannot be null here, because the branch above assigns it whenever it was null.
        return trsRestfulService!!
    }

    fun api() = getInstance().create(TrsRestfulApi::class.java)

}
