/*
 * Routes broadcast action strings to the walk detector service. Boot completion, package
 * replacement and the start, restart and step-refresh actions all start the service, and the stop
 * action stops it. The hourly cycle action is forwarded into the service instead. A single shared
 * manager comes from getInstance.
 */
package com.dorletec.konawalk.core.manager

import android.content.Intent.ACTION_BOOT_COMPLETED
import android.content.Intent.ACTION_MY_PACKAGE_REPLACED
import android.content.Intent.ACTION_PACKAGE_REPLACED
import com.dorletec.konaprepaysdk.utility.KonaLog

class WalkBroadcastReceiverManager {
    companion object{
        val TAG = WalkBroadcastReceiverManager::class.java.simpleName

        private var INSTANCE: WalkBroadcastReceiverManager? = null

        /**
         * Creates the manager on the first call under the companion's lock and returns that same
         * object on later calls.
         */
        fun getInstance(): WalkBroadcastReceiverManager {
            return synchronized(this) {
                synchronized(this) {
                    var instance = INSTANCE
                    if (instance == null) {
                        instance = WalkBroadcastReceiverManager()
                        INSTANCE = instance
                    }
                    instance // return synchronized instance
                }
            }
        }
    }

    fun handleAction(action: String?) {
        KonaLog.d(TAG, "receiveAction action -> $action")

        // A null or unrecognised action matches no branch, so only the log line above runs.
        when(action) {
            ACTION_BOOT_COMPLETED -> {
                onBootCompleted()
            }
            ACTION_PACKAGE_REPLACED,
            ACTION_MY_PACKAGE_REPLACED -> {
                refreshWalkDetector()
            }
            "gov.gyeonggi.ggcard.walk.action.start",
            "gov.gyeonggi.ggcard.walk.action.stop",
            "gov.gyeonggi.ggcard.walk.action.restart" -> {
                dispatchAction(action)
            }
            "gov.gyeonggi.ggcard.walk.action.step.refresh" -> {
                dispatchAction("gov.gyeonggi.ggcard.walk.action.restart")
            }
            "gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle" -> {
                dispatchAction("gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle")
            }
        }
    }

    fun refreshWalkDetector() {
        WalkDetectorServiceManager.getInstance().startService()
    }

    /**
     * 부팅 완료
     */
    fun onBootCompleted() {
        WalkDetectorServiceManager.getInstance().startService()
    }

    /**
     * The when is used as an expression. Start and restart give what startService returns, and
     * stop gives what stopService returns. The hourly cycle gives a Result wrapping the send
     * result, and any other action gives Unit.
     */
    fun dispatchAction(action: String) =
        when(action) {
            "gov.gyeonggi.ggcard.walk.action.start",
            "gov.gyeonggi.ggcard.walk.action.restart",
                -> {
                WalkDetectorServiceManager.getInstance().startService()
            }
            "gov.gyeonggi.ggcard.walk.action.stop" -> {
                WalkDetectorServiceManager.getInstance().stopService()
            }
            "gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle" -> {
                // Unlike the other actions, this one neither starts nor stops the service; the
                // same action string is delivered to it.
                val success = WalkDetectorServiceManager.getInstance().sendActionToService("gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle")
                Result.success(success)
            }
            else -> Unit
        }
}
