/*
 * Builds the upload API client. An OkHttp client gets 30-second read, write and connect timeouts,
 * a small connection pool and body-level logging. Retrofit then wraps it with an RxJava2 call
 * adapter and a lenient Gson converter. The generated UploadInterface is wrapped in
 * UploadInterfaceDelegate. The companion get() builds this once and keeps it in a static field, so
 * later callers share the same client.
 */
package kr.co.norsano.network.api.upload

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import app.network.HttpBodyLogger
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class UploadProvider {

    fun createUploadInterface(): UploadInterface {

        var ui: UploadInterface = createRetrofit().create(UploadInterface::class.java)
        return UploadInterfaceDelegate(ui)
    }

    fun createHttpClient(): OkHttpClient {
        var builder = OkHttpClient.Builder()
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
        // Keeps at most 3 idle connections, and closes each one after 120 seconds without use.
        builder.connectionPool(ConnectionPool(3, 120, TimeUnit.SECONDS))

        var interceptor = HttpLoggingInterceptor(HttpBodyLogger(false))
        // BODY level logs the headers and full request and response bodies of every call through
        // the given logger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(interceptor)
        return builder.build()
    }

    fun createRetrofit(): Retrofit {

        var client = createHttpClient()
        // With lenient parsing, Gson accepts loosely formed JSON instead of failing the response.
        var json = GsonBuilder().setLenient()
        return Retrofit.Builder().client(client).baseUrl("https://log.taxiservice.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(json.create())).build()
    }

    companion object {

        private var uploadInterface : UploadInterface? = null

        fun get() : UploadInterface {

            if(uploadInterface == null)
                uploadInterface = UploadProvider().createUploadInterface()

            return uploadInterface!!
        }
    }
}
