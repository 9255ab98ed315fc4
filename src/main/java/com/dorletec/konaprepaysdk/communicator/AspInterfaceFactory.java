/*
 * Builds and caches the one REST service object the SDK uses to talk to its server. It builds the
 * object lazily on first use, and builds it again whenever the cached interface or its service is
 * gone. The factory is a singleton held by a nested holder class. getAspInterface builds an OkHttp
 * client, wraps it in a Retrofit 1 RestAdapter aimed at the configured base URL, and installs the
 * generated proxy into the shared AspInterfaceImpl.
 */
package com.dorletec.konaprepaysdk.communicator;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator.map.OkHttpRetrofitClient;
import com.dorletec.konaprepaysdk.interceptor.HeaderInterceptor;
import com.dorletec.konaprepaysdk.interceptor.SecureAuthInterceptor;
import com.dorletec.konaprepaysdk.interceptor.TokenAuthenticator;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class AspInterfaceFactory {

    /**
     * Public and mutable, so setting it to null, or clearing its service, makes the next
     * getAspInterface call rebuild everything.
     */
    public AspInterface aspInterface = null;

    public static AspInterfaceFactory getInstance() {

        return InnerAspInterfaceFactory.getInstance();
    }

    public AspInterface getAspInterface() {
        // (Re)build the REST service when none is set yet
        if (aspInterface == null || aspInterface.getService() == null) {

            // Connect, read and write timeouts are each 30000 ms, which is 30 seconds. OkHttp asks
            // TokenAuthenticator for a retried request when a response returns HTTP 401.
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new SecureAuthInterceptor())
                    .authenticator(new TokenAuthenticator());

            if (KonaPrePay.DEBUG)
                okHttpClient.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());

            // Read only during a rebuild, so a changed server URL takes effect only once the
            // cached service has been cleared.
            String baseUrl = KonaPrePayManager.getInstance().getServerUrlData().BASE_URL;

            Gson gson = new Gson();
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setClient(new OkHttpRetrofitClient(okHttpClient.build()))
                    .setEndpoint(baseUrl) // 서버 주소
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .setConverter(new GsonConverter(gson))
                    .setRequestInterceptor(new HeaderInterceptor());

            RestAdapter restAdapter = builder.build();

            // When only the service was missing, the existing instance is kept and only its
            // service is swapped.
            if (aspInterface == null)
                aspInterface = AspInterfaceImpl.getInstance();
            aspInterface.setService(restAdapter.create(AspInterface.class));
        }

        return aspInterface;
    }

    public static class InnerAspInterfaceFactory {
        /**
         * Created when the holder class is first initialized, which the JVM does lazily and once,
         * so no explicit locking is needed.
         */
        private static final AspInterfaceFactory INSTANCE = new AspInterfaceFactory();

        private InnerAspInterfaceFactory() {
        }

        public static AspInterfaceFactory getInstance() {
            return INSTANCE;
        }
    }
}
