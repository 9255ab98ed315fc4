/*
 * Binds one card page of the main home pager. onBind resets the shared card views, picks one
 * display state from the card's status, reissue and delivery fields, then fills the state tag, up
 * to three action buttons and their click handlers. Every click goes to
 * MainOpHomeContract.View.actionCardEvent with a CardFunction, usually together with the card, and
 * most clicks first log a Home_Card analytics event. onBind can run again on the same views (the
 * toggle action calls it directly), so each call first restores a default look before a state
 * branch changes it. The balance, available amount, blurred card image and card-level click
 * targets are set after the state chain, whichever branch ran.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import app.binding.CardInfoBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.setPaddingPx
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatIntNumber
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.getDimensionOffset
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlinx.coroutines.delay

/**
 * View holder whose views come from CardInfoBinding2, inflated into the given parent without
 * attaching; view receives every card action chosen here.
 */
class MainOpHomeContentsCardInfoPagerViewHolder(viewGroup: ViewGroup, val view: MainOpHomeContract.View) :
    BaseViewHolder(CardInfoBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * The cast relies on the constructor having passed a CardInfoBinding2 to BaseViewHolder.
     */
    override val binding: CardInfoBinding2 get() = super.binding as CardInfoBinding2

    //region Method

    /**
     * 카드 상태에 따라 태그, 금액, 버튼 세팅
     */
    fun onBind(favoriteCard: PrepaidCardDetailInfoData, cnvgCddResultData: CddResultData) {
        binding.run {
            // On tablets the contents area gets its own rounded background and 16dp horizontal
            // padding with no vertical padding; on other devices the layout's own values stay.
            if (DeviceUtil.isTablet()) {
                layoutContents.setBackgroundResource(R.drawable.rectangle_c4eff0_all_16)
                layoutContents.setPadding(0, 0, 0, 0)
                layoutContents.setPaddingPx(dpToPxInt(16), 0, dpToPxInt(16), 0)
            }

            // Resets every view that a state branch may show or rewire, so a second onBind on the
            // same views does not keep tags, buttons or the tag's listener from an earlier state.
            // The card starts dimmed at 0.5 alpha, and only the branches for usable active cards
            // raise it to 1.
            layoutAvailableAmount.setGone()
            layoutInActiveTag.setGone()
            ivInActiveTagArrow.setGone()
            layoutInActiveTag.setOnClickListener(null)
            layoutCard.alpha = 0.5f
            tvCardStateTag.setGone()
            btnAction1.setGone()
            btnAction2.setGone()
            // btnAction3 is never hidden here, only restyled to the filled main-color look;
            // branches that want the outlined white look restyle it themselves after this.
            btnAction3.setTextStyle(R.style.f_ffffff_12B)
            btnAction3.setBackgroundResource(R.drawable.rectangle_main_color_all_8)
            btnAction3.setBackgroundAlphaDefault()

            // Selects which card the whole bind reads. When true, display data and status come
            // from favoriteCard.cnvgCardInfo and the CNVG branches and actions apply; when false,
            // they come from favoriteCard itself.
            var isNationalCardToggle = false
            // Supplies isUseComplete, totalAmt and availableTotalAmt, which are used below for the
            // used-up branch and the balance display.
            val card = if (isNationalCardToggle) {
                WalletDisplayCardData(favoriteCard.cnvgCardInfo, true)
            } else {
                WalletDisplayCardData(favoriteCard, true)
            }

            // Every state check below compares against this value rather than reading
            // favoriteCard.displayCardStatus directly.
            val displayCardStatus = if (isNationalCardToggle) favoriteCard.cnvgCardInfo.displayCardStatus else favoriteCard.displayCardStatus
            
            // 버튼 세팅
            fun setButton(payButton: TextView?, historyButton: TextView?, rechargeButton: TextView?) {
                // Local helper that assigns the pay, history and recharge roles to whichever
                // buttons are passed. A null argument leaves that role out, and each non-null
                // button is made visible, relabelled and given a new click action, while its style
                // is left as it is.
                payButton?.run {
                    setVisible()

                    // The pay label and CardFunction follow useBarCode: ALL gives PAYMENT, QR_CODE
                    // gives PAYMENT_QR and BAR_CODE gives PAYMENT_BAR, and all three log the same
                    // Payment event. The calls below pass a pay button only when useBarCode is one
                    // of these three, so the else arm is not reached from them.
                    when (favoriteCard.useBarCode) {
                        BarCodeMode.ALL -> {
                            text = getStringRes(R.string.main_home_contents_btn_payment_all)
                            setOnClickAction {
                                FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Payment")
                                view.actionCardEvent(CardFunction.PAYMENT, favoriteCard)
                            }
                        }

                        BarCodeMode.QR_CODE -> {
                            text = getStringRes(R.string.qr_payment)
                            setOnClickAction {
                                FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Payment")
                                view.actionCardEvent(CardFunction.PAYMENT_QR, favoriteCard)
                            }
                        }

                        BarCodeMode.BAR_CODE -> {
                            text = getStringRes(R.string.barcode_payment)
                            setOnClickAction {
                                FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Payment")
                                view.actionCardEvent(CardFunction.PAYMENT_BAR, favoriteCard)
                            }
                        }

                        else -> { }
                    }
                }

                historyButton?.run {
                    setVisible()
                    text = getStringRes(R.string.history)
                    setOnClickAction {
                        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Usage")
                        view.actionCardEvent(CardFunction.CARD_HISTORY, favoriteCard)
                    }
                }

                rechargeButton?.run {
                    setVisible()
                    text = getStringRes(R.string.recharge)
                    setOnClickAction {
                        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Charge")
                        view.actionCardEvent(CardFunction.RECHARGE, favoriteCard)
                    }
                }
            }

            // 분실신고 상태
            if (displayCardStatus == CardStatus.SUSPENDED && !isNationalCardToggle && !CardInfoManager.getInstance().isReturnable(favoriteCard)) {
                // Lost-report state. It is checked before the other SUSPENDED branches, so a
                // suspended card that fails isReturnable lands here even when its reissueStatus is
                // EXPIRED. It offers cancel on btnAction2 and reissue on btnAction3.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_report_lost)
                btnAction2.setVisible()
                btnAction2.text = getStringRes(R.string.main_home_contents_btn_report_lost_cancel)
                btnAction2.setOnClickAction {
                    view.actionCardEvent(CardFunction.REPORT_LOST_CANCEL, favoriteCard)
                }
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.REISSUE_REQUEST, favoriteCard)
                }

                // (국가상태) 분실신고 상태
            } else if (displayCardStatus == CardStatus.SUSPENDED && isNationalCardToggle && !CardInfoManager.getInstance().isReturnable(favoriteCard.cnvgCardInfo)) {
                // Mirrors the lost state above, but checks returnability on cnvgCardInfo, makes
                // the tag itself clickable with an arrow, and sends CNVG functions. Its reissue
                // button passes no card.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_report_lost)
                ivInActiveTagArrow.setVisible()
                layoutInActiveTag.setOnClickAction {
                    view.actionCardEvent(CardFunction.CNVG_REPORT_LOST_NOTICE, favoriteCard)
                }
                btnAction2.setVisible()
                btnAction2.text = getStringRes(R.string.main_home_contents_btn_report_lost_cancel)
                btnAction2.setOnClickAction {
                    view.actionCardEvent(CardFunction.CNVG_REPORT_LOST_CANCEL, favoriteCard)
                }
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.CNVG_REPORT_LOST, null)
                }

                // 재발행 대기 상태(만료)
            } else if (displayCardStatus == CardStatus.SUSPENDED && favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED && !isNationalCardToggle) {
                // Reached only for a suspended card that is returnable and has reissueStatus
                // EXPIRED. It adds the reissue-expired tag and turns btnAction3 into an outlined
                // report-lost-cancel button, while btnAction2 stays hidden from the reset.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_report_lost)
                tvCardStateTag.setVisible()
                tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_reissue_expired)
                tvCardStateTag.setTextStyle(R.style.f_589cf6_11B)
                tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_report_lost_cancel)
                btnAction3.setTextStyle(R.style.f_000000_12B)
                btnAction3.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_8)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.REPORT_LOST_CANCEL, favoriteCard)
                }
                // 재발행 진행 상태
            } else if (displayCardStatus == CardStatus.SUSPENDED && !isNationalCardToggle) {
                // Any other suspended card, meaning returnable and not in EXPIRED reissue, is
                // shown as reissue in progress.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_reissue)

                // 1. 배송 요청 상태일 때만 배송지 변경 버튼 노출
                val deliveryStatus = favoriteCard.shippingInfo?.deliveryStatusEnum
                // When shippingInfo is null, deliveryStatus is null too and the address-change
                // button stays hidden; only DELIVERY_REQUEST shows it.
                if (deliveryStatus == ReissuanceDeliveryStatus.DELIVERY_REQUEST) {
                    btnAction2.setVisible()
                    btnAction2.text = getStringRes(R.string.main_home_contents_btn_reissue_address_change)
                    btnAction2.setOnClickAction {
                        view.actionCardEvent(CardFunction.REISSUE_ADDRESS_CHANGE, favoriteCard)
                    }
                }

                // 2. 재발행 카드 등록은 무조건 활성화
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue_card_register)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.REISSUE_REGISTER, favoriteCard)
                }

                // (국가상태) AML 거절 상태
            } else if (displayCardStatus == CardStatus.ACTIVE && isNationalCardToggle && cnvgCddResultData.amlStatusEnum == AmlStatus.REJECT) {
                // Checked before the plain national ACTIVE branch, so a REJECT status from
                // cnvgCddResultData leaves only an outlined history button and no recharge.
                layoutCard.alpha = 1f
                btnAction3.text = getStringRes(R.string.history)
                btnAction3.setTextStyle(R.style.f_000000_12B)
                btnAction3.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_8)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.CNVG_CARD_HISTORY, favoriteCard)
                }

                // (국가상태) 활성 상태
            } else if (displayCardStatus == CardStatus.ACTIVE && isNationalCardToggle) {
                // National active card: history goes on btnAction2 and CNVG recharge on
                // btnAction3, and each logs an _Any analytics event before dispatch.
                layoutCard.alpha = 1f
                btnAction2.setVisible()
                btnAction2.text = getStringRes(R.string.history)
                btnAction2.setOnClickAction {
                    FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Usage_Any")
                    view.actionCardEvent(CardFunction.CNVG_CARD_HISTORY, favoriteCard)
                }
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_cnvg_recharge)
                btnAction3.setOnClickAction {
                    FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Charge_Any")
                    view.actionCardEvent(CardFunction.CNVG_RECHARGE, favoriteCard)
                }

                // (국가상태 아닐때) 활성 상태
            } else if (displayCardStatus == CardStatus.ACTIVE && !card.isUseComplete) {
                // Usable active card that is not isUseComplete. The local isExtensionRequired
                // below is true for a digital pre-issued card with no talvaRixToken whose
                // transaction type is not PREPAID_BY_CHECKBIN_WITH_BANK. It is separate from
                // favoriteCard.isExtensionRequired, which the expired branch and the card click
                // use.
                layoutCard.alpha = 1f
                // SE 토큰이 없는 디지털 선발급 카드 여부
                val isExtensionRequired = favoriteCard.talvaRixToken.isNullOrEmpty() && favoriteCard.isDigitalPreIssued && favoriteCard.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK

                // 메인 태그 : 30일 만료 임박 카드
                if (favoriteCard.isEnableExpiredReissue && favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED) {
                    // 재발행 대기상태(만료)
                    tvCardStateTag.setVisible()
                    // The tag checks run in priority order and show at most one tag: expired
                    // reissue first, then the 30-day expiry tags, then delivery tags, which need
                    // the local isExtensionRequired. If none matches, the tag stays hidden from
                    // the reset.
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_reissue_expired)
                    tvCardStateTag.setTextStyle(R.style.f_589cf6_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                } else if (favoriteCard.isNearExpiry30Day && favoriteCard.daysLeftCardExpires > 0) {
                    // 만료 임박 30일 이내
                    tvCardStateTag.setVisible()
                    // Example: isNearExpiry30Day with daysLeftCardExpires 5 shows the extend tag
                    // here; with 0 or a negative count, the next branch shows the expires-today
                    // tag instead.
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_extend)
                    tvCardStateTag.setTextStyle(R.style.f_ffffff_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)

                } else if (favoriteCard.isNearExpiry30Day) {
                    // 만료일
                    tvCardStateTag.setVisible()
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_extend_today)
                    tvCardStateTag.setTextStyle(R.style.f_ffffff_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)

                    // 메인태그 : 배송 요청, 배송 처리
                } else if (isExtensionRequired && (favoriteCard.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED || favoriteCard.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED)) {
                    // Delivery REQUESTED and PREPARED both show the same delivery-requested tag.
                    tvCardStateTag.setVisible()
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_delivery_requested)
                    tvCardStateTag.setTextStyle(R.style.f_589cf6_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                } else if (isExtensionRequired && favoriteCard.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && (favoriteCard.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL || favoriteCard.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED) && favoriteCard.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED) {
                    // 배송 출발
                    tvCardStateTag.setVisible()
                    // The launched and else-arrived tags need a PERSONAL shipping route and a
                    // PERSONAL or REGISTERED personal delivery type; with any other route or
                    // delivery type no delivery tag is shown.
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_delivery_launched)
                    tvCardStateTag.setTextStyle(R.style.f_589cf6_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)

                } else if (isExtensionRequired && favoriteCard.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && (favoriteCard.personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL || favoriteCard.personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED) && favoriteCard.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    // 타행 도착
                    tvCardStateTag.setVisible()
                    tvCardStateTag.text = getStringRes(R.string.main_op_home_contents_card_tag_delivery_else_arrived)
                    tvCardStateTag.setTextStyle(R.style.f_589cf6_11B)
                    tvCardStateTag.setBackgroundResource(R.drawable.rectangle_ffffff_51589cf6_1_all_4)
                }

                // 버튼
                // 1. 바코드 사용 가능 카드
                val isBarcode = when (favoriteCard.useBarCode) {
                    // A card counts as barcode-capable only for ALL, QR_CODE or BAR_CODE; any
                    // other useBarCode value gives false.
                    BarCodeMode.ALL,
                    BarCodeMode.QR_CODE,
                    BarCodeMode.BAR_CODE -> true
                    else -> false
                }

                // Button layout by case. Barcode and rechargeable: history on btnAction1, pay on
                // btnAction2, recharge on btnAction3. Barcode only: history on btnAction2,
                // outlined pay on btnAction3. Rechargeable only: history on btnAction2, recharge
                // on btnAction3. Neither: outlined history on btnAction3.
                if (isBarcode) {
                    // 바코드 사용 가능 && 실명 충전 가능
                    if (favoriteCard.isPersonalRechargeable) {
                        setButton(btnAction2, btnAction1, btnAction3)
                    } else {
                        // 바코드 사용 가능 && 비실명 충전
                        btnAction3.setTextStyle(R.style.f_000000_12B)
                        // The outlined style is applied before setButton, and setButton changes
                        // only visibility, text and click, so the restyle is kept.
                        btnAction3.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_8)
                        setButton(btnAction3, btnAction2, null)
                    }

                    // 2. 바코드 미사용 카드
                } else {
                    if (favoriteCard.isPersonalRechargeable) {
                        // 실명 충전 가능
                        setButton(null, btnAction2, btnAction3)
                    } else {
                        // 비실명 충전
                        btnAction3.setTextStyle(R.style.f_000000_12B)
                        btnAction3.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_8)
                        setButton(null, btnAction3, null)
                    }
                }

                // 사용 만료 상태
            } else if (displayCardStatus == CardStatus.EXPIRED && !isNationalCardToggle) {
                // Expired card. The if chain below sets btnAction3's label and action from
                // reissueStatus and also yields the button that becomes the history button, which
                // is wired after the chain.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_expired)

                // 거래내역 버튼으로 쓸 버튼
                val historyButton = if (favoriteCard.reissueStatusEnum == ReissueStatus.UNKNOWN && favoriteCard.isExtensionRequired) {
                    // 연장 대기
                    btnAction2.also {
                        // UNKNOWN reissue with favoriteCard.isExtensionRequired offers extension,
                        // and UNKNOWN without it offers balance transfer and reissue; in both
                        // cases history goes on btnAction2.
                        btnAction3.text = getStringRes(R.string.main_home_contents_btn_expired_extension)
                        btnAction3.setOnClickAction {
                            view.actionCardEvent(CardFunction.CARD_EXTENSION, favoriteCard)
                        }
                    }

                } else if (favoriteCard.reissueStatusEnum == ReissueStatus.UNKNOWN) {
                    // 재발행 가능
                    btnAction2.also {
                        btnAction3.text = getStringRes(R.string.main_home_contents_btn_switch_balance)
                        btnAction3.setOnClickAction {
                            view.actionCardEvent(CardFunction.EXPIRED_BALANCE_TRANSFER_AND_REISSUE, favoriteCard)
                        }
                    }

                } else if (favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED && favoriteCard.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                    // 재발행 대기(만료) 중에 개인 배송 신청 한 경우
                    btnAction2.also {
                        // EXPIRED reissue with a PERSONAL route. The label depends on whether
                        // reissueDeliveryStatus is already ELSE_ARRIVED (register) or not
                        // (issuance status), but both labels send the same
                        // EXPIRED_BALANCE_TRANSFER_AND_REISSUE action.
                        if (favoriteCard.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                            // 타행 도착된 경우
                            btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_register)
                        } else {
                            // 타행 도착 전 경우
                            btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_issuance_status)
                        }
                        btnAction3.setOnClickAction {
                            view.actionCardEvent(CardFunction.EXPIRED_BALANCE_TRANSFER_AND_REISSUE, favoriteCard)
                        }
                    }

                } else if (favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED) {
                    // 재발행 대기중(만료)
                    btnAction2.also {
                        btnAction3.text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_register)
                        btnAction3.setOnClickAction {
                            view.actionCardEvent(CardFunction.EXPIRED_BALANCE_TRANSFER_AND_REISSUE, favoriteCard)
                        }
                    }

                } else {
                    // 이체재발행 불가
                    btnAction3.also {
                        // In this case btnAction3 itself becomes the outlined history button, so
                        // its text and click are set right after the chain.
                        btnAction3.setTextStyle(R.style.f_000000_12B)
                        btnAction3.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_8)
                    }
                }

                // historyButton is btnAction2 in the first four cases and btnAction3 in the last;
                // the text and click set here replace anything the chain put on it.
                historyButton.setVisible()
                historyButton.text = getStringRes(R.string.history)
                historyButton.setOnClickAction {
                    view.actionCardEvent(CardFunction.CARD_HISTORY, favoriteCard)
                }

                // 사용 완료 상태
            } else if (displayCardStatus == CardStatus.ACTIVE && card.isUseComplete) {
                // Active card that isUseComplete: shown with the complete tag and a delete action
                // on btnAction3, and it stays dimmed at 0.5 alpha.
                layoutInActiveTag.setVisible()
                tvInActiveTag.text = getStringRes(R.string.main_op_home_contents_card_state_complete)
                btnAction3.text = getStringRes(R.string.main_home_contents_btn_delete)
                btnAction3.setOnClickAction {
                    view.actionCardEvent(CardFunction.CARD_DELETE, favoriteCard)
                }
            }

            // The image loads for every state. Its URL comes from favoriteCard even when the
            // national toggle is on, with the default card drawable as fallback and the medium
            // card radius for corners.
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(favoriteCard),
                ivCard, 90f, getDimensionOffset(context, R.dimen.card_image_medium_radius), R.drawable.img_card_default_600
            )
            layoutCard.setOnClickAction {
                // Tapping the card image opens expiry extension only for an active card that is
                // within 30 days of expiry and has favoriteCard.isExtensionRequired. Otherwise it
                // opens card settings, using the CNVG variant when the toggle is on.
                if (displayCardStatus == CardStatus.ACTIVE && favoriteCard.isNearExpiry30Day && favoriteCard.isExtensionRequired) {
                    FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Card_Img_Tag")
                    view.actionCardEvent(CardFunction.SETTING_AND_EXPIRED_EXTENSION, favoriteCard)
                } else {
                    FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Card_Img")
                    if (isNationalCardToggle) {
                        view.actionCardEvent(CardFunction.CNVG_SETTING, favoriteCard)
                    } else {
                        view.actionCardEvent(CardFunction.SETTING, favoriteCard)
                    }
                }
            }
            // The icon is set explicitly both ways, so a rebind never keeps an earlier card's
            // icon.
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(favoriteCard)) View.VISIBLE else View.GONE
            // The balance shows totalAmt as a plain number, while the available amount below uses
            // the won format.
            tvBalance.text = formatIntNumber(card.totalAmt)

            // The available-amount row appears only for an active card whose available total
            // differs from its total. For example, totalAmt 50000 with availableTotalAmt 30000
            // shows 30000 in won; equal amounts or any non-active status hide the row.
            if (displayCardStatus == CardStatus.ACTIVE && card.totalAmt != card.availableTotalAmt) {
                layoutAvailableAmount.setVisible()
                tvAvailableAmount.text = formatWonInt(card.availableTotalAmt)
                layoutAvailableAmount.setOnClickAction {
                    FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Amount_Auto")
                    if (isNationalCardToggle) {
                        view.actionCardEvent(CardFunction.CNVG_CARD_USE_AMOUNT, favoriteCard)
                    } else {
                        view.actionCardEvent(CardFunction.CARD_USE_AMOUNT, favoriteCard)
                    }
                }
            } else {
                layoutAvailableAmount.setGone()
            }

            // The contents area always opens settings (the CNVG variant when toggled), whereas the
            // card image above may open extension instead.
            layoutContents.setOnClickAction {
                FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Main_Card")
                if (isNationalCardToggle) {
                    view.actionCardEvent(CardFunction.CNVG_SETTING, favoriteCard)
                } else {
                    view.actionCardEvent(CardFunction.SETTING, favoriteCard)
                }
            }
        }
    }

    /**
     * 국가지원형 카드 토글 Tool tip 노출
     */
    private suspend fun showNationalCardToggleTip() {
        // Waits half a second before showing the tip. Being suspend, it must run in a coroutine,
        // and cancelling that coroutine during the delay means the tip is never shown.
        delay(500L)

        binding.run {
            // Starting a delayed transition on the toggle container animates the tip's change to
            // visible instead of having it appear abruptly.
            TransitionManager.beginDelayedTransition(layoutNationalCardToggle)
            layoutNationalCardToggleTip.setVisible()
        }
    }

    //endregion
}
