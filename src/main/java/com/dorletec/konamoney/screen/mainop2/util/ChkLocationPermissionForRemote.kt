/*
 * Checks that location permission is granted and the GPS provider is on, and reports the outcome
 * through the supplied OnLocation callbacks. The host Activity or Fragment owns the three result
 * launchers, so permission grants, the Play services location dialog and the app settings screen
 * report their results to the host's callbacks, not to this class. Control runs from
 * checkPermission to checkGpsEnabled to requestGpsActivation to handleSettingsFailure. It ends in
 * onLocationReady, onLocationNotReady, or only a log line. PermissionDeniedAlertCallback links a
 * dialog's two buttons to the settings screen or to a not-ready report.
 */
package com.dorletec.konamoney.screen.mainop2.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * parent must be an Activity or a Fragment; any other type throws ClassCastException the first
 * time context is read.
 */
class ChkLocationPermissionForRemote(
    private val parent: Any, // Activity 또는 Fragment
    private val permissionsLauncher: ActivityResultLauncher<Array<String>>,
    private val gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val gpsResultLauncher: ActivityResultLauncher<Intent>,
    private val onLocation: ChkLocationPermissionInterface.OnLocation,
) {

    /**
     * Resolved lazily on first use, so a Fragment parent must be attached by then, since
     * requireContext throws otherwise.
     */
    private val localContext: Context by lazy {
        when (parent) {
            is Fragment -> parent.requireContext()
            else -> parent as Activity
        }
    }

    // 권한이 없으면 needsPermissionPopup 이 true 일 때 준비 안 됨을 알리고, 아니면 권한을 요청
    fun checkPermission(needsPermissionPopup: Boolean) {
        // hasLocationPermission also requires GPS. So with both permissions granted but GPS off,
        // this takes the else branch and either reports not ready or launches the permission
        // request again. checkGpsEnabled is reached here only when GPS is already on.
        if (hasLocationPermission()) {
            KonaLog.d(tag, "위치 권한이 허용되었습니다.")
            checkGpsEnabled()
        } else {
            if (needsPermissionPopup) {
                onLocation.onLocationNotReady()
            } else {
                // Asks for fine and coarse together; the grant result is delivered to the host's
                // permissionsLauncher callback.
                permissionsLauncher.launch(permissions)
            }
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val context: Context
        get() = localContext


    private val activity: Activity by lazy {
        when (parent) {
            is Fragment -> parent.requireActivity()
            else -> parent as Activity
        }
    }

    /**
     * The settings check in requestGpsActivation tests the device's location settings against this
     * high-accuracy request.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.create().apply { setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY) }

    /**
     * True only when fine and coarse permission are both granted and the GPS provider is enabled;
     * any one missing gives false.
     */
    fun hasLocationPermission(): Boolean {

        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) &&
                isGPSEnabled()

    }

    private fun isGPSEnabled(): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )

    }

    /**
     * Reports ready at once when GPS is on; otherwise hands off to the Play services settings
     * check, whose result arrives asynchronously.
     */
    fun checkGpsEnabled() {
        if (isGPSEnabled()) {
            KonaLog.d(tag, "GPS가 활성화되어 있습니다.")
            onLocation.onLocationReady()
        } else {

            requestGpsActivation()
        }
    }

    /**
     * setAlwaysShow(true) asks for the enable-location dialog to be shown. Success means current
     * settings already satisfy locationRequest, so ready is reported; every failure goes to
     * handleSettingsFailure.
     */
    fun requestGpsActivation() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(context)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            // GPS가 활성화되어 있을 때 실행
            onLocation.onLocationReady()
        }.addOnFailureListener { e ->
            handleSettingsFailure(e)
        }

    }

    /**
     * A ResolvableApiException carries a resolution PendingIntent for the system dialog that turns
     * location on. Wrapping it in an IntentSenderRequest lets gpsEnableLauncher start it and
     * deliver the user's answer to the host. Other errors are only logged, and no OnLocation
     * callback fires for them.
     */
    private fun handleSettingsFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(e.resolution).build()
                gpsEnableLauncher.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {
                KonaLog.d(tag, "GPS 활성화 요청 실패")
            }
        } else {
            KonaLog.d(tag, "GPS를 활성화할 수 없습니다.")
        }
    }

    private val tag = "dev.user1"

    /**
     * Nested rather than inner, so it takes the checker explicitly, yet it can still read the
     * checker's private members. Positive opens this app's details page in system Settings;
     * negative shows a toast and reports not ready.
     */
    class PermissionDeniedAlertCallback(private val remote: ChkLocationPermissionForRemote) :
        DefaultDialog.OnDialogCallback {
        override fun onPositive() {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Uri.fromParts gives the scheme "package" with this app's package name as the
                // scheme-specific part, which is how the details screen knows which app to show.
                val uri = Uri.fromParts("package", remote.context.packageName, null)
                data = uri
            }
            remote.gpsResultLauncher.launch(intent)
        }

        override fun onNegative() {
            CommonUtil.showToast(
                remote.context,
                remote.context.getString(R.string.toast_119)
            )
            remote.onLocation.onLocationNotReady()
        }
    }

}
