/*
 * Builds one shipping-notice page of the home notice pager from the user summary's card lists and
 * the page Type. Each notice goes into one of two included layouts: a postal-style card with an
 * icon, title, message and button, or a personal step tracker that shows progress through three
 * states. bind first hides both layouts and resets their shared visual state, because a recycled
 * holder still carries the last page's settings. It then runs a single when over Type that fills
 * text, icon and button for the chosen layout. Button taps go to the screen's contract View
 * through actionCardEvent, actionDeliveryShipping or actionUserNoticeClose.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ShippingNoticeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewAlpha
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2HomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.UserSummaryFirstIssuedCardData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryReissuedCardData

/**
 * Inflates ShippingNoticeBinding from the parent's context without attaching it, and passes it to
 * BaseViewHolder. The view argument is the screen contract that receives every button action set
 * up in bind, so the holder itself handles no navigation.
 */
class MainOp2HomeNoticeShippingPagerViewHolder(viewGroup: ViewGroup, val view: MainOp2HomeContract.View) :
    BaseViewHolder(
        binding = ShippingNoticeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    ) {
    /**
     * The constructor hands the base class a ShippingNoticeBinding, so this cast always matches
     * the stored binding and gives typed access to the includePostal and includePersonal layouts.
     */
    override val binding: ShippingNoticeBinding get() = super.binding as ShippingNoticeBinding

    /**
     * showInfo matters only in the REISSUE_CARD_POSTAL branch, where it changes the button label.
     * The other branches read only type and the notifyInfo lists inside userSummaryInfoData. Each
     * call overwrites the listeners and texts of whichever layout it shows.
     */
    fun bind(
        type: Type,
        userSummaryInfoData: UserSummaryInfoData,
        showInfo: Boolean,
    ) {
        binding.apply {

            // The button backgrounds on both layouts are reset on every bind, before any branch
            // runs, so a recycled holder starts from the default look.
            includePostal.btnRight.setBackgroundAlphaDefault()
            includePersonal.btnRight.setBackgroundAlphaDefault()

            // Styles the personal step tracker for the current status and shows its root.
            // ivShippingPoint alpha marks progress: 0.25 for REQUESTED, 0.5 for PREPARED, 0.75 for
            // LAUNCHED. The current step is bold white, finished steps are regular white at 0.8
            // alpha, and later steps are grey. Any other status only shows the root and leaves the
            // styles as they were. Only the REQUESTED, PREPARED and LAUNCHED branches below call
            // it.
            val applyDeliveryStatusStyle = { status: CamsIssueDeliveryStatus ->
                includePersonal.root.show()
                // alpha, style 중복 세팅이 되어서 reset 처리
                includePersonal.tvShippingState1.alpha = 1f
                includePersonal.tvShippingState2.alpha = 1f
                when (status) {
                    CamsIssueDeliveryStatus.REQUESTED -> {
                        includePersonal.ivShippingPoint.setViewAlpha(0.25f)
                        includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12B)
                        includePersonal.tvShippingState2.setTextStyle(R.style.f_999999_12R)
                        includePersonal.tvShippingState3.setTextStyle(R.style.f_999999_12R)
                    }
                    // For example, PREPARED makes step 1 regular at 0.8 alpha, step 2 bold, and
                    // step 3 grey. The reset to 1f just above keeps a leftover 0.8 from a LAUNCHED
                    // bind off step 2.
                    CamsIssueDeliveryStatus.PREPARED -> {
                        includePersonal.ivShippingPoint.setViewAlpha(0.5f)
                        includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                        includePersonal.tvShippingState1.alpha = 0.8f
                        includePersonal.tvShippingState2.setTextStyle(R.style.f_ffffff_12B)
                        includePersonal.tvShippingState3.setTextStyle(R.style.f_999999_12R)
                    }
                    CamsIssueDeliveryStatus.LAUNCHED -> {
                        includePersonal.ivShippingPoint.setViewAlpha(0.75f)
                        includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                        includePersonal.tvShippingState1.alpha = 0.8f
                        includePersonal.tvShippingState2.setTextStyle(R.style.f_ffffff_12R)
                        includePersonal.tvShippingState2.alpha = 0.8f
                        includePersonal.tvShippingState3.setTextStyle(R.style.f_ffffff_12B)
                    }
                    else -> {
                    }
                }
            }
            // Both layouts start hidden, and tvMessage is shown again because the
            // CARD_APPLY_AND_REISSUE_PERSONAL branch hides it. If a branch shows nothing (an
            // unmatched Type, an empty postal list, or a status such as UNKNOWN), the page stays
            // blank.
            includePostal.root.hide()
            includePostal.tvMessage.show()
            includePersonal.root.hide()
            when (type) {
                Type.REISSUE_CARD_POSTAL -> {
                    includePostal.root.show()

                    // Only reissued cards with the POSTAL route are counted. Cards on other routes
                    // do not affect which notice appears.
                    val reissueCardPostalList = userSummaryInfoData.notifyInfo.reissuedCardList
                    val reissueCardPostalRequestedCount = reissueCardPostalList.count {
                        it.routeTypeEnum == ShippingRouteType.POSTAL &&
                                it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED
                    }
                    val reissueCardPostalDeliveryCount = reissueCardPostalList.count {
                        it.routeTypeEnum == ShippingRouteType.POSTAL &&
                                (it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED ||
                                        it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED)
                    }

                    // The delivery notice appears only when at least one postal card is PREPARED
                    // or LAUNCHED and none is still REQUESTED. For example, one PREPARED card and
                    // one REQUESTED card give counts 1 and 1, so the address-confirm notice is
                    // shown. An empty list gives 0 and 0 and takes the else branch.
                    if (reissueCardPostalDeliveryCount > 0 && reissueCardPostalRequestedCount == 0) {
                        includePostal.run {
                            ivIcon.setBackgroundResource(R.drawable.img_delivery_64)
                            tvTitle.setText(getStringRes(R.string.main_home_notice_reissue_card_delivery_title))
                            tvMessage.setText(getStringRes(R.string.main_home_notice_reissue_card_delivery_message))
                            // The label switches to the info text when showInfo is true, but the
                            // click below goes to REGISTER in both cases.
                            btnRight.setText(
                                when (showInfo) {
                                    true -> getStringRes(R.string.main_home_notice_btn_info)
                                    else -> getStringRes(R.string.main_home_notice_btn_reissue_card_register)
                                }
                            )
                            btnRight.setSafeClickListener {
                                view.actionCardEvent(CardRequestType.REGISTER, null)
                            }
                        }
                    } else {
                        includePostal.run {
                            ivIcon.setBackgroundResource(R.drawable.img_card_check_64)
                            tvTitle.setText(getStringRes(R.string.main_home_notice_reissue_card_title))
                            tvMessage.setText(getStringRes(R.string.main_home_notice_reissue_card_message))
                            // Same pattern as above: showInfo changes only the label, and the
                            // click always opens ISSUANCE_STATUS.
                            btnRight.setText(
                                when (showInfo) {
                                    true -> getStringRes(R.string.main_home_notice_btn_info)
                                    else -> getStringRes(R.string.main_home_notice_btn_address_confirm)
                                }
                            )
                            btnRight.setSafeClickListener {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }
                    }
                }
                Type.CARD_APPLY_COMPLETE_POSTAL -> {
                    val postalIssuedCardList = userSummaryInfoData.notifyInfo.postalIssuedCardList
                    // Only the first postal-issued card drives this notice, and any others are
                    // ignored. If the list is empty, the let block is skipped and includePostal
                    // stays hidden.
                    val postalIssueCard = postalIssuedCardList.firstOrNull()
                    postalIssueCard?.let { card ->
                        includePostal.root.show()
                        // conv turns the card's deliveryStatusEnum into a
                        // ReissuanceDeliveryStatus. Any result other than DELIVERY_REQUEST or
                        // DELIVERY_READY falls through to the shipped notice, whose button goes to
                        // REGISTER.
                        when (ReissuanceDeliveryStatus.conv(card.deliveryStatusEnum)) {

                            // 배송신청됨
                            ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                                includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_check_64)
                                includePostal.tvTitle.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_title))
                                includePostal.tvMessage.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_message))
                                includePostal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_address_confirm))
                                includePostal.btnRight.setSafeClickListener {
                                    view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                                }
                            }
                            // 배송준비됨
                            ReissuanceDeliveryStatus.DELIVERY_READY -> {
                                includePostal.ivIcon.setBackgroundResource(R.drawable.img_ongoing_64)
                                includePostal.tvTitle.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_title))
                                includePostal.tvMessage.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_message))
                                includePostal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_shipping_history))
                                includePostal.btnRight.setSafeClickListener {
                                    view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                                }
                            }
                            // 배송됨
                            else -> {
                                includePostal.ivIcon.setBackgroundResource(R.drawable.img_delivery_64)
                                includePostal.tvTitle.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_title))
                                includePostal.tvMessage.setText(getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_message))
                                includePostal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_card_register))
                                includePostal.btnRight.setSafeClickListener {
                                    view.actionCardEvent(CardRequestType.REGISTER, null)
                                }
                            }
                        }
                    }
                }
                Type.CARD_APPLY_COMPLETE_PERSONAL, Type.REISSUE_CARD_PERSONAL -> {

                    // The type flag changes only the title in the REQUESTED case. All other states
                    // render the same for first-issue and reissue pages.
                    val isApplyCompleteType = type == Type.CARD_APPLY_COMPLETE_PERSONAL
                    val issuedCardList = userSummaryInfoData.notifyInfo.issuedCardList
                    // Issued cards are split by isReturnedReissued so that cards not returned for
                    // reissue take priority over returned ones in the when below.
                    val issuedCardListFiltered =
                        issuedCardList.filter { it.isReturnedReissued.not() }
                    val issuedCardListFilteredReturned =
                        issuedCardList.filter { it.isReturnedReissued }
                    val reissuedCardList = userSummaryInfoData.notifyInfo.reissuedCardList
                    // Only reissued cards on the PERSONAL route are considered for this branch.
                    val reissuedCardListFilteredPersonal =
                        reissuedCardList.filter { it.routeTypeEnum == ShippingRouteType.PERSONAL }

                    // These defaults stay in place when every list is empty. deliveryStatus then
                    // remains UNKNOWN, the status when below reaches its empty else, and neither
                    // layout is shown.
                    var deliveryStatus = CamsIssueDeliveryStatus.UNKNOWN
                    var receiverName = ""
                    var isDigitalPreIssued = false
                    var cardApplyNo = ""
                    var personalDeliveryType = PersonalDeliveryType.UNKNOWN
                    var inquiryUrl = ""

                    // Exactly one source card is chosen, in priority order: the first issued card
                    // not returned for reissue, else the first returned one, else the first
                    // personal reissued card. For example, if issued holds only a returned card
                    // and reissued holds a personal card, the returned issued card wins. Nullable
                    // text fields fall back to empty strings.
                    when {
                        // 재발급 반납 제외
                        issuedCardListFiltered.isNotEmpty() -> {
                            issuedCardListFiltered.firstOrNull()?.let {
                                deliveryStatus = it.issueDeliveryStatusEnum
                                receiverName = it.receiverName ?: ""
                                isDigitalPreIssued = it.isDigitalPreIssued
                                cardApplyNo = it.cardApplyNo ?: ""
                                personalDeliveryType = it.personalDeliveryTypeEnum
                                inquiryUrl = it.inquiryUrl ?: ""
                            }
                        }

                        // 재발급 반납
                        issuedCardListFilteredReturned.isNotEmpty() -> {
                            issuedCardListFilteredReturned.firstOrNull()?.let {
                                deliveryStatus = it.issueDeliveryStatusEnum
                                receiverName = it.receiverName ?: ""
                                isDigitalPreIssued = it.isDigitalPreIssued
                                cardApplyNo = it.cardApplyNo ?: ""
                                personalDeliveryType = it.personalDeliveryTypeEnum
                                inquiryUrl = it.inquiryUrl ?: ""
                            }
                        }

                        // 재발급
                        else -> {
                            reissuedCardListFilteredPersonal.firstOrNull()?.let {
                                // The reissued card's status is nullable here and maps to UNKNOWN,
                                // which ends in the empty else branch and shows nothing.
                                deliveryStatus = it.issueDeliveryStatusEnum ?: CamsIssueDeliveryStatus.UNKNOWN
                                receiverName = it.receiverName ?: ""
                                isDigitalPreIssued = it.isDigitalPreIssued
                                cardApplyNo = it.cardApplyNo ?: ""
                                personalDeliveryType = it.personalDeliveryTypeEnum
                                inquiryUrl = it.inquiryUrl ?: ""
                            }
                        }
                    }

                    // REQUESTED, PREPARED and LAUNCHED draw the step tracker through
                    // applyDeliveryStatusStyle. ELSE_ARRIVED and RETURNED show the postal-style
                    // layout instead, so includePersonal stays hidden in those cases.
                    when (deliveryStatus) {
                        CamsIssueDeliveryStatus.REQUESTED -> {
                            applyDeliveryStatusStyle(deliveryStatus)
                            includePersonal.tvShippingTitle.setText(
                                if (isApplyCompleteType) {
                                    getStringRes(R.string.main_home_notice_delivery_shipping_requested_title)
                                } else {
                                    getStringRes(R.string.main_home_notice_delivery_shipping_requested_reissued_title)
                                }
                            )
                            includePersonal.tvShippingMessage.setText(getStringRes(R.string.main_home_notice_delivery_shipping_requested_message))
                            includePersonal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_address_confirm))
                            includePersonal.btnRight.setSafeClickListener {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        CamsIssueDeliveryStatus.PREPARED -> {
                            applyDeliveryStatusStyle(deliveryStatus)
                            includePersonal.tvShippingTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_prepared_title))
                            includePersonal.tvShippingMessage.setText(getStringRes(R.string.main_home_notice_delivery_shipping_prepared_message))
                            includePersonal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_shipping_confirm))
                            includePersonal.btnRight.setSafeClickListener {
                                // The analytics event is logged before the action call, on every
                                // tap of this button.
                                FirebaseAnalyticsUtil.logEvent("StatusCheck_Ready")
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        CamsIssueDeliveryStatus.LAUNCHED -> {
                            // For a LAUNCHED card with personal delivery, the tap sends
                            // deliveryStatus and the card's inquiryUrl to actionDeliveryShipping.
                            // Any other delivery type gets a card-registration button that uses
                            // actionCardEvent instead.
                            if (personalDeliveryType == PersonalDeliveryType.PERSONAL) {
                                applyDeliveryStatusStyle(deliveryStatus)
                                includePersonal.tvShippingTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_launched_title))
                                includePersonal.tvShippingMessage.setText(getStringRes(R.string.main_home_notice_delivery_shipping_launched_personal_message))
                                includePersonal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_shipping_confirm))
                                includePersonal.btnRight.setSafeClickListener {
                                    FirebaseAnalyticsUtil.logEvent("StatusCheck_Home")
                                    view.actionDeliveryShipping(deliveryStatus, inquiryUrl = inquiryUrl)
                                }
                            } else {
                                applyDeliveryStatusStyle(deliveryStatus)
                                includePersonal.tvShippingTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_launched_title))
                                includePersonal.tvShippingMessage.setText(getStringRes(R.string.main_home_notice_delivery_shipping_launched_registered_message))
                                includePersonal.btnRight.setText(getStringRes(R.string.main_home_notice_btn_card_register))
                                includePersonal.btnRight.setSafeClickListener {
                                    view.actionCardEvent(CardRequestType.REGISTER, null)
                                }
                            }
                        }

                        // For ELSE_ARRIVED, both sub-branches use the postal layout, and both
                        // buttons pass deliveryStatus, receiverName, isDigitalPreIssued and
                        // cardApplyNo to actionDeliveryShipping. Only the message text depends on
                        // the delivery type.
                        CamsIssueDeliveryStatus.ELSE_ARRIVED -> {
                            if (personalDeliveryType == PersonalDeliveryType.PERSONAL) {
                                includePostal.root.show()

                                includePostal.run {
                                    ivIcon.setBackgroundResource(R.drawable.img_card_check_64)
                                    tvTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title))
                                    // The message depends on isDigitalPreIssued. Only the false
                                    // variant passes EnvAccess.envValue as a format argument to
                                    // its string resource.
                                    tvMessage.text = when (isDigitalPreIssued) {
                                        true -> {
                                            context.getString(
                                                R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_y
                                            )
                                        }

                                        else -> {
                                            context.getString(
                                                R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_n,
                                                EnvAccess.envValue
                                            )
                                        }
                                    }

                                    btnRight.setText(getStringRes(R.string.main_home_notice_btn_card_register))
                                    btnRight.setSafeClickListener {
                                        // 개인택배
                                        view.actionDeliveryShipping(
                                            deliveryStatus,
                                            receiverName,
                                            isDigitalPreIssued,
                                            cardApplyNo
                                        )
                                    }
                                }
                            } else {
                                includePostal.root.show()

                                includePostal.run {
                                    ivIcon.setBackgroundResource(R.drawable.img_card_check_64)
                                    tvTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title))
                                    tvMessage.text =
                                        context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_registered_message)
                                    btnRight.setText(getStringRes(R.string.main_home_notice_btn_card_register))
                                    btnRight.setSafeClickListener {
                                        view.actionDeliveryShipping(
                                            deliveryStatus,
                                            receiverName,
                                            isDigitalPreIssued,
                                            cardApplyNo
                                        )
                                    }
                                }
                            }

                        }

                        // RETURNED shows the error icon and an info button leading to the issuance
                        // status screen, whatever the delivery type.
                        CamsIssueDeliveryStatus.RETURNED -> {
                            includePostal.root.show()
                            includePostal.run {
                                ivIcon.setBackgroundResource(R.drawable.img_card_error_64)
                                tvTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_returned_title))
                                tvMessage.setText(getStringRes(R.string.main_home_notice_delivery_shipping_returned_message))
                                btnRight.setText(getStringRes(R.string.main_home_notice_btn_info))
                                btnRight.setSafeClickListener {
                                    view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
                // This combined notice has only a title, so tvMessage is hidden. That is why every
                // bind shows it again before the branches run.
                Type.CARD_APPLY_AND_REISSUE_PERSONAL -> {
                    includePostal.root.show()

                    includePostal.run {
                        ivIcon.setBackgroundResource(R.drawable.img_delivery_search_64)
                        tvTitle.setText(getStringRes(R.string.main_home_notice_delivery_shipping_multi_title))
                        tvMessage.hide()
                        btnRight.setText(getStringRes(R.string.main_home_notice_btn_info))
                        btnRight.setSafeClickListener {
                            view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                        }
                    }
                }
                else -> {
                }
            }

            // Both close buttons are set up after the type branches, even on a layout that stays
            // hidden. They pass the page type so the contract can tell which notice was dismissed.
            includePostal.btnClose.setSafeClickListener {
                view.actionUserNoticeClose(type)
            }
            includePersonal.btnClose.setSafeClickListener {
                view.actionUserNoticeClose(type)
            }

        }
    }

}
