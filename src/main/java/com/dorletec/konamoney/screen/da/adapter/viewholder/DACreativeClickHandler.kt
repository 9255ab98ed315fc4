/*
 * Serves as the click function for an ad creative. Video-link creatives hide the cover image and
 * ask the holder to play the video; other creatives are reported as clicks.
 */
package com.dorletec.konamoney.screen.da.adapter.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.binding.WebViewImageBinding
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink

internal class DACreativeClickHandler(
    private val daCreativeInfo: DaCreativeInfo,
    private val common: WebViewImageBinding,
    private val holder: DAViewRVHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (daCreativeInfo.isVideoLink) {
            common.ivImage.isVisible = false
            holder.proceedAction(DAAction.VIDEO_PLAY)
        } else {
            // The click is dropped silently when the holder was built without a listener.
            holder.daListener?.onDAClick(daCreativeInfo)
        }
    }
}
