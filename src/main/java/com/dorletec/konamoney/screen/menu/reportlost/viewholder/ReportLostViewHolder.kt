/*
 * Binds one row of the card-loss list for a CardLossData item: card image, name, number, balance,
 * status badges, shipping status and action buttons. bind picks either the expired layout or the
 * status-driven layout. Both start by hiding every optional view, so a recycled row keeps no
 * visibility from its previous item, and then show only what their case needs. The status layout
 * first splits on whether talvaRixToken and eparList are present, then on the cardLossStatus
 * string, and wires each button to a method of OnReportLostListener. isRegisterEnabled decides
 * whether the register-card action appears in the reissue and shipping states.
 */
package com.dorletec.konamoney.screen.menu.reportlost.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ReportLossItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostListAdapterContract.OnReportLostListener
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.getDimensionOffset
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType

/**
 * itemCount is compared with the bound position to decide whether the row gets extra bottom
 * padding. hideButtons is read only in the SEND_START and REISSUE_PROCESSING cases of the branch
 * where eparList is empty and the card is not a KBCARD check card. defaultFlag is not read in this
 * class.
 */
class ReportLostViewHolder(viewGroup: ViewGroup, private val onReportLostListener: OnReportLostListener, private val itemCount: Int, private val defaultFlag: Boolean? = false, private val hideButtons: Boolean = false) : BaseViewHolder(ReportLossItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)){
    /**
     * Narrows the base holder's binding to the generated row binding. The cast relies on the base
     * having been given the ReportLossItemBinding inflated in the constructor.
     */
    override val binding: ReportLossItemBinding get() = super.binding as ReportLossItemBinding

    /**
     * Each bind redraws the whole row from the item, because a holder is reused for different
     * positions.
     */
    override fun bind(item: Any, position : Int) {
        super.bind(item, position)
        // item must be a CardLossData or the cast throws ClassCastException. After it, Kotlin
        // smart-casts item to CardLossData for the rest of the method.
        item as CardLossData
        // Runs before either layout, so the right action button's background alpha is reset on
        // every bind whichever state is drawn.
        resetActionRight()
        // A row counts as expired when either the lost card or its reissued card reports EXPIRED.
        // For example, a lost card in any other status whose reissued card is EXPIRED still takes
        // the expired layout.
        if (item.cardStatus == CardStatus.EXPIRED || item.reIssuedCardData?.displayCardStatus == CardStatus.EXPIRED) {
            setExpiredStateUi(item, position)
        } else {
            setStateUi(item, position)
        }
    }

    /**
     * Decides whether the register-card action is offered. With no reissuanceDeliveryInfoData it
     * returns true. A POSTAL route is true only while cardLossStatus is SEND_START or
     * REISSUE_PROCESSING. Every caller in this class is already inside one of those two cases, so
     * there a POSTAL route always yields true. Any route other than PERSONAL or POSTAL yields
     * false.
     */
    private fun isRegisterEnabled(cardLossData : CardLossData) : Boolean {
        //등록버튼 보기여부
        val deliveryInfo = cardLossData.reissuanceDeliveryInfoData ?: return true
        return when (deliveryInfo.routeTypeEnum) {
            ShippingRouteType.PERSONAL -> {
                // The inner when picks the required status per personal delivery type:
                // ELSE_ARRIVED for PERSONAL, LAUNCHED for REGISTERED and REG_POST. The trailing OR
                // lets ELSE_ARRIVED pass for every type, including types matched by else, so
                // registered mail passes on either LAUNCHED or ELSE_ARRIVED.
                when (deliveryInfo.personalDeliveryTypeEnum) {
                    PersonalDeliveryType.PERSONAL -> {
                        deliveryInfo.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED
                    }
                    PersonalDeliveryType.REGISTERED, PersonalDeliveryType.REG_POST -> {
                        deliveryInfo.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED
                    }
                    else -> false
                } || deliveryInfo.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED
            }
            ShippingRouteType.POSTAL -> {
                cardLossData.cardLossStatus == "SEND_START" || cardLossData.cardLossStatus == "REISSUE_PROCESSING"
            }
            else -> false
        }
    }


