/*
 * Binds one prepaid card row: a blurred card image with a fallback, the display name and last four
 * digits, and a checkbox ticked when the card equals the selection stored by setSelectedData. Two
 * convergence views appear only when the card's cnvg list is non-empty; their tap goes to
 * onCnvgCardClick, and a tap on the row goes to onItemClick with the bound index. An ordered chain
 * of status checks then picks at most one badge and the card image's alpha. Every visual that a
 * branch can change is reset first or set in every branch, because recycled holders keep the
 * previous card's state.
 */
package com.dorletec.konamoney.screen.menu.breakdown.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BreakdownItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSafeClickListener
// aliased so the call is not resolved to TextView's own setTextAppearance
import com.dorletec.konamoney.ext.setTextAppearance as applyTextAppearance
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListAdapterContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.getDimensionOffset
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class BreakdownListViewHolder(
    viewGroup: ViewGroup,
    val listener: BreakdownListAdapterContract.OnBreakdownListener,
    private val itemCount : Int
) : BaseViewHolder(BreakdownItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * This is compared with the bound card using ==, so the match relies on
     * PrepaidCardDetailInfoData's equals.
     */
    private var selectedData : PrepaidCardDetailInfoData? = null
    override fun bind(item: Any, index: Int) {
        super.bind(item, index)

        // This is an unchecked cast; any other item type throws ClassCastException here.
        val mData = item as PrepaidCardDetailInfoData
        with(binding as BreakdownItemBinding){
            // The badge and dim are hidden up front, so only the status chain below can make the
            // badge visible again.
            tvCardStatus.hide()
            ivDim.hide()

            // Both branches set a background, so a recycled holder that was once at index 0 loses
            // the top-rounded shape.
            if(index == 0){
                layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_top_24)
            }else{
                layoutItem.setBackgroundResource(R.color.c_ffffff)
            }


            // The 90f is passed through as the blur amount and the corner radius comes from a
            // dimen; img_card_default_600 is the fallback image.
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(mData),
                ivCard,
                90f,
                getDimensionOffset(context, R.dimen.card_image_small_radius),
                R.drawable.img_card_default_600
            )

            tvCardName.text = mData.displayServiceName
            tvCardNumber.text = mData.displayTokenFour

            checkBox.tintCheckBox()
            // A null selection leaves every row unchecked; otherwise only rows whose card equals
            // the selection are checked.
            checkBox.isChecked = (selectedData == null) == false && selectedData == mData
            // The divider is dropped only on the last row: with itemCount 3, index 2 gives 3-1 ==
            // 2, so GONE.
            viewLine.visibility = if(itemCount-1 == index) View.GONE else View.VISIBLE


            if(KonaCardUtil.hasZalbenixAttribute(mData)){
                ivZalbeNix.show()
            }else{
                ivZalbeNix.hide()
            }

            // Any entry at all in the cnvg list counts, so a single entry shows both convergence
            // views.
            val hasKonaCnvg = mData.getCnvgCardInfoList().size > 0

            layoutCnvgRequest.visibility = if(hasKonaCnvg) View.VISIBLE else View.GONE
            clKonaCnvgContents.visibility = if(hasKonaCnvg) View.VISIBLE else View.GONE

            clKonaCnvgContents.setSafeClickListener{ listener.onCnvgCardClick() }

            // The lambda captures the index passed to this bind. It stays correct only while the
            // row is rebound after the list shifts.
            binding.root.setOnClickListener {
                listener.onItemClick(index, mData)
            }

            // Order decides the badge. A card that is both EXPIRED and reissue-EXPIRED gets the
            // expiry badge. A SUSPENDED card is never checked for use-complete.
            if(mData.displayCardStatus == CardStatus.EXPIRED){
                tvCardStatus.show()
                tvCardStatus.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                tvCardStatus.applyTextAppearance(R.style.f_000000_12B)
                tvCardStatus.text = context.getString(R.string.breakdown_request_status_expire)

                ivCard.alpha = 0.4f
            }else if(mData.reissueStatusEnum == ReissueStatus.EXPIRED){
                tvCardStatus.show()
                tvCardStatus.setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
                tvCardStatus.applyTextAppearance(R.style.f_589cf6_12B)
                tvCardStatus.text = context.getString(R.string.breakdown_request_status_extension)

                ivCard.alpha = 1f
            }else if(mData.displayCardStatus == CardStatus.SUSPENDED){
                // The background and style are shared by both suspended outcomes; only the text
                // depends on isReturnable.
                tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                tvCardStatus.applyTextAppearance(R.style.f_ff364b_12B)

                ivCard.alpha = 0.4f

                // A returnable card shows the reissue-complete text; any other suspended card
                // shows lost-complete.
                if(CardInfoManager.getInstance().isReturnable(mData)){
                    tvCardStatus.show()
                    tvCardStatus.text = context.getString(R.string.breakdown_request_status_reissuecomplete)
                }else{
                    tvCardStatus.show()
                    tvCardStatus.text = context.getString(R.string.breakdown_request_status_lostcomplete)
                }
            }else if(WalletDisplayCardData(mData).isUseComplete){
                tvCardStatus.show()
                tvCardStatus.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                tvCardStatus.applyTextAppearance(R.style.f_000000_12B)
                tvCardStatus.text = context.getString(R.string.breakdown_request_status_usecomplete)

                ivCard.alpha = 0.4f
            }else{
                // No status applies, so the badge stays hidden from the reset above and the image
                // is shown at full opacity.
                ivCard.alpha = 1f
            }
        }
    }

    /**
     * This only stores the value. Holders already bound keep their checkbox until they are bound
     * again.
     */
    fun setSelectedData(data: PrepaidCardDetailInfoData?){
        selectedData = data
    }
}
