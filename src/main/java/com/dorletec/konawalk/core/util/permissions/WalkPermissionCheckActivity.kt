/*
 * Runs the step-count permission check when the activity is created and again each time the user
 * returns from the app's system settings page. runStartStepDetector passes the filtered
 * HealthPermissions to requestPermissions with three callbacks. The granted path starts the walk
 * detector service and finishes. The denied and rationale paths both show one dialog. From that
 * dialog, the positive button opens settings through settingsLauncher, whose result loops back
 * into the check, and the negative button leads to a second dialog that ends the activity.
 */
package com.dorletec.konawalk.core.util.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.BuildConfig
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager
import app.health.HealthPermissions
import kotlinx.coroutines.Job

class WalkPermissionCheckActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        runStartStepDetector()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    /**
     * The result code and data are ignored; returning from settings simply repeats the whole
     * check, so any permission the user changed there is picked up.
     */
    private fun onSettingsResult(result: ActivityResult) {
        // 권한 요청 후 앱이 다시 포그라운드로 돌아왔을 때 실행됩니다.
        runStartStepDetector()
    }

    private fun onDialogPositive() {
        openAppSettings()
    }

    private fun onPermissionsCancelled() {
        startServiceAndFinish()
    }

    /**
     * Handler for proceedDenied; the result is not inspected, and it shows the same dialog as
     * onPermissionsUnavailable.
     */
    fun onPermissionsDenied(permissionsResult: PermissionsResult) {
        showPermissionDialog()
    }

    fun onPermissionsUnavailable(permissionsResult: PermissionsResult) {
        showPermissionDialog()
    }

    fun openAppSettings() {
        val intent = Intent()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package URI selects this app's own page on the system app details screen.
        val uri: Uri? = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        intent.setData(uri)
        settingsLauncher.launch(intent)
    }

    fun runStartStepDetector() : Job {
        val permissionsUtil = PermissionsUtil.getInstance()
        val permissionList = PermissionsUtil.getInstance().filterPermissions(HealthPermissions.getRuntimePermissions())

        // The Job returned by requestPermissions is handed back, but onCreate and onSettingsResult
        // both ignore it.
        return requestPermissions(
            permissionsUtil = permissionsUtil,
            permissionsToRequest = *permissionList.toTypedArray(),
            proceedDenied = ::onPermissionsDenied,
            proceedRational = ::onPermissionsUnavailable,
            proceedGranted = ::onPermissionsCancelled,
        )
    }

    fun showPermissionDialog() {
        CommonUtil.showDialogWithSubtitles(
            this,
            "걸음수 체크 관련 거부",
            "서비스 이용을 위해\n걸음수 체크 관련 권한을\n허용해 주시기 바랍니다.\\n디바이스 권한 설정 메뉴에서 필수 권한 허용 설정 후에도 해당 안내 화면이 계속 보일 경우, 앱을 삭제 후 재설치 하여 필수 권한을 허용해 주세요.",
            getString(R.string.close),
            getString(R.string.auth_02_permission_setting),
            true,
            object: DefaultDialog.OnDialogCallback {

                // Closing the first dialog does not finish directly; it opens a second dialog
                // whose action shows a toast and finishes without starting the service.
                override fun onNegative() {
                    val context = this@WalkPermissionCheckActivity
                    val title = "걸음수 체크 관련 거부"
                    val message = "서비스 이용을 위해\n걸음수 체크 관련 권한을\n허용해 주시기 바랍니다."
                    val cancellable = true
                    val isTwoLineText = true
                    CommonUtil.showSingleChoiceDialog(
                        context,
                        title,
                        message,
                        cancellable,
                        isTwoLineText,
                        {
                            CommonUtil.showToast(context,"걸음수 체크 관련 권한에 동의하셔야 서비스를 이용할 수 있습니다.")
                            context.finish()
                        }
                    )
                }
                override fun onPositive() {
                    onDialogPositive()
                }
            })
    }

    /**
     * Reached only through onPermissionsCancelled, which runStartStepDetector wires as the granted
     * callback.
     */
    fun startServiceAndFinish() {
        WalkDetectorServiceManager.getInstance().startService()
        finish()
    }

}
