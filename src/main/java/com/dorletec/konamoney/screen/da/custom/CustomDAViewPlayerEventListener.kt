/*
 * Relays video player callbacks to the CustomDAView, tracking the play position on it. Each state
 * is forwarded with the view's inventory id to playerIntegrationListener. Full-screen changes go
 * into the manager before the listener hears about them.
 */
package com.dorletec.konamoney.screen.da.custom

import ui.callback.PlayerEventListener
import com.dorletec.konamoney.screen.da.enums.DAInventoryId

/** 플레이어 이벤트 리스너 */
internal class CustomDAViewPlayerEventListener(
    private val customDAView: CustomDAView,
) : PlayerEventListener {

    override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
        customDAView.manager.setIsFullScreen(isFullScreen)
        customDAView.playerIntegrationListener?.onPlayerFullScreenStatus(isFullScreen)
    }

    override fun onPlayerStateChange(state: String, position: Int) {
        // States outside these branches do nothing here but are still forwarded below.
        when (state) {
            "READY" -> {
              // player ready
            }
            "PLAYING" -> {
              customDAView.updatePlayPosition(position)
            }
            "ENDED" -> {
              // Resets only when the ending position matches the stored one, so an ENDED for
              // another position leaves it in place.
              if (position == customDAView.videoPlayPosition) {
                customDAView.resetVideoPlayPosition()
              }
            }
            "PAUSED" -> {
              // player pause
            }
        }

      // Forwarded for every state, including states that match no branch.
      customDAView.playerIntegrationListener?.onPlayerStateChange(state, customDAView.daInventoryId)
    }

    /**
     * Same as the two-argument overload, but the position comes from currentPosition.
     */
    override fun onPlayerStateChange(state: String) {
        when (state) {
            "PLAYING" -> {
                // READY has no branch in this overload and goes straight to forwarding.
                customDAView.updatePlayPosition(position = customDAView.currentPosition)
            }
            "PAUSED" -> {
                // player pause
            }
            "ENDED" -> {
              if (customDAView.currentPosition == customDAView.videoPlayPosition) {
                customDAView.resetVideoPlayPosition()
              }
            }
        }

      customDAView.playerIntegrationListener?.onPlayerStateChange(state, customDAView.daInventoryId)
    }

    override fun onPlayerStateChange(state: String, inventoryId: DAInventoryId) {
        // UNUSED
    }
}
