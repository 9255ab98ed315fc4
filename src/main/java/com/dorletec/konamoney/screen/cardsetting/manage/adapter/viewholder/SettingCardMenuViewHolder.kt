/*
 * Binds one row of the card-management menu list: it resets the row's shared views to their
 * default state, sets the title for the row's CardManageAction, and for some actions fills a
 * status badge or secondary line from the card's detail info. The row views are reused from row to
 * row, so bind must always reset them before any show* helper runs. Each helper only changes the
 * views its state needs and relies on that reset for the rest. Taps on the whole row go to the
 * optional click listener with the row's data.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemCardSettingBinding
import app.cardsetting.SettingCardMenuData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.cardsetting.manage.adapter.contract.SettingCardMenuContract
import com.dorletec.konamoney.screen.cardsetting.manage.enums.CardManageAction
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 카드관리 메뉴 항목 뷰홀더
 */
class SettingCardMenuViewHolder(
    viewGroup: ViewGroup,
    private val clickListener: SettingCardMenuContract.OnCardSettingClickListener?
) : BaseViewHolder(
    binding = ItemCardSettingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Safe to cast because the constructor always inflates an ItemCardSettingBinding.
     */
    override val binding: ItemCardSettingBinding get() = super.binding as ItemCardSettingBinding

    /**
     * 카드 객체 바인딩 함수
     * @param obj 카드 메뉴 객체
     * @param position 아이템의 포지션
     */
    override fun bind(obj: Any, position: Int) {
        //1. 아이템 객체 형변환
        val data = obj as SettingCardMenuData
        // View holders are recycled, so every optional view is hidden first; otherwise a row bound
        // earlier as LOST_CARD or REFUND could keep its badge, icon or secondary text.
        binding.ivItem.hide()
        binding.item2Tv.hide()
        binding.statusTv.hide()
        binding.status2Tv.hide()
        // Restores the default gray because showRefundStatus turns this text red for
        // non-refundable cards.
        binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
        // Undoes the 0.4 dimming that showRefundStatus applies when a refund is not possible.
        binding.arrowView.alpha = 1f
        // Shown again because showDeductionStatus hides the arrow once deduction is completed.
        binding.arrowView.show()

        // All status helpers read this same card detail object; rows without a helper use only the
        // title.
        val cardInfoData = data.cardInfo
        //2. 분기
        when (data.cardMenu) {
            // Title only; no status views are shown for this action.
            CardManageAction.WALLET_EDIT -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_0)
            }

            // The lost-card badge appears only for suspended cards, as decided inside
            // showLostCardStatus.
            CardManageAction.LOST_CARD -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_1)
                showLostCardStatus(cardInfoData)
            }

            CardManageAction.BREAK_DOWN -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_2)
            }

            // The refund helper also needs the row data itself, because the fee check lives on
            // SettingCardMenuData and not on the card info.
            CardManageAction.REFUND -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_3)
                showRefundStatus(cardInfoData, data)
            }

            CardManageAction.DEDUCTION -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_4)
                showDeductionStatus(cardInfoData)
            }

            // Title only, like WALLET_EDIT and BREAK_DOWN.
            CardManageAction.BUSINESS_CARD -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_5)

            }

            CardManageAction.EXPIRE_EXTENSION -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_6)
                showExpiryDate(cardInfoData)
            }

            // Shows the delivery progress of a renewed card, and only while its reissue status is
            // EXPIRED.
            CardManageAction.EXPIRE_UPDATE -> {
                binding.itemTv.text = context.getString(R.string.setting_card_menu_7)
                showExpiryUpdateStatus(cardInfoData)
            }

            CardManageAction.CARD_DELETE -> {
                // obj is smart-cast to SettingCardMenuData after the earlier cast. The delete
                // title has two wordings, depending on whether CardInfoManager reports the card as
                // reissuable.
                binding.itemTv.text = if (CardInfoManager.getInstance().isReissuable(obj.cardInfo)) {
                    context.getString(R.string.setting_card_menu_8_1)
                } else {
                    context.getString(R.string.setting_card_menu_8_2)
                }
            }

            else -> {

            }
        }
        //3. OnClickListener
        binding.container.setOnClick {
            //3-1. 콜백
            clickListener?.onItemClick(data)
        }
    }

    /**
     * 재발급 상태가 만료인지 여부
     * @param cardInfoData 카드 상세정보 객체
     */
    private fun isReissueExpired(cardInfoData: PrepaidCardDetailInfoData): Boolean {
        // Shared by the expiry-update and lost-card helpers, which both branch on an expired
        // reissue first.
        return cardInfoData.reissueStatusEnum == ReissueStatus.EXPIRED
    }

    /**
     * 공제신청 결과 바인딩
     * @param cardInfoData
     */
    fun showDeductionStatus(cardInfoData: PrepaidCardDetailInfoData){
        // The badge is always visible for deduction, and each branch sets its own color and
        // background, so no earlier style leaks through.
        binding.statusTv.show()
        if(cardInfoData.isDeductable()){
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_45c3a6))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ecf9f6_all_100)
            binding.statusTv.text = context.getString(R.string.setting_deduction_completed)
            // Once deduction is completed the row no longer shows the arrow.
            binding.arrowView.hide()
        }else{
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_100)
            binding.statusTv.text = context.getString(R.string.setting_deduction_not_applied)
        }
    }

    /**
     * 카드 유효기간 연장 바인딩
     * @param cardInfoData 카드 상세정보 객체
     */
    fun showExpiryDate(cardInfoData: PrepaidCardDetailInfoData){
        binding.item2Tv.show()
        // Both branches format the same extended expiry day. Only the string template differs,
        // depending on whether the displayed status is already EXPIRED.
        binding.item2Tv.text = if(cardInfoData.displayCardStatus == CardStatus.EXPIRED){
            context.getString(R.string.setting_expiry_date_2, KonaDateUtil.formatKoreanDate(cardInfoData.getExtendExpiryDay()))
        }else{
            context.getString(R.string.setting_expiry_date, KonaDateUtil.formatKoreanDate(cardInfoData.getExtendExpiryDay()))
        }
    }


    /**
     * 카드 유효기간 갱신현황 바인딩
     * @param cardInfoData 카드 상세정보 객체
     */
    fun showExpiryUpdateStatus(cardInfoData: PrepaidCardDetailInfoData){
        binding.item2Tv.show()
        // Outside an expired reissue, no delivery progress is shown.
        if(isReissueExpired(cardInfoData)) {
            when (cardInfoData.shippingInfo.deliveryStatusEnum) {
                ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                    //배송요청
                    binding.item2Tv.text = context.getString(R.string.setting_expiry_update_apply)
                }

                ReissuanceDeliveryStatus.DELIVERY_READY -> {
                    //배송준비
                    binding.item2Tv.text = context.getString(R.string.setting_expiry_update_request)
                }

                // In-transit and returned deliveries share one message.
                ReissuanceDeliveryStatus.DELIVERY_DOING, ReissuanceDeliveryStatus.DELIVERY_RETURN -> {
                    //배송중, 배송반송
                    binding.item2Tv.text = context.getString(R.string.setting_expiry_update_send)
                }

                else -> {
                    //배송실패, 배송취소, 배송확인
                    binding.item2Tv.hide()
                    binding.item2Tv.text = Unit.toString()
                }
            }
        } else {
            // Hides the line again even though bind already hid it, so this helper also stands on
            // its own.
            binding.item2Tv.hide()
            binding.item2Tv.text = Unit.toString()
        }
    }

    /**
     * 분실신고 결과 바인딩
     * @param cardInfoData
     */
    fun showLostCardStatus(cardInfoData: PrepaidCardDetailInfoData) {
        // For any status other than SUSPENDED nothing is changed here, and the badge stays hidden
        // from the reset in bind.
        if (cardInfoData.displayCardStatus == CardStatus.SUSPENDED) {
            //카드상태 : 정지
            binding.statusTv.show()
            binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.c_ff4a4a))
            binding.statusTv.setBackgroundResource(R.drawable.rectangle_ffeded_all_100)
            // An expired reissue shows the plain lost-card message, whatever the shipping route.
            if(isReissueExpired(cardInfoData)) {
                //재발급 만료된 경우
                binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
            }else{
                // PERSONAL routes are judged by reissueDeliveryStatusEnum with
                // CamsIssueDeliveryStatus values; every other route uses
                // shippingInfo.deliveryStatusEnum with ReissuanceDeliveryStatus values.
                if(cardInfoData.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL){
                    //CAMS 배송채널
                    if (cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED || cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED) {
                        //1. [배송요청][배송준비] 배송신청했습니다.
                        binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)
                    }else if (cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.CANCELED
                        || cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED
                        || cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.OWNER_ARRIVED
                        || cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED
                        || cardInfoData?.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.RETURNED) {
                        //2-1. [배송취소][배송중][본인수령][대리수령][배송반송] 본인 수령시 수령확인 문구 띄우기
                        binding.statusTv.hide()
                        // Swaps the red badge for the icon plus a secondary line, so these states
                        // show no badge text.
                        binding.ivItem.show()
                        binding.item2Tv.show()
                        binding.item2Tv.text = context.getString(R.string.setting_lost_complete_reissue_2_1)
                    }else{
                        //3. 기타의 경우
                        binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                    }
                }else{
                    //퀵업체 배송채널
                    if (cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST) {
                        //1. [재발급신청] 배송신청했습니다.
                        binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_1)
                    }else if (cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_READY
                        || cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_DOING
                        || cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_FAILED
                        || cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_CANCELED
                        || cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_CONFIRM
                        || cardInfoData.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_RETURN) {
                        //2. [배송준비][배송중][배송실패][배송취소][배송확인][배송반송]
                        binding.statusTv.text = context.getString(R.string.setting_lost_complete_reissue_2_2)
                    }else{
                        //3. 기타의 경우
                        binding.statusTv.text = context.getString(R.string.report_lost_complete_cardloss)
                    }
                }
            }
        }
    }

    /**
     * 카드환급 결과 바인딩
     * @param cardInfoData
     */
    fun showRefundStatus(cardInfoData: PrepaidCardDetailInfoData, data: SettingCardMenuData) {
        // 환급 이력 결과 확인 (화면에는 반영되지 않음)
        data.refundHistoryList?.forEach {
            when (it.refundResult) {
                RefundTransferResult.SUCCESS -> {}
                RefundTransferResult.WAIT -> {}
                else -> {}
            }
        }
        // Available amount is balance minus holding amount. For example, a balance of 5000 with
        // 5000 held gives 0, so the check is true and the row shows "not met".
        val amountLackCheck = (cardInfoData.getBalance() - cardInfoData.getHoldingAmt()) <= 0
        // The checks run in order: a card that is not refundable at all wins over a lack of
        // balance, and the fee data is only read when both earlier checks pass.
        if (!cardInfoData.isRefundable()) {
            binding.item2Tv.show()
            //환급 불가능한 카드
            binding.item2Tv.text = context.getString(R.string.setting_refund_impossible_card)
            // Red text marks the card as ineligible; bind restores the gray for other rows.
            binding.item2Tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
            // The dimmed arrow marks the row as not actionable for refund; bind resets it to 1.
            binding.arrowView.alpha = 0.4f
        }else if (amountLackCheck) {
            binding.item2Tv.show()
            //1. 미충족
            binding.item2Tv.text = context.getString(R.string.setting_refund_not_met)
            // Same dimming as the non-refundable case, but the text keeps its default color.
            binding.arrowView.alpha = 0.4f
        } else {
            // Precondition: refundFeeData must be present whenever the card is refundable and has
            // a positive available amount, or the !! throws NullPointerException.
            val refundFeeData = data.refundFeeData!!
            // The fee data can still reject the refund. In that case the arrow keeps full alpha,
            // unlike the two earlier "not met" branches.
            if (!refundFeeData.getRefundable()) {
                binding.item2Tv.show()
                //1. 미충족
                binding.item2Tv.text = context.getString(R.string.setting_refund_not_met)
            } else {
                //1. 가능
                binding.item2Tv.show()
                // Only reached when all three checks pass.
                binding.item2Tv.text = context.getString(R.string.setting_refund_possible)
            }
        }

    }

}
