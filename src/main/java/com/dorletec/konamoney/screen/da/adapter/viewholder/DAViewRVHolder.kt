/*
 * Holds one ad item whose content is shown in a web view, and drives that page's video by calling
 * JavaScript functions inside it. proceedAction is the entry point used by the click handler and
 * the player event forwarder. It toggles the cover image and issues the play, pause or stop call.
 * The two listeners passed in are read by those helper classes rather than here.
 */
package com.dorletec.konamoney.screen.da.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemDaRvBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener
import velsato.VelsaTo

class DAViewRVHolder(private val adapter: VelsaTo, container: ViewGroup, internal val daListener: DaEventListener? = null, internal val playerListener: PlayerEventListener? = null)
    : BaseViewHolder(ItemDaRvBinding.inflate(LayoutInflater.from(container.context), container, false)) {


    companion object {
        val TAG = DAViewHolder::class.java.simpleName
    }


    /**
     * [DAAction]에 따른 행동 처리
     */
    fun proceedAction(action: DAAction) {
        // common is the shared web view and cover image layout nested inside the item binding.
        val common = (binding as ItemDaRvBinding).common

        when(action) {
            DAAction.VIDEO_PLAY -> {
                // Each video action is ignored while the web view is hidden, so a creative shown
                // only as an image never receives script calls.
                if(common.daWebview.isVisible) {
                    // The work is launched on the main dispatcher because view visibility changes
                    // and evaluateJavascript must run on the UI thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        common.ivImage.isVisible = false
                        common.daWebview.evaluateJavascript("requestPlayVideo();", null)
                    }
                }
            }
            DAAction.VIDEO_PAUSE -> {
                if(common.daWebview.isVisible) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Pause and stop show the cover image again, while play hides it.
                        common.ivImage.isVisible = true
                        common.daWebview.evaluateJavascript("requestPauseVideo()", null)
                    }
                }
            }
            DAAction.VIDEO_STOP -> {
                if(common.daWebview.isVisible) {
                    CoroutineScope(Dispatchers.Main).launch {
                        common.ivImage.isVisible = true
                        common.daWebview.evaluateJavascript("requestStopVideo();", null)
                    }
                }
            }
            else -> {}
        }
    }

    private fun actionSeekTo(seekTo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            (binding as ItemDaRvBinding).common.daWebview.evaluateJavascript("requestSeekTo('${seekTo}');", null)
        }
    }
}
