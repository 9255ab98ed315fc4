/*
 * Acts as a splash-style gate for a notification. It shows the splash layout, fills its progress
 * bar from a background thread, then routes by the "TYPE" extra. The URL type opens the
 * "link_data" value as a link or dial and exits the app if this is the only counted activity. The
 * EMGC type opens the emergency notice screen with that value. Routing and the final finish sit in
 * finally blocks, so they run even if the progress loop is interrupted.
 */
package com.dorletec.konamoney.screen.emergency

import android.os.Bundle
import android.view.View
import app.binding.SplashBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.droidx3.exit.Guard
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil

class EmergencyPushGateActivity : BaseActivity<SplashBinding>() {

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_ALL
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun createBinding(): SplashBinding {
        return SplashBinding.inflate(this.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The click handler has an empty body, so tapping the content does not skip the wait.
        getBinding().contentView.setOnClickListener { this.onSkipClicked(it) }
        applySplashImages()

        // The progress loop sleeps between steps, so it runs on its own thread to keep the UI
        // thread free.
        Runnable {
            runLoadingThenRoute(this)
        }.let { Thread(it).start() }
    }

    private fun onSkipClicked(view: View) {
    }

    private fun applySplashImages() {
        getBinding().also { binding ->
            binding.layoutIntro.visibility = View.GONE
            binding.opIntroLayout.visibility = View.VISIBLE
            // Variant A is checked first, so a device reporting both variants gets the A icons;
            // the fallback shows the right icon with the new copy image.
            when {
                DeviceUtil.isLayoutVariantA() -> {
                    binding.splashBottomRightIcon.show()
                    binding.splashBottomLeftIcon.hide()
                    binding.splashCopyIcon.show()
                    binding.splashCopyNewIcon.hide()
                }

                DeviceUtil.isLayoutVariantB() -> {
                    binding.splashBottomRightIcon.hide()
                    binding.splashBottomLeftIcon.show()
                    binding.splashCopyIcon.hide()
                    binding.splashCopyNewIcon.show()
                }

                else -> {
                    binding.splashBottomRightIcon.show()
                    binding.splashBottomLeftIcon.hide()
                    binding.splashCopyIcon.hide()
                    binding.splashCopyNewIcon.show()
                }
            }
        }
    }

    companion object {

        /**
         * i takes the values 0, 2, ..., 100, so the bar gets 51 updates about 10 ms apart, roughly
         * half a second in all before routing.
         */
        fun runLoadingThenRoute(activity: EmergencyPushGateActivity) {
            var i = 0
            try {
                while (i <= 100) {
                    Thread.sleep(10)
                    val progress = i
                    // progress is copied on each pass because i changes again before the posted UI
                    // update runs.
                    activity.runOnUiThread { activity.updateProgress(progress) }
                    i += 2
                }
            } finally {
                try {
                    // Routing is skipped if the activity is already finishing.
                    if (!activity.isFinishing) {
                        val type = activity.intent.getSerializableExtraCompat(
                            "TYPE",
                            ActivityUtil.EMERGENCY_PUSH_GATE_TYPE::class.java,
                        )

                        val linkData = activity.intent.getStringExtra("link_data") ?: ""
                        // A missing or unrecognised TYPE matches neither branch, so the gate
                        // simply finishes.
                        if (type == ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.URL) {
                            ActivityUtil.openLinkOrDial(activity, linkData)
                            val count = KonaApplication.getActivityCount()
                            // With this gate as the only counted activity, nothing would remain
                            // once it closes, so the app exits through Guard right after handing
                            // off the link.
                            if (count == 1) {
                                KonaApplication.clrRunningMainActivity()
                                activity.stopDroidX2()
                                Guard.exitApp4GuardIT()
                            }
                        } else if (type == ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.EMGC) {
                            ActivityUtil.openEmergencyPush(activity, linkData)
                        }
                    }
                } finally {
                    // Closing is still attempted if routing threw, unless the activity is already
                    // finishing.
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread, posted from runLoadingThenRoute.
     */
    private fun updateProgress(progress: Int) {
        getBinding().virusCheckProgress.progress = progress
    }
}
