/*
 * Screen for the merchant owner's order-alarm settings: two toggles (order alarm, remind alarm), a
 * remind-interval row, a preview-volume bar and shortcuts to system notification or app settings.
 * Toggle clicks go to the presenter and then to updateVisibility, which chooses the visible groups
 * from the two toggle states. The interval comes from the presenter through updateCycle, or from
 * SharedPrefs after the cycle screen returns. Moving the volume bar saves the level and plays a
 * preview at that music-stream volume; stopSound and the completion listener restore the earlier
 * volume.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import app.binding.ActivityMoAlarmInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setTextResource
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOAlarmInfoContract
import com.dorletec.konamoney.tdelivery.DeliverySoundSettings
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData

class MOAlarmInfoActivity: MORxBusBaseActivity<ActivityMoAlarmInfoBinding>(), MOAlarmInfoContract.View {
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Stream volume to restore when stopSound cuts a preview short.
     */
    private var previewRestoreVolume = 0

    val presenter: MOAlarmInfoContract.Presenter by lazy { MOAlarmInfoPresenter(this) }
    /**
     * The intent must carry this extra; the !! throws on first access otherwise, and setupViews
     * reads it in onCreate.
     */
    val alarmData by lazy { intent.getSerializableExtraCompat("merchant_owner_LopManagerConfigData", LopManagerAlarmData::class.java)!! }

    /**
     * Seconds. Shown as text by getAlarmIntervalText and passed to the cycle screen.
     */
    private var alarmInterval = 5

    override fun getTransitionType() = TransitionType.RIGHT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.merchant_owner_sett_alarm_title))
        setupViews()
        initListener()
        listenRxBus()
        presenter.getAlarmInterval()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_alarm")
    }

    override fun onPause() {
        super.onPause()
        stopSound()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the interval from the prefs key MOAlarmCycleInfoPresenter writes on success.
        if (requestCode == 3501 && resultCode == Activity.RESULT_OK) {
            alarmInterval = SharedPrefsManager.getInt(this, "merchant.owner", "remind.alarm.interval")
            binding.tvAlarmCycleContents.text = getAlarmIntervalText()
        }
    }

    override fun createBinding() = ActivityMoAlarmInfoBinding.inflate(layoutInflater)
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun updateCycle(cycleTime: Int) {
        alarmInterval = cycleTime
        binding.tvAlarmCycleContents.text = getAlarmIntervalText()
    }

    @SuppressLint("InlinedApi")
    private fun setupViews() {
        binding.tvRestricted.text = getString(R.string.merchant_owner_foreground_restricted_message, EnvAccess.getEnvValue())

        binding.btnToggleAlarmOrder.isChecked = alarmData.isUseAlarm
        binding.btnToggleAlarmRemind.isChecked = alarmData.isUseRemindAlarm
        binding.tvAlarmOrderContents.setTextResource(R.string.merchant_owner_sett_alarm_order_contents)

        updateVisibility()

        val savedVolume = getSavedVolume()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.sbVolume.max = max
        // A saved value of -1 counts as nothing saved, so the bar starts at the stream maximum.
        binding.sbVolume.progress = if (savedVolume == -1) max else savedVolume
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveVolume(seekBar?.progress?: 0)
                // current is captured once in setupViews, so every preview restores the volume
                // read when the screen was built.
                playAlarmSound(audioManager, current, seekBar?.progress?: 0)
            }
        })
    }

    private fun initListener() {
        binding.btnToggleAlarmOrder.setOnClickListener {
            // Turning the order alarm on or off sets both flags to that state and syncs the remind
            // toggle to match.
            presenter.setAlarmConfig(binding.btnToggleAlarmOrder.isChecked, binding.btnToggleAlarmOrder.isChecked)
            binding.btnToggleAlarmRemind.isChecked = binding.btnToggleAlarmOrder.isChecked
            updateVisibility()
        }

        binding.btnToggleAlarmRemind.setOnClickListener {
            presenter.setAlarmConfig(binding.btnToggleAlarmOrder.isChecked, binding.btnToggleAlarmRemind.isChecked)
            updateVisibility()
        }

        binding.btnAlarmCycle.setOnClickListener {
            ActivityUtil.startMoAlarmCycleInfo(
                this,
                alarmInterval
            )
        }

        binding.tvSetting.setOnClickListener {
            try {
                val intent = Intent()
                // API 26+ uses the public settings action; older versions use the raw action with
                // package and uid extras. Any failure to open settings is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        packageName
                    )
                } else {
                    // APl 26 미만
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(
                        "app_package",
                        packageName
                    )
                    intent.putExtra(
                        "app_uid",
                        applicationInfo.uid
                    )
                }
                startActivity(intent)
            } catch (ignored: java.lang.Exception) {
            }
        }

        // Opens this app's system details page; exceptions are swallowed as above.
        binding.tvSettingV2.setOnClickListener {
            try {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    /**
     * Hiding the volume group also stops any preview, so turning the order alarm off silences it.
     */
    fun updateVisibility() {
        binding.groupVolume.setVisibility(if (binding.btnToggleAlarmOrder.isChecked) View.VISIBLE else View.GONE)
        if (!binding.btnToggleAlarmOrder.isChecked) {
            stopSound()
        }

        // Both on: everything shows, and the remind-setting group depends on API level. Both off:
        // all hidden. Mixed state (one on, one off): remind and setting groups show, but the cycle
        // and remind-setting groups are hidden.
        if (binding.btnToggleAlarmOrder.isChecked && binding.btnToggleAlarmRemind.isChecked) {
            show(binding.groupRemind)
            show(binding.groupRemindCycle)
            show(binding.groupSetting)
            updateRemindSettingVisibility()
        } else if (!binding.btnToggleAlarmOrder.isChecked && !binding.btnToggleAlarmRemind.isChecked) {
            hide(binding.groupRemind)
            hide(binding.groupRemindCycle)
            hide(binding.groupSetting)
            hide(binding.groupRemindSetting)
        } else {
            show(binding.groupRemind)
            hide(binding.groupRemindCycle)
            show(binding.groupSetting)
            hide(binding.groupRemindSetting)
        }
    }

    /**
     * alarmInterval is in seconds. For example, 125 gives "2" minute-text " 5" second-text, 120
     * gives only "2" minute-text, and 45 gives "45" second-text.
     */
    fun getAlarmIntervalText(): String {
        val minutes = alarmInterval / 60
        val seconds = alarmInterval % 60

        return if (minutes > 0) {
            "${minutes}${getString(R.string.minute)}${if (seconds != 0) ("${" "}${seconds}${getString(R.string.second)}") else ""}"
        } else {
            "${seconds}${getString(R.string.second)}"
        }
    }

    fun getSavedVolume(): Int {
        return SharedPrefsManager.getInt(this, "merchant.owner", "alarm_data_v2")
    }

    private fun saveVolume(volume: Int) {
        SharedPrefsManager.saveInt(this, "merchant.owner", "alarm_data_v2", volume)
    }

    /**
     * Stops any running preview first so only one MediaPlayer plays at a time.
     */
    private fun playAlarmSound(audioManager: AudioManager, current: Int, volume: Int) {
        stopSound()
        // Below API 26 one sound is used. Otherwise the sound depends on whether the place id
        // equals this fixed string.
        val alarmSoundId = when {
            !DeviceUtil.isBuildVersionV26() -> R.raw.a04_order_notification_2
            DeliverySoundSettings.getInstance().getPlaceKaId(
            ) == "410137830044000" -> R.raw.order_notification_2

            else -> R.raw.a1_01_order_notification
        }
        mediaPlayer = MediaPlayer.create(this, alarmSoundId)
        // Saved before changing the volume so stopSound can put it back if the preview is
        // interrupted.
        previewRestoreVolume = current
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        // On natural completion the player is released and the stream returns to the volume from
        // setupViews.
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.release()
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0)
        }
        // Playback starts once the player reports it is prepared.
        mediaPlayer.setOnPreparedListener {
            it.start()
        }
    }

    fun stopSound() {
        try {
            // Acts only while playing, so a finished or released player is skipped. An
            // IllegalStateException from querying a released player is swallowed.
            if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                (getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, previewRestoreVolume, 0)
            }
        } catch (ignored: java.lang.IllegalStateException) {}
    }

    /**
     * The remind-setting group appears only on API 28 and above.
     */
    fun updateRemindSettingVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            show(binding.groupRemindSetting)
        } else {
            hide(binding.groupRemindSetting)
        }
    }

}
