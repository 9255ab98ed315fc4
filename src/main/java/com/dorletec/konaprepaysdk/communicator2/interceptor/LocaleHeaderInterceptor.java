/*
 * Extends HeaderInterceptor with an ASP id header named "aspId" and fixed "ko" locale headers,
 * added after the parent's common headers. Its intercept repeats the parent's flow and differs
 * only in the log tag.
 */
package com.dorletec.konaprepaysdk.communicator2.interceptor;

import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LocaleHeaderInterceptor extends HeaderInterceptor
{
	public static final String TAG = "com.dorletec.konaprepaysdk.communicator2.interceptor.c";

	@Override
	public Request.Builder addCommonHeaders(Chain chain)
	{
		Request.Builder builder = super.addCommonHeaders(chain);
		String aspId = SetUpInfo.getInstance().getAspId();

		// Sent in addition to the parent's "X-KM-User-AspId" and under the same null check.
		if (aspId != null)
			builder.addHeader("aspId", aspId);

		// Both locale headers are always "ko", whatever SetUpInfo reports as the locale language.
		builder.addHeader("defaultLocale", "ko");
		builder.addHeader("locale", "ko");

		return builder;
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
