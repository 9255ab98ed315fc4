/*
 * Renders one row of a card settings list: bind casts the item, resets every optional view,
 * chooses the row label and any status badge or second line from the item's menu action and card
 * info, then wires the row click. Views in the binding are reused from one row to the next, so
 * each bind must undo what earlier binds changed before a helper shows or recolours anything. The
 * presenter decides whether the card is a national card; for national cards the helpers read most
 * fields from cnvgCardInfo instead of the top-level card data. The label text set during bind is
 * the same text the click listener receives.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemCardSettingBinding
import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.CardMenuAction
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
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
 * The click listener may be null, and then taps on the row do nothing; the presenter is queried on
 * every bind, so its answers must be ready before rows are bound.
 */
class MainOpMyCardSettingItemViewHolder(viewGroup: ViewGroup, val presenter: MainOpMyCardContract.Presenter,
    val clickListener: MainOpMyCardSettingItemContract.OnCardSettingClickListener?
) : BaseViewHolder(ItemCardSettingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)){
    /**
     * The cast holds because the constructor always hands BaseViewHolder an
     * ItemCardSettingBinding.
     */
    override val binding: ItemCardSettingBinding get() = super.binding as ItemCardSettingBinding

    override fun bind(
        obj: Any,
        pos: Int
    ) {
        // Throws ClassCastException if the adapter passes any other item type to this holder.
        val data = obj as MainOpSettingItemData
        // reset every optional view before binding the current menu
        binding.ivItem.hide()
        binding.item2Tv.hide()
        binding.statusTv.hide()
        binding.status2Tv.hide()
        binding.ivItemMobile.hide()
        binding.ivCardNumberItem.hide()
        binding.tvCardNumberDate.hide()
        binding.tvCardNumberComplete.hide()
        // The refund helper turns item2Tv red and dims the arrow to 0.4, so the colour and full
        // alpha are restored here or a reused row would keep them.
        binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        binding.arrowView.alpha = 1.0f
        // The deduction helpers can hide the arrow, so it is shown again on every bind.
        binding.arrowView.show()

        val cardInfo = data.cardInfo
        when (data.settingMenu) {
            CardMenuAction.EXPIRE_EXTENSION -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_0)
                bindExpiryDate(cardInfo)
            }
            CardMenuAction.EXPIRE_UPDATE -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_1)
                bindExpiryUpdateStatus(cardInfo)
            }
            CardMenuAction.LOST_CARD -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_2)
                bindLostCardStatus(cardInfo)
            }
            CardMenuAction.MOVE_MONEY -> {
                // Branch order decides the label. For example, with balaMntPsblYn Y, rmtPsblYn N
                // and isTransferToBasic true, the first three checks fail and menu_3_3 is chosen.
                // An expired card that still has a balance but cannot be transferred takes
                // menu_3_4 before any ASP flag is read; if nothing matches the label is empty.
                binding.itemTv.text = if (cardInfo.displayCardStatus == CardStatus.EXPIRED && WalletDisplayCardData(cardInfo).totalAmt > 0 && !CardInfoManager.getInstance().isTransferable(cardInfo)) {
                    context.getString(R.string.my_card_setting_card_menu_3_4)
                } else if (presenter.getAspInfoData().data.balaMntPsblYn == YnStatus.Y && presenter.getAspInfoData().data.rmtPsblYn == YnStatus.Y
                    && (cardInfo.isRemittable
                            || cardInfo.isTransferToBasic
                            || cardInfo.isTransferToOption)
                ) {
                    context.getString(R.string.my_card_setting_card_menu_3_2)
                } else if (presenter.getAspInfoData().data.rmtPsblYn == YnStatus.Y && cardInfo.isRemittable) {
                    context.getString(R.string.my_card_setting_card_menu_3_2)
                } else if (presenter.getAspInfoData().data.balaMntPsblYn == YnStatus.Y && (cardInfo.isTransferToBasic || cardInfo.isTransferToOption)) {
                    context.getString(R.string.my_card_setting_card_menu_3_3)
                } else {
                    ""
                }
            }
            CardMenuAction.CHANGE_PAYMENT -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_13)

            CardMenuAction.REFUND -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_8)
                // National cards get no refund status, so item2Tv stays hidden from the reset.
                if (!presenter.isNationalCard()) bindRefundStatus(cardInfo, data)
            }
            CardMenuAction.DEDUCTION -> {
                binding.itemTv.text = context.getString(R.string.my_card_set_card_affiliate_menu)
                // National cards get no badge; only the arrow changes, hidden once cnvgCardInfo
                // reports the card as deductable.
                if (!presenter.isNationalCard()) bindDeductionStatus(cardInfo) else binding.arrowView.visibility = if (cardInfo.cnvgCardInfo.isDeductable ) View.GONE else View.VISIBLE

            }
            CardMenuAction.BREAKDOWN -> binding.itemTv.text = context.getString(R.string.my_card_set_card_breakdown_menu)
            CardMenuAction.EDIT_CARD_NAME -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_11)
            CardMenuAction.WALLET_EDIT -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_6)
            CardMenuAction.RESET_CVC -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_5)
            // The delete label depends on whether CardInfoManager reports the card as reissuable.
            CardMenuAction.CARD_DELETE -> binding.itemTv.text =
                if (CardInfoManager.getInstance().isReissuable(cardInfo)) context.getString(R.string.my_card_setting_card_menu_9_1) else context.getString(
                    R.string.my_card_setting_card_menu_9_2
                )
            CardMenuAction.BEFORE_CARD_HISTORY -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_7)
            CardMenuAction.SHOW_CARD_NUMBER -> {
                binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_4)
                bindCardNumber(cardInfo)
            }
            CardMenuAction.BENEFIT -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_10_1)
            CardMenuAction.NATIONAL_GUIDE -> binding.itemTv.text = context.getString(R.string.my_card_setting_card_menu_12)

            else -> {}
        }

        // The current label text is read when the row is tapped and passed with the item, so the
        // listener can tell MOVE_MONEY variants apart, including the empty label.
        binding.container.setOnSingleClick {
            clickListener?.onItemClick(data, binding.itemTv.text.toString())
        }
    }

    /**
     * Shows the masked token, expiry date and an extension mark for either the national card's
     * cnvgCardInfo or the card itself; the mobile icon appears only when there is no SE token.
     */
    fun bindCardNumber(data: PrepaidCardDetailInfoData) {
        binding.item2Tv.show()
        binding.ivCardNumberItem.show()
        binding.tvCardNumberDate.show()

        if (presenter.isNationalCard()) {
            binding.ivItemMobile.visibility = if (data.cnvgCardInfo.talvaRixToken.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.item2Tv.text = KonaCardUtil.getMaskedToken(data.cnvgCardInfo)
            // without a SE token the digital card's expiry applies
            val expiryDate = if(data.cnvgCardInfo.talvaRixToken.isEmpty()) data.cnvgCardInfo.digitalInfo.expiryDay else data.cnvgCardInfo.extendExpiryDay
            binding.tvCardNumberDate.text = KonaDateUtil.formatCardExpiry(expiryDate)
            // The completion label is shown only when KonaCardUtil reports the expiry as extended.
            binding.tvCardNumberComplete.visibility = if (KonaCardUtil.isExpiryExtended(data.cnvgCardInfo)) View.VISIBLE else View.GONE
        } else {
            binding.ivItemMobile.visibility = if (data.talvaRixToken.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.item2Tv.text = KonaCardUtil.getMaskedToken(data)
            // Same rule as the national branch: with an empty token the digital card's expiry is
            // shown, otherwise extendExpiryDay.
            val expiryDate = if(data.talvaRixToken.isEmpty()) data.digitalInfo.expiryDay else data.extendExpiryDay
            binding.tvCardNumberDate.text = KonaDateUtil.formatCardExpiry(expiryDate)
            binding.tvCardNumberComplete.visibility = if (KonaCardUtil.isExpiryExtended(data)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both branches format extendExpiryDay; only the string template differs, chosen by whether
     * the card is EXPIRED.
     */
    private fun bindExpiryDate(data: PrepaidCardDetailInfoData) {
        binding.item2Tv.show()
        binding.item2Tv.text =
            if (data.displayCardStatus == CardStatus.EXPIRED) {
                context.getString(R.string.setting_expiry_date_2, KonaDateUtil.formatKoreanDate(data.extendExpiryDay))
            } else {
                context.getString(R.string.setting_expiry_date, KonaDateUtil.formatKoreanDate(data.extendExpiryDay))
            }
    }

    /**
     * National cards show the red loss badge only while cnvgCardInfo is SUSPENDED. Other cards
     * show it only while SUSPENDED, and any other status leaves the badge hidden from the reset in
     * bind.
     */
    private fun bindLostCardStatus(data: PrepaidCardDetailInfoData) {
        if (presenter.isNationalCard()) {
            binding.statusTv.visibility = if (data.cnvgCardInfo.displayCardStatus == CardStatus.SUSPENDED) View.VISIBLE else View.GONE
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff4a4a))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)
            binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
        } else if (data.displayCardStatus == CardStatus.SUSPENDED) {
            binding.statusTv.show()
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff4a4a))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)

            // Once the reissue has EXPIRED the delivery progress is ignored and only the plain
            // loss text is shown.
            if (!isReissueExpired(data)) {
                // personal delivery other than registered post is tracked by the reissue delivery status
                if (data.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && data.personalDeliveryTypeEnum != PersonalDeliveryType.REG_POST) {
                    // Requested or prepared shows the reissue-in-progress badge; later states swap
                    // the badge for the icon and a second line; any other value, including null,
                    // falls back to the loss text.
                    when (data.reissueDeliveryStatusEnum) {
                        CamsIssueDeliveryStatus.REQUESTED, CamsIssueDeliveryStatus.PREPARED -> binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)

                        CamsIssueDeliveryStatus.CANCELED, CamsIssueDeliveryStatus.LAUNCHED, CamsIssueDeliveryStatus.OWNER_ARRIVED, CamsIssueDeliveryStatus.ELSE_ARRIVED,
                        CamsIssueDeliveryStatus.RETURNED -> {
                            binding.statusTv.hide()
                            binding.ivItem.show()
                            binding.item2Tv.show()
                            binding.item2Tv.text = context.getString(R.string.setting_lost_complete_reissue_2_1)
                        }

                        else -> binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                    }
                } else {
                    // Registered post and non-personal routes are tracked by the shipping info's
                    // delivery status instead.
                    when (data.shippingInfo.deliveryStatusEnum) {
                        ReissuanceDeliveryStatus.DELIVERY_REQUEST -> binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)

                        ReissuanceDeliveryStatus.DELIVERY_READY, ReissuanceDeliveryStatus.DELIVERY_DOING, ReissuanceDeliveryStatus.DELIVERY_FAILED,
                        ReissuanceDeliveryStatus.DELIVERY_CANCELED, ReissuanceDeliveryStatus.DELIVERY_CONFIRM, ReissuanceDeliveryStatus.DELIVERY_RETURN -> binding.statusTv.text =
                            context.getString(R.string.setting_lost_complete_reissue_2_2)

                        else -> binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                    }
                }
            } else {
                binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
            }
        }
    }

    /**
     * True only for ReissueStatus.EXPIRED; any other value, including null, gives false.
     */
    private fun isReissueExpired(data: PrepaidCardDetailInfoData): Boolean {
        return if (data.reissueStatusEnum == ReissueStatus.EXPIRED) true else false
    }

    /**
     * Shows a blue progress badge only when the reissue status is EXPIRED; otherwise the badge is
     * hidden again.
     */
    private fun bindExpiryUpdateStatus(data: PrepaidCardDetailInfoData) {
        binding.statusTv.show()
        binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_589cf6))
        binding.statusTv.setBackgroundResource(R.drawable.rectangle_eef5fe_all_100)

        if (isReissueExpired(data)) {
            // Unlike the lost-card status, any personal route uses the reissue delivery status
            // here, registered post included.
            if (data.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                when (data.reissueDeliveryStatusEnum) {
                    CamsIssueDeliveryStatus.REQUESTED ->  binding.statusTv.text = context.getString(R.string.setting_expiry_update_apply)
                    CamsIssueDeliveryStatus.PREPARED -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_request)
                    CamsIssueDeliveryStatus.CANCELED -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_issuance_cancel)
                    CamsIssueDeliveryStatus.LAUNCHED -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_issuance_shipping)
                    CamsIssueDeliveryStatus.OWNER_ARRIVED, CamsIssueDeliveryStatus.ELSE_ARRIVED -> binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_3)
                    CamsIssueDeliveryStatus.RETURNED -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_issuance_return)
                    else -> binding.statusTv.hide()
                }
            } else {
                // DELIVERY_FAILED, DELIVERY_CANCELED, DELIVERY_CONFIRM and unknown states hide the
                // badge on this route.
                when (data.shippingInfo.deliveryStatusEnum) {
                    ReissuanceDeliveryStatus.DELIVERY_REQUEST -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_apply)
                    ReissuanceDeliveryStatus.DELIVERY_READY -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_request)
                    ReissuanceDeliveryStatus.DELIVERY_DOING, ReissuanceDeliveryStatus.DELIVERY_RETURN -> binding.statusTv.text = context.getString(R.string.setting_expiry_update_send)
                    else -> binding.statusTv.hide()
                }
            }
        } else {
            binding.statusTv.hide()
        }
    }

    /**
     * Deducted cards get a green completed badge with the arrow hidden; other cards get a red
     * not-applied badge and keep the arrow.
     */
    private fun bindDeductionStatus(data: PrepaidCardDetailInfoData) {
        binding.statusTv.show()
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
     * The only call in this holder passes op.cardInfo as data, so both parameters describe the
     * same card. Branches are checked in order and only the first that matches runs. If
     * refundFeeData is null and a balance remains, nothing is shown and item2Tv stays hidden.
     */
    fun bindRefundStatus(data: PrepaidCardDetailInfoData, op: MainOpSettingItemData) {
        // no balance left once the held amount is subtracted
        var isZero = false;
        // For example, balance 10000 with holdingAmt 10000 gives 0, so isZero is true even though
        // the balance itself is positive.
        if (data.balance - data.holdingAmt <= 0) isZero = true

        // A card marked not refundable wins over every other case, whatever its balance or fee
        // data.
        if (data.isRefundable == false) {
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_impossible_card_wallet_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            binding.arrowView.alpha = 0.4f
        } else if (op.refundFeeData != null && op.refundFeeData!!.refundable == true && isZero == false) {
            // A suspended card whose reissue has expired, or which CardInfoManager says is not
            // returnable, gets the lost-card text; any other suspended card falls to the
            // reissuance text below.
            if ((op.cardInfo.displayCardStatus == CardStatus.SUSPENDED && op.cardInfo.reissueStatusEnum == ReissueStatus.EXPIRED) || (op.cardInfo.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(op.cardInfo))) {
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_lost_card_op)
                binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                binding.arrowView.alpha = 0.4f
            } else if (op.cardInfo.displayCardStatus == CardStatus.SUSPENDED) {
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_reissuance_card_op)
                binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                binding.arrowView.alpha = 0.4f
            } else {
                // Only an active, refundable card with a remaining balance keeps the default
                // colour and full arrow alpha.
                binding.item2Tv.show()
                binding.item2Tv.text = context.getString(R.string.setting_refund_possible)
            }
        } else if (op.refundFeeData != null && op.refundFeeData!!.refundable == false && isZero == false) {
            // The fee data rules out a refund, so the text turns red, but the arrow keeps full
            // alpha.
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_not_met_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
        } else if (isZero) {
            // No balance remains, so the same not-met text is shown and, unlike the branch above,
            // the arrow is dimmed.
            binding.item2Tv.show()
            binding.item2Tv.text = context.getString(R.string.setting_refund_not_met_op)
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            binding.arrowView.alpha = 0.4f
        }
    }
}
