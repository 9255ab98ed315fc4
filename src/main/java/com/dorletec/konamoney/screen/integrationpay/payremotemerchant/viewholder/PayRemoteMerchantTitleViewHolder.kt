/*
 * Styles the title row of the remote-pay merchant list according to the item's listType. Recent
 * and payable titles fill a string resource with the card's displayServiceName and a value from
 * EnvAccess.formatBodyAlt, then colour the result through applyMainColor. The search-result title
 * uses a fixed string instead. Each branch sets its own padding, margins, background and text
 * style, because a recycled holder may still carry another type's layout. Any other list type
 * hides the row.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.PayRemoteMerchantTitleBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setColoredText
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.applyMainColor
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * Description:
 * 가맹점 목록의 타이틀 뷰홀더
 */
class PayRemoteMerchantTitleViewHolder(
    viewGroup: ViewGroup,
    private val cardData: PrepaidCardDetailInfoData) :
    BaseViewHolder(
        PayRemoteMerchantTitleBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    /**
     * Casts the base binding to this row's layout type so that views such as tvTitle, tvCnt and
     * vBorder can be reached.
     */
    override val binding: PayRemoteMerchantTitleBinding get() = super.binding as PayRemoteMerchantTitleBinding
    companion object {
        val TAG = PayRemoteMerchantTitleViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val data = item as CommonMerchantListData

        when(data.listType) {
            CommonMerchantListData.ListType.RECENT_MERCHANT_TITLE -> {
                binding.layoutRoot.setPadding(this.context.dpToPx(16f), 0, this.context.dpToPx(16f), 0)
                binding.layoutRoot.setMargins(0, 0, 0, 0)
                binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(this.context, R.color.c_f0f4f8))
                binding.tvTitle.setPadding(0, 0, 0, 0)
                binding.tvTitle.setTextStyle(R.style.f_000000_18B)

                // Both format arguments come from displayServiceName, with null treated as an
                // empty string. The second one passes the name through EnvAccess.formatBodyAlt
                // together with the euro and ro string resources.
                binding.tvTitle
                    .setColoredText(
                        this.context.getString(R.string.remote_pay_merchant_recent_title,
                            cardData.displayServiceName?:"",
                            EnvAccess.formatBodyAlt(cardData.displayServiceName?:"", getStringRes(R.string.euro), getStringRes(R.string.ro)))
                            .applyMainColor()
                    )
                // The count and the border are hidden for this title, so only the title text
                // shows.
                binding.tvCnt.hide()
                binding.vBorder.hide()
            }
            CommonMerchantListData.ListType.PAYABLE_MERCHANT_TITLE -> {
                binding.tvTitle.setTextStyle(R.style.f_000000_18B)

                binding.tvTitle
                    .setColoredText(
                        context.getString(
                            when {
                                // Only a Boolean true in data selects the location variant. A
                                // false, a null or a value of any other type falls back to the
                                // plain payable title.
                                data.data is Boolean && data.data == true -> R.string.remote_pay_merchant_payable_title_for_location
                                else -> R.string.remote_pay_merchant_payable_title
                            },
                            cardData.displayServiceName?:"",
                            EnvAccess.formatBodyAlt(cardData.displayServiceName?:"", getStringRes(R.string.euro), getStringRes(R.string.ro)))
                            .applyMainColor()
                    )

                binding.tvTitle.setPadding(0, 0, 0, 0)
                // Unlike the recent title, this row adds 24dp of top padding and uses a white
                // background.
                binding.layoutRoot.setPadding(this.context.dpToPx(16f), this.context.dpToPx(24f), this.context.dpToPx(16f), 0)
                binding.layoutRoot.setMargins(0, 0, 0, 0)
                binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(this.context, R.color.c_ffffff))

                binding.tvCnt.hide()
                binding.vBorder.hide()
            }
            CommonMerchantListData.ListType.SEARCH_PAYABLE_MERCHANT_TITLE -> {
                // The right padding is 0 here, while the other titles use 16dp on both sides.
                binding.layoutRoot.setPadding(this.context.dpToPx(16f), this.context.dpToPx(24f), 0, 0)
                binding.layoutRoot.setMargins(0, 0, 0, 0)
                binding.layoutRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.c_ffffff
                    )
                )
                binding.tvTitle.setPadding(0, 0, 0, 0)
                binding.tvTitle.setTextStyle(R.style.f_000000_18B)
                binding.tvTitle.text = context.getString(R.string.remote_pay_merchant_payable_search_result)
                binding.tvCnt.hide()
                // data is read as a nullable Long, and null is shown as "0"; a non-null value of
                // another type makes the cast throw. The count text is set while tvCnt stays
                // hidden.
                binding.tvCnt.text = "${data.data as Long? ?: 0L}"
                binding.vBorder.hide()
            }
            else -> {
                // Hiding the root is how unknown list types end up rendering nothing.
                binding.root.hide()
            }
        }
    }
}
