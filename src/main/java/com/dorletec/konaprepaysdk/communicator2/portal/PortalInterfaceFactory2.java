/*
 * Lazily builds the portal client: an OkHttp client with fixed 30-second timeouts, auth and locale
 * interceptors and a token authenticator, wrapped in Retrofit against the configured base URL. The
 * generated proxy is stored inside the PortalInterfaceImpl2 singleton, and that singleton is what
 * callers receive. The build runs again only while the singleton or its delegate is missing.
 */
package com.dorletec.konaprepaysdk.communicator2.portal;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator2.interceptor.LocaleHeaderInterceptor;
import com.dorletec.konaprepaysdk.interceptor.SecureAuthInterceptor;
import com.dorletec.konaprepaysdk.interceptor.TokenAuthenticator;
import com.dorletec.konaprepaysdk.model.data.ServerUrlData;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PortalInterfaceFactory2 {

    public static class InnerPortalInterfaceFactory2 {
        private static final PortalInterfaceFactory2 INSTANCE = new PortalInterfaceFactory2();

        public static PortalInterfaceFactory2 getInstance() {
            return PortalInterfaceFactory2.InnerPortalInterfaceFactory2.INSTANCE;
        }

        private InnerPortalInterfaceFactory2() {
        }
    }

    public static PortalInterfaceFactory2 getInstance() {
        return PortalInterfaceFactory2.InnerPortalInterfaceFactory2.getInstance();
    }

    /**
     * Holds the PortalInterfaceImpl2 singleton once assigned; it is not the Retrofit proxy itself.
     */
    public PortalInterface2 portalInterface = null;

    public PortalInterface2 getPortalInterface() {
        // Once the delegate is set, this check skips the build, so later changes to the server URL
        // data or the debug flag take no effect until the delegate is cleared.
        if (portalInterface == null || portalInterface.getPortalInterface() == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new SecureAuthInterceptor())
                    .addInterceptor(new LocaleHeaderInterceptor())
                    .authenticator(new TokenAuthenticator());

            if (KonaPrePay.DEBUG) {
                // Added as a network interceptor, the logger sees the request after the
                // application interceptors above have changed it.
                httpClientBuilder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());
            }

            ServerUrlData data = KonaPrePayManager.getInstance().getServerUrlData();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(data.BASE_URL + "/")

                    .client(httpClientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

            if (portalInterface == null) {
                portalInterface = PortalInterfaceImpl2.getInstance();
            }
            portalInterface.setPortalInterface(retrofitBuilder.build().create(PortalInterface2.class));
        }
        return portalInterface;
    }
}
