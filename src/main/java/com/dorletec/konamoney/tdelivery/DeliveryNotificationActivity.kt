/*
 * Shows no screen and is opened from the delivery notification. It starts IntroActivity unless a
 * login id is saved and other activities are alive, then finishes at once. A USB detector listens
 * from onCreate until onDestroy.
 */
package com.dorletec.konamoney.tdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.utility.KonaLog

class DeliveryNotificationActivity : Activity() {

    private val usbDetector = UsbDetector(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        usbDetector.startListening()
        val loginId = SharedPrefsManager.getString(this, "name.user", "key.loginId")
        val isAutoLogin = loginId.isNotEmpty()
        KonaLog.d("DeliveryNotification", "isAutoLogin : $isAutoLogin")
        // The threshold is 1, so a count of 0 or 1 counts as the app not running. Either a missing
        // login or a non-running app is enough to open the intro.
        val isRunningApp = KonaApplication.getActivityCount() > 1
        KonaLog.d("DeliveryNotification", "isRunningApp : $isRunningApp")
        if (!isAutoLogin || !isRunningApp) {
            startActivity(Intent(this, IntroActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        usbDetector.stopListening()
    }
}
