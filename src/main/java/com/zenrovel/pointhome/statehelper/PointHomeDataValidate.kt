/*
 * Prepares a PointHome session by checking app settings and the login or profile state, then
 * folding both outcomes into one RequestResult. handleResultRequests is the entry point. Under a
 * shared Mutex it combines two one-value flows: one runs appSettingRequest, and the other runs
 * signInRequest when isNeededLogin finds no stored access token, or dataValidateRequest otherwise.
 * Each request runs on Dispatchers.IO and turns a PointHomeError into a failed result instead of
 * throwing. Any other exception that reaches the outer flow is emitted as a generic EXCEPTION
 * failure.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.network.entity.AppDataStore
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal object PointHomeDataValidate {
    private const val TAG = "[PointHomeDataValidate]"
    /**
     * One lock for the whole object, held until the combined result has been emitted, so a second
     * collector of handleResultRequests waits until the first has finished both requests.
     */
    private val mutex = Mutex()

    /**
     * Uses the cached settings JSON only when it is non-empty and refreshWhether is false.
     * refreshWhether is then set to true on either path, so unless other code clears it, the next
     * call fetches from the server.
     */
    suspend fun appSettingRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG appSettingRequest started" }
                PrefRepository.Account(appID = serviceData.appID).also { settings ->
                    val appSetting = settings.appSetting
                    if (appSetting.isEmpty() || settings.refreshWhether) {
                        LogTracer.d { "$TAG Requesting app settings from server" }
                        AppDataStore.requestAppSettings(serviceData = serviceData)
                    } else {
                        LogTracer.d { "$TAG Using cached app settings" }
                        // A malformed cached string makes JSONObject throw JSONException, which is
                        // not a PointHomeError, so it skips this catch and reaches the catch in
                        // handleResultRequests.
                        AppDataStore.parseSetting(serviceData = serviceData, success = JSONObject(appSetting))
                    }
                    settings.refreshWhether = true
                }
                LogTracer.d { "$TAG appSettingRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: PointHomeError) {
                LogTracer.e { "$TAG appSettingRequest failed: ${error.message}" }
                RequestResult(isSuccess = false, error = error)
            }
        }
    }

    /**
     * Both steps are conditional. With a stored access token and a non-empty loginRaw, it returns
     * success without making any request.
     */
    private suspend fun externalDataValidateRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG externalDataValidateRequest started" }
                val account = PrefRepository.Account(appID = serviceData.appID)

                if (account.accessToken.isEmpty()) {
                    LogTracer.d { "$TAG encrypt request due to empty accessToken" }
                    // Encryption is keyed on the stored userKey and externalToken, and runs only
                    // while no access token is stored.
                    SessionFunctions.sdkRequestEncrypt(
                        uniqueID = account.userKey,
                        accessToken = account.externalToken,
                        serviceData = serviceData
                    )
                }

                if (serviceData.loginRaw.isEmpty()) {
                    LogTracer.d { "$TAG profile request due to empty loginRaw" }
                    ProfileFunctions.sdkRequestProfile(
                        resources = arrayOf(PointHomeService.Resource.PROFILE),
                        serviceData = serviceData
                    )
                }

                LogTracer.d { "$TAG externalDataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: PointHomeError) {
                LogTracer.e { "$TAG externalDataValidateRequest failed: ${error.message}" }
                RequestResult(isSuccess = false, error = error)
            }
        }
    }

    /**
     * The profile fetch is tried first. Any Exception from it, not only a PointHomeError, triggers
     * a sign-in attempt. The profile error is only logged, so a failed result here always carries
     * the sign-in error.
     */
    internal suspend fun dataValidateRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG dataValidateRequest started" }
                ProfileFunctions.sdkRequestProfile(
                    resources = arrayOf(PointHomeService.Resource.PROFILE),
                    serviceData = serviceData
                )
                LogTracer.d { "$TAG dataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: Exception) {
                LogTracer.e { "$TAG dataValidateRequest failed: ${error.message}" }
                try {
                    LogTracer.d { "$TAG Trying signInRequest after profile failure" }
                    SessionFunctions.sdkRequestSignIn(serviceData = serviceData)
                    LogTracer.d { "$TAG signInRequest after profile succeeded" }
                    RequestResult(isSuccess = true)
                } catch (error: PointHomeError) {
                    LogTracer.e { "$TAG signInRequest after profile failed: ${error.message}" }
                    RequestResult(isSuccess = false, error = error)
                }
            }
        }
    }

    /**
     * The returned flow is cold, so nothing runs until it is collected. combine waits for one
     * value from each inner flow, and each inner flow emits exactly once, so the flow yields a
     * single combined result.
     */
    fun handleResultRequests(serviceData: PointHomeServiceData): Flow<RequestResult> {
        LogTracer.d { "$TAG handleResultRequests called" }
        return flow {
            mutex.withLock {
                LogTracer.d { "$TAG mutex locked" }
                emitAll(
                    combine(
                        flow {
                            emit(
                                appSettingRequest(serviceData = serviceData).also {
                                    LogTracer.d { "$TAG appSettingRequest result: $it" }
                                }
                            )
                        },
                        flow {
                            // The token is read when this inner flow is collected, not when
                            // handleResultRequests is called.
                            when (isNeededLogin(serviceData = serviceData)) {
                                true -> {
                                    LogTracer.d { "$TAG isNeededLogin: true -> signInRequest" }
                                    emit(signInRequest(serviceData = serviceData))
                                }

                                else -> {
                                    LogTracer.d { "$TAG isNeededLogin: false -> dataValidateRequest" }
                                    emit(dataValidateRequest(serviceData = serviceData))
                                }
                            }
                        }
                    ) { settingResult, signInResult ->
                        if (settingResult.isSuccess && signInResult.isSuccess) {
                            LogTracer.d { "$TAG Combined result: Success" }
                            RequestResult(isSuccess = true)
                        } else {
                            // When both requests fail, the settings error wins. For example,
                            // settings failing with E1 and sign-in failing with E2 gives E1. If
                            // only sign-in fails, its error is used.
                            val error = settingResult.error ?: signInResult.error
                            LogTracer.e { "$TAG Combined result: Failure, error: $error" }
                            RequestResult(isSuccess = false, error = error)
                        }
                    }
                )
            }
        }.catch {
            // This reaches only exceptions that escape the per-request catches, such as
            // JSONException from the settings cache or a non-PointHomeError thrown by a sign-in.
            // The original error is replaced by the EXCEPTION unit.
            LogTracer.e { "$TAG Exception in handleResultRequests: ${it.message}" }
            emit(
                value = RequestResult(
                    isSuccess = false,
                    error = PointHomeError.of(errorUnit = PointHomeErrorUnit.EXCEPTION)
                )
            )
        }
    }

    /**
     * An empty stored access token for this appID counts as needing login. Unlike the request
     * methods, this runs on the caller's context rather than Dispatchers.IO.
     */
    internal fun isNeededLogin(serviceData: PointHomeServiceData): Boolean {
        val needed = PrefRepository.Account(appID = serviceData.appID).accessToken.isEmpty()
        LogTracer.d { "$TAG isNeededLogin check: accessToken is empty? $needed" }
        return needed
    }

    /**
     * Only PointHomeError becomes a failed result. Any other exception propagates to the caller,
     * which in handleResultRequests is the outer catch.
     */
    internal suspend fun signInRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG signInRequest started" }
                SessionFunctions.sdkRequestSignIn(serviceData = serviceData)
                LogTracer.d { "$TAG signInRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: PointHomeError) {
                LogTracer.e { "$TAG signInRequest failed: ${error.message}" }
                RequestResult(isSuccess = false, error = error)
            }
        }
    }

    /**
     * Within this object, a success carries a null error, and every failure carries the
     * PointHomeError that caused it.
     */
    internal data class RequestResult(
        val isSuccess: Boolean,
        val error: PointHomeError? = null
    )
}
