package kr.co.eldalor.mapsdk.fused

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The device's last known location from the fused location provider, one client per process.
 */
class FusedLocationProvider private constructor(context: Context) {

    private val client: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)

    companion object {
        @Volatile
        private var instance: FusedLocationProvider? = null

        fun getInstance(context: Context): FusedLocationProvider =
            instance ?: synchronized(this) {
                instance ?: FusedLocationProvider(context).also { instance = it }
            }
    }

    /**
     * Calls back with the last known location, or null when there is none, the request fails or
     * the location permission is missing.
     */
    fun requestLastLocation(context: Context, callback: (Location?) -> Unit) {
        try {
            client.lastLocation
                .addOnSuccessListener { location -> callback(location) }
                .addOnFailureListener { callback(null) }
        } catch (e: SecurityException) {
            callback(null)
        }
    }
}
