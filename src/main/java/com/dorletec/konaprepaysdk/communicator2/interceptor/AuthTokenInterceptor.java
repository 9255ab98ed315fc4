/*
 * An OkHttp application interceptor that adds the auth-token and secure-keyboard headers, answers
 * locally with a JSON error when login is needed or a server certificate is rejected, and writes
 * the server time into JSON bodies. When the token is missing on a non-exempt path, it is
 * refreshed synchronously through TokenManager2 before the request goes out. Ordinary URLs pass
 * straight through and then go through addServerTime. URLs containing "/secure-filter/" have their
 * body encrypted by encryptRequest and their reply decrypted by decryptResponse, inside a block
 * synchronized on this instance.
 */
package com.dorletec.konaprepaysdk.communicator2.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.map.SecureCommunicationManager;
import com.dorletec.konaprepaysdk.communicator2.util.SdkErrorUtil;
import com.dorletec.konaprepaysdk.interceptor.SecureAuthInterceptor;
import com.dorletec.konaprepaysdk.interceptor.ServerTimeUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.CryptoOperationFailedException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7DecodingException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7EncodingException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthTokenInterceptor implements Interceptor
{
	public static final String TAG = "a";
	/**
	 * Looked up on the first intercept call rather than at construction, then reused.
	 */
	public TokenManager2 tokenManager = null;

	public final String jsonMediaType = "application/json";

	/**
	 * Builds a copy of the request. The token header is skipped when the token is null or the path
	 * is auth-exempt. The secure-keyboard id is added for secure-keyboard paths whether or not
	 * there is a token. Because addHeader appends, an existing header with the same name stays
	 * alongside the new one.
	 */
	public final Request addAuthHeaders(Request request, String url, String xAuthToken)
	{
		Request.Builder headerBuilder = request.newBuilder();

		if (xAuthToken != null && !SecureAuthInterceptor.isAuthExemptPath(url))
			headerBuilder.addHeader("X-KM-AUTH-TOKEN", xAuthToken);

		if (SecureAuthInterceptor.isSecureKeyboardPath(url))
			headerBuilder.addHeader("X-KM-SECURE-KEYBOARD-ID",
					KonaUrlManager.getInstance().getConfigurationSecureKeyboardId());

		return headerBuilder.build();
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException
	{
		Request request = chain.request();

		String url = request.url().toString();

		SdkErrorUtil.log("[DBG] --> " + request.method() + " " + url);

		if (tokenManager == null)
			tokenManager = TokenManager2.getInstance();

		String xAuthToken = tokenManager.getXAuthToken();

		// Traced cases: an empty token on a non-exempt path is refreshed once, and if the refresh
		// yields nothing the call gets the local 400 login-required reply. A "logOut" token is not
		// refreshed and gets the same reply. The "/api/session/blacklist-token" path skips both
		// rejections, so it goes out with whatever token is held, even "logOut". Exempt paths go
		// out without the token header.
		if (TextUtils.isEmpty(xAuthToken) || "logOut".equals(xAuthToken))
		{
			if (!SecureAuthInterceptor.isAuthExemptPath(url))
			{
				if (TextUtils.isEmpty(xAuthToken))
				{
					xAuthToken = tokenManager.refreshXAuthToken();
				}

				if (!url.contains("/api/session/blacklist-token"))
				{
					if (TextUtils.isEmpty(xAuthToken) || "logOut".equals(xAuthToken))
					{
						return loginRequiredResponse(request);
					}
				}
			}
		}

		Request newRequest = addAuthHeaders(request, url, xAuthToken);

		// Paths without "/secure-filter/" are sent unencrypted, and only their reply body is
		// rewritten, by addServerTime.
		if (!url.contains("/secure-filter/"))
		{
			try
			{
				Response response = chain.proceed(newRequest);

				SdkErrorUtil.log("[DBG] <-- " + response.code() + " " + response.message() + " " + url);
				SdkErrorUtil.log("[DBG] X-KM-Correlation-Id: " + response.headers().get("X-KM-Correlation-Id"));

				return addServerTime(response);
			}
			catch (SSLHandshakeException e)
			{
				KonaLog.d(e.getMessage());

				SdkErrorUtil.log("[DBG] <-- ??? " + url);
				// Only a handshake failure caused by a CertificateException becomes the local 403
				// reply. Other failures are logged and rethrown to the caller.
				if (e.getCause() != null && e.getCause() instanceof CertificateException)
				{
					return certificationErrorResponse(newRequest);
				}
				throw e;
			}
			catch (Exception e)
			{
				SdkErrorUtil.log("[DBG] <-- ??? " + url);
				throw e;
			}
		}

		// secure-filter calls exchange encrypted bodies, one at a time
		synchronized (this)
		{
			Request encryptedRequest = null;
			try
			{
				// Any encryption failure is rethrown as an IOException, including one caused by a
				// request without a body. OkHttp then reports it through its normal failure path.
				encryptedRequest = encryptRequest(newRequest);
			}
			catch (Exception e)
			{
				KonaLog.e(e, TAG);
				throw new IOException("Failed to encrypt request", e);
			}

			Response response = null;
			try
			{
				response = chain.proceed(encryptedRequest);
			}
			catch (Exception e)
			{
				// The same certificate rule as the plain path applies here, and the 403 is built
				// from the unencrypted request.
				if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException)
				{
					return certificationErrorResponse(newRequest);
				}

				KonaLog.e(e, TAG);
				throw e;
			}

			try
			{
				response = decryptResponse(response);
			}
			catch (Exception ex)
			{
				// A successful status with a body that cannot be decrypted is fatal: the response
				// is closed to release the connection and an IOException is thrown. For an error
				// status, the body is passed through unchanged with the same code, so callers
				// still get the server's error payload.
				if (response.isSuccessful())
				{
					KonaLog.e(ex, TAG);
					response.close();
					throw new IOException("Failed to decrypt response", ex);
				}

				KonaLog.d("Intercept", "[DBG] <-- " + response.code() + " " + response.message() + " " + url);
				KonaLog.d("Intercept", "[DBG] X-KM-Correlation-Id: " + response.headers().get("X-KM-Correlation-Id"));

				int statusCode = response.code();

				try
				{
					// Despite the name, these are the bytes as received. peekBody copies them
					// without consuming the original body.
					byte[] decryptedBody = response.peekBody(Long.MAX_VALUE).bytes();

					return response.newBuilder()
							.body(ResponseBody.create(response.body().contentType(), decryptedBody))
							.code(statusCode)
							.build();
				}
				catch (Exception e)
				{
					throw e;
				}
			}

			return response;
		}
	}

	/**
	 * Builds a local 403 reply whose JSON body holds reason "30_2001" and the localized
	 * certification message. No network call is made, and the request's headers are copied onto
	 * the response.
	 */
	public final Response certificationErrorResponse(Request origin)
	{
		KonaLog.d(TAG, "error_code: 30_2001");

		ApiGateWayResponse ar = new ApiGateWayResponse();
		ar.setReason("30_2001");
		ar.setMessage(KonaPrePayManager.getInstance().getContext().getString(R.string.error_certification));

		String string = new Gson().toJson(ar, ApiGateWayResponse.class);

		ResponseBody responseBody = ResponseBody.create(MediaType.parse(jsonMediaType), string);
		return new Response.Builder()
				.request(origin)
				.code(403)
				.protocol(Protocol.HTTP_1_1)
				.message("Forbidden")
				.headers(origin.headers())
				.body(responseBody)
				.build();
	}

	/**
	 * Same shape as the certification reply, but with status 400, reason "30_1103" and the
	 * localized login-needed message.
	 */
	public final Response loginRequiredResponse(Request origin)
	{
		KonaLog.d(TAG, "error_code: 30_1103");

		ApiGateWayResponse ar = new ApiGateWayResponse();
		ar.setReason("30_1103");
		ar.setMessage(KonaPrePayManager.getInstance().getContext().getString(R.string.error_need_to_login));

		String string = new Gson().toJson(ar, ApiGateWayResponse.class);

		ResponseBody responseBody = ResponseBody.create(MediaType.parse(jsonMediaType), string);
		return new Response.Builder()
				.request(origin)
				.code(400)
				.protocol(Protocol.HTTP_1_1)
				.message("Forbidden")
				.headers(origin.headers())
				.body(responseBody)
				.build();
	}

	/**
	 * Reads the whole request body into memory and rebuilds the request with the same URL,
	 * headers, method and tag around the encrypted bytes. The body must be present. intercept
	 * calls this method only for "/secure-filter/" URLs, so the URL check always passes there; any
	 * other URL would get an empty body.
	 */
	public final Request encryptRequest(Request originRequest) throws CryptoOperationFailedException, Pkcs7EncodingException, IOException
	{
		Buffer buffer = new Buffer();
		originRequest.body().writeTo(buffer);
		byte[] requestBodyBytes = buffer.readByteArray();
		byte[] encryptedRequestBytes = new byte[]{};

		if (originRequest.url().toString().contains("/secure-filter/"))
			encryptedRequestBytes = SecureCommunicationManager.getInstance().getEncryptedRequestBytesForSecureComponent(requestBodyBytes);

		okhttp3.MediaType mediaType = originRequest.body().contentType();

		RequestBody body = RequestBody.create(mediaType, encryptedRequestBytes);

		Request.Builder builder = new Request.Builder()
				.url(originRequest.url())
				.headers(originRequest.headers())
				.method(originRequest.method(), body)
				.tag(originRequest.tag());

		return builder.build();
	}

	/**
	 * Decrypts the full peeked body of a "/secure-filter/" reply, adds the server time, and copies
	 * every other field from the original response. A reply to any other URL comes back with an
	 * empty body.
	 */
	public final Response decryptResponse(Response originResponse) throws CryptoOperationFailedException, Pkcs7DecodingException, IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, CertificateParsingException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException
	{
		byte[] decryptedBody = new byte[]{};

		if (originResponse.request().url().toString().contains("/secure-filter/"))
			decryptedBody = SecureCommunicationManager.getInstance().getDecryptedResponseForSecureFilter(originResponse.peekBody(Long.MAX_VALUE).bytes());

		ResponseBody responseBody = ResponseBody.create(originResponse.body().contentType(), decryptedBody);

		// No time is added when this value is zero or less or when the decrypted body is empty.
		long serverTime = ServerTimeUtil.getServerTime(originResponse);

		// add the server time to each JSON object of the body
		if (serverTime > 0 && decryptedBody.length > 0)
		{
			String bodyString = responseBody.string();
			// The first character decides the shape. For [{"a":1},{"b":2}] and a server time of
			// 1234, each element gets "serverCurrentDateTime":1234; for {"a":1}, the single object
			// gets it. A leading space, or an array element that is not an object, makes parsing
			// fail.
			boolean isList = bodyString.startsWith("[");

			try
			{
				if (isList)
				{
					JSONArray jsonArray = new JSONArray(bodyString);

					for (int i = 0; i < jsonArray.length(); i++)
					{
						jsonArray.getJSONObject(i).put("serverCurrentDateTime", serverTime);
					}

					responseBody = ResponseBody.create(originResponse.body().contentType(), jsonArray.toString());
				}
				else
				{
					JSONObject jsonObject = new JSONObject(bodyString);
					jsonObject.put("serverCurrentDateTime", serverTime);

					responseBody = ResponseBody.create(originResponse.body().contentType(), jsonObject.toString());
				}
			}
			catch (JSONException e)
			{
				// On a parse failure the decrypted bytes are reused unchanged, because string()
				// has already consumed responseBody.
				responseBody = ResponseBody.create(originResponse.body().contentType(), decryptedBody);
			}
		}

		// Copying status, headers, handshake and the linked responses keeps the metadata of the
		// real exchange visible to callers.
		return new Response.Builder()
				.request(originResponse.request())
				.protocol(originResponse.protocol())
				.code(originResponse.code())
				.message(originResponse.message())
				.handshake(originResponse.handshake())
				.headers(originResponse.headers())
				.body(responseBody)
				.networkResponse(originResponse.networkResponse())
				.cacheResponse(originResponse.cacheResponse())
				.priorResponse(originResponse.priorResponse())
				.build();
	}

	/**
	 * Applies the same time insertion as decryptResponse to an unencrypted body. A null response,
	 * or one without a body, is returned as it is.
	 */
	public final Response addServerTime(Response originResponse) throws IOException
	{
		if (originResponse == null || originResponse.body() == null)
			return originResponse;

		// The whole body is copied into memory so it can be parsed and still be served.
		byte[] string = originResponse.peekBody(Long.MAX_VALUE).bytes();

		long serverTime = ServerTimeUtil.getServerTime(originResponse);

		if (serverTime > 0 && string.length > 0)
		{
			// The bytes are decoded with the platform default charset.
			String bodyString = new String(string);
			boolean isList = bodyString.startsWith("[");

			try
			{
				if (isList)
				{
					JSONArray jsonArray = new JSONArray(bodyString);

					for (int i = 0; i < jsonArray.length(); i++)
					{
						jsonArray.getJSONObject(i).put("serverCurrentDateTime", serverTime);
					}

					return originResponse.newBuilder()
							.body(ResponseBody.create(originResponse.body().contentType(), jsonArray.toString()))
							.code(originResponse.code())
							.build();
				}
				else
				{
					JSONObject jsonObject = new JSONObject(bodyString);
					jsonObject.put("serverCurrentDateTime", serverTime);

					return originResponse.newBuilder()
							.body(ResponseBody.create(originResponse.body().contentType(), jsonObject.toString()))
							.code(originResponse.code())
							.build();
				}
			}
			catch (JSONException e)
			{

			}
		}

		// Reached when there is no time to add or the JSON did not parse. The original bytes are
		// served again with the same status.
		return originResponse.newBuilder()
				.body(ResponseBody.create(originResponse.body().contentType(), string))
				.code(originResponse.code())
				.build();
	}
}
