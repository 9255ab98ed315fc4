/*
 * Presents a bottom sheet asking the user to turn on notifications, and sends them to this app's
 * system notification settings when they agree. The positive button builds a version-specific
 * settings intent and starts it through an activity-result launcher. On return, the launcher
 * checks again whether notifications are enabled and only then calls onPositive and dismisses. The
 * launcher is registered as a property initializer, during fragment construction, which is when
 * AndroidX requires result registration. The callback lives in the companion and is shared by
 * every instance.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.binding.LeadMktAlarmDialogBinding as DialogLeadMktAlarmBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * Lead Mkt Alarm Dialog
 */
class LeadMktAlarmDialog : CustomBottomSheetDialog(
    DialogLeadMktAlarmBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogLeadMktAlarmBinding get() = super.binding as DialogLeadMktAlarmBinding

    public companion object {
        lateinit var callback: OnDialogCallback

        public fun newInstance(callback: OnDialogCallback) : LeadMktAlarmDialog {

            this@Companion.callback = callback

            return LeadMktAlarmDialog()
        }
    }

    // 설정 화면에서의 결과를 처리하기 위한 런처
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 사용자가 설정 화면을 갔다 왔을 때 호출되는 콜백
        // 사용자가 설정에서 알림을 켜고 돌아왔는지 다시 확인
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // 다 켰다면 성공 콜백 실행
            callback.onPositive()
            // If the user comes back with notifications still off, nothing is called and the sheet
            // stays open for another try.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindTexts()
        initButtonListeners()
        setupPositiveButton()
    }

    /**
     * 제목/부제목 문구 적용
     */
    private fun bindTexts() {
        with(binding) {
            tvTitle.text = getString(R.string.issuance_card_lead_mkt_title)
            // The subtitle format string receives the value from EnvAccess.getEnvValue as its
            // argument.
            tvSubTitle.text = getString(R.string.issuance_card_lead_mkt_alarm_sub_title, EnvAccess.getEnvValue())
        }
    }

    private fun setupPositiveButton() {
        val tvPositive = binding.tvPositive
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun initButtonListeners() {
        binding.tvNegative.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Mkt2_Wont")

            callback.onNegative()
            dismiss()
        }

        binding.tvPositive.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Mkt2_Go")

            // 설정 화면으로 이동하는 인텐트 생성
            val intent = Intent().apply {
                // API 26 and above use the public settings action and the package extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context?.packageName)
                } else {
                    // Below API 26, the raw action string is used with package and uid extras
                    // instead.
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", context?.packageName)
                    putExtra("app_uid", context?.applicationInfo?.uid)
                }
            }

            // 결과를 받기 위해 settingsLauncher로 실행
            try {
                // Any exception from launching is swallowed, so the sheet stays open and no
                // callback fires.
                settingsLauncher.launch(intent)
            } catch (e: Exception) {
                // 설정 화면을 열 수 없으면 무시
            }
        }
    }
}
