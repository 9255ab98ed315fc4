/*
 * Feeds high-accuracy device location updates into LocationDataManager. startObserving builds a
 * provider request, gets the device provider and attaches the one shared observer. Each batch of
 * updates goes through handleLocations, which passes on only its first location. stopObserving
 * detaches that observer, drops the provider and calls LocationDataManager.stop. The running flag
 * turns repeated calls into no-ops, so stop has an effect only after a successful start.
 */
package app.mapsupport

import android.util.Log

import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProvider
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.jaldavia.mapsdk.utils.LocationDataManager

object LocationServiceManager {
    private var provider: LocationProvider? = null
    private var running = false

    private val observer = object : LocationObserver {
        override fun onLocationUpdateReceived(locations: List<Location>) {
            handleLocations(locations)
        }
    }

    private fun handleLocations(locations: List<Location>) {
        // An empty batch is ignored. Otherwise only the first entry is recorded, and any later
        // entries in the same batch are dropped.
        if (locations.isEmpty()) return
        val location = locations[0]
        Log.d("LocationServiceManager", "Location: $location")
        LocationDataManager.addLocation(location)
    }

    fun startObserving(backgroundService: Boolean) {
        if (running) {
            Log.d("LocationServiceManager", "Location observing is already running")
            return
        }

        try {
            val service: LocationService = LocationServiceFactory.getOrCreate()
            // Updates are requested every second, never faster than 1 s and at least every 10 s.
            // Displacement 0 means they arrive even when the device stays still.
            val request = LocationProviderRequest.Builder()
                .interval(
                    IntervalSettings.Builder()
                        .interval(1000L)
                        .minimumInterval(1000L)
                        .maximumInterval(10000L)
                        .build()
                )
                .displacement(0f)
                .accuracy(AccuracyLevel.HIGHEST)
                .build()

            // The flag only changes which message is logged; the request is the same in both
            // modes.
            if (backgroundService) {
                Log.d("LocationServiceManager", "Background location observing started")
            } else {
                Log.d("LocationServiceManager", "Foreground location observing started")
            }
            val providerResult = service.getDeviceLocationProvider(request)
            if (providerResult.isValue) {
                provider = providerResult.value!!
                provider!!.addLocationObserver(observer)
                // running is set only after the observer is attached. After an error result or an
                // exception it stays false, so a later call tries again.
                running = true
                Log.d("LocationServiceManager", "Location observing started")
            } else {
                Log.e("LocationServiceManager", "Failed to get device location provider: ${providerResult.error?.message}")
            }
        } catch (e: Exception) {
            Log.e("LocationServiceManager", "Exception while starting location observing", e)
        }
    }

    fun stopObserving() {
        if (!running) {
            Log.d("LocationServiceManager", "Location observing is not running")
            return
        }

        try {
            provider?.removeLocationObserver(observer)
            provider = null
            running = false
            LocationDataManager.stop()
            Log.d("LocationServiceManager", "Location observing stopped")
        } catch (e: Exception) {
            Log.e("LocationServiceManager", "Exception while stopping location observing", e)
        }
    }
}
