/*
 * Adapts player callbacks for one ad row. It forwards full-screen changes and plain state changes
 * to the holder's optional player listener, tagging each state with this row's index, and updates
 * the cover image when playback starts or ends. The overloads keyed by inventory id or ad position
 * do nothing.
 */
package com.dorletec.konamoney.screen.da.adapter.viewholder

import androidx.core.view.isVisible
import app.binding.ItemDaRvBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.callback.PlayerEventListener

internal class PlayerEventForwarder(private val holder: DAViewRVHolder, private val index: Int) : PlayerEventListener {
    override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
        holder.playerListener?.onPlayerFullScreenStatus(isFullScreen)
    }

    override fun onPlayerStateChange(state: String, inventoryId: DAInventoryId) {
    }

    override fun onPlayerStateChange(state: String, adPosition: Int) {
    }

    override fun onPlayerStateChange(state: String) {
        // States are compared as exact strings; every other state is only forwarded.
        if(state == "PLAYING") {
            CoroutineScope(Dispatchers.Main).launch {
                (holder.binding as ItemDaRvBinding).common.ivImage.isVisible = false
            }
        } else if(state == "ENDED") {
            // The stop script runs only if the web view is visible, but the cover image is shown
            // either way.
            holder.proceedAction(DAAction.VIDEO_STOP)
            CoroutineScope(Dispatchers.Main).launch {
                (holder.binding as ItemDaRvBinding).common.ivImage.isVisible = true
            }
        }
        holder.playerListener?.onPlayerStateChange(state, index)
    }
}
