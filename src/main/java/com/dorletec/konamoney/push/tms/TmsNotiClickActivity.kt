/*
 * Handles a tap on a TMS notification. It marks the message read and takes the link from its JSON
 * data. A "URL-" or "EMGC-" link opens the emergency push gate. Any other link opens
 * NotificationActivity when the main activity is running and the DroidX check passes; otherwise it
 * restarts from IntroActivity, with the link under different extra keys. The activity finishes
 * right after dispatching.
 */
package com.dorletec.konamoney.push.tms

import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.droidx3.util.DroidxUtil
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.screen.NotificationActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.tms.sdk.bean.PushMsg
import com.tms.sdk.push.NotificationClickAppCompatActivity
import org.json.JSONException
import org.json.JSONObject

class TmsNotiClickActivity : NotificationClickAppCompatActivity() {
    private val tag = TmsNotiClickActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val msg = pushMsg
        handleNotificationClick(msg)
        // Runs on every path, including the early return on bad JSON, so this screen never stays
        // visible.
        finish()
    }

    fun isNotificationTarget() : Boolean {
        KonaLog.d(tag, "isRunningMainActivity : ${KonaApplication.isRunningMainActivity()}")
        KonaLog.d(tag, "checkDroidX : ${DroidxUtil.getInstance().checkDroidX()}")
        // Kotlin's infix and evaluates both checks; true only if both are true.
        return KonaApplication.isRunningMainActivity() and DroidxUtil.getInstance().checkDroidX()
    }

    fun handleNotificationClick(msg: PushMsg) {
        KonaLog.d(tag, "msg : $msg")
        // Sent before parsing, so a message with malformed data is still marked read.
        TmsUtil.getInstance().requestReadMsg(msg.msgId, null)

        var link = ""
        var linkUrl = ""
        try {
            val json = JSONObject(msg.data)
            // Without an "l" key the link stays empty and nothing is opened.
            if (json.has("l")) link = json.getString("l")
        } catch (e: JSONException) {
            KonaLog.e(e, tag)
            return
        }
        KonaLog.d(tag, "link : $link")

        if (link.isNotEmpty()) {
            if (link.startsWith("URL-")) {
                linkUrl = link.substring(4)
            } else if (link.startsWith("EMGC-")) {
                linkUrl = link.substring(5)
            }
            if (linkUrl.isNotEmpty()) {
                var type: ActivityUtil.EMERGENCY_PUSH_GATE_TYPE? = null
                if (link.startsWith("URL-")) {
                    type = ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.URL
                } else if (link.startsWith("EMGC-")) {
                    type = ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.EMGC
                }

                try {
                    // Non-null here, since linkUrl is non-empty only when one of the two prefixes
                    // matched.
                    ActivityUtil.openEmergencyPushGate(this, type!!, linkUrl)
                } catch (ex: Exception) {
                    // A failure to open the gate is only logged; finally still finishes.
                    KonaLog.d("TmsNotiClickActivity", "linkUrl : $linkUrl")
                } finally {
                    finish()
                }
            } else {
                val subScheme: String
                if (link.startsWith("http://") or link.startsWith("https://")) {
                    subScheme = "EVENT_LINK_TYPE_LANDING_URL"
                } else {
                    subScheme = "EVENT_LINK_TYPE_DEEPLINK"
                }

                val intent = if (isNotificationTarget()) {
                    Intent(this, NotificationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("TYPE", "EVENT")
                        putExtra("EVENT_LINK_TYPE", subScheme)
                        putExtra("SCHEME_ID", link)
                    }
                } else {
                    Intent(this, IntroActivity::class.java).apply {
                        // Clears the existing task so the intro starts a fresh task that receives
                        // the link.
                        val mFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        flags = mFlags
                        putExtra("SCHEME", "EVENT")
                        putExtra("SUB_SCHEME", subScheme)
                        putExtra("SCHEME_ID", link)
                    }
                }

                startActivity(intent)
            }
        }
    }
}
