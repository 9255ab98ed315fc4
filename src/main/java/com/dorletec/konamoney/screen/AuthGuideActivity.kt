/*
 * Shows a guide to the app's permissions. Each section title is filled from an HTML-formatted
 * string resource, and some sections are shown or hidden by device type and Android version. The
 * only way to leave is the confirm button, which returns RESULT_OK to the caller, because back
 * press does nothing.
 */
package com.dorletec.konamoney.screen

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainColor
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.setHtmlText
import app.binding.AuthGuideBinding

class AuthGuideActivity : BaseExActivity<AuthGuideBinding>() {
    override fun createBinding() = AuthGuideBinding.inflate(layoutInflater)
    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.ONLY_CLOSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
    }

    private fun initViews() {
        // Only the app title goes through applyMainColor before formatting; the other titles are
        // formatted as they are.
        binding.tvAppTitle.setHtmlText(getString(R.string.auth_04_app_title).applyMainColor().format())
        binding.tvPhoneTitle.setHtmlText(getString(R.string.auth_04_phone_title).format())
        binding.tvCameraTitle.setHtmlText(getString(R.string.auth_04_camera_title).format())
        binding.tvContactTitle.setHtmlText(getString(R.string.auth_04_phonebook_title).format())
        binding.tvLocationTitle.setHtmlText(getString(R.string.auth_04_location_title).format())
        binding.tvMicTitle.setHtmlText(getString(R.string.auth_04_mic_title).format())
        binding.tvShoeTitle.setHtmlText(getString(R.string.auth_04_shoe_title).format())
        // The alarm title is looked up with findViewById instead of the binding, and the !! throws
        // if the layout has no view with that id.
        findViewById<TextView>(R.id.tvAlarmTitle)!!.setHtmlText(getString(R.string.auth_04_alarm_title).format())

        // The phone section shows only when DeviceUtil reports the device as none of restricted,
        // unsupported or excluded.
        binding.layoutPhone.isVisible =
            !DeviceUtil.isRestrictedDevice() && !DeviceUtil.isUnsupportedDevice() && !DeviceUtil.isExcludedDevice()
        binding.layoutShoe.isVisible = true
        // TIRAMISU is API 33, so on older versions the alarm section stays hidden.
        binding.layoutAlarm.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        binding.layoutMic.isVisible = true
        binding.tvMicContent.text = getString(R.string.auth_04_mic_contents01)
    }

    private fun initListener() {
        binding.btnConfirm.setOnClickListener {
            // The result is set before finish so that a caller that started this screen for a
            // result receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // no-op: back press disabled
    }
}
