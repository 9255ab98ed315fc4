/*
 * Dialog callback for the voice permission prompt. Confirming opens the system details page for
 * this app, addressed by its package name. Declining does nothing.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dorletec.konamoney.dialog.DefaultDialog

class VoicePermissionCallback(
    private val activity: TaxiAddressSearchActivity
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        val uri = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        activity.startActivity(intent)
    }

    override fun onNegative() {}
}
