/*
 * Opens the right screen after a walk notification is tapped, then always closes itself. A
 * non-empty saved login id counts as auto-login, and an activity count above 1 counts as the app
 * already running. With a login and a last kaId, a running app calls startGate unless
 * hasBackupedWalkActivity reports a backed-up walk screen; a fresh start instead opens
 * IntroActivity with app-link extras carrying the kaId. Every other case opens a plain
 * IntroActivity. The USB listener is started in onCreate and stopped in onDestroy.
 */
package com.dorletec.konawalk.presentation.ui.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.presentation.ext.getLastKaId
import app.walk.ext.hasBackupedWalkActivity
import app.walk.ext.startGate

class WalkNotificationActivity: Activity() {

    private val usbDetector = UsbDetector(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        usbDetector.startListening()

        val isAutoLogin = SharedPrefsManager.getString(this, "name.user", "key.loginId").isNotEmpty()
        KonaLog.d("WalkNotification", "isAutoLogin : $isAutoLogin")

        // A count of 0 or 1 takes the fresh-start branch.
        val isRunningApp = KonaApplication.getActivityCount() > 1
        KonaLog.d("WalkNotification", "isRunningApp : $isRunningApp")

        if (isAutoLogin) {
            val kaId = getLastKaId()

            if (kaId.isNotEmpty()) {
                if (isRunningApp) {
                    // 실행 도중
                    if (!hasBackupedWalkActivity()) {
                        startGate(kaId, "")
                    }
                } else {
                    // App 실행
                    val intent = Intent(this, IntroActivity::class.java).apply {
                        // If IntroActivity is already in the task, the activities above it are
                        // cleared and that instance receives this intent instead of a new one
                        // being created.
                        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                        val bundle = Bundle()
                        bundle.putString("SCHEME", "SCHEME_APPLINK")
                        // For a kaId of "A1" this gives "109_kaId=A1".
                        bundle.putString("SCHEME_ID", "109_kaId=$kaId")
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
            } else {
                // KaId NOT Exist
                startActivity(Intent(this,  IntroActivity::class.java))
            }
        } else {
            // not LogIn
            startActivity(Intent(this,  IntroActivity::class.java))
        }

        // This is reached on every branch, so the activity never stays on the back stack.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        usbDetector.stopListening()
    }
}
