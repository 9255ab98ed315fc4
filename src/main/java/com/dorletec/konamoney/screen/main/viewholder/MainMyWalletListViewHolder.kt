/*
 * Binds one prepaid card row in the wallet list from a PrepaidCardDetailInfoData item. Each bind
 * resets all tags and the card alpha, then picks at most one status tag from the card status. A
 * separate check dims cards that match a digital pre-issue condition. It then shows the balance,
 * favorite badge, near-expiry label and ivZalbenix icon. There are two tap targets: the whole row
 * calls onItemChange and the card area calls onItemClicked.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.WalletTotalListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainMyWalletListViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainMyWalletContract.Presenter
) : BaseViewHolder(
    WalletTotalListItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val binding = binding as WalletTotalListItemBinding
        // item must be a PrepaidCardDetailInfoData; the cast throws otherwise.
        val data = item as PrepaidCardDetailInfoData
        GlideUtil.displayImageBlurredWithFallback(
            context,
            data.serviceImgUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        // This declaration shadows the Any parameter; from here on, item is the
        // WalletDisplayCardData wrapper, which supplies isUseComplete and availableAmt.
        val item = WalletDisplayCardData(data)
        binding.tvListCardName.text = data.displayServiceName
        binding.tvListCardNum.text = data.displayTokenFour

        // Resetting every tag and the alpha first means a reused row never keeps the previous
        // card's tag or dimming; each branch below turns on only its own views.
        binding.lostCardTagTv.gone()
        binding.expiryCardTagTv.gone()
        binding.issueTagTv.gone()
        binding.viewTag.gone()
        binding.layoutCard.alpha = 1.0f

        // The branches are exclusive and tested in order. So an ACTIVE card whose reissue status
        // is EXPIRED shows the reissue-update tag, and never the no-rechargeable tag, even when
        // item.isUseComplete is true.
        if (data.displayCardStatus == CardStatus.EXPIRED) {
            binding.layoutCard.alpha = 0.5F
            binding.expiryCardTagTv.visible()
            binding.expiryCardTagTv.text = context.getString(R.string.wallet_card_set_status_expired)
            binding.viewTag.visible()
        } else if (data.displayCardStatus == CardStatus.ACTIVE && data
                .reissueStatusEnum == ReissueStatus.EXPIRED
        ) {
            binding.lostCardTagTv.visible()
            binding.lostCardTagTv.setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
            binding.lostCardTagTv.applyTextStyle(R.style.f_589cf6_12B)
            binding.lostCardTagTv.text = context.getString(R.string.wallet_card_set_status_reissue_update)
            binding.viewTag.visible()
        } else if (data.displayCardStatus == CardStatus.SUSPENDED) {
            binding.layoutCard.alpha = 0.5F
            binding.lostCardTagTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
            binding.lostCardTagTv.applyTextStyle(R.style.f_ff364b_12B)
            // A suspended card that is returnable and whose reissue has not expired gets the
            // reissue-request label. Otherwise it gets the loss label, plus issueTagTv when the
            // reissue status is EXPIRED.
            if (CardInfoManager.getInstance().isReturnable(data)
                && data.reissueStatusEnum != ReissueStatus.EXPIRED
            ) {
                binding.lostCardTagTv.visible()
                binding.lostCardTagTv.text = context.getString(R.string.wallet_card_set_status_reissue_request)
            } else {
                binding.lostCardTagTv.visible()
                binding.lostCardTagTv.text = context.getString(R.string.wallet_card_set_status_loss)
                binding.issueTagTv.isVisible = data.reissueStatusEnum == ReissueStatus.EXPIRED
            }
            binding.viewTag.visible()
        } else if (data.displayCardStatus == CardStatus.ACTIVE && item.isUseComplete) {
            binding.layoutCard.alpha = 0.5F
            binding.expiryCardTagTv.visible()
            binding.expiryCardTagTv.text = context.getString(R.string.wallet_card_set_status_no_rechargable)
            binding.viewTag.visible()
        }

        // This check is separate from the status tags and can dim an ACTIVE card that has none. It
        // requires an empty or null talvaRixToken, digital pre-issue, and a transactionType other
        // than "04".
        if ((data.talvaRixToken == null || data.talvaRixToken!!.isEmpty())
            && data.isDigitalPreIssued
            && data.transactionType != "04"
            && data.displayCardStatus == CardStatus.ACTIVE
        ) {
            binding.connectedCardIv.visible()
            binding.layoutCard.alpha = 0.5F
        } else {
            binding.connectedCardIv.gone()
        }

        binding.tvListPrice.text = MoneyDateFormatter.formatWonInt(item.availableAmt)
        // The favorite badge shows when this card's par equals the par that FavoriteCardManager
        // returns.
        binding.layoutBadge.visibility = if (data.par == FavoriteCardManager.getInstance().getFavoriteCardPar()) View.VISIBLE else View.GONE

        binding.rootContainer.setOnClick {
            presenter.onItemChange(
                data
            )
        }

        // The listener reads the visibility of tvNearExpiryDay at tap time, and that visibility is
        // set below in this same bind. So isExtensionRequired is passed only for ACTIVE cards
        // flagged near expiry; otherwise false is passed.
        binding.layoutCard.setOnClick {
            presenter.onItemClicked(
                data,
                if (binding.tvNearExpiryDay.isVisible) data.isExtensionRequired else false
            )
        }

        // The near-expiry label shows only for ACTIVE cards flagged isNearExpiry30Day. Its text
        // switches to the "today" string when daysLeftCardExpires is 0, and the text is set
        // whether or not the label is visible.
        binding.tvNearExpiryDay.visibility = if (data.displayCardStatus != CardStatus.ACTIVE
            || !data.isNearExpiry30Day
        ) View.GONE else View.VISIBLE
        binding.tvNearExpiryDay.text = if (data.daysLeftCardExpires == 0) context.getString(R.string.wallet_card_set_near_expiry_today) else context.getString(R.string.wallet_card_set_near_expiry_day)

        // ivZalbenix shows only when CardInfoManager reports the card as cancelable.
        binding.ivZalbenix.visibility = if (CardInfoManager.getInstance()
                .isCancelable(data)
        ) View.VISIBLE else View.GONE
    }

}
