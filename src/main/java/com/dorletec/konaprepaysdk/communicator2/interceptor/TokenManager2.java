/*
 * Manages the wallet's auth token through a singleton: getXAuthToken reads it from TokenManager,
 * and refreshXAuthToken trades the stored refresh token for a new one over the network. Both
 * methods are synchronized on the one instance, so a read waits while a refresh is running.
 */
package com.dorletec.konaprepaysdk.communicator2.interceptor;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator2.asp.AspInterfaceFactory2;
import com.dorletec.konaprepaysdk.communicator2.asp.PrepayRetrofitService;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.IOException;

public class TokenManager2
{
	public final String TAG = TokenManager2.class.getSimpleName();

	public static class InnerTokenManager2
	{
		private static final TokenManager2 INSTANCE = new TokenManager2();

		private InnerTokenManager2()
		{
		}

		public static TokenManager2 getInstance()
		{
			return INSTANCE;
		}
	}

	public static TokenManager2 getInstance()
	{
		return InnerTokenManager2.getInstance();
	}

	/**
	 * Returns null without any network call when no refresh token is stored. The request is a
	 * blocking execute() call; AuthTokenInterceptor runs it on OkHttp's request thread.
	 */
	synchronized public String refreshXAuthToken()
	{
		String refreshToken = WalletPropertiesDaoImpl.getInstance().getRefreshToken();
		if (refreshToken == null)
		{
			KonaLog.d(TAG, "refreshToken is null...");
			return null;
		}

		PrepayRetrofitService service = AspInterfaceFactory2.getInstance().getAspInterface();

		String xAuthToken = null;
		try
		{
			// The new token is read from the "X-KM-AUTH-TOKEN" response header, and the body is
			// ignored. An IOException leaves the token null, which AuthTokenInterceptor treats as
			// a failed refresh.
			xAuthToken = service.refreshWalletToken(refreshToken).execute().headers().get("X-KM-AUTH-TOKEN");
		}
		catch (IOException e)
		{

		}

		if (!TextUtils.isEmpty(xAuthToken))
		{
			// Only a non-empty token is stored through TokenManager and reported to
			// KonaPrePayManager. This method leaves the stored token untouched when the refresh
			// fails.
			TokenManager.getInstance().setToken(xAuthToken);

			KonaPrePayManager konaPrePayManager = KonaPrePayManager.getInstance();

			if (konaPrePayManager != null)
			{
				konaPrePayManager.setRunningXAuthToken("-2", false);
			}
		}
		else
		{
			KonaLog.d(TAG, "xAuthToken is null...");
		}

		return xAuthToken;
	}

	synchronized public String getXAuthToken()
	{
		return TokenManager.getInstance().getXAuthToken();
	}
}
