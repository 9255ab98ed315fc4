/*
 * Binds one RefundHistoryData entry to a refund history row: card image, service name, a status
 * label, an amount and a date chosen by refundResult, and a badge from KonaCardUtil. The status
 * text colours from the inflated layout are kept, so a success row can restore them after a
 * waiting row on the same recycled view turned the label red. The date text and view2 are shown or
 * hidden together through setDateViewsVisible. Taps pass the whole record to the optional
 * listener.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RefundHistoryCardItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.utility.KonaLog

class RefundHistoryCardViewHolder : BaseViewHolder {
    private val listener: RefundHistoryListContract.OnHistoryClickListener?
    private val defaultStatusColors = (binding as RefundHistoryCardItemBinding).tvCardStatus.textColors

    constructor(
        viewGroup: ViewGroup,
        listener: RefundHistoryListContract.OnHistoryClickListener?
    ) : super(
        RefundHistoryCardItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
        this.listener = listener
    }

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        (binding as RefundHistoryCardItemBinding).let {
            // Only the first row gets the rounded-top background. The others get plain white, so a
            // recycled view that was once at position 0 loses the rounded top.
            if (position == 0) {
                it.bodyLinearLayout.setBackgroundResource(R.drawable.rectangle_ffffff_top_24)
            } else {
                it.bodyLinearLayout.setBackgroundResource(R.color.c_ffffff)
            }

            with(data as RefundHistoryData) {
                // Loads the service image blurred, passing 90f and the small card corner
                // dimension, with img_card_default_600 as the fallback.
                GlideUtil.displayImageBlurredWithFallback(
                    context, KonaCardUtil.getServiceImageUrl2(this),
                    it.ivCard, 90f,
                    CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius),
                    R.drawable.img_card_default_600,
                )

                it.tvCardName.text = displayServiceName
                // Shown again on each bind because the fallback branch hides it.
                it.tvCardStatus.visibility = View.VISIBLE
                when (refundResult) {
                    RefundTransferResult.SUCCESS -> {
                        it.tvCardStatus.text = context.getString(R.string.ref_list_01_status_completed)
                        it.tvCardStatus.setTextColor(defaultStatusColors)
                        // settleAmt is converted to Double before it is formatted as won.
                        it.tvCardBalance.text = MoneyDateFormatter.formatWonAmount(settleAmt.toDouble())
                        // successDate is parsed with toLong(). If parsing throws, the error is
                        // logged and the date views are hidden.
                        try{
                            it.tvDate.text = KonaDateUtil.formatSlashDateTime(successDate.toLong())
                            setDateViewsVisible(true)
                        } catch(e:Exception){
                            KonaLog.e(e,"")
                            setDateViewsVisible(false)
                        }
                    }
                    RefundTransferResult.WAIT -> {
                        it.tvCardStatus.text = context.getString(R.string.ref_list_01_status_ing)
                        it.tvCardStatus.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                        it.tvCardBalance.text = MoneyDateFormatter.formatWonAmount(settleAmt.toDouble())
                        // Waiting rows never show a date.
                        setDateViewsVisible(false)
                    }
                    else -> {
                        // Any other result hides the label and clears the amount.
                        it.tvCardStatus.setGone()
                        it.tvCardBalance.text = ""
                        setDateViewsVisible(false)
                    }
                }
                // Because the result is compared with false, only a false answer hides the badge.
                it.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(this) == false) View.GONE else View.VISIBLE
                it.bodyLinearLayout.setOnSafeClickListener {
                    // Inside with, this is the RefundHistoryData record, so the listener receives
                    // the full item.
                    listener?.onClicked(this)
                }
            }

        }
    }

    /**
     * Keeps tvDate and view2 in step, so view2 never shows without the date text.
     */
    fun setDateViewsVisible(visible: Boolean) {
        (binding as RefundHistoryCardItemBinding).let {
            it.tvDate.visibility = if (visible) View.VISIBLE else View.GONE
            it.view2.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

}
