/*
 * Shows a USB-debugging block dialog over a transparent layout. It leaves for the default login
 * check when the user confirms or after 3 seconds, whichever comes first. The finishing flag and
 * the synchronized finishApp make openDefaultLoginCheck run once.
 */
package com.dorletec.konamoney.util.fintech

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import java.util.Timer
import java.util.TimerTask

class UsbDetectorBlockActivity : AppCompatActivity() {
    private var finishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transparent)
        showBlockDialog()
        scheduleAutoFinish()
    }

    fun showBlockDialog() {
        CommonUtil.showSingleChoiceDialog(this, getString(R.string.usb_detected_block_title), getString(R.string.usb_detected_block_message), true, false) {
            finishApp()
        }
    }

    fun scheduleAutoFinish() {
        // The TimerTask runs on the Timer's own thread rather than the main thread, which is why
        // finishApp is synchronized.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                finishApp()
            }
        }, 3000)
    }

    @Synchronized
    private fun finishApp() {
        if (!finishing) {
            finishing = true
            ActivityUtil.openDefaultLoginCheck(this)
        }
    }
}
