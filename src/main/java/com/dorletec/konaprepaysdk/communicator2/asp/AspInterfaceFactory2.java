/*
 * Builds and caches the Retrofit-backed PrepayRetrofitService used for server calls. One factory
 * instance comes from a holder class. getAspInterface builds an OkHttpClient with 30-second
 * timeouts, the auth-token and header interceptors and a token authenticator, points Retrofit at
 * the configured base URL, and hands the generated service to the AspInterfaceImpl2 singleton as
 * its delegate. Later calls return the cached object, and the service is rebuilt only when that
 * object is null or its copyService() returns null. TokenManager2 also gets its service here, so
 * its refresh call passes through the same interceptors.
 */
package com.dorletec.konaprepaysdk.communicator2.asp;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator2.interceptor.AuthTokenInterceptor;
import com.dorletec.konaprepaysdk.communicator2.interceptor.HeaderInterceptor;
import com.dorletec.konaprepaysdk.communicator2.token.TokenAuthenticator;
import com.dorletec.konaprepaysdk.model.data.ServerUrlData;
import com.dorletec.konaprepaysdk.utility.NetworkUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AspInterfaceFactory2
{
	/**
	 * Public cached service. It is null until the first getAspInterface call and afterwards refers
	 * to the AspInterfaceImpl2 instance.
	 */
	public PrepayRetrofitService aspInterface = null;

	/**
	 * Holder-class singleton: the JVM creates INSTANCE once, thread-safely, when the holder class
	 * is first loaded on the first getInstance call.
	 */
	public static class InnerAspInterfaceFactory2
	{
		private static final AspInterfaceFactory2 INSTANCE = new AspInterfaceFactory2();

		private InnerAspInterfaceFactory2()
		{
		}

		public static AspInterfaceFactory2 getInstance()
		{
			return INSTANCE;
		}
	}

	public static AspInterfaceFactory2 getInstance()
	{
		return InnerAspInterfaceFactory2.getInstance();
	}

	public PrepayRetrofitService getAspInterface()
	{
		// rebuild the Retrofit service when missing or not yet attached
		if (aspInterface == null || aspInterface.copyService() == null)
		{
			OkHttpClient.Builder builder = new OkHttpClient.Builder()
					.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
					.readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
					.writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
					.addInterceptor(new AuthTokenInterceptor())
					.addInterceptor(new HeaderInterceptor())
					.authenticator(new TokenAuthenticator());

			// In debug builds only, logging is added as a network interceptor, so it sees the
			// request after the application interceptors above have added their headers.
			if (KonaPrePay.DEBUG)
				builder.addNetworkInterceptor(NetworkUtils.createHttpLoggingInterceptor());

			// The base URL is read on each rebuild, so a changed server URL takes effect only when
			// a rebuild happens. The trailing slash is appended because Retrofit requires a base
			// URL to end with one.
			ServerUrlData serverUrlData = KonaPrePayManager.getInstance().getServerUrlData();
			Retrofit.Builder basicBuilder =
					new Retrofit.Builder()
							.baseUrl(serverUrlData.BASE_URL + "/")
							.client(builder.build())
							.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
							.addConverterFactory(GsonConverterFactory.create())
							.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

			// The impl object is fetched only once. A later rebuild replaces just its delegate, so
			// references handed out earlier still point at the same object.
			if (aspInterface == null)
			{
				aspInterface = AspInterfaceImpl2.getInstance();
			}

			PrepayRetrofitService retrofitService = basicBuilder.build().create(PrepayRetrofitService.class);
			aspInterface.setDelegate(retrofitService);
		}

		return this.aspInterface;
	}
}
