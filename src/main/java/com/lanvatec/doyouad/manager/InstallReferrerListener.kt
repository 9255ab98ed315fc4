/*
 * Handles the Play install referrer connection. Once setup finishes, each referrer query key that
 * starts with "DYAD_" produces one conversion POST carrying the click and install-begin timestamps
 * in seconds. The retry counter lives on InstallChecker, so it outlives this listener. The
 * "dyadInstallCheck" preference records that a check finished.
 */
package com.lanvatec.doyouad.manager

import android.os.Handler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.lanvatec.doyouad.utils.DoyouAdUtil
import java.net.URL
import kotlin.concurrent.thread

class InstallReferrerListener(private val referrerClient: InstallReferrerClient, private val installChecker: InstallChecker) :
    InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        // reconnect while fewer than three retries have been made
        if (installChecker.retryCount++ < 3) {
            referrerClient.startConnection(this)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // 0: the referrer service is connected
        if (responseCode == 0) {
            val response: ReferrerDetails = referrerClient.installReferrer
            val referrerUrl = response.installReferrer
            val referrerClickTime = response.referrerClickTimestampSeconds
            val appInstallTime = response.installBeginTimestampSeconds

            if (referrerUrl.isNotEmpty()) {
                // The referrer string is parsed as a query string. Only the keys are used, and
                // their values are ignored.
                for (key in installChecker.parseQuery(referrerUrl).keys) {
                    if (key.startsWith("DYAD_")) {
                        // The URL is built on the main looper, but the POST runs on a fresh thread
                        // because Android refuses network I/O on the main thread.
                        Handler(installChecker.context.mainLooper).post {
                            val url = URL("https://track.sample-ads.example/app/conv?ref=$key&clickTime=$referrerClickTime&installTime=$appInstallTime")
                            thread {
                                DoyouAdUtil.sendPost(url)
                            }
                        }
                    }
                }
            }
        }
        // The connection is closed on every response code, after any details have been read.
        referrerClient.endConnection()
        // Marked done on every response code except transient service failures, and before any
        // conversion post finishes.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE &&
            responseCode != InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
        ) {
            installChecker.prefs.put("dyadInstallCheck", true)
        }
    }
}
