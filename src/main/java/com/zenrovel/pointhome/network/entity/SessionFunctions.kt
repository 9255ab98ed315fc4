/*
 * Bridges the callback-based ApiSession account requests to callers and keeps local login state in
 * step with their results. Each success handler writes to, or clears, the PrefRepository.Account
 * for serviceData.appID and usually updates serviceData.loginRaw. The SDK-side suspend functions
 * resume normally or throw a PointHomeError. The web-side ones never throw: they resume with a
 * single-quoted JSON-like string that carries a success flag and the raw response.
 * hostRequestOnDraw keeps plain callbacks instead of suspending.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiSession
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no state of its own apart from the log tag. All persisted effects go through
 * PrefRepository.Account and the passed serviceData, so concurrent calls for the same appID write
 * to the same store.
 */
internal object SessionFunctions {

    private const val TAG = "[SessionFunctions]"

    /**
     * Sends cont unchanged as the reqWebDraw payload. On failure, the EnvelopeFailure is handed
     * straight to fail and no stored data is touched.
     */
    fun hostRequestOnDraw(
        cont: String,
        success: () -> Unit,
        fail: (EnvelopeFailure) -> Unit,
        serviceData: PointHomeServiceData
    ) {


        ApiSession.reqWebDraw(payload = cont, serviceData = serviceData, response = object : IEnvelopeCallback<ResVoid> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG hostRequestOnDraw() Fail -> ${failure.rawValue}" }
                fail(failure)
            }

            override fun onSuccess(result: ResVoid) {
                LogTracer.i { "$TAG hostRequestOnDraw() Success -> ${result.rawValue}" }
                // Clearing runs before success(), so anything the callback triggers already sees
                // the account data wiped.
                loginDataClear(serviceData = serviceData)
                success()
            }
        })
    }


    /**
     * With res null, only the account prefs are cleared and loginRaw keeps its previous value.
     * With res given, loginRaw becomes res.responseValue after the clear. webRequestSignUp uses
     * the second form, so it ends with empty account prefs but a filled loginRaw.
     */
    fun loginDataClear(res: ResPointHomeToken? = null, serviceData: PointHomeServiceData) {
        PrefRepository.Account(appID = serviceData.appID).clear()
        res?.let {
            serviceData.loginRaw = it.responseValue
        }
    }

    /**
     * Overwrites only userId, accessToken and guestWhether without clearing first, so other
     * account keys, such as a userKey set by sdkRequestEncrypt, stay as they were.
     */
    fun loginDataSave(res: ResPointHomeToken, serviceData: PointHomeServiceData) {
        val accountRepo = PrefRepository.Account(appID = serviceData.appID)
        accountRepo.userId = res.userID
        accountRepo.accessToken = res.token
        accountRepo.guestWhether = res.isGuest
        serviceData.loginRaw = res.responseValue
    }

    /**
     * Suspends until ApiSession calls back. There is no invokeOnCancellation, so cancelling the
     * caller does not stop the request, and the storage writes in onSuccess still run when the
     * response arrives.
     */
    suspend fun sdkRequestEncrypt(uniqueID: String, accessToken: String, serviceData: PointHomeServiceData) {
        return suspendCancellableCoroutine { cont ->
            ApiSession.reqEncrypt(
                uniqueID = uniqueID,
                accessToken = accessToken,
                serviceData = serviceData,
                response = object : IEnvelopeCallback<ResEncrypt> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG sdkRequestEncrypt() Fail -> ${failure.responseValue}" }
                        // The EnvelopeFailure is wrapped in a PointHomeError, so callers catch
                        // that type instead of getting a failure object.
                        val fail = PointHomeError.of(failure = failure)
                        cont.resumeWithException(exception = fail)
                    }

                    override fun onSuccess(success: ResEncrypt) {
                        LogTracer.i { "$TAG sdkRequestEncrypt() Success -> ${success.rawValue}" }
                        // clear() runs before the writes, so the new userKey and accessToken are
                        // not wiped by it.
                        PrefRepository.Account(appID = serviceData.appID).also {
                            it.clear()
                            it.userKey = uniqueID
                            it.accessToken = success.token
                        }

                        // Empties loginRaw, so no earlier sign-in response remains after this
                        // exchange.
                        serviceData.loginRaw = ""
                        cont.resume(Unit)
                    }
                }
            )
        }
    }

    /**
     * Takes no credentials here; whatever the request needs comes from serviceData inside
     * ApiSession.
     */
    suspend fun sdkRequestSignIn(serviceData: PointHomeServiceData) {
        return suspendCancellableCoroutine { cont ->
            LogTracer.e { "$TAG sdkRequestSignIn() Login API call. isChanneling?: ${serviceData.appSettingData?.isChanneling}" }
            ApiSession.reqSDKSignIn(
                serviceData = serviceData,
                response = object : IEnvelopeCallback<ResPointHomeToken> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG sdkRequestSignIn() Fail -> ${failure.responseValue}" }
                        val fail = PointHomeError.of(failure)
                        cont.resumeWithException(fail)
                    }

                    override fun onSuccess(success: ResPointHomeToken) {
                        LogTracer.i { "$TAG sdkRequestSignIn() Success -> ${success.rawValue}" }
                        loginDataSave(res = success, serviceData = serviceData)
                        cont.resume(Unit)
                    }
                }
            )
        }
    }

    /**
     * Success changes no local state; only the resume signals completion.
     */
    suspend fun userRegistration(serviceData: PointHomeServiceData, uniqueID: String) {
        return suspendCancellableCoroutine { cont ->

            ApiSession.reqRegistration(
                uniqueID = uniqueID,
                serviceData = serviceData,
                response = object : IEnvelopeCallback<ResVoid> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG userRegistration() Fail -> ${failure.responseValue}" }
                        cont.resumeWithException(PointHomeError.of(failure))
                    }

                    override fun onSuccess(success: ResVoid) {
                        LogTracer.i { "$TAG userRegistration() Success -> ${success.rawValue}" }
                        cont.resume(Unit)
                    }
                }
            )
        }
    }

    /**
     * Always resumes with a string and never throws, so web callers read the outcome from the
     * text. For example, a success whose responseValue is {"code":0} yields '{"success": true,
     * "result": {"code":0}}'. The outer single quotes are part of the returned text, and result is
     * spliced in without quoting or escaping.
     */
    suspend fun webRequestOnDraw(cont: String, serviceData: PointHomeServiceData): String {
        return suspendCancellableCoroutine { c ->
            ApiSession.reqWebDraw(payload = cont, serviceData = serviceData, response = object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestOnDraw() Fail -> ${failure.rawValue}" }
                    c.resume(value = "'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResVoid) {
                    LogTracer.i { "$TAG webRequestOnDraw() Success -> ${success.rawValue}" }
                    // Mirrors hostRequestOnDraw: the account data is cleared before the result
                    // string is returned.
                    loginDataClear(serviceData = serviceData)
                    c.resume(value = "'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }

    /**
     * The same string shape as webRequestOnDraw, but a success stores the returned user ID, token
     * and guest flag through loginDataSave.
     */
    suspend fun webRequestSignIn(cont: String, serviceData: PointHomeServiceData): String {
        return suspendCancellableCoroutine { c ->
            ApiSession.reqWebSignIn(payload = cont, serviceData = serviceData, response = object : IEnvelopeCallback<ResPointHomeToken> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestSignIn() Fail -> ${failure.rawValue}" }
                    c.resume(value = "'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResPointHomeToken) {
                    LogTracer.i { "$TAG webRequestSignIn() Success -> ${success.rawValue}" }
                    loginDataSave(res = success, serviceData = serviceData)
                    c.resume(value = "'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }

    suspend fun webRequestSignUp(cont: String, serviceData: PointHomeServiceData): String {
        return suspendCancellableCoroutine { c ->
            ApiSession.reqWebSignUp(payload = cont, serviceData = serviceData, response = object : IEnvelopeCallback<ResPointHomeToken> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG webRequestSignUp() Fail -> ${failure.rawValue}" }
                    c.resume(value = "'{\"success\": false, \"result\": ${failure.responseValue}}'")
                }

                override fun onSuccess(success: ResPointHomeToken) {
                    LogTracer.i { "$TAG webRequestSignUp() Success -> ${success.rawValue}" }
                    // Unlike sign-in, sign-up saves no token. The account prefs are cleared and
                    // only loginRaw keeps the response.
                    loginDataClear(
                        res = success,
                        serviceData = serviceData
                    )
                    c.resume(value = "'{\"success\": true, \"result\": ${success.responseValue}}'")
                }
            })
        }
    }

}
