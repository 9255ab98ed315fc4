/*
 * Builds the steps-read Health Connect permission set and the runtime permission list, checking
 * the device's SDK level so that unsupported entries are left out.
 */
package app.health

import android.Manifest
import android.os.Build
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord

// 걸음 수 읽기 권한
fun getHealthReadPermissions() = setOfNotNull(
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> HealthPermission.getReadPermission(StepsRecord::class)
        else -> null
    }
)

// 런타임 권한
fun getRuntimePermissions() = listOfNotNull(when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Manifest.permission.ACTIVITY_RECOGNITION
    else -> null
}, when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Manifest.permission.FOREGROUND_SERVICE
    else -> null
},

    when{
        // On API 29 to 33 the list has two entries. API 34 and above adds a third, and below API
        // 29 the list is empty.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> Manifest.permission.FOREGROUND_SERVICE_HEALTH
        else -> null
    }
)
