/*
 * Turns queued messages into pager auto-scroll steps: only messages whose what is
 * AD_ACTION_AUTO_SCROLL advance the view, and any other message is ignored.
 */
package com.dorletec.konamoney.screen.da.custom.handler

import android.os.Message
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.da.custom.interfaces.DALayoutInterface
import java.lang.ref.WeakReference

class DAAutoScrollHandler(view: DALayoutInterface.View) : MainThreadHandler() {

    /**
     * Held weakly, so once the view is collected pending messages do nothing.
     */
    private val viewRef = WeakReference(view)

    override fun handleMessage(msg: Message) {
        if (msg.what == AD_ACTION_AUTO_SCROLL) {
            viewRef.get()?.updateAutoScrollViewPagerCurrentItem()
        }
    }

    companion object {
        const val AD_ACTION_AUTO_SCROLL = 1001
    }

}
