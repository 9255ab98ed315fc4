/*
 * Fetches the app's settings from the server and stores them as AppSettingData on the given
 * service data. requestAppSettings suspends until the ApiAdmin callback fires. On success it
 * parses the JSON into serviceData, then saves the raw JSON under the app ID in PrefRepository,
 * then resumes. Server failures become a PointHomeError mapped from the response status, and parse
 * or save errors reach the caller unchanged.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toJSONObjectValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.AppData
import com.zenrovel.pointhome.repository.settings.AppSettingData
import com.zenrovel.pointhome.repository.settings.OpenPage
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object AppDataStore {
    private const val NAME = "AppDataStore#AppSettings"

    fun parseSetting(
        serviceData: PointHomeServiceData,
        success: JSONObject
    ) {
        LogTracer.i {
            "settingData:$success"
        }

        val jsonApp = success.toJSONObjectValue("app")
        val jsonOpenPage = success.toJSONObjectValue("openPage")

        // A missing "app" object yields a default AppData(); if the object is present, each absent
        // key becomes an empty string.
        val appData = jsonApp?.let {
            AppData(
                name = it.toStringValue("name", ""),
                vendor = it.toStringValue("vendor", ""),
                storeUrl = it.toStringValue("storeUrl", ""),
            )
        } ?: AppData()

        // raw keeps the whole openPage object as text, while pointhome pulls out one field,
        // defaulting to "".
        val openPageData = jsonOpenPage?.let {
            OpenPage(
                raw = "$it",
                pointhome = it.toStringValue(key = "pointhome", default = "")
            )
        } ?: OpenPage()

        // If the flag is absent, the app is treated as not channeling.
        val isChanneling = success.toBooleanValue("isChanneling", false)

        // The settings are replaced in a single assignment, so readers never see a mix of old and
        // new fields.
        serviceData.appSettingData = AppSettingData(
            app = appData,
            isChanneling = isChanneling,
            openPage = openPageData
        )
    }

    /**
     * Suspends the caller until the settings callback resumes it. The result is Unit on success,
     * and the call throws on failure.
     */
    suspend fun requestAppSettings(serviceData: PointHomeServiceData) = suspendCancellableCoroutine { block ->
        ApiAdmin.getSettings(serviceData, object : IEnvelopeCallback<ResSettings> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$NAME -> synchronization::onFailure -> ${failure.rawValue}" }
                block.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResSettings) {
                try {
                    val settingData = success.settingData
                    // A successful reply without setting data is still treated as a failure:
                    // SERVER_ERROR with no appendix.
                    if (settingData != null) {
                        parseSetting(serviceData, settingData)
                        // This runs only after parsing succeeds. If parseSetting throws, nothing
                        // is persisted and the catch below passes that exception on.
                        PrefRepository.Account(serviceData.appID).appSetting = settingData.toString()
                        block.resume(Unit)
                    } else {
                        block.resumeWithException(PointHomeError.of(PointHomeErrorUnit.SERVER_ERROR))
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or from the preference write is rethrown to the
                    // suspended caller as it is.
                    block.resumeWithException(e)
                }
            }
        })
    }
}
