package ga

import android.content.Context
import com.jaldavia.mapsdk.MapboxTelemetryImpl

/**
 * The map's telemetry switch: whether the user asked for telemetry, as kept in the map preferences of the app
 * (off until something sets it; MapboxTelemetryImpl sends no events either way).
 */
object AffiliateListData {

    private const val PREFERENCES = "map_telemetry"
    private const val KEY_USER_TELEMETRY_REQUESTED = "user_telemetry_requested"

    @JvmStatic
    fun isUserTelemetryRequested(telemetry: MapboxTelemetryImpl): Boolean =
        telemetry.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_USER_TELEMETRY_REQUESTED, false)
}
