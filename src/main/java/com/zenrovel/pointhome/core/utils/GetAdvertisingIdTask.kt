/*
 * Gets the advertising ID on the IO dispatcher. It returns the default ID when tracking is
 * limited, when the ID is null, or when the lookup throws, and it logs the exception.
 */
package com.zenrovel.pointhome.core.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object GetAdvertisingIdTask {

    internal suspend fun getAdvertisingId(appContext: Context): String = withContext(Dispatchers.IO) {
        var adId = "00000000-0000-0000-0000-000000000000"
        try {
            val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            // The real ID is used only when the user has not limited ad tracking.
            if (!adIdInfo.isLimitAdTrackingEnabled) {
                adIdInfo.id?.let {
                    adId = it
                }
            }
        } catch (e: Exception) {
            LogTracer.e { "getAdvertisingId $e" }
        }
        return@withContext adId
    }
}
