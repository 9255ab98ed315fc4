/*
 * Reads the device advertising ID through reflection and turns every outcome into an AdIdResult
 * instead of throwing. fetchAdId first checks that the identifier client class loads, then calls
 * getAdvertisingIdInfo and reads the limit-tracking flag and the id from the returned object.
 * Exceptions become failed results carrying a message.
 */
package ads.adid

import android.content.Context
import com.lanvatec.doyouad.utils.LogHelper

object AdIdReflectionHelper {

    fun fetchAdId(context: Context): AdIdResult {
        if (!isPlayServicesAvailable()) {
            // When the class is missing, isGooglePlayServicesAvailable is false, which sets this
            // case apart from the later failures that pass true.
            return AdIdResult("", false, false, "Google Play Services not available", false)
        }

        return try {
            val clientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            // getAdvertisingIdInfo is static, so it is invoked with a null receiver, and it is
            // given the application context.
            val advertisingIdInfo = clientClass.getMethod("getAdvertisingIdInfo", Context::class.java)
                .invoke(null, context.applicationContext)
            // A null or non-Boolean return fails this cast and ends in the generic catch below.
            val limitAdTracking = advertisingIdInfo.javaClass.getMethod("isLimitAdTrackingEnabled")
                .invoke(advertisingIdInfo) as Boolean
            // A null or non-String id becomes an empty string.
            val retrievedAdId = advertisingIdInfo.javaClass.getMethod("getId")
                .invoke(advertisingIdInfo) as? String ?: ""
            
            LogHelper.instance.logDebug("AdIdReflectionHelper", "Successfully retrieved AD_ID info")
            // The id is withheld when the user limited ad tracking
            AdIdResult(if (limitAdTracking) "" else retrievedAdId, limitAdTracking, true, isGooglePlayServicesAvailable = true)
        } catch (se: SecurityException) {
            // This clause comes before the general Exception clause, which would otherwise also
            // match, so a permission denial gets its own message.
            LogHelper.instance.logWarning("AdIdReflectionHelper", "Permission denied for AD_ID")
            AdIdResult("", false, false, "Permission denied for AD_ID", true)
        } catch (e: Exception) {
            LogHelper.instance.logError("AdIdReflectionHelper", "Error getting AD_ID", e)
            AdIdResult("", false, false, "Error getting AD_ID: ${e.message}", true)
        }
    }

    /**
     * This only checks that the class can be loaded, not that the service answers.
     */
    fun isPlayServicesAvailable(): Boolean {
        return try {
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            true
        } catch (e: ClassNotFoundException) {
            LogHelper.instance.logDebug("AdIdReflectionHelper", "Google Play Services not available!!")
            false
        } catch (e: Exception) {
            LogHelper.instance.logWarning("AdIdReflectionHelper", "Error checking Google Play Services availability")
            false
        }
    }
}
