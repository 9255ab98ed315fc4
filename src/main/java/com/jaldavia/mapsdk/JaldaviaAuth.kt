/*
 * Reads the app key from the manifest meta-data, stores it with the package name and device UUID
 * on the JaldaviaAuthentication singleton, and asks that singleton for a token. The string result
 * goes through onAuthResult, which sets the Mapbox access token and the auth-check flag. Each
 * outcome reaches the registered OnJaldaviaInitializeCallback on the main thread: null means
 * success and a message means failure. start runs version printing, authentication, locale
 * capture, Sentry setup and locale-receiver registration in that order, so the callback should be
 * set before the posted notification runs.
 */
package com.jaldavia.mapsdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mapbox.common.MapboxOptions
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication
import com.jaldavia.mapsdk.extension.SentryClass
import app.mapsupport.LocaleReceiverManager
import app.mapsupport.NoOpLogger
import java.util.Locale
import unnamed.UUIDManager

/**
 * JaldaviaAuth
 *
 * Jaldavia 지도 SDK 초기화 및 인증을 처리한다.
 */
open class JaldaviaAuth(val context: Context) {

	companion object {

		@JvmField
		val TAG: String = JaldaviaAuth::class.java.simpleName
		/**
		 * Shared across instances and set only by setDeviceLocaleFromResources; reading it before
		 * any start call throws UninitializedPropertyAccessException.
		 */
		lateinit var deviceLocale: Locale

		/**
		 * Maps the token request result to an outcome. OK with a non-empty token sets
		 * MapboxOptions.accessToken and reports success. OK with an empty token, or any other
		 * string except DISCONNECT, reports an error and clears the auth-check flag. DISCONNECT
		 * changes nothing and notifies no one.
		 */
		private fun onAuthResult(auth: JaldaviaAuth, strResult: String) {
			when {
				strResult == "OK" -> {
					// Logs only whether a token exists, never the token itself.
					val loggedToken = if (JaldaviaAuthentication.getInstance().mapboxToken.isEmpty()) "" else "***"
					NoOpLogger.INSTANCE.log(TAG, "JaldaviaAuthentication mapboxToken : " + loggedToken)

					if (JaldaviaAuthentication.getInstance().mapboxToken.isNotEmpty()) {
						val mapAccessToken = JaldaviaAuthentication.getInstance().mapboxToken
						MapboxOptions.accessToken = mapAccessToken

						Log.d(TAG, "setMapboxToken OK initializeMeta")

						// Posting moves the callback onto the main thread; when this code already
						// runs on the main thread, the flag below is set before the posted block
						// runs.
						Handler(Looper.getMainLooper()).post {
							notifySuccess(auth)
						}
						JaldaviaAuthentication.getInstance().setMapboxAuthCheck(true)
					} else {
						Log.e(TAG, "JaldaviaAuthentication mapboxToken : is Empty")
						Handler(Looper.getMainLooper()).post {
							notifyEmptyToken(auth)
						}
						JaldaviaAuthentication.getInstance().setMapboxAuthCheck(false)
					}
				}

				strResult == "DISCONNECT" -> {
					// DISCONNECT 결과는 무시한다
				}

				else -> {
					Handler(Looper.getMainLooper()).post {
						notifyError(auth, strResult)
					}
					JaldaviaAuthentication.getInstance().setMapboxAuthCheck(false)
					Log.e(TAG, "Failed to acquire jaldavia Mapbox token - result: $strResult")
				}
			}
		}

		private fun notifySuccess(auth: JaldaviaAuth) {
			auth.callback?.onJaldaviaInitialized(null)
		}

		private fun notifyEmptyToken(auth: JaldaviaAuth) {
			auth.callback?.onJaldaviaInitialized("JaldaviaAuthentication mapboxToken is Empty")
		}

		private fun notifyError(auth: JaldaviaAuth, strResult: String) {
			auth.callback?.onJaldaviaInitialized("error: $strResult")
		}

		private fun notifyAlreadyAuthorized(auth: JaldaviaAuth) {
			auth.callback?.onJaldaviaInitialized(null)
		}
	}

	/**
	 * Read when each posted notification runs, so a null listener at that moment drops the result.
	 */
	private var callback: OnJaldaviaInitializeCallback? = null

	fun getAppPackageName(): String {
		val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
		val packageName = applicationInfo.packageName
		return packageName
	}

	fun getDeviceUuid(): String {
		return UUIDManager.getInstance(context).getOrCreateUUID().toString()
	}

	fun start() {
		printLibraryVersion()
		authenticate()
		setDeviceLocaleFromResources()
		initSentry()
		initDependencies()
	}

	fun setOnJaldaviaInitializeCallback(listener: OnJaldaviaInitializeCallback) {
		callback = listener
	}

	fun printLibraryVersion() {
		val version = "jaldavia-mapsdk-v1.14.0"
		val code = 31

		println("jaldaviaMapSDK Library Version: $version - code:$code")
	}

	/**
	 * 의존성 객체 초기화
	 */
	fun initDependencies() {
		LocaleReceiverManager.registerLocaleReceiver(context)
	}

	fun setDeviceLocaleFromResources() {
		deviceLocale = context.resources.configuration.locale
	}

	fun authenticate() {
		Log.d(TAG, "setMapboxToken ")

		var jaldaviaKey: String?
		val uuid: String
		val pkgName: String

		val appContext = context.applicationContext
		try {
			val ai =
				appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
			val bundle = ai.metaData
			jaldaviaKey = bundle.getString("com.jaldavia.mapsdk.appkey")
		} catch (e: Exception) {
			jaldaviaKey = null
			e.printStackTrace()
			Log.e(
				TAG,
				"""
					/***
					 setMapboxToken can't not find jaldavia key 
					 <meta-data
					       android:name="com.jaldavia.mapsdk.appkey"
					       android:value="YOUR JALDAVIA KEY HERE" /> 
					 ***/
					""".trimIndent()
			)
		}

		// A null, empty or whitespace-only key ends authentication here with only a log line, so
		// no callback is delivered.
		if (jaldaviaKey != null && jaldaviaKey.isEmpty()) {
			Log.e(TAG, "jaldavia key is empty")
			return
		} else if (jaldaviaKey == null || jaldaviaKey.isBlank()) {
			Log.e(TAG, "jaldavia key is empty")
			return
		}

		pkgName = getAppPackageName()
		uuid = getDeviceUuid()
		Log.i(TAG, "JaldaviaAuthentication.getInstance().isMapboxAuthCheck : " + JaldaviaAuthentication.getInstance().isMapboxAuthCheck)

		// The token is requested only when no earlier authentication succeeded; otherwise success
		// is reported at once without a request.
		if (JaldaviaAuthentication.getInstance().isMapboxAuthCheck == false) {
			JaldaviaAuthentication.getInstance().mapboxToken = jaldaviaKey
			JaldaviaAuthentication.getInstance().packageName = pkgName
			JaldaviaAuthentication.getInstance().uuid = uuid

			JaldaviaAuthentication.requestToken { strResult -> onAuthResult(this, strResult) }
		} else {
			Handler(Looper.getMainLooper()).post { notifyAlreadyAuthorized(this) }
			JaldaviaAuthentication.getInstance().setMapboxAuthCheck(true)
		}
	}

	fun initSentry() {
		val appContext = context.applicationContext
		SentryClass.Companion.initialize(appContext, appContext.getString(R.string.sentry_dsn))
	}

	interface OnJaldaviaInitializeCallback {
		fun onJaldaviaInitialized(error: String?)
	}
}
