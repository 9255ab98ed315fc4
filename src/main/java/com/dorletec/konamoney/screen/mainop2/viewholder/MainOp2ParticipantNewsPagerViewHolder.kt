/*
 * Binds one news page of the participant banner pager: it loads an image, shows the date and
 * title, and forwards taps on the whole page to the banner listener with the bound news item.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ParticipantNewsBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.LocalNewsList
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2ParticipantContract
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.GlideUtil

class MainOp2ParticipantNewsPagerViewHolder(viewGroup: ViewGroup, val listener: MainOp2ParticipantContract.OnParticipantBannerListener, private val position: Int) : BaseViewHolder(
    ParticipantNewsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: ParticipantNewsBinding get() = super.binding as ParticipantNewsBinding
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The item must be a LocalNewsList; any other type makes this cast throw.
        bindNews(item as LocalNewsList, position)
    }

    fun bindNews(news: LocalNewsList, position: Int) {
        binding.apply {
            // Phones load the thumbnail URL and tablets the full image URL, both into the same
            // image view.
            if (!DeviceUtil.isTablet()) {
                GlideUtil.loadImage(context, news.thumbImgUrl, ivContents)
            } else {
                GlideUtil.loadImage(context, news.imgUrl, ivContents)
            }

            tvNewsDate.text = news.displayStartDt
            tvNewsTitle.text = news.title
            // The listener gets the news captured by the latest bind, so a recycled page reports
            // its current item.
            root.setOnSafeClickListener {
                listener.onBannerClick(news)
            }
        }
    }
}
