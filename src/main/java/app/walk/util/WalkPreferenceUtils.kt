/*
 * Reads and writes walk-related values through getPreference and setPreference under fixed keys,
 * casting results to String or Boolean with defaults "" and false. Two more helpers query the
 * package manager and power manager through the application context.
 */
package app.walk.util

import android.content.Context
import android.os.PowerManager
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konawalk.core.util.preferences.getPreference
import com.dorletec.konawalk.core.util.preferences.setPreference

fun getWalkHcGrantDate(): String =
    getPreference("WALK_HC_GRANT_DATE", "") as String

fun setWalkHcGrantDate(value: String) {
    setPreference("WALK_HC_GRANT_DATE", value)
}

fun getWalkHcUpdateDate(): String =
    getPreference("WALK_HC_UPDATE_DATE", "") as String

fun setWalkHcUpdateDate(value: String) {
    setPreference("WALK_HC_UPDATE_DATE", value)
}

fun clearWalkDates() {
    // Both dates are reset to empty strings, the same value the getters return when nothing is
    // stored.
    setWalkHcGrantDate("")
    setWalkHcUpdateDate("")
}

fun getWalkReservationToolTipClickDate(): String =
    getPreference("WALK_RESERVATION_TOOL_TIP_ClICK_DATE", "") as String

fun setWalkReservationToolTipClickDate(value: String) {
    setPreference("WALK_RESERVATION_TOOL_TIP_ClICK_DATE", value)
}

fun String.isPackageInstalled(): Boolean =
    try {
        val packageManager = KonaApplication.getContext().packageManager
        // Any exception, including a package that is not found, makes this return false.
        packageManager.getPackageInfo(this, 0) != null
    } catch (e: Throwable) {
        false
    }

fun setFirstPermissionDenied(deny: Boolean) {
    setPreference("WALK_IS_FIRST_PERMISSION_DENIED", deny)
}

fun isFirstPermissionDenied(): Boolean =
    getPreference("WALK_IS_FIRST_PERMISSION_DENIED", false) as Boolean

fun isBatteryOptimizationIgnored(): Boolean {
    val context = KonaApplication.getContext()
    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // Reports whether this app's own package is exempted from battery optimizations.
    return pm.isIgnoringBatteryOptimizations(context.packageName)
}
