/*
 * Binds a wallet banner row from a WalletBannerData item. It sets the icons, fills one of two text
 * views depending on the mode and shows an optional notice. Taps on the row are forwarded to the
 * presenter.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.MainMyWalletBannerBinding
import app.wallet.banner.WalletBannerData
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract

class MainMyWalletBannerViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainMyWalletContract.Presenter
) : BaseViewHolder(
    MainMyWalletBannerBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val binding = binding as MainMyWalletBannerBinding
        // The adapter must pass a WalletBannerData here; any other type throws ClassCastException
        // on this cast.
        val mBannerData = item as WalletBannerData
        // The bannerResId drawable goes on the right of bannerTv even in mode 2, when that view
        // ends up hidden.
        binding.bannerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, mBannerData.bannerResId), null)
        binding.bannerIv.setImageResource(mBannerData.imgResId)
        // Both text views are hidden first so that only the one picked by mode is visible: mode 2
        // selects bannerTv2, and any other value selects bannerTv.
        binding.bannerTv.gone()
        binding.bannerTv2.gone()
        if (mBannerData.mode == 2) {
            binding.bannerTv2.text = mBannerData.banner
            binding.bannerTv2.visible()
        } else {
            binding.bannerTv.text = mBannerData.banner
            binding.bannerTv.visible()
        }
        // The notice shows only when it is neither null nor empty; otherwise its view is hidden so
        // a reused row drops an old notice.
        if (mBannerData.notice != null && mBannerData.notice!!.isNotEmpty()) {
            binding.bannerNoticeTv.visible()
            binding.bannerNoticeTv.text = mBannerData.notice
        } else {
            binding.bannerNoticeTv.gone()
        }

        itemView.setOnClick {
            presenter.onClickBanner(mBannerData)
        }
    }

}
