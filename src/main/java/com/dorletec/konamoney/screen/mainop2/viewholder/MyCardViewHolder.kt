/*
 * Binds one prepaid card page in the card list. It loads a blurred card image, shows or hides the
 * page indicator and attribute icon, sets a click that opens the wallet list edit screen, and
 * picks a status tag. The presenter is shared by every page: cardList size and isNationalCard are
 * read at bind time. currentIndex, the month bar values, cashFilterCode and tabType are read only
 * when the card is tapped.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MyCardImageItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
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

class MyCardViewHolder(
    viewGroup: ViewGroup, private val presenter: MainOp2MyCardContract.Presenter
) : BaseViewHolder(
    MyCardImageItemBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        val data = item as PrepaidCardDetailInfoData
        with(binding as MyCardImageItemBinding) {
            // The image URL comes from KonaCardUtil.getServiceImageUrl2. The corner radius comes
            // from the card_image_small_radius dimension, and img_card_default_600 is passed as
            // the fallback.
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(data),
                ivCard,
                90.0f,
                CommonUtil.getDimensionOffset(
                    context, com.dorletec.konamoney.R.dimen.card_image_small_radius
                ),
                com.dorletec.konamoney.R.drawable.img_card_default_600
            )

            // The indicator shows only when the presenter holds more than one card. For example, a
            // size of 1 gives GONE.
            layoutIndicatorDumy.visibility = if (presenter.cardList.size > 1) View.VISIBLE else View.GONE

            ivZalbenix.visibility =
                if (KonaCardUtil.hasZalbenixAttribute(data)) View.VISIBLE else View.GONE

            // The lambda reads presenter fields when it runs, so the screen opens with the
            // presenter state at tap time, not at bind time.
            layoutItem.setOnClickListener {
                with(ActivityUtil) {
                    FirebaseAnalyticsUtil.logEvent(
                        "WLGClick_Card",
                        "Click_Btn",
                        "WLG_CardIMG"
                    )
                    // This local data hides the card item inside the lambda. Only the presenter
                    // values and isChecked = true go into MainOpUsageInitData.
                    val data = MainOpUsageInitData().apply {
                        currentIndex = presenter.currentIndex
                        monthlyDate = presenter.monthlyDate
                        monthBarMinDate = presenter.monthBarMinDate
                        monthBarMaxDate = presenter.monthBarMaxDate
                        cashFilterCode = presenter.cashFilterCode
                        isChecked = true
                    }

                    // The screen opens only with two or more cards. With one card, a tap only logs
                    // the analytics event.
                    if (presenter.cardList.size >= 2) {

                        // isUsage is true only when the presenter tab is USAGE. Every other tab
                        // passes false.
                        val isUsage = presenter.tabType == CardOperationType.USAGE

                        openMainOpWalletListEdit(context as Activity, false, isUsage, data)
                    }
                }
            }

            // The tag is made visible on every bind because the branches below only ever hide it.
            // Without this, a recycled holder that hid the tag for an earlier card would stay
            // hidden.
            tvTag.visible()

            // Tag shows reissue, near-expiry or delivery state; hidden for national cards
            when {
                // The national-card check comes first, so it hides the tag whatever the card
                // status.
                presenter.isNationalCard -> {
                    tvTag.gone()
                }

                ((data.displayCardStatus == CardStatus.ACTIVE || data.displayCardStatus == CardStatus.SUSPENDED) &&
                        data.reissueStatusEnum == ReissueStatus.EXPIRED) -> {
                    // This matches an ACTIVE or SUSPENDED card whose reissue status is EXPIRED. It
                    // is tested before near-expiry, so a card that meets both gets the
                    // new-issuance tag.
                    tvTag.text =
                        context.getString(R.string.my_card_personal_new_issuance)
                    tvTag.applyTextStyle(R.style.f_589cf6_10B)
                    tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                }


                // Only ACTIVE cards within the 30-day window reach this branch. A
                // daysLeftCardExpires of 0 picks the "today" text, and any other value picks the
                // "day" text. Both use the same style and background.
                data.displayCardStatus == CardStatus.ACTIVE && data.isNearExpiry30Day -> {
                    if (data.daysLeftCardExpires == 0) {
                        tvTag.text =
                            context.getString(R.string.wallet_card_set_near_expiry_today)
                        tvTag.applyTextStyle(R.style.f_ffffff_10B)
                        tvTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)
                    } else {
                        tvTag.text =
                            context.getString(R.string.wallet_card_set_near_expiry_day)
                        tvTag.applyTextStyle(R.style.f_ffffff_10B)
                        tvTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)
                    }

                }

                // This matches an ACTIVE, digitally pre-issued card with a null or empty
                // talvaRixToken and a transaction type other than PREPAID_BY_CHECKBIN_WITH_BANK.
                // The tag then depends on the shipping route.
                data.talvaRixToken.isNullOrEmpty() && data.isDigitalPreIssued && (data.transactionTypeEnum !=
                        TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) &&
                        (data.displayCardStatus == CardStatus.ACTIVE) -> {

                    when (data.issuedShippingInfo.routeTypeEnum) {
                        ShippingRouteType.PERSONAL -> {

                            // isPersonal is true for both the PERSONAL and REGISTERED delivery
                            // types.
                            val isPersonal =
                                data.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL || data.personalDeliveryTypeEnum ==
                                        PersonalDeliveryType.REGISTERED

                            // REQUESTED or PREPARED shows the request tag whatever the delivery
                            // type. LAUNCHED and ELSE_ARRIVED show a tag only when isPersonal is
                            // true.
                            if (data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED || data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED) {

                                tvTag.text = context.getString(R.string.my_card_personal_request)
                                tvTag.applyTextStyle(R.style.f_589cf6_10B)
                                tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                            } else if (isPersonal && data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED) {

                                tvTag.text = context.getString(R.string.my_card_personal_shipping)
                                tvTag.applyTextStyle(R.style.f_589cf6_10B)
                                tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                            } else if (isPersonal && data.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {

                                tvTag.text = context.getString(R.string.my_card_personal_arrived)
                                tvTag.applyTextStyle(R.style.f_589cf6_10B)
                                tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                            } else {

                                // Any other issue delivery status, or a non-personal delivery type
                                // past the request stage, hides the tag.
                                tvTag.gone()
                            }
                        }

                        else -> {

                            // Non-personal routes read issuedShippingInfo.deliveryStatusEnum
                            // instead of issueDeliveryStatusEnum. Only DELIVERY_REQUEST and
                            // DELIVERY_READY show a tag.
                            if (data.issuedShippingInfo.deliveryStatusEnum ==
                                ReissuanceDeliveryStatus.DELIVERY_REQUEST ||
                                data.issuedShippingInfo.deliveryStatusEnum ==
                                ReissuanceDeliveryStatus.DELIVERY_READY
                            ) {

                                tvTag.text = context.getString(R.string.my_card_personal_request)
                                tvTag.applyTextStyle(R.style.f_589cf6_10B)
                                tvTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                            } else {

                                tvTag.gone()
                            }
                        }
                    }


                }

                else -> {
                    // When no case above matches, for example an ACTIVE card with no expiry,
                    // reissue or pre-issue state, the tag is hidden.
                    tvTag.gone()
                }
            }
        }
    }
}
