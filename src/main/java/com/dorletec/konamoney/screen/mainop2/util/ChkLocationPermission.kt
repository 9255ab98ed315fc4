package com.dorletec.konamoney.screen.mainop2.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Flow: permissions, then the GPS provider, then onLocationReady. The three launchers are created
 * outside this class; it only launches them.
 */
class ChkLocationPermission(
    private val fragment: Fragment,
    private val permissionsLauncher: ActivityResultLauncher<Array<String>>,
    private val gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val gpsResultLauncher: ActivityResultLauncher<Intent>,
    private val onLocationReady: ChkLocationPermissionInterface.OnLocationReady,
    private val onSelectItemListener: MainOp2MerchantContract.OnSelectItemListener?
) {
    /**
     * 위치 권한 허용여부 체크
     */
    var locationGranted: Boolean = false

    /** True when the running check was started by the screen's first load, not by the user. */
    private var isInit = false

    /** True from startLocationCheck until the caller has loaded its data and clears it. */
    private var checking = false

    fun setInit(isInit: Boolean) {
        this.isInit = isInit
    }

    fun isFirstCheck(): Boolean = isInit

    fun setChecking(checking: Boolean) {
        this.checking = checking
    }

    fun isChecked(): Boolean = checking

    /** Starts the permission, then GPS, then location flow (see ensureLocation). */
    fun startLocationCheck() {
        checking = true
        ensureLocation()
    }


    // 개별적으로 지연 초기화
    private val context by lazy { fragment.requireContext() }
    private val activity by lazy { fragment.requireActivity() }

    // 위치 요청을 위한 LocationRequest 설정
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * 위치 권한 체크에 필요한 권한 확인
     * 정확한 위치(FINE), 대략적인 위치(COARSE)
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * GPS 활성화 상태를 확인하는 함수
     */
    fun checkGps() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            KonaLog.d("ex.dev1", "GPS가 활성화되어 있습니다.")
            onLocationReady.onLocationReady()  // GPS가 활성화되어 있으면 위치 갱신 시작
        } else {
            requestGpsActivation()  // GPS가 비활성화되어 있으면 활성화 요청
        }
    }

    /**
     * 현재 위치를 확인하기 위한 함수
     * 위치 권한 및 GPS 상태를 체크한다
     */
    fun ensureLocation() {
        // Ready needs both permissions and the GPS provider on. If either is missing, the
        // permission request is launched.
        if (isLocationReady()) {
            KonaLog.d("ex.dev1", "위치 권한이 허용되었습니다.")
            checkGps()
        } else {
            permissionsLauncher.launch(permissions)
        }
    }

    /**
     * 필요한 권한 허용 확인
     */
    fun isLocationReady(): Boolean {
        // Both FINE and COARSE must be granted. Granting only approximate location counts as not
        // granted.
        val isPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        return isPermissionGranted && (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 권한이 거부된 경우 처리
     */
    fun handlePermissionDenied() {
        // This is false for every permission once the user chose not to be asked again. After
        // that, only the app settings screen can grant it.
        val shouldShowRationale = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        // Checked before the rationale state. When the flag is set, no dialog is shown and
        // onInitData(true, false) is sent instead.
        if (locationGranted) {
            onSelectItemListener?.onInitData(true, false)
        } else if (!shouldShowRationale) {
            KonaLog.d("ex.dev1", "다시보지않기 함.")
            showPermissionSettingDialog()
        } else {
            KonaLog.d("ex.dev1", "위치 권한이 거부되었습니다.")
        }
    }

    /**
     * GPS 활성화를 위한 요청 처리
     */
    private fun requestGpsActivation() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())

        // Success means current settings already satisfy the high-accuracy request, so no dialog
        // is needed.
        task.addOnSuccessListener {
            onLocationReady.onLocationReady()  // GPS 활성화 후 위치 갱신 시작
        }

        task.addOnFailureListener { e ->
            onLocationFailure(e)  // GPS 활성화 실패 처리
        }
    }

    /**
     * GPS 활성화 실패 시 처리
     */
    private fun onLocationFailure(exception: Exception) {
        // Only ResolvableApiException carries a resolution. Other failures only log, and
        // onLocationReady is not called.
        if (exception !is ResolvableApiException) {
            KonaLog.d("ex.dev1", "GPS를 활성화할 수 없습니다.")
            return
        }

        try {
            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
            // The user's answer is delivered to the caller's gpsEnableLauncher callback, not back
            // into this class.
            gpsEnableLauncher.launch(intentSenderRequest)
        } catch (sendException: IntentSender.SendIntentException) {
            KonaLog.d("ex.dev1", "GPS 활성화 요청 실패")
        }
    }

    /**
     * 위치 권한 설정 요청 다이얼로그 표시
     */
    private fun showPermissionSettingDialog() {
        CommonUtil.showDialogWithSubtitles(
            context,
            context.getString(R.string.alert2_182_title),
            context.getString(R.string.alert2_182_message),
            context.getString(R.string.cancel),
            context.getString(R.string.payable_merchant_permission_confirm),
            true,
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this package name opens this app's details page,
                    // where location permission can be re-enabled.
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    gpsResultLauncher.launch(intent)
                }

                // Cancel does nothing, so no location callback follows.
                override fun onNegative() {}
            })
    }
}
