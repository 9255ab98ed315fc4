/*
 * Handles main-thread messages: a message whose what equals REQ_AUTO_SCROLL asks the activity, if
 * it still exists, to advance its notice page, and any other code is ignored.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main.handler

import android.os.Message
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainActivity
import java.lang.ref.WeakReference

class WalkChallengMainNoticeAutoScrollHandler(view: MelvoDorMainActivity) : MainThreadHandler() {

    companion object {
        const val REQ_AUTO_SCROLL = 1002
    }

    /**
     * Held weakly, so queued messages alone do not keep the activity from being garbage collected.
     */
    private val viewRef = WeakReference(view)

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            REQ_AUTO_SCROLL -> {
                viewRef.get()?.advanceNoticePage()
            }
        }
    }
}
