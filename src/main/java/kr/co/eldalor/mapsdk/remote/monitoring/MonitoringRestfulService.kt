/*
 * Builds one Retrofit instance for the monitoring host on first use and hands out
 * MonitoringRestfulApi proxies from it. The client logs full bodies through PrettyJsonLogger,
 * converts bodies with lenient Gson, returns RxJava2 Singles and uses short timeouts.
 */
package kr.co.eldalor.mapsdk.remote.monitoring

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kr.co.eldalor.mapsdk.remote.PrettyJsonLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MonitoringRestfulService {
    
    private const val DOMAIN = "https://monitoring-service.example"
    
    private val gson = GsonBuilder()
        .setLenient()
        .create()
    
    /**
     * Stays null until getInstance first runs, and every later api() call reuses it.
     */
    private var monitoringRestfulService: Retrofit? = null
    
    private fun getInstance(): Retrofit {
        if (monitoringRestfulService == null) {
            val client = OkHttpClient.Builder()
            val loggingInterceptor = HttpLoggingInterceptor(PrettyJsonLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            client.addInterceptor(loggingInterceptor)
            // Three seconds to connect but only one second each to read and write, so a slow
            // response fails the Single with a timeout.
            client.connectTimeout(3, TimeUnit.SECONDS)
            client.readTimeout(1, TimeUnit.SECONDS)
            client.writeTimeout(1, TimeUnit.SECONDS)
            monitoringRestfulService = Retrofit.Builder()
                .baseUrl(DOMAIN)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return monitoringRestfulService!!
    }
    
    /**
     * Each call creates a new proxy over the cached Retrofit instance.
     */
    fun api() = getInstance().create(MonitoringRestfulApi::class.java)
    
}