    /**
     * Only restores tvActionRight's gradient background alpha. Its visibility, text and listener
     * are set later by the state methods.
     */
    private fun resetActionRight(){
        binding.tvActionRight.setBackgroundGradientAlpha()
    }
    /**
 * 16자리 카드번호는 "-"로 구분하여 4자리씩 표기 **/
private fun formatCardNumber(cardNumber: String): String {
    // Only exactly 16 characters are grouped, so "1111222233334444" becomes "1111-2222-3333-4444".
    // A 15- or 17-character value is returned unchanged, and no digit check is made.
    return if (cardNumber.length == 16) {
        val group1 = cardNumber.substring(0, 4)
        val group2 = cardNumber.substring(4, 8)
        val group3 = cardNumber.substring(8, 12)
        val group4 = cardNumber.substring(12, 16)
        "$group1-$group2-$group3-$group4"
    } else {
        cardNumber
    }
}
    private fun loadCardImage(cardLossData : CardLossData) {
        // Image source priority is: the reissued card's non-empty customImageUrl, then the URL
        // KonaCardUtil.getServiceImageUrl2 builds from the reissued card, then the lost card's own
        // serviceImageUrl. The last applies when there is no reissued card or that call yields
        // null.
        val imageUrl = cardLossData.reIssuedCardData?.customImageUrl?.takeIf { it.isNotEmpty() }
            ?: cardLossData.reIssuedCardData?.let {
                KonaCardUtil.getServiceImageUrl2(it)
            } ?: cardLossData.serviceImageUrl
        binding.apply {
            // Glide loads the chosen URL blurred into ivCard with corners of
            // card_image_medium_radius. It falls back to img_card_default_600.
            GlideUtil.displayImageBlurredWithFallback(
                context,
                imageUrl,
                binding.ivCard,
                90f,
                context.getDimensionOffset(R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
        }
    }

    /**
     * 카드명 바인딩 (reIssuedCardData가 있으면 우선 사용, 없으면 기본 카드명 사용)
     */
    private fun bindCardName(cardLossData: CardLossData, tvCardName: TextView) {
        // The elvis falls back to the base name only when reIssuedCardData or its
        // displayServiceName is null. An empty reissued name is kept as is, and the view is then
        // hidden.
        val displayName = cardLossData.reIssuedCardData?.displayServiceName 
            ?: cardLossData.displayServiceName
        tvCardName.text = displayName
        // 카드명이 있으면 VISIBLE, 없으면 GONE으로 설정
        tvCardName.visibility = if (displayName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Layout for expired cards: image, balance, name, number, Zalbenix icon and an expired badge,
     * with no action buttons. Every optional view is hidden first because the holder is reused
     * across rows.
     */
    private fun setExpiredStateUi(cardLossData : CardLossData, position : Int){
        binding.apply{
            loadCardImage(cardLossData)
            tvDim.hide()
            layoutCheckShipping.hide()
            textAfInfo.hide()
            layoutShippingStatus.hide()
            layoutCardStatus.hide()
            layoutBtnLayout.hide()
            tvCheckShipping.hide()
            tvExpiredStatus.hide()
            tvAction.hide()
            textKbInfo.hide()
            ivAfInfo.hide()
            tvActionLeft.hide()
            tvActionRight.hide()
            ivZalbeNix.hide()
            // The red badge style set here is replaced by the black style once the expired label
            // is assigned. The grey background stays.
            tvCardStatus.applyTextStyle(R.style.f_ff364b_12B)
            tvCardStatus.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
            // Balance comes from WalletDisplayCardData's totalAmt and is formatted as won by
            // MoneyDateFormatter.
            val displayBalance = WalletDisplayCardData(cardLossData).totalAmt
            tvCardBalance.text = MoneyDateFormatter.formatWonInt(displayBalance)
            //카드명
            bindCardName(cardLossData, tvCardName)
            layoutCardInfo.show()
            //카드번호 노출 처리
            tvCardNumber.visibility = if (!cardLossData.displayMaskingCardNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
            // This state reads the Zalbenix attribute from reissuableCardData. SEND_START and
            // REISSUE_PROCESSING below read it from reissuanceDeliveryInfoData instead.
            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) View.VISIBLE else View.GONE
            // Visibility was already decided from the same masked number, so an empty or missing
            // number leaves the view GONE whatever text is set here.
            tvCardNumber.text = cardLossData.displayMaskingCardNumber.toString()
            layoutBtnLayout.hide()
            layoutCardStatus.show()
            tvCardStatus.text = getStringRes(R.string.report_lost_state_cardloss_expired)
            tvCardStatus.applyTextStyle(R.style.f_000000_12B)
            if (DeviceUtil.isTablet()) {
                // Top padding is always 20 dp. Bottom padding becomes 103 dp only for the last
                // row, and only when the boolean read from SharedPrefsManager under the chatbot
                // setting name and key is true. Tablets test position > itemCount-1: with
                // itemCount 5, position 4 gets 0 dp. The phone branch uses >=, so position 4 gets
                // 103 dp.
                rootContainer.setPadding(dpToPxInt(0), dpToPxInt(20), dpToPxInt(0), if (position > itemCount-1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) dpToPxInt(103) else dpToPxInt(0))
            } else {
                rootContainer.setPadding(dpToPxInt(0), dpToPxInt(20), dpToPxInt(0), if (position >= itemCount-1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) dpToPxInt(103) else dpToPxInt(0))
            }
            // Tapping the balance area passes the whole item to onCardBalance.
            layoutBalance.setOnClickListener {
                onReportLostListener.onCardBalance(cardLossData)
            }
            // The expired-reissue label appears when either the reissuable card or the reissued
            // card reports ReissueStatus.EXPIRED.
            if (cardLossData.reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED
                || cardLossData.reIssuedCardData?.reissueStatusEnum == ReissueStatus.EXPIRED
            ) {
                tvExpiredStatus.show()
            } else {
                tvExpiredStatus.hide()
            }
        }
    }

    /**
     * Layout for non-expired cards, driven by talvaRixToken, eparList, cardLossStatus and
     * transactionType. Every optional view is hidden first, so each branch only shows what it
     * needs. Listeners are set fresh on each bind and capture the current item.
     */
    private fun setStateUi(cardLossData : CardLossData, position : Int){
        val cardLossStatus = cardLossData.cardLossStatus
        binding.apply{
            loadCardImage(cardLossData)
            tvDim.hide()
            tvCardNumber.hide()
            layoutCardInfo.hide()
            layoutCheckShipping.hide()
            textAfInfo.hide()
            layoutShippingStatus.hide()
            layoutCardStatus.hide()
            layoutBtnLayout.hide()
            tvCheckShipping.hide()
            tvExpiredStatus.hide()
            tvAction.hide()
            textKbInfo.hide()
            ivAfInfo.hide()
            tvActionLeft.hide()
            tvActionRight.hide()
            ivZalbeNix.hide()
            layoutCardContents.hide()
            // Default red badge style for this layout. The EXPIRED status cases switch it to the
            // black style.
            tvCardStatus.applyTextStyle(R.style.f_ff364b_12B)
            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
            val displayBalance = WalletDisplayCardData(cardLossData).totalAmt
            tvCardBalance.text = MoneyDateFormatter.formatWonInt(displayBalance)
            // Same last-row padding rule as the expired layout. Tablets require position >
            // itemCount-1; phones accept position >= itemCount-1.
            if (DeviceUtil.isTablet()) {
                rootContainer.setPadding(dpToPxInt(0), dpToPxInt(20), dpToPxInt(0), if (position > itemCount-1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) dpToPxInt(103) else dpToPxInt(0))
            } else {
                rootContainer.setPadding(dpToPxInt(0), dpToPxInt(20), dpToPxInt(0), if (position >= itemCount-1 && SharedPrefsManager.getBoolean(context, "name.check_chatbot_setting", "key.check_chatbot_setting")) dpToPxInt(103) else dpToPxInt(0))
            }
            // Tapping the balance area reports the item to onCardBalance in every branch below,
            // although the final else hides that area.
            layoutBalance.setOnClickListener {
                onReportLostListener.onCardBalance(cardLossData)
            }


            // Enters this block unless talvaRixToken is null or empty while eparList is non-empty;
            // that single case goes to the final else. So inside, a non-empty eparList implies a
            // present token. For example, a token with one eparList entry takes the first inner
            // branch, and any token with an empty eparList takes the inner else.
            if ((cardLossData.talvaRixToken.isNullOrEmpty() && cardLossData.eparList.isNotEmpty()).not()){
                if(cardLossData.eparList.isNotEmpty()){
                    // Sets status-specific visibility, labels and listeners for rows with eparList
                    // entries. The transactionType block after this when then sets the card number
                    // and may reassign the same listeners.
                    when(cardLossStatus){
                        "NORMAL" -> {
                            // NORMAL offers a single request action wired to onRequest, along with
                            // the card contents and the first after-loss notice text.
                            layoutCardContents.show()
                            layoutBtnLayout.show()
                            tvAction.show()
                            layoutBalance.show()
                            layoutCardInfo.show()
                            textAfInfo.text = context.getString(R.string.report_lost_af_notice)
                            tvAction.text = context.getString(R.string.report_lost_action_request)
                            tvAction.setOnClickListener {
                                onReportLostListener.onRequest(cardLossData)
                            }
                        }
                        "CARDLOSS" -> {
                            // CARDLOSS shows the completed-loss badge and two actions: cancel the
                            // loss on the left and request reissue on the right.
                            layoutCardContents.hide()
                            layoutBtnLayout.show()
                            layoutBalance.show()
                            layoutCardInfo.show()
                            tvAction.hide()
                            tvActionLeft.show()
                            tvActionRight.show()
                            tvActionLeft.text = context.getString(R.string.report_lost_action_cardloss_cancel)
                            tvActionRight.text = context.getString(R.string.report_lost_action2_reissue)
                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onCancel(cardLossData)
                            }
                            tvActionRight.setOnClickListener {
                                onReportLostListener.onReissueRequest(cardLossData)
                            }
                            textAfInfo.text = context.getString(R.string.report_lost_af_notice2)
                            tvCardStatus.show()
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_cardloss)
                            layoutCardStatus.show()
                        }
                        "REISSUE_PROCESSING" -> {
                            // Address change is always offered. The register button on the right
                            // gets its listener here but becomes visible only when
                            // isRegisterEnabled passes, because tvActionRight was hidden at the
                            // start of this method.
                            layoutBtnLayout.show()
                            layoutBalance.show()
                            layoutCardInfo.show()
                            layoutShippingStatus.show()
                            layoutCardStatus.show()
                            tvCardStatus.show()
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_reissue)
                            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                            tvShippingStatus.text = context.getString(R.string.report_lost_state_cardloss_ing)
                            tvActionLeft.show()
                            tvActionLeft.text = context.getString(R.string.report_lost_action_address_change)
                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onAddressChange(cardLossData)
                            }
                            tvActionRight.setOnClick {
                                onReportLostListener.onCardRegister(cardLossData)
                            }
                            if(isRegisterEnabled(cardLossData)) {
                                tvActionRight.show()
                                tvActionRight.text = context.getString(R.string.report_lost_reissue_card_regist)
                            }
                            textAfInfo.text = context.getString(R.string.report_lost_af_notice2)
                        }
                        "SEND_START" -> {
                            // When registration is not yet allowed, the whole button area is
                            // hidden. Only the reissue badge and the shipping-started status
                            // remain.
                            layoutBtnLayout.show()
                            layoutBalance.show()
                            layoutCardInfo.show()
                            layoutCardStatus.show()
                            layoutShippingStatus.show()
                            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                            tvCardStatus.show()
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_reissue)
                            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                            tvShippingStatus.text = context.getString(R.string.report_lost_state_cardsend_start)
                            if (isRegisterEnabled(cardLossData)) {
                                layoutBtnLayout.show()
                                tvAction.show()
                                tvAction.text = context.getString(R.string.report_lost_reissue_card_regist)
                                tvAction.setOnClickListener {
                                    onReportLostListener.onCardRegister(cardLossData)
                                }
                            } else {
                                tvAction.hide()
                                layoutBtnLayout.hide()
                            }
                            textAfInfo.text = context.getString(R.string.report_lost_af_notice2)
                        }
                        "EXPIRED" -> {
                            // Shows only the expired badge in the black text style. All action
                            // buttons stay hidden from the reset.
                            layoutCardContents.show()
                            layoutBtnLayout.hide()
                            layoutCardStatus.show()
                            tvCardStatus.text = getStringRes(R.string.report_lost_state_cardloss_expired)
                            tvCardStatus.applyTextStyle(R.style.f_000000_12B)
                        }
                        else -> {
                            // Unrecognised statuses get no action button; only the views shown
                            // after this when appear.
                            tvAction.hide()

                        }
                    }

                    // For PREPAID_BY_CHECKBIN_WITH_BANK, the number shown is the first eparList
                    // entry's cardNumber, dash-grouped when it has 16 characters, and the KB
                    // notice replaces the after-loss notice. Other types show the masked number
                    // unchanged.
                    if (cardLossData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) {
                        val cardNumber = cardLossData.eparList.firstOrNull()?.cardNumber ?: ""
                        textKbInfo.show()
                        ivAfInfo.show()
                        tvCardNumber.text = formatCardNumber(cardNumber)
                        tvCardNumber.show()
                        bindCardName(cardLossData, tvCardName)
                        // The notice is the two string resources joined with nothing between them.
                        textKbInfo.text = context.getString(R.string.report_lost_kb_notice) + context.getString(R.string.report_lost_kb_call_center)
                    } else {
                        textAfInfo.show()
                        ivAfInfo.show()
                        tvCardNumber.text = cardLossData.displayMaskingCardNumber.toString()
                        tvCardNumber.show()
                        bindCardName(cardLossData, tvCardName)
                        // status에 따른 버튼 설정
                        if (cardLossStatus == "REISSUE_PROCESSING") {
                            // These reassign the same handlers the status cases already set, so
                            // each button's action matches its label. The fallback pair below
                            // wires cancel and reissue; those buttons appear only if the status
                            // case showed them, as CARDLOSS does.
                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onAddressChange(cardLossData)
                            }
                            tvActionRight.setOnClick {
                                onReportLostListener.onCardRegister(cardLossData)
                            }
                        } else if (cardLossStatus == "SEND_START") {
                            tvAction.setOnClickListener {
                                onReportLostListener.onCardRegister(cardLossData)
                            }
                        } else {
                            // 기본 버튼 설정
                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onCancel(cardLossData)
                            }
                            tvActionRight.setOnClickListener {
                                onReportLostListener.onReissueRequest(cardLossData)
                            }
                        }
                    }

                }else{
                    // KB카드 체크신용카드의 경우 KB 전용 UI 처리
                    val isKbCheckCard = cardLossData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK && 
                                        cardLossData.partnerName == "KBCARD"
                    
                    // KB check cards with no eparList entries get only the name, card contents,
                    // Zalbenix icon and KB notice. No card number and no action button is shown
                    // for them.
                    if (isKbCheckCard) {
                        ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) View.VISIBLE else View.GONE
                        bindCardName(cardLossData, tvCardName)
                        layoutCardContents.show()
                        // KB 전용 UI: ivAfInfo, textKbInfo 표시
                        ivAfInfo.show()
                        textKbInfo.show()
                        textKbInfo.text = context.getString(R.string.report_lost_kb_notice) + context.getString(R.string.report_lost_kb_call_center)
                    } else {
                        // Non-KB rows without eparList entries. tvAction is shown here, and the
                        // status when below then hides it, relabels it or leaves it as is.
                        layoutCardInfo.show()
                        tvAction.show()
                        // 카드명
                        bindCardName(cardLossData, tvCardName)
                        // The number view stays hidden from the reset when there is no masked
                        // number.
                        if (!cardLossData.displayMaskingCardNumber.isNullOrEmpty()) {
                            tvCardNumber.text = cardLossData.displayMaskingCardNumber
                            tvCardNumber.show()
                        }
                        
                        // Sets the balance again to the same value computed at the top of this
                        // method.
                        tvCardBalance.text = MoneyDateFormatter.formatWonInt(WalletDisplayCardData(cardLossData).totalAmt)
                        when(cardLossStatus){
                        "CARDLOSS" -> {
                            // In this branch CARDLOSS shows cancel on the left and reissue on the
                            // right, and the reissue button depends on the reissue status checked
                            // below.
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_cardloss)
                            tvAction.hide()
                            layoutShippingStatus.hide()
                            layoutBtnLayout.show()
                            layoutCardStatus.show()
                            layoutBtnLayout.show()
                            tvCardStatus.show()
                            // A reissue status of EXPIRED shows the expired label and leaves the
                            // reissue button hidden. Otherwise the reissue button appears.
                            if (cardLossData.reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED){
                                tvExpiredStatus.show()
                                if (cardLossData.cardStatus == CardStatus.SUSPENDED){
                                    tvActionRight.hide()
                                }
                            }else{
                                tvExpiredStatus.hide()
                                tvActionRight.show()
                            }
                            tvActionLeft.show()
                            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                            tvActionLeft.text = context.getString(R.string.report_lost_action_cardloss_cancel)
                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onCancel(cardLossData)
                            }
                            tvActionRight.text = context.getString(R.string.report_lost_action2_reissue)
                            tvActionRight.setOnClickListener {
                                onReportLostListener.onReissueRequest(cardLossData)
                            }
                            // ZalbeNix 아이콘 표시
                            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) View.VISIBLE else View.GONE
                        }

                        "SEND_START" -> {
                            // Here hideButtons hides the register button and the check-shipping
                            // row even when registration is allowed. The register listener is
                            // attached either way.
                            tvCardStatus.show()
                            tvCardStatus.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_reissue)
                            tvShippingStatus.text = context.getString(R.string.report_lost_state_cardsend_start)
                            tvAction.text = context.getString(R.string.report_lost_reissue_card_regist)
                            if (isRegisterEnabled(cardLossData)) {
                                layoutBtnLayout.show()
                                tvAction.visibility = if (hideButtons) View.GONE else View.VISIBLE
                                tvAction.text = context.getString(R.string.report_lost_reissue_card_regist)
                            } else {
                                tvAction.hide()
                                layoutBtnLayout.hide()
                            }
                            tvAction.setOnClickListener {
                                onReportLostListener.onCardRegister(cardLossData)
                            }

                            layoutCheckShipping.visibility = if (hideButtons) View.GONE else View.VISIBLE
                            layoutCardStatus.show()
                            layoutShippingStatus.show()
                            tvCheckShipping.show()
                            // Tapping the check-shipping row calls onIssuanceStatus, which takes
                            // no item.
                            layoutCheckShipping.setOnClick{
                                onReportLostListener.onIssuanceStatus()
                            }
                            // ZalbeNix 아이콘 표시
                            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuanceDeliveryInfoData)) View.VISIBLE else View.GONE

                        }

                        "SEND_RETURN" -> {

                        }
                        "REISSUE_PROCESSING" -> {
                            // layoutShippingStatus is hidden here and shown again a few lines
                            // below, so it ends up visible with the in-progress shipping text.
                            tvAction.hide()
                            layoutBtnLayout.show()
                            layoutShippingStatus.hide()
                            layoutCardStatus.show()
                            layoutBtnLayout.show()
                            tvActionLeft.show()
                            layoutShippingStatus.show()
                            tvShippingStatus.show()
                            tvCardStatus.show()
                            tvCardStatus.text = context.getString(R.string.report_lost_complete_reissue)
                            tvShippingStatus.text = context.getString(R.string.report_lost_state_cardloss_ing)
                            tvActionLeft.text = context.getString(R.string.report_lost_action_address_change)

                            tvActionLeft.setOnClickListener {
                                onReportLostListener.onAddressChange(cardLossData)
                            }
                            // The register button shows only when isRegisterEnabled passes and
                            // hideButtons is false. Its onCardRegister listener is attached in
                            // every case.
                            if (isRegisterEnabled(cardLossData)) {
                                layoutBtnLayout.show()
                                tvActionRight.visibility = if (hideButtons) View.GONE else View.VISIBLE
                                tvActionRight.text = context.getString(R.string.report_lost_reissue_card_regist)
                            }
                            tvActionRight.setOnClick {
                                onReportLostListener.onCardRegister(cardLossData)

                            }
                            // ZalbeNix 아이콘 표시
                            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuanceDeliveryInfoData)) View.VISIBLE else View.GONE

                        }
                        "EXPIRED" -> {
                            // Shows only the expired badge in the black style, with the button
                            // area hidden.
                            layoutBtnLayout.hide()
                            layoutCardStatus.show()
                            tvCardStatus.text = getStringRes(R.string.report_lost_state_cardloss_expired)
                            tvCardStatus.applyTextStyle(R.style.f_000000_12B)
                        }
                        else -> {
                            // Any other status, NORMAL included, shows a single request button
                            // wired to onRequest and no status or shipping row.
                            tvCheckShipping.hide()
                            layoutBtnLayout.show()
                            tvAction.show()
                            tvActionLeft.hide()
                            tvActionRight.hide()
                            layoutCardStatus.hide()
                            layoutShippingStatus.hide()
                            tvAction.text = context.getString(R.string.report_lost_action_request)
                            tvAction.setOnClickListener {
                                onReportLostListener.onRequest(cardLossData)
                            }
                            // ZalbeNix 아이콘 표시
                            ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) View.VISIBLE else View.GONE
                            // When the reissuable card's reissue status is EXPIRED, the status row
                            // shows the expired label instead of the status text. The return
                            // leaves setStateUi from inside the inline apply block, and nothing
                            // else follows in this path.
                            if (cardLossData.reissuableCardData?.reissueStatusEnum == ReissueStatus.EXPIRED){

                                layoutCardStatus.show()
                                tvCardStatus.hide()
                                tvExpiredStatus.show()
                                return
                            }
                        }
                    }
                }
                }

            } else {
                // Reached when talvaRixToken is null or empty but eparList has entries. The
                // balance area is hidden, and no status badge or action button is shown whatever
                // cardLossStatus is.
                layoutBalance.hide()
                layoutCardContents.show()
                
                // ZalbeNix 아이콘 표시
                ivZalbeNix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) View.VISIBLE else View.GONE
                
                // Check-bin bank cards show the first eparList number dash-grouped. Only
                // partnerName KBCARD gets the KB notice; other partners get the generic after-loss
                // notice.
                if (cardLossData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) {
                    val cardNumber = cardLossData.eparList.firstOrNull()?.cardNumber ?: ""
                    ivAfInfo.show()
                    tvCardNumber.text = formatCardNumber(cardNumber)
                    tvCardNumber.show()
                    bindCardName(cardLossData, tvCardName)
                    if (cardLossData.partnerName == "KBCARD") {
                        textKbInfo.show()
                        textKbInfo.text = context.getString(R.string.report_lost_kb_notice) + context.getString(R.string.report_lost_kb_call_center)
                    } else {
                        textAfInfo.show()
                    }
                } else {
                    textAfInfo.show()
                    ivAfInfo.show()
                    // Other types show the masked number prefixed with the mobile string resource
                    // and a single space.
                    tvCardNumber.text = context.getString(R.string.mobile) + " " + cardLossData.displayMaskingCardNumber
                    tvCardNumber.show()
                    bindCardName(cardLossData, tvCardName)
                }

            }
        }
    }
}
