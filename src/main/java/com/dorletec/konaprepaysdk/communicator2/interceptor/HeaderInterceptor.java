/*
 * An OkHttp interceptor that adds identifying headers to each request: the ASP and MPA ids when
 * known, an app-version agent, a fixed SDK user agent, the locale language and a caller tag.
 * addCommonHeaders builds the header set and intercept sends the result, so a subclass can
 * override addCommonHeaders to add more headers.
 */
package com.dorletec.konaprepaysdk.communicator2.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor
{
	public static final String TAG = "com.dorletec.konaprepaysdk.communicator2.interceptor.b";
	/**
	 * Static, so every instance shares it; -1 means the version is not yet known. A failed lookup
	 * leaves it at -1, so the lookup runs again on the next request.
	 */
	public static int cachedVersionCode = -1;

	public Request.Builder addCommonHeaders(Chain chain)
	{
		Request original = chain.request();
		Request.Builder headerBuilder = original.newBuilder();

		String aspId = SetUpInfo.getInstance().getAspId();
		if (aspId != null)
			headerBuilder.addHeader("X-KM-User-AspId", aspId);

		String mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
		if (mpaId != null)
			headerBuilder.addHeader("X-KM-User-MpaId", mpaId);

		if (cachedVersionCode == -1)
		{
			Context context = KonaPrePayManager.getInstance().getContext();

			try
			{
				cachedVersionCode = context
						.getPackageManager()
						.getPackageInfo(context.getPackageName(), 0).versionCode;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				KonaLog.d(TAG, "package info not found when adding version code header");
			}
		}

		// With versionCode 57 the header reads "ANDROID/57"; while the version is unknown it reads
		// "ANDROID/0".
		headerBuilder.addHeader("X-KM-User-Agent", "ANDROID/" + (cachedVersionCode != -1 ? cachedVersionCode : 0));
		headerBuilder.addHeader("User-Agent", "AOS/KonaCardSDK");

		// The wallet-info update call is the one URL sent without the language header.
		if (!chain.request().url().toString().contains("/api/wallet/update-wallet-info"))
			headerBuilder.addHeader("X-KM-Accept-language", SetUpInfo.getInstance().getLocaleLanguage());

		headerBuilder.addHeader("X-KM-CALLER", "WALLET");

		return headerBuilder;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		KonaLog.d(TAG, "Request Intercepted");
		Request.Builder headerBuilder = addCommonHeaders(chain);

		Request request = headerBuilder.build();

		return chain.proceed(request);
	}
}
