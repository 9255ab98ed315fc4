/*
 * Binds one page of the main home notice pager. bindNotice takes a notice TYPE, the user's summary
 * data and the favorite card, and fills a shared HomeNoticeBinding with an icon, a title, a
 * message and up to two buttons, each wired to a MainHomeContract.View action. Every call first
 * returns the same views to one baseline, because the holder is reused across pages of different
 * types and each branch sets only what it needs. The card and delivery lists in notifyInfo decide
 * which texts and actions a branch picks. Personal delivery states also call applyShippingState,
 * which restyles a three-stage progress strip, and the page counter is set last from position and
 * count.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.HomeNoticeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.enums.SettingMenuItem
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setAlphaValue
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.adapter.MainHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

/**
 * The binding is inflated with attachToParent false, so the root is not added to viewGroup at
 * inflation and attaching is left to the adapter. Every button listener set in bindNotice reports
 * to view.
 */
class MainHomeNoticePagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainHomeContract.View
) : BaseViewHolder(
    HomeNoticeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Typed access to the base class's binding. The cast depends on binding being the
     * HomeNoticeBinding passed to BaseViewHolder in the constructor, and it runs on each access
     * because this is a getter, not a stored field.
     */
    private val homeBinding: HomeNoticeBinding get() = binding as HomeNoticeBinding

    /**
     * Renders one notice for type. position is zero-based and count is the total number of pages;
     * both are used only for the counter at the end. isFavoriteCard gates each comparison against
     * favoriteCard, so favoriteCard's par matters only when isFavoriteCard is true. TYPE values
     * not listed below fall to the empty else and get only the baseline plus the counter.
     */
    fun bindNotice(
        type: MainHomeNoticePagerAdapter.TYPE,
        userSummaryInfoData: UserSummaryInfoData,
        isFavoriteCard: Boolean,
        favoriteCard: PrepaidCardDetailInfoData,
        position: Int,
        count: Int
    ) {
        // Baseline reset for a reused holder: a branch must show its own content layout and the
        // left button if it needs them. Listeners are not cleared here, but every branch that
        // calls btnLeft.show() also sets a new listener on it, so a visible left button does not
        // carry a listener from an earlier bind.
        homeBinding.layoutShippingType.hide()
        homeBinding.layoutNormalType.hide()
        homeBinding.btnLeft.hide()
        homeBinding.tvMessage.show()
        homeBinding.tvGovMoneyName.hide()
        homeBinding.tvGovMoneyCount.hide()
        // btnRight is not hidden anywhere in this method; it is only given its default background
        // alpha on each bind.
        homeBinding.btnRight.setBackgroundAlphaDefault()
        when (type) {
            MainHomeNoticePagerAdapter.TYPE.EXPIRED_EXTENSION -> {
                homeBinding.layoutNormalType.show()
                // This branch loads an animated raw resource through GlideUtil into ivIcon, while
                // the other branches set a drawable as ivIcon's background.
                GlideUtil.displayImage(
                    context, R.raw.calender_circle_exclamation_loop, homeBinding.ivIcon
                )

                // Example: daysLeftCardExpires of 0 gives the today title, and any other value,
                // such as 5, gives the general expired title.
                homeBinding.tvTitle.text =
                    if (userSummaryInfoData.notifyInfo.daysLeftCardExpires == 0)
                        getStringRes(R.string.main_home_notice_expired_card_today_title)
                    else
                        getStringRes(R.string.main_home_notice_expired_card_title)

                // Message and button text follow the first of three matching cases: an extendable
                // card exists, a reissuable card exists, or neither, in which case the message is
                // hidden. Only the texts differ between these cases; the listener below is the
                // same for all three.
                if (userSummaryInfoData.notifyInfo.isHaveExtendableCard) {
                    homeBinding.tvMessage.text =
                        getStringRes(R.string.main_home_notice_expired_card_extend_message)
                    homeBinding.btnRight.text =
                        getStringRes(R.string.main_home_notice_btn_expired_extension)
                } else {
                    if (userSummaryInfoData.notifyInfo.isHaveReIssuableCard) {
                        homeBinding.tvMessage.text =
                            getStringRes(R.string.main_home_notice_expired_card_reissue_message)
                        homeBinding.btnRight.text =
                            getStringRes(R.string.main_home_notice_btn_info)
                    } else {
                        homeBinding.tvMessage.hide()
                        homeBinding.btnRight.text =
                            getStringRes(R.string.main_home_notice_btn_info)
                    }
                }

                // Whatever the text, the click logs the same event and sends EXPIRED_EXTENSION
                // with null as its second argument.
                homeBinding.btnRight.setOnSafeClick {
                    FirebaseAnalyticsUtil.logEvent("ExtCard")
                    view.actionCardEvent(CardActionType.EXPIRED_EXTENSION, null)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.EXPIRED_BALANCE_TRANSFER -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_expire_56)
                homeBinding.tvTitle.text =
                    getStringRes(R.string.main_home_notice_expired_card_balance_transfer_title)
                homeBinding.tvMessage.hide()

                // Balance transfer uses the left button unless the right one has no other action
                var extendReissueButton: TextView = homeBinding.btnLeft

                // Both flags scan balanceTransferExpiredCardList, and extendable wins when both
                // hold because the if tests it first. Example: one extendable and one reissuable
                // card give an extension button on the right and balance transfer on the left.
                // With no such cards, balance transfer moves onto btnRight, and btnLeft stays
                // hidden from the baseline.
                val isHaveExtendableCard = userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList
                    .any { it.isExtendableCard }
                val isHaveReIssuableCard =
                    userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList
                        .any { it.isReIssuableCard }

                if (isHaveExtendableCard) {
                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_expired_extension)
                    homeBinding.btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent(
                            "Home_User_Noti",
                            "Click_Btn",
                            "Exp_Extend_Card"
                        )
                        // Each of the two right-button actions logs its own event label before
                        // sending its card action.
                        view.actionCardEvent(CardActionType.CARD_EXTENSION, null)
                    }
                } else if (isHaveReIssuableCard) {
                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_reissue_expired_card)
                    homeBinding.btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent(
                            "Home_User_Noti",
                            "Click_Btn",
                            "Exp_Reissue_Card"
                        )
                        view.actionCardEvent(CardActionType.CARD_REISSUE_EXPIRY_DATE, null)
                    }
                } else {
                    // With no extension or reissue action, btnRight takes the balance transfer
                    // role, so only one button is offered.
                    extendReissueButton = homeBinding.btnRight
                }

                // Runs for all three outcomes. show is needed for btnLeft, which the baseline hid,
                // and is simply repeated when btnRight is the target.
                extendReissueButton.show()
                extendReissueButton.text = getStringRes(R.string.main_home_notice_btn_balance_transfer)
                extendReissueButton.setOnSafeClick {
                    view.actionCardEvent(CardActionType.EXPIRED_BALANCE_TRANSFER, null)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.LOST_CARD -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_no_56)
                homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_lost_card_title)
                homeBinding.tvMessage.text =
                    getStringRes(R.string.main_home_notice_lost_card_message)

                val lostList = userSummaryInfoData.notifyInfo.lostCardList

                val lostCardCount = lostList.size
                // A lost card is matched to the favorite card by par.
                val isLostFavoriteCard =
                    isFavoriteCard && lostList.any { it.par == favoriteCard.par }

                // Several lost cards, or a lost favorite card, get a single info button to
                // REPORT_LOST. Otherwise, with one non-favorite lost card, the page offers cancel
                // for that card on the left and a reissue request on the right. An empty
                // lostCardList also lands in the else branch, because its count is 0 and no
                // favorite can match.
                if (lostCardCount > 1 || isLostFavoriteCard) {
                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.REPORT_LOST, null)
                    }
                } else {
                    // Read at bind time and captured by the left button's lambda, so the click
                    // sends the first lost card's par, or an empty string when the list is empty.
                    val selectedPar = userSummaryInfoData.notifyInfo.lostCardList.firstOrNull()?.par ?: ""

                    homeBinding.btnLeft.show()
                    homeBinding.btnLeft.text =
                        getStringRes(R.string.main_home_notice_btn_lost_card_cancel)
                    homeBinding.btnLeft.setOnSafeClick {
                        view.actionCardEvent(CardActionType.REPORT_LOST_CANCEL_NOTICE, null, selectedPar)
                    }

                    homeBinding.btnRight.text =
                        getStringRes(R.string.main_home_notice_btn_reissue_request)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.REPORT_LOST, null)
                    }
                }
            }

            MainHomeNoticePagerAdapter.TYPE.REISSUE_CARD_POSTAL -> {
                homeBinding.layoutNormalType.show()
                // Keeps postal reissues still at REQUESTED. By De Morgan, an item passes only if
                // it is not a digital pre-issued card without old card info, its route is POSTAL,
                // and its status is REQUESTED.
                val list = userSummaryInfoData.notifyInfo.reissuedCardList
                    .filter {
                        !((it.isDigitalPreIssued && !it.isOldCardInfo) || it.routeTypeEnum != ShippingRouteType.POSTAL
                                || it.issueDeliveryStatusEnum != CamsIssueDeliveryStatus.REQUESTED)
                    }

                val reissueReqCount = list.size
                // Because && binds tighter than ||, the last two tests group together, so this
                // keeps non-excluded postal items whose status is PREPARED or LAUNCHED. Example:
                // status LAUNCHED makes the && group false, so with the first two tests false the
                // negation is true and the item is kept.
                val notDeliveredList = userSummaryInfoData.notifyInfo.reissuedCardList
                    .filter {
                        !((it.isDigitalPreIssued && !it.isOldCardInfo) || it.routeTypeEnum != ShippingRouteType.POSTAL
                                || it.issueDeliveryStatusEnum != CamsIssueDeliveryStatus.PREPARED
                                && it.issueDeliveryStatusEnum != CamsIssueDeliveryStatus.LAUNCHED)
                    }
                val reissueNotDCount = notDeliveredList.size

                // The favorite card is matched against oldPar in either list. The result changes
                // only the right button's text, not its action.
                val isFavoriteReissue =
                    isFavoriteCard && (
                            list.any { it.oldPar == favoriteCard.par } ||
                                    notDeliveredList.any { it.oldPar == favoriteCard.par }
                            )

                // The delivery view is used only when some card is prepared or launched and none
                // is still requested. Any requested card, or two empty lists, falls to the
                // confirmation view. Example: 0 requested and 2 in transit give the delivery view
                // with REPORT_LOST; 1 requested and 1 in transit give the confirmation view.
                if (reissueNotDCount > 0 && reissueReqCount == 0) {
                    homeBinding.ivIcon.setBackgroundResource(R.drawable.img_delivery_56)
                    homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_title)
                    homeBinding.tvMessage.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_message)
                    homeBinding.btnRight.text = if (isFavoriteReissue)
                        getStringRes(R.string.main_home_notice_btn_info)
                    else
                        getStringRes(R.string.main_home_notice_btn_reissue_card_register)

                    // A single in-transit card identifies which card to register, so its oldPar is
                    // captured for the click. firstOrNull cannot return null here because the
                    // count is 1.
                    if (reissueNotDCount == 1) {
                        val notReIssuePreparePar = notDeliveredList.firstOrNull()?.oldPar ?: ""
                        homeBinding.btnRight.setOnSafeClick {
                            view.actionCardEvent(CardActionType.REISSUE_REGISTER, null, notReIssuePreparePar)
                        }
                    } else {
                        homeBinding.btnRight.setOnSafeClick {
                            view.actionCardEvent(CardActionType.REPORT_LOST, null)
                        }
                    }
                } else {
                    homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_check_56)
                    homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_reissue_card_title)
                    homeBinding.tvMessage.text = getStringRes(R.string.main_home_notice_reissue_card_message)
                    homeBinding.btnRight.text = if (isFavoriteReissue)
                        getStringRes(R.string.main_home_notice_btn_info)
                    else
                        getStringRes(R.string.main_home_notice_btn_address_confirm)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                    }
                }
            }

            MainHomeNoticePagerAdapter.TYPE.CARD_APPLY -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_add_56)
                homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_card_apply_title)
                homeBinding.tvMessage.text = getStringRes(R.string.main_home_notice_card_apply_message)

                homeBinding.btnLeft.show()
                homeBinding.btnLeft.text = getStringRes(R.string.main_home_notice_btn_card_apply)
                homeBinding.btnLeft.setOnSafeClick {
                    view.actionCardEvent(CardActionType.APPLY, null)
                }

                homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                homeBinding.btnRight.setOnSafeClick {
                    view.actionCardEvent(CardActionType.REGISTER, null)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.CARD_APPLY_COMPLETE_POSTAL -> {
                homeBinding.layoutNormalType.show()

                // Only the first postalIssuedCardList entry decides this page. If the list is
                // empty the let is skipped, and this branch sets no icon, title, message or
                // button.
                userSummaryInfoData.notifyInfo.postalIssuedCardList.firstOrNull()?.let { card ->
                    when (ReissuanceDeliveryStatus.conv(card.deliveryStatusEnum)) {
                        // The card's status is mapped through ReissuanceDeliveryStatus.conv.
                        // DELIVERY_REQUEST and DELIVERY_READY both lead to ISSUANCE_STATUS with
                        // different texts, and any other result shows the launched texts with
                        // REGISTER_DIRECT.
                        ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                            homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_check_56)
                            homeBinding.tvTitle.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_title)
                            homeBinding.tvMessage.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_message)
                            homeBinding.btnRight.text =
                                getStringRes(R.string.main_home_notice_btn_address_confirm)
                            homeBinding.btnRight.setOnSafeClick {
                                view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                            }
                        }

                        ReissuanceDeliveryStatus.DELIVERY_READY -> {
                            homeBinding.ivIcon.setBackgroundResource(R.drawable.img_ongoing_56)
                            homeBinding.tvTitle.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_title)
                            homeBinding.tvMessage.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_message)
                            homeBinding.btnRight.text =
                                getStringRes(R.string.main_home_notice_btn_shipping_history)
                            homeBinding.btnRight.setOnSafeClick {
                                view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                            }
                        }

                        else -> {
                            homeBinding.ivIcon.setBackgroundResource(R.drawable.img_delivery_56)
                            homeBinding.tvTitle.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_title)
                            homeBinding.tvMessage.text =
                                getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_message)
                            homeBinding.btnRight.text =
                                getStringRes(R.string.main_home_notice_btn_card_register)
                            homeBinding.btnRight.setOnSafeClick {
                                view.actionCardEvent(CardActionType.REGISTER_DIRECT, null)
                            }
                        }
                    }
                }
            }

            MainHomeNoticePagerAdapter.TYPE.CARD_APPLY_COMPLETE_PERSONAL,
            MainHomeNoticePagerAdapter.TYPE.REISSUE_CARD_PERSONAL -> {
                // The two TYPE values share this branch; isApplyComplete only changes the
                // REQUESTED title.
                val isApplyComplete = type == MainHomeNoticePagerAdapter.TYPE.CARD_APPLY_COMPLETE_PERSONAL

                // issuedCardList is split by isReturnedReissued, and reissuedCardList is narrowed
                // to the PERSONAL route. The when below takes its card from the first non-empty of
                // these three lists, in that order.
                val undeliveryCardList = userSummaryInfoData.notifyInfo.issuedCardList
                    .filter { !it.isReturnedReissued }
                val returnedCardList = userSummaryInfoData.notifyInfo.issuedCardList
                    .filter { it.isReturnedReissued }
                val personalReissueCardList = userSummaryInfoData.notifyInfo.reissuedCardList
                    .filter {
                        it.routeTypeEnum == ShippingRouteType.PERSONAL
                    }

                // Defaults used when no list has a card. With status UNKNOWN none of the status
                // checks below match, so this branch shows neither content layout.
                var issueDeliveryStatus = CamsIssueDeliveryStatus.UNKNOWN
                var name = ""
                var isDigital = false
                var cardApplNo = ""
                var personalDeliveryStatus: PersonalDeliveryType = PersonalDeliveryType.UNKNOWN
                var inquiryUrl = ""

                when {
                    // Only the first card of the chosen list is read. firstOrNull cannot return
                    // null in the first two cases because isNotEmpty was just checked.
                    undeliveryCardList.isNotEmpty() -> {
                        undeliveryCardList.firstOrNull()?.let { card ->
                            issueDeliveryStatus = card.issueDeliveryStatusEnum
                            name = card.receiverName ?: ""
                            isDigital = card.isDigitalPreIssued
                            cardApplNo = card.cardApplyNo ?: ""
                            personalDeliveryStatus = card.personalDeliveryTypeEnum
                            inquiryUrl = card.inquiryUrl ?: ""
                        }
                    }

                    returnedCardList.isNotEmpty() -> {
                        returnedCardList.firstOrNull()?.let { card ->
                            issueDeliveryStatus = card.issueDeliveryStatusEnum
                            name = card.receiverName ?: ""
                            isDigital = card.isDigitalPreIssued
                            cardApplNo = card.cardApplyNo ?: ""
                            personalDeliveryStatus = card.personalDeliveryTypeEnum
                            inquiryUrl = card.inquiryUrl ?: ""
                        }
                    }

                    else -> {
                        // Only this case gives issueDeliveryStatusEnum an UNKNOWN fallback. If
                        // personalReissueCardList is empty, the defaults stay.
                        personalReissueCardList.firstOrNull()?.let { card ->
                            issueDeliveryStatus = card.issueDeliveryStatusEnum ?: CamsIssueDeliveryStatus.UNKNOWN
                            name = card.receiverName ?: ""
                            isDigital = card.isDigitalPreIssued
                            cardApplNo = card.cardApplyNo ?: ""
                            personalDeliveryStatus = card.personalDeliveryTypeEnum
                            inquiryUrl = card.inquiryUrl ?: ""
                        }
                    }
                }

                // The checks run in order, so the LAUNCHED and ELSE_ARRIVED tests combined with
                // PersonalDeliveryType.PERSONAL must stay ahead of the plain LAUNCHED and
                // ELSE_ARRIVED tests, which would otherwise take those cards. REQUESTED, PREPARED
                // and LAUNCHED use the shipping layout with its progress strip; ELSE_ARRIVED and
                // RETURNED use the normal layout.
                if (issueDeliveryStatus == CamsIssueDeliveryStatus.REQUESTED) {
                    homeBinding.layoutShippingType.show()

                    // applyShippingState is reached only for REQUESTED, PREPARED and LAUNCHED, the
                    // three statuses it styles.
                    applyShippingState(issueDeliveryStatus)

                    homeBinding.tvShippingTitle.text = if (isApplyComplete)
                        getStringRes(R.string.main_home_notice_delivery_shipping_requested_title)
                    else
                        getStringRes(R.string.main_home_notice_delivery_shipping_requested_reissued_title)
                    homeBinding.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_requested_message)

                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_address_confirm)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.PREPARED) {
                    homeBinding.layoutShippingType.show()

                    applyShippingState(issueDeliveryStatus)

                    homeBinding.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_prepared_title)

                    homeBinding.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_prepared_message)

                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_shipping_confirm)

                    homeBinding.btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("StatusCheck_Ready")
                        view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.LAUNCHED && personalDeliveryStatus == PersonalDeliveryType.PERSONAL) {
                    homeBinding.layoutShippingType.show()

                    applyShippingState(issueDeliveryStatus)

                    homeBinding.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_title)
                    homeBinding.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_personal_message)

                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_shipping_confirm)
                    homeBinding.btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("StatusCheck_Home")
                        // The click passes the status and the inquiryUrl read from the chosen card
                        // to the view's delivery action, not a card event.
                        view.actionDeliveryShipping(issueDeliveryStatus, inquiryUrl = inquiryUrl)
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.LAUNCHED) {
                    homeBinding.layoutShippingType.show()

                    applyShippingState(issueDeliveryStatus)

                    homeBinding.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_title)
                    homeBinding.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_registered_message)

                    // Launched cards whose delivery type is not PERSONAL get two buttons: tracking
                    // on the left and direct registration on the right.
                    homeBinding.btnLeft.show()
                    homeBinding.btnLeft.text = getStringRes(R.string.main_home_notice_btn_shipping_confirm)

                    homeBinding.btnLeft.setOnSafeClick {
                        view.actionDeliveryShipping(issueDeliveryStatus, inquiryUrl = inquiryUrl)
                    }

                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)

                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.REGISTER_DIRECT, null)
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED && personalDeliveryStatus == PersonalDeliveryType.PERSONAL) {
                    homeBinding.layoutNormalType.show()
                    homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_check_56)
                    homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title)
                    // isDigital selects the pre-issued message. The other message is formatted
                    // with the value returned by EnvAccess.getEnvValue().
                    homeBinding.tvMessage.text = if (isDigital)
                        context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_y)
                    else
                        context.getString(
                            R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_n,
                            EnvAccess.getEnvValue()
                        )
                    homeBinding.btnLeft.show()
                    homeBinding.btnLeft.text = getStringRes(R.string.main_home_notice_btn_receiver_name_confirm)
                    homeBinding.btnLeft.setOnSafeClick {
                        view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                    }
                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                    homeBinding.btnRight.setOnSafeClick {
                        // Registration passes the receiver name, digital flag and card apply
                        // number taken from the chosen card, with empty strings where the card's
                        // values were null.
                        view.actionDeliveryShipping(
                            issueDeliveryStatus = issueDeliveryStatus,
                            receiverName = name,
                            isDigitalPreIssued = isDigital,
                            cardApplyNo = cardApplNo
                        )
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    homeBinding.layoutNormalType.show()
                    homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_check_56)
                    homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title)
                    homeBinding.tvMessage.text = context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_registered_message)

                    homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionDeliveryShipping(
                            issueDeliveryStatus = issueDeliveryStatus,
                            receiverName = name,
                            isDigitalPreIssued = isDigital,
                            cardApplyNo = cardApplNo
                        )
                    }
                } else if (issueDeliveryStatus == CamsIssueDeliveryStatus.RETURNED) {
                    // Returned cards get an error icon and a single info button to
                    // ISSUANCE_STATUS.
                    homeBinding.layoutNormalType.show()
                    homeBinding.ivIcon.setBackgroundResource(R.drawable.img_card_error_56)
                    homeBinding.tvTitle.text =
                        getStringRes(R.string.main_home_notice_delivery_shipping_returned_title)
                    homeBinding.tvMessage.text =
                        getStringRes(R.string.main_home_notice_delivery_shipping_returned_message)

                    homeBinding.btnRight.text =
                        getStringRes(R.string.main_home_notice_btn_info)
                    homeBinding.btnRight.setOnSafeClick {
                        view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                    }
                }
            }

            MainHomeNoticePagerAdapter.TYPE.CARD_APPLY_COMPLETE_MULTI_POSTAL,
            MainHomeNoticePagerAdapter.TYPE.CARD_APPLY_AND_REISSUE_PERSONAL -> {
                // Several deliveries collapse into one summary page with no message and a single
                // ISSUANCE_STATUS button.
                homeBinding.layoutNormalType.show()

                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_delivery_56)
                homeBinding.tvTitle.text =
                    getStringRes(R.string.main_home_notice_delivery_shipping_multi_title)
                homeBinding.tvMessage.hide()

                homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                homeBinding.btnRight.setOnSafeClick {
                    view.actionCardEvent(CardActionType.ISSUANCE_STATUS, null)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.ACCOUNT_CONNECT -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_bank_link_56)
                homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_account_connect_title)
                homeBinding.tvMessage.text = getStringRes(R.string.main_home_notice_account_connect_message)

                homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_account_connect)
                homeBinding.btnRight.setOnSafeClick {
                    view.actionUserEvent(SettingMenuItem.ACCOUNT_CONNECT)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.GOV_MONEY -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_money_56)
                homeBinding.tvTitle.text = getStringRes(R.string.main_home_notice_gov_money_title)
                homeBinding.tvMessage.hide()

                homeBinding.tvGovMoneyName.show()
                // mainMoney takes the first alarm's policyName, or an empty string when the list
                // is empty or the name is null. The let only performs this assignment.
                var mainMoney = ""
                val govAlarmList = userSummaryInfoData.notifyInfo.govAlarmList
                val largestMoneyCount = govAlarmList.size
                govAlarmList.let { list ->
                    mainMoney = list.firstOrNull()?.policyName ?: ""
                }

                // With more than one alarm, the first policy name gets a trailing space and is
                // followed by a count of the rest. Example: three alarms whose first name is A
                // show "A " and the message formatted with 2. One alarm shows just its name, and
                // none shows an empty name with no count.
                if (largestMoneyCount > 1) {
                    homeBinding.tvGovMoneyName.text = "$mainMoney "
                    homeBinding.tvGovMoneyCount.show()
                    homeBinding.tvGovMoneyCount.text =
                        context.getString(R.string.main_home_notice_gov_money_message, largestMoneyCount - 1)
                } else {
                    homeBinding.tvGovMoneyName.text = mainMoney
                    homeBinding.tvGovMoneyCount.hide()
                }

                homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_confirm)
                homeBinding.btnRight.setOnSafeClick {
                    view.actionUserEvent(SettingMenuItem.MY_GOV_MONEY_CONFIRM)
                }
            }

            MainHomeNoticePagerAdapter.TYPE.TRANSFER_CHECK -> {
                homeBinding.layoutNormalType.show()
                homeBinding.ivIcon.setBackgroundResource(R.drawable.img_charge_56)
                homeBinding.tvTitle.text =
                    getStringRes(R.string.main_home_notice_transfer_check_title)
                homeBinding.tvMessage.text =
                    getStringRes(R.string.main_home_notice_transfer_check_message)

                homeBinding.btnRight.text = getStringRes(R.string.main_home_notice_btn_download)
                homeBinding.btnRight.setOnSafeClick {
                    // The transfer check page sends the REMITTANCE settings item, not a card
                    // action.
                    view.actionUserEvent(SettingMenuItem.REMITTANCE)
                }
            }
            else -> {}
        }

        // Example: position 0 with count 3 shows 1 and 3. A count of 1 or less hides the counter,
        // so a single notice shows no paging.
        if (count > 1) {
            homeBinding.layoutCount.show()
            homeBinding.tvCount.text = (position + 1).toString()
            homeBinding.tvCountMax.text = count.toString()
        } else {
            homeBinding.layoutCount.hide()
        }
    }

    /**
     * Restyles the three-stage progress strip. The current stage gets the 12B style and the stages
     * after it get f_999999_12R; ivShippingPoint's alpha steps 0.25, 0.50, 0.75 from REQUESTED to
     * LAUNCHED, and earlier stage labels drop to 0.8 alpha.
     */
    fun applyShippingState(status: CamsIssueDeliveryStatus) {
        // The first two labels are reset to alpha 1 because PREPARED and LAUNCHED lower them and
        // the holder is reused. tvShippingState3 is not dimmed in any case, so it needs no reset.
        // Any other status only gets this reset and keeps the previous styles.
        homeBinding.tvShippingState1.setAlpha(1f)
        homeBinding.tvShippingState2.setAlpha(1f)
        when (status) {
            CamsIssueDeliveryStatus.REQUESTED -> {
                homeBinding.ivShippingPoint.setAlphaValue(0.25f)
                homeBinding.tvShippingState1.setTextStyle(R.style.f_ffffff_12B)
                homeBinding.tvShippingState2.setTextStyle(R.style.f_999999_12R)
                homeBinding.tvShippingState3.setTextStyle(R.style.f_999999_12R)
            }

            CamsIssueDeliveryStatus.PREPARED -> {
                homeBinding.ivShippingPoint.setAlphaValue(0.50f)
                homeBinding.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                homeBinding.tvShippingState1.setAlpha(0.8f)
                homeBinding.tvShippingState2.setTextStyle(R.style.f_ffffff_12B)
                homeBinding.tvShippingState3.setTextStyle(R.style.f_999999_12R)
            }

            CamsIssueDeliveryStatus.LAUNCHED -> {
                homeBinding.ivShippingPoint.setAlphaValue(0.75f)
                homeBinding.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                homeBinding.tvShippingState1.setAlpha(0.8f)
                homeBinding.tvShippingState2.setTextStyle(R.style.f_ffffff_12R)
                homeBinding.tvShippingState2.setAlpha(0.8f)
                homeBinding.tvShippingState3.setTextStyle(R.style.f_ffffff_12B)
            }

            else -> {}
        }
    }
}
