/*
 * Binds one display-ad list item to a card that shows a still image, a video web view, or both,
 * and drives that player through JavaScript calls. bind applies the adapter's margin and corner
 * radius, registers a player listener that hides or shows the cover image on PLAYING and ENDED and
 * forwards states to playerListener, loads the video URL for video links, then loads the image.
 * Tapping the image either starts the video through proceedAction or reports the item to
 * daClickListener. The action methods post their web view calls on the main dispatcher, and
 * proceedAction acts only while the web view is visible, which bind allows only for video links.
 */
package com.dorletec.konamoney.screen.da.adapter.viewholder

import velsato.VelsaTo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.applyImageSizing
import com.dorletec.konamoney.screen.supplement.ext.buildLinkUrl
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konamoney.screen.supplement.ext.setVideoAspectRatio
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import app.binding.ItemDaBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener
import org.json.JSONObject

class DAViewHolder(
    private val adapter: VelsaTo,
    container: ViewGroup,
    private val daClickListener: DaEventListener? = null,
    private val playerListener: PlayerEventListener? = null,
) : BaseViewHolder(ItemDaBinding.inflate(LayoutInflater.from(container.context), container, false)) {
    /**
     * Narrows the base holder's binding to the item layout; the cast holds because the constructor
     * inflates ItemDaBinding.
     */
    override val binding: ItemDaBinding get() = super.binding as ItemDaBinding

    companion object {
        val TAG: String = DAViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        // Throws ClassCastException if the adapter passes any other item type.
        val data = item as DaCreativeInfo

        val daView = binding.clContainer
        // Margins are reapplied on every bind so a recycled view takes the adapter's current
        // horizontal margin; toInt truncates, so 16.7 becomes 16.
        val params = daView.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = adapter.daHMargin.toInt()
        params.marginEnd = adapter.daHMargin.toInt()
        daView.layoutParams = params
        binding.cvContainer.radius = adapter.daRadius

        val daContainer = binding.commonView

        // Registered on each bind; the position and inventory overloads ignore their calls, and
        // only single-state changes and full-screen status reach playerListener.
        daContainer.daWebview.setDAPlayerListener(object : PlayerEventListener {
            override fun onPlayerStateChange(state: String) {
                when (state) {
                    "READY" -> {

                    }
                    "PLAYING" -> {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            binding.commonView.ivImage.visibility = View.GONE
                        }
                    }
                    "ENDED" -> {
                        // On ENDED the player is told to stop and the cover image is shown again,
                        // so the card returns to its still picture.
                        proceedAction(DAAction.VIDEO_STOP)
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            binding.commonView.ivImage.visibility = View.VISIBLE
                        }
                    }
                }
                // Forwarded for every state, including states not matched above.
                playerListener?.onPlayerStateChange(state)
            }

            override fun onPlayerStateChange(state: String, position: Int) {
                // No action needed for DA player
            }

            override fun onPlayerStateChange(state: String, inventoryId: DAInventoryId) {
                // No action needed for DA player
            }

            override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
                playerListener?.onPlayerFullScreenStatus(isFullScreen)
            }
        })

        // Only video links get a visible web view loaded with the URL built from linkUrl and
        // linkTypeEnum; other items hide it, so later proceedAction calls skip them.
        if (data.isVideoLink) {
            daContainer.daWebview.apply {
                setVideoAspectRatio()
                visibility = View.VISIBLE
                loadUrl(
                    data.linkUrl.buildLinkUrl(
                        data.linkTypeEnum
                    )
                )
            }
        } else {
            daContainer.daWebview.visibility = View.GONE
        }

        // Sizing depends on whether the adapter holds any video, not on this item; the image is
        // made visible in both branches.
        if (adapter.isContainVideo()) {
            daContainer.ivImage.applyImageSizing(true)
            daContainer.ivImage.visibility = View.VISIBLE
        } else {
            daContainer.ivImage.applyImageSizing(false, 0)
            daContainer.ivImage.visibility = View.VISIBLE
        }

        // A null imgUrl takes the freeMemory path on the image view instead of loading a picture.
        if (data.imgUrl != null) {
            GlideUtil.loadImage(context, data.imgUrl, daContainer.ivImage)
        } else {
            GlideUtil.freeMemory(context, daContainer.ivImage)
        }

        // For a video link the tap hides the image and asks the player to start; otherwise the
        // item goes to daClickListener if one was given.
        setOnClick(daContainer.ivImage) {
            if (data.isVideoLink) {
                daContainer.ivImage.visibility = View.GONE
                proceedAction(DAAction.VIDEO_PLAY)
            } else {
                daClickListener?.onDAClick(data)
            }
        }
    }

    /**
     * Passes the argument inside single quotes, so "30" gives requestSeekTo('30');.
     */
    fun actionSeekTo(seekTo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.commonView.daWebview.evaluateJavascript(
                "requestSeekTo('" + seekTo + "');",
                null
            )
        }
    }

    /**
     * quote wraps and escapes the JSON text, so the page receives a string holding
     * {"isAppear":true} rather than an object.
     */
    fun actionReceiveWebviewLifecycle(isAppear: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            val _data = JSONObject()
            _data.put("isAppear", isAppear)
            binding.commonView.daWebview.evaluateJavascript(
                "receiveWebviewLifecycle(" + JSONObject.quote(_data.toString()) + ");",
                null)
        }
    }

    /**
     * Play hides the cover image and pause and stop show it again, each only while the web view is
     * visible; any other action does nothing.
     */
    fun proceedAction(action: DAAction) {
        val daContainer = binding.commonView
        when (action) {
            DAAction.VIDEO_PLAY -> {
                if (daContainer.daWebview.visibility == View.VISIBLE) {
                    CoroutineScope(Dispatchers.Main).launch {
                        daContainer.ivImage.visibility = View.GONE
                        daContainer.daWebview.evaluateJavascript(
                            "requestPlayVideo();",
                            null
                        )
                    }
                }
            }
            DAAction.VIDEO_PAUSE -> {
                if (daContainer.daWebview.visibility == View.VISIBLE) {
                    CoroutineScope(Dispatchers.Main).launch {
                        daContainer.ivImage.visibility = View.VISIBLE
                        daContainer.daWebview.evaluateJavascript(
                            "requestPauseVideo()",
                            null
                        )
                    }
                }
            }
            DAAction.VIDEO_STOP -> {
                if (daContainer.daWebview.visibility == View.VISIBLE) {
                    CoroutineScope(Dispatchers.Main).launch {
                        daContainer.ivImage.visibility = View.VISIBLE
                        daContainer.daWebview.evaluateJavascript(
                            "requestStopVideo();",
                            null
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
