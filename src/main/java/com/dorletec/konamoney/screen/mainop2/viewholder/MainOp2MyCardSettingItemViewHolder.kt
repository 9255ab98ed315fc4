/*
 * Binds one row of a card settings list, where each row pairs a card menu action with a card
 * detail record. A row shows a title plus optional detail text, a status badge, icons and an
 * arrow. bind resets every optional view, picks the title from the menu action, then calls one of
 * the private bind helpers. Those helpers read card status, reissue and delivery state, balances
 * and presenter flags to decide which views appear and what they say. The presenter supplies
 * isNationalCard, which switches reads between the record and its cnvgCardInfo, and aspInfoData,
 * which gates money movement labels. A click on the row passes the item and its title text to the
 * optional listener.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemCardSettingBinding
import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.CardMenuAction
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * The presenter is read during binding for card type and service availability; when the listener
 * is null, row clicks do nothing.
 */
class MainOp2MyCardSettingItemViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainOp2MyCardContract.Presenter,
    private val clickListener: MainOpMyCardSettingItemContract.OnCardSettingClickListener?
) : BaseViewHolder(ItemCardSettingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base class binding to this row layout; the cast holds because the constructor
     * always inflates ItemCardSettingBinding.
     */
    override val binding: ItemCardSettingBinding get() = super.binding as ItemCardSettingBinding

    /**
     * Both the expiry update badge and the lost card badge branch first on whether reissue has
     * reached EXPIRED.
     */
    private fun isReissueExpired(data: PrepaidCardDetailInfoData): Boolean {
        return data.getReissueStatusEnum() == ReissueStatus.EXPIRED
    }

    /**
     * Shows the masked token and its expiry. National cards read every field from cnvgCardInfo and
     * other cards read from the record itself, with the same logic in both branches.
     */
    private fun bindCardNumber(data: PrepaidCardDetailInfoData) {
        binding.item2Tv.show()
        binding.ivCardNumberItem.show()
        binding.tvCardNumberDate.show()

        if(presenter.isNationalCard) {

            // The mobile icon appears only when the card has no talvaRixToken.
            binding.ivItemMobile.isVisible = data.cnvgCardInfo.talvaRixToken.isNullOrEmpty()

            binding.item2Tv.text = KonaCardUtil.getMaskedToken(data.cnvgCardInfo)

            // The expiry source depends on whether a token exists: an empty token reads
            // digitalInfo.expiryDay, otherwise extendExpiryDay is used. The shown date therefore
            // follows the same token test as the mobile icon.
            val expiry = if (data.cnvgCardInfo.talvaRixToken.isEmpty()) {
                data.cnvgCardInfo.digitalInfo.expiryDay
            } else {
                data.cnvgCardInfo.extendExpiryDay
            }
            binding.tvCardNumberDate.text = KonaDateUtil.formatCardExpiry(expiry)
            // The completion label shows only when KonaCardUtil reports the expiry as extended;
            // bind hides it beforehand, so it stays hidden otherwise.
            binding.tvCardNumberComplete.isVisible = KonaCardUtil.isExpiryExtended(data.cnvgCardInfo)
        } else {
            binding.ivItemMobile.isVisible = data.talvaRixToken.isNullOrEmpty()

            binding.item2Tv.text = KonaCardUtil.getMaskedToken(data)

            val expiry = if (data.talvaRixToken.isEmpty()) {
                data.digitalInfo.expiryDay
            } else {
                data.extendExpiryDay
            }
            binding.tvCardNumberDate.text = KonaDateUtil.formatCardExpiry(expiry)
            binding.tvCardNumberComplete.isVisible = KonaCardUtil.isExpiryExtended(data)
        }
    }

    /**
     * Used only for non national cards; for national cards, bind just toggles the arrow.
     */
    private fun bindDeductionStatus(data: PrepaidCardDetailInfoData) {
        binding.statusTv.show()
        // A deductible card gets the green completed badge and loses its arrow. Otherwise a red
        // not applied badge appears and the arrow stays as bind left it.
        if (data.isDeductable) {
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_45c3a6))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ecf9f6_all_100)
            binding.statusTv.text = context.getString(R.string.setting_deduction_completed)
            binding.arrowView.hide()
        } else {
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)
            binding.statusTv.text = context.getString(R.string.setting_deduction_not_applied)
        }
    }

    /**
     * Both strings format the same extendExpiryDay as a Korean date; only the wording changes when
     * the displayed status is EXPIRED.
     */
    private fun bindExpiryDate(data: PrepaidCardDetailInfoData) {
        binding.item2Tv.show()
        binding.item2Tv.text = if (data.displayCardStatus == CardStatus.EXPIRED) {
            context.getString(
                R.string.setting_expiry_date_2,
                KonaDateUtil.formatKoreanDate(data.extendExpiryDay)
            )
        } else {
            context.getString(
                R.string.setting_expiry_date,
                KonaDateUtil.formatKoreanDate(data.extendExpiryDay)
            )
        }
    }

    /**
     * The badge uses one blue style in every case and only its text varies. It is hidden when
     * reissue is not EXPIRED or when the delivery status has no label.
     */
    private fun bindExpiryUpdateStatus(data: PrepaidCardDetailInfoData) {
        binding.statusTv.show()
        binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_589cf6))
        binding.statusTv.setBackgroundResource(R.drawable.rectangle_eef5fe_all_100)
        binding.statusTv.text = if (isReissueExpired(data)) {
            // Personal route cards are judged by the issuance delivery status and other routes by
            // the shipping info delivery status, so the two when blocks cover different status
            // sets.
            if (data.shippingInfo.getRouteTypeEnum() == ShippingRouteType.PERSONAL) {
                when (data.reissueDeliveryStatusEnum) {
                    CamsIssueDeliveryStatus.REQUESTED -> {
                        context.getString(R.string.setting_expiry_update_apply)
                    }

                    CamsIssueDeliveryStatus.PREPARED -> {
                        context.getString(R.string.setting_expiry_update_request)
                    }

                    CamsIssueDeliveryStatus.CANCELED -> {
                        context.getString(R.string.setting_expiry_update_issuance_cancel)
                    }

                    CamsIssueDeliveryStatus.LAUNCHED -> {
                        context.getString(R.string.setting_expiry_update_issuance_shipping)
                    }

                    // The same completion text is shown whether the owner or someone else received
                    // the card.
                    CamsIssueDeliveryStatus.OWNER_ARRIVED, CamsIssueDeliveryStatus.ELSE_ARRIVED -> {
                        context.getString(R.string.setting_lost_complete_reissue_3)
                    }

                    CamsIssueDeliveryStatus.RETURNED -> {
                        context.getString(R.string.setting_expiry_update_issuance_return)
                    }

                    else -> {
                        "${binding.statusTv.hide()}"
                    }
                }
            } else {
                when (data.shippingInfo.getDeliveryStatusEnum()) {
                    ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                        context.getString(R.string.setting_expiry_update_apply)
                    }

                    ReissuanceDeliveryStatus.DELIVERY_READY -> {
                        context.getString(R.string.setting_expiry_update_request)
                    }

                    // On a non personal route, a returned shipment shows the same sending text as
                    // one still in transit.
                    ReissuanceDeliveryStatus.DELIVERY_DOING, ReissuanceDeliveryStatus.DELIVERY_RETURN -> {
                        context.getString(R.string.setting_expiry_update_send)
                    }

                    else -> {
                        "${binding.statusTv.hide()}"
                    }
                }
            }
        } else {
            "${binding.statusTv.hide()}"
        }
    }

    /**
     * National cards always get the red lost card text, and only its visibility depends on
     * SUSPENDED. Other cards show the badge only when SUSPENDED, and the text then comes from
     * reissue and delivery state.
     */
    private fun bindLostCardStatus(data: PrepaidCardDetailInfoData) {
        if(presenter.isNationalCard) {

            binding.statusTv.isVisible = data.cnvgCardInfo.displayCardStatus == CardStatus.SUSPENDED

            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff4a4a))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)
            binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
        } else {

            if (data.displayCardStatus == CardStatus.SUSPENDED) {
                binding.statusTv.show()
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff4a4a))
                binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)
                if (isReissueExpired(data)) {
                    binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                } else {
                    // Personal route cards not sent by registered post follow the issuance
                    // delivery status. Registered post and non personal routes use the shipping
                    // info delivery status.
                    if (data.shippingInfo.getRouteTypeEnum() == ShippingRouteType.PERSONAL && data.personalDeliveryTypeEnum != PersonalDeliveryType.REG_POST) {
                        when (data.reissueDeliveryStatusEnum) {
                            CamsIssueDeliveryStatus.REQUESTED, CamsIssueDeliveryStatus.PREPARED -> {
                                binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)
                            }

                            // Once a personal reissue is past preparation, the badge is hidden and
                            // the icon and detail text take its place.
                            CamsIssueDeliveryStatus.CANCELED, CamsIssueDeliveryStatus.LAUNCHED, CamsIssueDeliveryStatus.OWNER_ARRIVED, CamsIssueDeliveryStatus.ELSE_ARRIVED, CamsIssueDeliveryStatus.RETURNED -> {
                                binding.statusTv.hide()
                                binding.ivItem.show()
                                binding.item2Tv.show()
                                binding.item2Tv.text = context.getString(R.string.setting_lost_complete_reissue_2_1)
                            }

                            else -> {
                                // Delivery statuses without a specific label fall back to the
                                // plain lost card text.
                                binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                            }
                        }
                    } else {
                        when (data.shippingInfo.getDeliveryStatusEnum()) {
                            ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                                binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)
                            }

                            // Every later shipping stage, including failed, cancelled and
                            // returned, shares one reissue in progress text.
                            ReissuanceDeliveryStatus.DELIVERY_READY, ReissuanceDeliveryStatus.DELIVERY_DOING, ReissuanceDeliveryStatus.DELIVERY_FAILED, ReissuanceDeliveryStatus.DELIVERY_CANCELED, ReissuanceDeliveryStatus.DELIVERY_CONFIRM, ReissuanceDeliveryStatus.DELIVERY_RETURN -> {
                                binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_2_2)
                            }

                            else -> {
                                binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks refund cases in a fixed order: a non refundable card, then a passed fee check with
     * balance left, then a failed fee check with balance left, then no balance at all. If
     * refundFeeData is null while balance remains, no branch matches and the detail text stays
     * hidden from the reset in bind.
     */
    private fun bindRefundStatus(data: PrepaidCardDetailInfoData, settingItemData: MainOpSettingItemData) {
        // Withdrawal counts as complete when nothing remains after the held amount. For example, a
        // balance of 5000 with holdingAmt 5000 gives 0, so the card is treated as empty even
        // though its balance is positive.
        val isWithdrawalComplete = (data.balance - data.holdingAmt) <= 0

        if (!data.isRefundable) {
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_impossible_card_wallet_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            // The arrow is dimmed to 40% to mark the row as unavailable, but the row click stays
            // registered.
            binding.arrowView.alpha = 0.4F
        } else if (settingItemData.refundFeeData != null && settingItemData.refundFeeData!!.refundable && !isWithdrawalComplete) {
            // 반환 가능하고 잔액이 남아 있는 경우
            if ((settingItemData.cardInfo.displayCardStatus == CardStatus.SUSPENDED && settingItemData.cardInfo.reissueStatusEnum == ReissueStatus.EXPIRED) || (settingItemData.cardInfo.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(settingItemData.cardInfo))) {
                // Reached for a suspended card whose reissue has expired or which CardInfoManager
                // reports as not returnable. A suspended card that passes both tests gets the
                // reissuance message below.
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_lost_card_op)
                binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                binding.arrowView.alpha = 0.4F
            } else if (settingItemData.cardInfo.displayCardStatus == CardStatus.SUSPENDED) {
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_reissuance_card_op)
                binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                binding.arrowView.alpha = 0.4F
            } else {
                // This is the only refund branch that keeps both the full opacity arrow and the
                // default gray text colour.
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_possible)
            }
        } else if (settingItemData.refundFeeData != null && !settingItemData.refundFeeData!!.refundable && !isWithdrawalComplete) {
            // Shows the same message as the no balance branch below, but keeps the arrow at full
            // opacity.
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_not_met_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
        } else if (isWithdrawalComplete) {
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_not_met_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            binding.arrowView.alpha = 0.4F
        }
    }

    /**
     * obj must be a MainOpSettingItemData; any other type makes the cast throw ClassCastException.
     */
    override fun bind(obj: Any, position: Int) {
        val data = obj as MainOpSettingItemData
        // All optional views are hidden and the colour and arrow are reset first. The same holder
        // may be bound to another item, and the helpers only turn on what they need.
        binding.ivItem.hide()
        binding.item2Tv.hide()
        binding.statusTv.hide()
        binding.status2Tv.hide()
        binding.ivItemMobile.hide()
        binding.ivCardNumberItem.hide()
        binding.tvCardNumberDate.hide()
        binding.tvCardNumberComplete.hide()
        binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        binding.arrowView.alpha = 1f
        binding.arrowView.show()

        val cardData = data.cardInfo

        // Actions without a branch, and those that only set a title, leave every optional view
        // hidden and show only the full opacity arrow.
        when (data.settingMenu) {
            CardMenuAction.SHOW_CARD_NUMBER -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_4)
                bindCardNumber(cardData)
            }

            CardMenuAction.EDIT_CARD_NAME -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_11)
            }

            CardMenuAction.WALLET_EDIT -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_6)
            }

            CardMenuAction.BEFORE_CARD_HISTORY -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_7)
            }

            CardMenuAction.NATIONAL_GUIDE -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_12)
            }

            CardMenuAction.BENEFIT -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_10_1)
            }

            CardMenuAction.EXPIRE_EXTENSION -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_0)
                bindExpiryDate(cardData)
            }

            CardMenuAction.EXPIRE_UPDATE -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_1)
                bindExpiryUpdateStatus(cardData)
            }

            CardMenuAction.LOST_CARD -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_2)
                bindLostCardStatus(cardData)
            }

            CardMenuAction.RESET_CVC -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_5)
            }

            CardMenuAction.CARD_DELETE -> {
                binding.itemTv.text =
                    if (CardInfoManager.getInstance().isReissuable(data.cardInfo)) {
                        context.getString(R.string.my_card_setting_card_menu_9_1)
                    } else {
                        context.getString(R.string.my_card_setting_card_menu_9_2)
                    }
            }

            CardMenuAction.MOVE_MONEY -> {
                // Branch order matters here. An expired card that still holds money but cannot
                // transfer is labelled first. Next come both services enabled with any remit or
                // transfer ability, then remittance alone, then balance transfer alone. If none
                // applies, the title is empty. A null aspInfoData makes every Y comparison false.
                binding.itemTv.text =
                    if (data.cardInfo.displayCardStatus == CardStatus.EXPIRED && WalletDisplayCardData(
                            data.cardInfo
                        ).totalAmt > 0 && !CardInfoManager.getInstance()
                            .isTransferable(data.cardInfo)
                    ) {
                        context.getString(R.string.my_card_setting_card_menu_3_4)
                    } else if (presenter.aspInfoData?.data?.balaMntPsblYn == YnStatus.Y && presenter.aspInfoData?.data?.rmtPsblYn == YnStatus.Y && (cardData.isRemittable || cardData.isTransferToBasic || cardData.isTransferToOption)) {
                        context.getString(R.string.my_card_setting_card_menu_3_2)
                    } else if (presenter.aspInfoData?.data?.rmtPsblYn == YnStatus.Y && cardData.isRemittable) {
                        context.getString(R.string.my_card_setting_card_menu_3_2)
                    } else if (presenter.aspInfoData?.data?.balaMntPsblYn == YnStatus.Y && (cardData.isTransferToBasic || cardData.isTransferToOption)) {
                        context.getString(R.string.my_card_setting_card_menu_3_3)
                    } else {
                        ""
                    }
            }

            CardMenuAction.BREAKDOWN -> {
                binding.itemTv.text = context.getString(R.string.my_card_set_card_breakdown_menu)
            }

            CardMenuAction.DEDUCTION -> {
                binding.itemTv.text = context.getString(R.string.my_card_set_card_affiliate_menu)
                if(!presenter.isNationalCard) {
                    bindDeductionStatus(cardData)
                } else {
                    // National cards show no badge; the arrow is hidden when the card is already
                    // deductible.
                    binding.arrowView.isVisible = !cardData.cnvgCardInfo.isDeductable
                }
            }

            CardMenuAction.REFUND -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_8)
                bindRefundStatus(cardData, data)
            }

            else -> Unit
        }

        // The listener receives the current title text along with the item, so it gets whichever
        // label bind chose, including an empty one for MOVE_MONEY.
        binding.container.setOnClick {
            clickListener?.onItemClick(data, binding.itemTv.text.toString())
        }
    }
}
