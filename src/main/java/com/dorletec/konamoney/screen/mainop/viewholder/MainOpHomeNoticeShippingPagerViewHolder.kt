/*
 * Shows one page of the home notice pager as a delivery notice for a new or reissued card, built
 * from the user summary's notify lists and the notice type chosen by the adapter. bindNotice first
 * resets both included layouts (includePostal and includePersonal), then picks one card record and
 * its delivery status for the given type, and fills exactly one layout with an icon, title,
 * message and a button action sent back to MainOpHomeContract.View. The personal layout shows a
 * three-step progress row styled by applyShippingStateStyle. bindPageCount runs last and sets the
 * page counter on both layouts. Since holders are recycled, every bind must reset what an earlier
 * bind may have changed.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainOpHomeNoticeShippingBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setViewAlpha
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

/**
 * Holds one notice page and forwards every button press to the contract view passed in, so the
 * holder itself starts no navigation.
 */
class MainOpHomeNoticeShippingPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainOpHomeContract.View
) : BaseViewHolder(
    MainOpHomeNoticeShippingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * The cast always holds because the constructor inflates MainOpHomeNoticeShippingBinding and
     * hands it to BaseViewHolder.
     */
    override val binding: MainOpHomeNoticeShippingBinding get() = super.binding as MainOpHomeNoticeShippingBinding

    /** 현재 배송 상태에 해당하는 진행 단계를 스타일 처리 */
    private fun applyShippingStateStyle(status: CamsIssueDeliveryStatus) {
        // Every step style, including the fallthrough status, shows the personal layout first, so
        // callers don't have to show it themselves.
        binding.includePersonal.root.showView()
        // The alpha of the first two labels is set back to 1 here because the PREPARED and
        // LAUNCHED cases lower it to 0.8, and a recycled holder would keep that value. The third
        // label is never dimmed, so it needs no reset.
        binding.includePersonal.tvShippingState1.alpha = 1f
        binding.includePersonal.tvShippingState2.alpha = 1f

        // Completed steps get the 12R style at alpha 0.8, the current step gets the 12B style, and
        // steps not reached yet keep the 999999 styles. For example, LAUNCHED dims steps 1 and 2
        // and marks step 3 as current. Any other status leaves the labels as styled by the
        // previous bind.
        when (status) {
            CamsIssueDeliveryStatus.REQUESTED -> {
                // ivShippingPoint alpha grows with the step: 0.25 for REQUESTED, 0.5 for PREPARED
                // and 0.75 for LAUNCHED.
                binding.includePersonal.ivShippingPoint.setViewAlpha(0.25f)
                binding.includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12B)
                binding.includePersonal.tvShippingState2.setTextStyle(R.style.f_999999_12R)
                binding.includePersonal.tvShippingState3.setTextStyle(R.style.f_999999_12R)
            }

            CamsIssueDeliveryStatus.PREPARED -> {
                binding.includePersonal.ivShippingPoint.setViewAlpha(0.5f)
                binding.includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                binding.includePersonal.tvShippingState1.alpha = 0.8f
                binding.includePersonal.tvShippingState2.setTextStyle(R.style.f_ffffff_12B)
                binding.includePersonal.tvShippingState3.setTextStyle(R.style.f_999999_12R)
            }

            CamsIssueDeliveryStatus.LAUNCHED -> {
                binding.includePersonal.ivShippingPoint.setViewAlpha(0.75f)
                binding.includePersonal.tvShippingState1.setTextStyle(R.style.f_ffffff_12R)
                binding.includePersonal.tvShippingState1.alpha = 0.8f
                binding.includePersonal.tvShippingState2.setTextStyle(R.style.f_ffffff_12R)
                binding.includePersonal.tvShippingState2.alpha = 0.8f
                binding.includePersonal.tvShippingState3.setTextStyle(R.style.f_ffffff_12B)
            }

            else -> Unit
        }
    }

    /**
     * 유저 알림 정보 및 유저 상태 값을 기반으로 재발급 카드 배송 및 개인화 기기 배송 상태 View 처리.
     * @param type 알림 타입 [MainOpHomeNoticePagerAdapter.Type]
     * @param userSummaryInfoData 유저 요약 정보 [UserSummaryInfoData]
     * @param isCardRegisteredUser 카드 등록 유저 여부 [Boolean]
     * @param index 현재 페이지 인덱스 [Int]
     * @param count 전체 페이지 카운트 [Int]
     */
    fun bindNotice(
        type: MainOpHomeNoticePagerAdapter.Type,
        userSummaryInfoData: UserSummaryInfoData,
        isCardRegisteredUser: Boolean,
        index: Int,
        count: Int
    ) {
        // 알림 영역(공통)
        binding.includePostal.root.hideView()
        // tvMessage is shown again on every bind because the CARD_APPLY_AND_REISSUE_PERSONAL case
        // hides it, and a recycled holder would otherwise lose the message for other types.
        binding.includePostal.tvMessage.showView()
        // Both right buttons get their background alpha reset, because any branch below may leave
        // either layout hidden or visible.
        binding.includePostal.btnRight.setBackgroundAlphaDefault()
        // After this reset, a type or status that matches no branch (or empty card lists) leaves
        // both layouts hidden while the close buttons and page count are still bound.
        binding.includePersonal.root.hideView()
        binding.includePersonal.btnRight.setBackgroundAlphaDefault()

        when(type) {
            /** 재발급 카드 배송 Type **/
            Type.REISSUE_CARD_POSTAL -> {
                binding.includePostal.root.showView()

                // Cards that are digitally pre-issued and not marked as old card info are dropped
                // from both filters below. Only POSTAL-route cards are counted.
                val reissuedCardList = userSummaryInfoData.notifyInfo.reissuedCardList

                // 우편물 수령 신청 상태(requested)인 카드 목록 추출
                val requestedPostalCards = reissuedCardList
                    .filter { card ->
                        (card.isDigitalPreIssued && card.isOldCardInfo.not()).not() &&
                        card.routeTypeEnum == ShippingRouteType.POSTAL &&
                        card.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED
                    }

                // 하나라도 있으면 재발급 카드 확인 안내
                val needReport = requestedPostalCards.isNotEmpty()

                // 카드 배송 상태가 prepared 또는 launched인 우편 배송 카드 목록
                val preparedOrLaunchedCards = reissuedCardList
                    .filter {
                        (it.isDigitalPreIssued && it.isOldCardInfo.not()).not() &&
                        it.routeTypeEnum == ShippingRouteType.POSTAL &&
                        (it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED || it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED)
                    }

                // 카드 배송 상태가 prepared 또는 launched 상태가 1개인 경우 재발급 카드 등록, 2개 이상일 경우 분실 신고
                val needShippingHome = preparedOrLaunchedCards.isNotEmpty()

                // Branch order matters. Any REQUESTED card wins, and so does having no PREPARED or
                // LAUNCHED card, including an empty list. Example: one REQUESTED and two LAUNCHED
                // cards give the card-check notice. With no REQUESTED card, exactly one PREPARED
                // or LAUNCHED card gives the register notice, and two or more give the last
                // branch.
                when {
                    // needReport == true || needShippingHome == false
                    needReport || needShippingHome.not() -> {
                        // The button label depends only on isCardRegisteredUser, while the click
                        // always opens ISSUANCE_STATUS.
                        binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_check_48)
                        binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_reissue_card_title)
                        binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_reissue_card_message)
                        binding.includePostal.btnRight.text = if (isCardRegisteredUser) getStringRes(R.string.main_home_notice_btn_info) else getStringRes(R.string.main_home_notice_btn_address_confirm)
                        binding.includePostal.btnRight.setOnClickAction {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    // needReport == false && needShippingHome == true && preparedOrLaunchedCards.size == 1
                    needShippingHome && preparedOrLaunchedCards.size == 1 -> {
                        // This branch is reached only when needReport is false and exactly one
                        // card is PREPARED or LAUNCHED.
                        binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_delivery_48)
                        binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_title)
                        binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_message)
                        binding.includePostal.btnRight.text = if (isCardRegisteredUser) getStringRes(R.string.main_home_notice_btn_info) else getStringRes(R.string.main_home_notice_btn_reissue_card_register)
                        // The list has one element here, so firstOrNull finds it. The empty-string
                        // fallback covers a null oldPar. The value is read now, and the click
                        // closure uses the value from this bind.
                        val oldPar = preparedOrLaunchedCards.firstOrNull()?.oldPar ?: ""
                        binding.includePostal.btnRight.setOnClickAction {
                            view.actionCardEvent(CardFunction.REISSUE_REGISTER, null, oldPar)
                        }
                    }

                    // 남은 케이스는 분실 신고 (preparedOrLaunchedCards.size 2개 이상)
                    else -> {
                        // The else branch means two or more PREPARED or LAUNCHED cards and no
                        // REQUESTED card. Icon, title, message and label match the single-card
                        // branch, and only the click action changes, to REPORT_LOST with no
                        // oldPar.
                        binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_delivery_48)
                        binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_title)
                        binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_reissue_card_delivery_message)
                        binding.includePostal.btnRight.text = if (isCardRegisteredUser) getStringRes(R.string.main_home_notice_btn_info) else getStringRes(R.string.main_home_notice_btn_reissue_card_register)
                        binding.includePostal.btnRight.setOnClickAction {
                            view.actionCardEvent(CardFunction.REPORT_LOST, null)
                        }
                    }
                }
            }

            /** 카드 신규 발급 우편 배송 Type **/
            Type.CARD_APPLY_COMPLETE_POSTAL -> {
                // Only the first postal issued card is used. With an empty list the postal layout
                // stays hidden from the reset above.
                val firstIssuedData = userSummaryInfoData.notifyInfo.postalIssuedCardList.firstOrNull()
                if (firstIssuedData != null) {
                    binding.includePostal.root.showView()

                    // The card's delivery status enum is converted to ReissuanceDeliveryStatus
                    // with conv. Only DELIVERY_REQUEST and DELIVERY_READY have their own branch,
                    // so every other converted value, whatever it is, shows the launched notice
                    // with a REGISTER action.
                    when (ReissuanceDeliveryStatus.conv(firstIssuedData.deliveryStatusEnum)) {
                        /** 우편물 수령 신청 */
                        ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                            binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_check_48)
                            binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_title)
                            binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_requested_message)
                            binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_address_confirm)
                            binding.includePostal.btnRight.setOnClickAction {
                                view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                            }
                        }

                        /** 배송 준비 중 */
                        ReissuanceDeliveryStatus.DELIVERY_READY -> {
                            binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_ongoing_48)
                            binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_title)
                            binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_prepared_message)
                            binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_shipping_history)
                            binding.includePostal.btnRight.setOnClickAction {
                                view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                            }
                        }

                        /** 배송 중 */
                        else -> {
                            binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_delivery_48)
                            binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_title)
                            binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_postal_delivery_shipping_launched_message)
                            binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                            binding.includePostal.btnRight.setOnClickAction {
                                view.actionCardEvent(CardFunction.REGISTER, null)
                            }
                        }
                    }
                }
            }

            /** 카드 신규 발급;재발급(대면) 배송 Type **/
            Type.CARD_APPLY_COMPLETE_PERSONAL,
            Type.REISSUE_CARD_PERSONAL,
            -> {
                // The two personal types share this branch. The type only changes the REQUESTED
                // title, which uses the reissued wording when this is not
                // CARD_APPLY_COMPLETE_PERSONAL.
                val isCardApplyCompletePersonal = type == Type.CARD_APPLY_COMPLETE_PERSONAL
                // issuedCardList is split by isReturnedReissued into normal and returned-reissue
                // entries. Reissued cards are kept only for the PERSONAL route.
                val personalIssuedData = userSummaryInfoData.notifyInfo.issuedCardList.filterNot { it.isReturnedReissued }
                val personalIssuedReturnedData = userSummaryInfoData.notifyInfo.issuedCardList.filter { it.isReturnedReissued } // 반납 재발급 배송
                val personalReissuedData = userSummaryInfoData.notifyInfo.reissuedCardList.filter { it.routeTypeEnum == ShippingRouteType.PERSONAL } // 정상 재발급 배송 (personalIssuedReturnedData 값이 Empty일 경우)

                // These locals start at UNKNOWN or empty. If all three lists are empty they stay
                // that way, the status when below falls to else, and nothing is shown for this
                // page.
                var issueDeliveryStatus: CamsIssueDeliveryStatus = CamsIssueDeliveryStatus.UNKNOWN
                var receiverName = ""
                var isDigitalPreIssued = false
                var cardApplyNo = ""
                var personalDeliveryTypeEnum = PersonalDeliveryType.UNKNOWN
                var inquiryUrl: String = ""

                // 개인화 기기 배송 데이터 우선 순위에 따라, 데이터 할당
                when {
                    personalIssuedData.isNotEmpty() -> {
                        personalIssuedData.firstOrNull()?.let { data ->
                            issueDeliveryStatus = data.issueDeliveryStatusEnum
                            receiverName = data.receiverName ?: ""
                            isDigitalPreIssued = data.isDigitalPreIssued
                            cardApplyNo = data.cardApplyNo ?: ""
                            personalDeliveryTypeEnum = data.personalDeliveryTypeEnum
                            inquiryUrl = data.inquiryUrl ?: ""
                        }
                    }
                    personalIssuedReturnedData.isNotEmpty() -> {
                        personalIssuedReturnedData.firstOrNull()?.let { data ->
                            issueDeliveryStatus = data.issueDeliveryStatusEnum
                            receiverName = data.receiverName ?: ""
                            isDigitalPreIssued = data.isDigitalPreIssued
                            cardApplyNo = data.cardApplyNo ?: ""
                            personalDeliveryTypeEnum = data.personalDeliveryTypeEnum
                            inquiryUrl = data.inquiryUrl ?: ""
                        }
                    }
                    personalReissuedData.isNotEmpty() -> {
                        personalReissuedData.firstOrNull()?.let { data ->
                            issueDeliveryStatus = data.issueDeliveryStatusEnum ?: CamsIssueDeliveryStatus.UNKNOWN
                            receiverName = data.receiverName ?: ""
                            isDigitalPreIssued = data.isDigitalPreIssued
                            cardApplyNo = data.cardApplyNo ?: ""
                            personalDeliveryTypeEnum = data.personalDeliveryTypeEnum
                            inquiryUrl = data.inquiryUrl ?: ""
                        }
                    }
                }

                // REQUESTED, PREPARED and LAUNCHED use the personal layout with the progress row.
                // ELSE_ARRIVED and RETURNED use the postal layout instead, so the personal layout
                // stays hidden for them. Any other status shows nothing.
                when (issueDeliveryStatus) {
                    CamsIssueDeliveryStatus.REQUESTED -> { // 배송 신청 및 접수
                        applyShippingStateStyle(CamsIssueDeliveryStatus.REQUESTED)
                        binding.includePersonal.tvShippingTitle.text = if(isCardApplyCompletePersonal) getStringRes(R.string.main_home_notice_delivery_shipping_requested_title) else getStringRes(R.string.main_home_notice_delivery_shipping_requested_reissued_title)
                        binding.includePersonal.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_requested_message)
                        binding.includePersonal.btnRight.text = getStringRes(R.string.main_home_notice_btn_address_confirm)
                        // Both REQUESTED and PREPARED open ISSUANCE_STATUS. Only PREPARED also
                        // logs an analytics event, and it logs it on click rather than on bind.
                        binding.includePersonal.btnRight.setOnClickAction {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    CamsIssueDeliveryStatus.PREPARED -> { // 배송 준비 중
                        applyShippingStateStyle(CamsIssueDeliveryStatus.PREPARED)
                        binding.includePersonal.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_prepared_title)
                        binding.includePersonal.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_prepared_message)
                        binding.includePersonal.btnRight.text = getStringRes(R.string.main_home_notice_btn_shipping_confirm)
                        binding.includePersonal.btnRight.setOnClickAction {
                            FirebaseAnalyticsUtil.logEvent("StatusCheck_Ready")
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    CamsIssueDeliveryStatus.LAUNCHED -> { // 배송 중
                        // For a launched delivery, the PERSONAL delivery type gets a
                        // shipping-confirm button that passes the status and inquiryUrl to
                        // actionDeliveryShipping. Every other delivery type, including UNKNOWN,
                        // gets a card-register button that opens REGISTER.
                        when (personalDeliveryTypeEnum) {
                            PersonalDeliveryType.PERSONAL -> {
                                applyShippingStateStyle(CamsIssueDeliveryStatus.LAUNCHED)
                                binding.includePersonal.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_title)
                                binding.includePersonal.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_personal_message)
                                binding.includePersonal.btnRight.text = getStringRes(R.string.main_home_notice_btn_shipping_confirm)
                                binding.includePersonal.btnRight.setOnClickAction {
                                    // The event name is logged before the view action, on each
                                    // click.
                                    FirebaseAnalyticsUtil.logEvent("StatusCheck_Home")
                                    view.actionDeliveryShipping(issueDeliveryStatus = issueDeliveryStatus, inquiryUrl = inquiryUrl)
                                }
                            }
                            else -> {
                                applyShippingStateStyle(CamsIssueDeliveryStatus.LAUNCHED)
                                binding.includePersonal.tvShippingTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_title)
                                binding.includePersonal.tvShippingMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_launched_registered_message)
                                binding.includePersonal.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                                binding.includePersonal.btnRight.setOnClickAction {
                                    view.actionCardEvent(CardFunction.REGISTER, null)
                                }
                            }
                        }
                    }

                    CamsIssueDeliveryStatus.ELSE_ARRIVED -> { // 그 외 배송 도착
                        // Both arrived branches use the same title, label and click. The click
                        // passes the status, receiverName, isDigitalPreIssued and cardApplyNo
                        // captured from the selected card. Only the message text differs by
                        // delivery type.
                        when (personalDeliveryTypeEnum) {
                            PersonalDeliveryType.PERSONAL -> {
                                binding.includePostal.root.showView()
                                binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_check_48)
                                binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title)
                                // For the PERSONAL type the message depends on isDigitalPreIssued.
                                // The not-pre-issued string is formatted with
                                // EnvAccess.getEnvValue() as its argument, through
                                // context.getString rather than getStringRes.
                                binding.includePostal.tvMessage.text = if(isDigitalPreIssued) context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_y) else context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_personal_message_pre_issue_n, EnvAccess.getEnvValue())
                                binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                                binding.includePostal.btnRight.setOnClickAction {
                                    view.actionDeliveryShipping(issueDeliveryStatus = issueDeliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo)
                                }
                            }
                            else -> {
                                binding.includePostal.root.showView()
                                binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_check_48)
                                binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_else_arrived_title)
                                binding.includePostal.tvMessage.text = context.getString(R.string.main_home_notice_delivery_shipping_else_arrived_registered_message)
                                binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_card_register)
                                binding.includePostal.btnRight.setOnClickAction {
                                    view.actionDeliveryShipping(issueDeliveryStatus = issueDeliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo)
                                }
                            }
                        }
                    }

                    // A returned card shows the error icon and opens ISSUANCE_STATUS, whatever the
                    // delivery type.
                    CamsIssueDeliveryStatus.RETURNED -> { // 카드 반송
                        binding.includePostal.root.showView()
                        binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_card_error_48)
                        binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_returned_title)
                        binding.includePostal.tvMessage.text = getStringRes(R.string.main_home_notice_delivery_shipping_returned_message)
                        binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                        binding.includePostal.btnRight.setOnClickAction {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    else -> Unit
                }
            }
            // This combined type uses the postal layout with a title only. It hides tvMessage,
            // which the reset at the top of the next bind shows again.
            Type.CARD_APPLY_AND_REISSUE_PERSONAL -> {
                binding.includePostal.root.showView() // 공통 Postal View 사용
                binding.includePostal.ivIcon.setBackgroundResource(R.drawable.img_delivery_48)
                binding.includePostal.tvTitle.text = getStringRes(R.string.main_home_notice_delivery_shipping_multi_title)
                binding.includePostal.tvMessage.hideView()
                binding.includePostal.btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                binding.includePostal.btnRight.setOnClickAction {
                    view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                }
            }
            else -> Unit
        }

        // The close buttons are wired for both layouts on every type, including the cases that
        // show nothing. Each passes the type from this bind to actionUserNoticeClose.
        binding.includePostal.btnClose.setOnClickAction {
            view.actionUserNoticeClose(type)
        }

        binding.includePersonal.btnClose.setOnClickAction {
            view.actionUserNoticeClose(type)
        }

        // The counter is set after the type branches, so it applies to whichever layout ended up
        // visible.
        bindPageCount(index, count)
    }

    /** 페이지 카운트 표시 */
    fun bindPageCount(index: Int, count: Int) {
        // The counter is shown only when there is more than one page. Count 1, 0 or a negative
        // count hides it. index is zero-based and shown plus one: index 0 with count 3 shows "1"
        // and "3".
        if (count > 1) {
            binding.includePostal.viewTopMargin.showView()
            binding.includePostal.viewCenterMargin.showView()
            binding.includePostal.layoutCount.showView()
            binding.includePostal.tvCount.text = (index + 1).toString()
            binding.includePostal.tvCountMax.text = count.toString()

            // The same counter is written to both layouts regardless of which is visible, so this
            // method can be called on its own after a page change without knowing the notice type.
            binding.includePersonal.viewTopMargin.showView()
            binding.includePersonal.viewCenterMargin.showView()
            binding.includePersonal.layoutCount.showView()
            binding.includePersonal.tvCount.text = (index + 1).toString()
            binding.includePersonal.tvCountMax.text = count.toString()
        } else {
            binding.includePostal.viewTopMargin.hideView()
            binding.includePostal.viewCenterMargin.hideView()
            binding.includePostal.layoutCount.hideView()
            binding.includePersonal.viewTopMargin.hideView()
            binding.includePersonal.viewCenterMargin.hideView()
            binding.includePersonal.layoutCount.hideView()
        }
    }
}
