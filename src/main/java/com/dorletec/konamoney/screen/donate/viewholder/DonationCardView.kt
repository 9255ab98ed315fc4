/*
 * Inflates a card indicator, fills it with a blurred card image and adds it to the given container
 * as soon as it is constructed.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WalletIndicatorBinding
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

class DonationCardView(
    private val context: Context,
    container: ViewGroup,
    info: DonationCardInfo?
) {
    val binding = WalletIndicatorBinding.inflate(
        LayoutInflater.from(context),
        container,
        false
    )

    /**
     * binding is declared above init, so it already exists here. The image is bound before the
     * view is attached.
     */
    init {
        bindCardImage(info)
        container.addView(binding.root)
    }

    fun bindCardImage(info: DonationCardInfo?) {
        // A null info leaves the image unchanged. Calling the method again loads a different card.
        info ?: return

        info.apply {
            GlideUtil.displayImageBlurred(
                context, KonaCardUtil.getServiceImageUrl2(info),
                binding.ivCard,
                90f
            )
        }
    }
}
