/*
 * Lazily builds one Retrofit client for the map service and returns PlayMapRestfulApi proxies from
 * it. Requests and responses are logged in full through PrettyJsonLogger, bodies are converted
 * with lenient Gson, and calls return RxJava2 Singles.
 */
package kr.co.eldalor.mapsdk.remote.playmap

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kr.co.eldalor.mapsdk.remote.PrettyJsonLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object PlayMapRestfulService {
    
    /**
     * Read once, when the object initializes, so the playmap.url system property must be set
     * before first access. The relative v1/ endpoint paths are appended to its path, so it should
     * end in a slash.
     */
    private val DOMAIN = System.getProperty("playmap.url", "https://api.map-service.example/")
    
    private val gson = GsonBuilder()
        .setLenient()
        .create()
    
    private var playMapRestfulService: Retrofit? = null
    
    private fun getInstance(): Retrofit {
        if (playMapRestfulService == null) {
            val client = OkHttpClient.Builder()
            val loggingInterceptor = HttpLoggingInterceptor(PrettyJsonLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            client.addInterceptor(loggingInterceptor)
            client.connectTimeout(1, TimeUnit.MINUTES)
            client.readTimeout(30, TimeUnit.SECONDS)
            client.writeTimeout(15, TimeUnit.SECONDS)
            playMapRestfulService = Retrofit.Builder()
                .baseUrl(DOMAIN)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return playMapRestfulService!!
    }
    
    /**
     * Each call creates a new proxy over the shared Retrofit instance.
     */
    fun api() = getInstance().create(PlayMapRestfulApi::class.java)
    
}
