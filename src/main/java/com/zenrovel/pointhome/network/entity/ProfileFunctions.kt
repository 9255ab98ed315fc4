/*
 * Fetches the user profile through ApiProfile.reqProfile, which receives the raw value of each
 * requested resource. hostRequestProfile reports the result through success and fail lambdas.
 * sdkRequestProfile suspends instead and resumes with the profile JSON or with a PointHomeError
 * built from the failure. sdkRequestProfile also copies loginRaw from the response into the shared
 * serviceData object when that field is empty.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiProfile
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object ProfileFunctions {
    const val NAME = "ProfileFunctions"

    fun hostRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData,
        success: (JSONObject) -> Unit,
        fail: (EnvelopeFailure) -> Unit
    ) {
        // Resources are sent as their value strings, not as the enum-like objects themselves.
        ApiProfile.reqProfile(
            serviceData = serviceData,
            resources = resources.map { it.value },
            response = object : IEnvelopeCallback<ResProfile> {
                override fun onSuccess(success: ResProfile) {
                    // Strip the sign-in result before handing the profile data over
                    success.profileData.remove("signinResult").let {
                        it as? JSONObject ?: JSONObject()
                    }
                    // The callback receives the same profileData object from which signinResult
                    // was just removed.
                    success(success.profileData)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$NAME -> ProfileFunctions::profile() -> Fail -> ${failure.rawValue}" }
                    // The host path passes the EnvelopeFailure through unchanged, unlike the SDK
                    // path, which wraps it in a PointHomeError.
                    fail(failure)
                }
            }
        )
    }

    suspend fun sdkRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData
    ) = suspendCancellableCoroutine<JSONObject> { continuation ->
        ApiProfile.reqProfile(
            serviceData = serviceData,
            resources = resources.map { it.value },
            response = object : IEnvelopeCallback<ResProfile> {
                override fun onSuccess(success: ResProfile) {
                    // loginRaw is filled only when empty, so a value already set on serviceData is
                    // never overwritten by the response.
                    if (serviceData.loginRaw.isEmpty()) {
                        serviceData.loginRaw = success.loginRaw
                    }
                    // No key is removed on this path, so the returned profileData still holds
                    // signinResult if the server sent it.
                    continuation.resumeWith(Result.success(success.profileData))
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$NAME -> ProfileFunctions::profile() -> Fail -> ${failure.rawValue}" }
                    continuation.resumeWith(Result.failure(PointHomeError.of(failure)))
                }
            }
        )
    }
}
