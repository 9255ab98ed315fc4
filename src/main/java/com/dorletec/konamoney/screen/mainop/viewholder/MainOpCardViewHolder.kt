/*
 * Binds a prepaid card to the large card image on the main wallet screen and reads list size,
 * index, dates and tab from the shared presenter. bind loads the blurred card image and toggles
 * the page indicator and the attribute icon. It then picks at most one status tag by a fixed
 * priority: national card, expired reissue, near expiry, then delivery progress. Tapping the card
 * calls openUsageScreen, which logs an analytics event. When the presenter holds at least two
 * cards, it also opens the wallet list edit screen, seeded with the presenter's current index,
 * month range and cash filter.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MyCardImageItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpCardViewHolder(viewGroup: ViewGroup, private val presenter: MainOpMyCardContract.Presenter) : BaseViewHolder(
    MyCardImageItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: MyCardImageItemBinding get() = super.binding as MyCardImageItemBinding

    /**
     * Takes the holder explicitly and reads everything through holder.presenter; the View argument
     * is not read. The holder's context must be an Activity, or the cast in the launch call
     * throws.
     */
    private fun openUsageScreen(holder: MainOpCardViewHolder, v: View) {
        // The event is logged on every tap, before the card-count check, so taps on a single card
        // are still counted.
        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_CardIMG")

        // The wallet list is only opened when more than one card exists
        val showBottomSheetDialog = holder.presenter.getCardList().size >= 2

        val initData = MainOpUsageInitData()
        initData.currentIndex = holder.presenter.getCurrentIndex()
        initData.monthlyDate = holder.presenter.getMonthlyDate()
        initData.monthBarMinDate = holder.presenter.getMonthBarMinDate()
        initData.monthBarMaxDate = holder.presenter.getMonthBarMaxDate()
        initData.cashFilterCode = holder.presenter.getCashFilterCode()
        initData.isChecked = true

        if ( !showBottomSheetDialog ) {
            return
        }

        // The second argument is always false here, and the third is true only when the
        // presenter's tab is USAGE.
        ActivityUtil.openMainOpWalletListEdit(
            holder.context as Activity,
            false,
            holder.presenter.getTabType() === CardOperationType.USAGE,
            initData
        )
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as PrepaidCardDetailInfoData

        // Passes img_card_default_600 as the fallback drawable and the small card radius from
        // resources as the corner offset.
        GlideUtil.displayImageBlurredWithFallback(
                context, KonaCardUtil.getServiceImageUrl2(data), binding.ivCard, 90f,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius), R.drawable.img_card_default_600
        )

        // Uses the same threshold as openUsageScreen: the indicator shows for two or more cards,
        // so a list of one card hides it.
        binding.layoutIndicatorDumy.visibility = if (presenter.getCardList().size > 1) View.VISIBLE else View.GONE
        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(data)) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled holder does not keep an older
        // handler. The presenter values are read when the tap happens, not at bind time.
        binding.layoutItem.setOnClickListener { v -> openUsageScreen(this, v)  }

        // Reset to visible first because a recycled view may have been hidden by an earlier bind;
        // every branch below either sets the tag or hides it again.
        binding.tvTag.visible()

        // National cards never show a tag, whatever their status or delivery state.
        if (presenter.isNationalCard()) {
            binding.tvTag.gone()
        } else {
            // Active or suspended cards whose reissue has expired need a new issuance
            if ((data.displayCardStatus == CardStatus.ACTIVE || data.displayCardStatus == CardStatus.SUSPENDED)
                && data.reissueStatusEnum== ReissueStatus.EXPIRED) {
                binding.tvTag.text = context.getString(R.string.my_card_personal_new_issuance)
                binding.tvTag.setTextStyle(R.style.f_589cf6_10B)
                binding.tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

            } else if(data.displayCardStatus == CardStatus.ACTIVE && data.isNearExpiry30Day) {
                // Reached only for active cards near expiry whose reissue has not expired, since
                // the first branch wins otherwise. With 0 days left the today text is shown; with
                // 5 days left the generic near-expiry text is shown, and no day count is passed
                // into it. Both cases use the same red style.
                if(data.daysLeftCardExpires == 0) {
                    binding.tvTag.text = context.getString(R.string.wallet_card_set_near_expiry_today)
                    binding.tvTag.setTextStyle(R.style.f_ffffff_10B)
                    binding.tvTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)

                } else {
                    binding.tvTag.text = context.getString(R.string.wallet_card_set_near_expiry_day)
                    binding.tvTag.setTextStyle(R.style.f_ffffff_10B)
                    binding.tvTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)
                }
            } else {
                // Delivery state is only shown for active, pre-issued digital cards without an SE token
                if (data.talvaRixToken.isNullOrEmpty()
                    && data.isDigitalPreIssued
                    && data.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK
                    && data.displayCardStatus == CardStatus.ACTIVE
                ) {
                    // A personal route reads the CAMS issue delivery status; any other route reads
                    // the delivery status from the issued shipping info.
                    if (data.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                        // True for PERSONAL or REGISTERED delivery. The REQUESTED and PREPARED
                        // case ignores it, but the LAUNCHED and ELSE_ARRIVED cases require it.
                        val personalDeliveryType = data.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL ||
                                data.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED

                        // For example, a PREPARED card with any delivery type shows the request
                        // text, while a LAUNCHED card with a delivery type other than PERSONAL or
                        // REGISTERED falls through and hides the tag.
                        if (data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED
                            || data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED
                        ) {
                            binding.tvTag.text = context.getString(R.string.my_card_personal_request)
                            binding.tvTag.setTextStyle(R.style.f_589cf6_10B)
                            binding.tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                        } else if (personalDeliveryType
                            && data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED
                        ) {
                            binding.tvTag.text = context.getString(R.string.my_card_personal_shipping)
                            binding.tvTag.setTextStyle(R.style.f_589cf6_10B)
                            binding.tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                        } else if (personalDeliveryType
                            && data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED
                        ) {

                            binding.tvTag.text = context.getString(R.string.my_card_personal_arrived)
                            binding.tvTag.setTextStyle(R.style.f_589cf6_10B)
                            binding.tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                        } else {
                            binding.tvTag.gone()
                        }
                    } else {
                        // DELIVERY_REQUEST and DELIVERY_READY both map to the same request text
                        // and style as the personal route; any other status hides the tag.
                        if (data.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST
                            || data.issuedShippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_READY
                        ) {

                            binding.tvTag.text = context.getString(R.string.my_card_personal_request)
                            binding.tvTag.setTextStyle(R.style.f_589cf6_10B)
                            binding.tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                        } else {
                            binding.tvTag.gone()
                        }
                    }
                } else {
                    // Reached when the card has a token, is not digital pre-issued, uses the
                    // PREPAID_BY_CHECKBIN_WITH_BANK policy, or is not active.
                    binding.tvTag.gone()
                }
            }
        }
    }
}
