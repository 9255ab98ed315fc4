/*
 * Fills one page of the home notice pager with an onboarding step card, chosen by the adapter's
 * Type. onBind first resets every optional view to a known state. It then sets up the titles, the
 * step bar, the notice line and the buttons for the given type. The step bar is drawn through
 * setBarState and setBarStepState. Button clicks log an Onboarding_Process analytics event for
 * most types and then hand the action to MainOpHomeContract.View, which performs the navigation.
 * The close button and the page counter are set up the same way for every type, after the
 * type-specific part.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.enums.ServiceMenuCategory
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.isRechargeEligibleByRemainRate
import com.dorletec.konamoney.ext.makeInvisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.setSpannableText
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.combineStrings
import com.dorletec.konamoney.util.env.AppUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.getEnvValue
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import app.binding.OnboardingNoticeBinding

/**
 * Holds the contract View that receives every click action from this card. The binding is inflated
 * against the parent for layout parameters but is not attached to it.
 */
class MainOpHomeNoticeOnboardingPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainOpHomeContract.View,
) : BaseViewHolder(
    OnboardingNoticeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * The cast holds because the constructor always passes an OnboardingNoticeBinding to
     * BaseViewHolder.
     */
    override val binding: OnboardingNoticeBinding get() = super.binding as OnboardingNoticeBinding

    /**
     * Each type reads only part of the arguments. PAYMENT and RECHARGE use favoriteCard, RECHARGE
     * also reads pointBenefitInfosData, and only PAYMENT reads cashBackData. showBenefit matters
     * only for WELCOME, while the card-apply-complete types read
     * userOnboardingData.firstIssuedCardInfo. position and count drive the page indicator.
     */
    fun onBind(
        type: MainOpHomeNoticePagerAdapter.Type,
        userOnboardingData: UserOnboardingData,
        favoriteCard: PrepaidCardDetailInfoData,
        pointBenefitInfosData: PointBenefitInfosData,
        cashBackData: HomeCashBackData?,
        showBenefit: Boolean,
        position: Int,
        count: Int
    ) {
        // ui 공통 초기화
        binding.layoutBar.hideView()
        // This reset runs before the type branch on every bind. Without it, views shown by an
        // earlier bind of this holder, such as tvTitle2 to tvTitle4, layoutNotice or btnLeft,
        // would stay visible on a page type that never touches them.
        binding.layoutWelcome.hideView()
        binding.tvTitle.showView()
        binding.tvTitle2.hideView()
        binding.tvTitle3.hideView()
        binding.tvTitle4.hideView()
        binding.btnLeft.hideView()
        // btnRight's text and click listener are not reset here. Each type branch below overwrites
        // them, except the empty else branch.
        binding.btnRight.setBackgroundAlphaDefault()
        binding.layoutNotice.hideView()

        // ui 타입별 분기 처리
        var name = ""
        // name stays "" for WELCOME, CARD_APPLY and MULTI, which never look it up. Types not
        // listed reach the empty else branch, which sets no title text, button text or listener.
        when (type) {
            Type.ONBOARDING_WELCOME -> {
                // WELCOME never calls setBarState, so the step bar stays hidden from the reset
                // above.
                binding.layoutWelcome.showView()
                // 혜택 유무 확인
                if (showBenefit) {
                    binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_welcome_title))
                    binding.btnRight.text = context.getString(R.string.main_home_notice_onboarding_btn_benefit)
                    binding.btnRight.setOnSingleClick {
                        // The logged label distinguishes the benefit path (Step5_Service) from the
                        // customer center path below (Step5_Customer_Center).
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step5_Service")
                        view.actionUserEvent(ServiceMenuCategory.EXTRA_SERVICE)
                    }
                }
                // 혜택 없을 시
                else {
                    binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_welcome_title_customer_center))
                    binding.btnRight.text = context.getString(R.string.main_home_notice_onboarding_btn_customer_center)
                    binding.btnRight.setOnSingleClick {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step5_Customer_Center")
                        view.actionUserEvent(ServiceMenuCategory.CUSTOMER_CENTER)
                    }
                }
            }

            Type.ONBOARDING_PAYMENT -> {
                // Step states: 1 is complete, 0 is in progress, 2 is waiting. Here steps 1 to 3
                // show as complete and step 4 as current.
                setBarState(1, 1, 1, 0)
                // Looks up the issuer name by favoriteCard.ownerKa in FavoriteCardManager's map. A
                // missing key or a null kaName yields "", which then appears empty in the button
                // label below.
                name = FavoriteCardManager.getInstance().getKaIdMap()[favoriteCard.ownerKa]?.kaName ?: ""
                // The payment title is split over tvTitle2 to tvTitle4. tvTitle is made invisible
                // through makeInvisible instead of hideView.
                binding.tvTitle.makeInvisible()
                binding.tvTitle2.showView()
                binding.tvTitle3.showView()
                binding.tvTitle4.showView()

                // 캐시백 받고 있는 유저
                if (cashBackData != null && cashBackData.getExhaustYnEnum() == YnStatus.N) {
                    // The word passed into the second title line depends on whether
                    // AppUtil.getLastElementCode of the display service name is positive:
                    // R.string.euro if so, otherwise R.string.ro.
                    val partization = if (AppUtil.getLastElementCode(favoriteCard.displayServiceName) > 0) {
                        context.getString(R.string.euro)
                    } else {
                        context.getString(R.string.ro)
                    }
                    binding.tvTitle2.setSpannableText(context.getString(R.string.main_home_notice_onboarding_payment_title_cashback_1, favoriteCard.displayServiceName))
                    binding.tvTitle3.text = context.getString(R.string.main_home_notice_onboarding_payment_title_cashback_2, partization, getEnvValue())
                    binding.tvTitle4.setSpannableText(context.getString(R.string.main_home_notice_onboarding_payment_title_cashback_3))
                    binding.layoutNotice.showView()
                    // Only the cashback branch shows layoutNotice, filled with cashbackRate. A
                    // null cashBackData, or an exhaust flag other than N, leaves the notice hidden
                    // from the reset.
                    binding.tvNotice.text = context.getString(R.string.main_home_notice_onboarding_payment_notice_cashback, cashBackData.cashbackRate)
                } else {
                    // Same positive/non-positive test as above, but it picks R.string.eul or
                    // R.string.reul. In this branch getEnvValue moves from the third title line to
                    // the fourth.
                    val conditionRes = if (AppUtil.getLastElementCode(favoriteCard.displayServiceName) > 0) {
                        context.getString(R.string.eul)
                    } else {
                        context.getString(R.string.reul)
                    }
                    binding.tvTitle2.setSpannableText(context.getString(R.string.main_home_notice_onboarding_payment_title_1, favoriteCard.displayServiceName))
                    binding.tvTitle3.text = context.getString(R.string.main_home_notice_onboarding_payment_title_2, conditionRes)
                    binding.tvTitle4.setSpannableText(context.getString(R.string.main_home_notice_onboarding_payment_title_3, getEnvValue()))
                }

                // Both payment branches share this merchant button, labelled with the looked-up
                // name.
                binding.btnRight.text = context.getString(R.string.main_home_notice_onboarding_btn_merchant, name)
                binding.btnRight.setOnSingleClick {
                    FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step4_Merchant")
                    view.actionUserEvent(ServiceMenuCategory.MERCHANT)
                }
            }

            Type.ONBOARDING_RECHARGE -> {
                val isCompletePayment = userOnboardingData.isExistsPaymentHistory
                // Step 4 is complete when a payment history exists and waiting otherwise. For
                // example, no payment history gives 1, 1, 0, 2.
                setBarState(1, 1, 0, if (isCompletePayment) 1 else 2)
                name = FavoriteCardManager.getInstance().getKaIdMap()[favoriteCard.ownerKa]?.kaName ?: ""
                // A value of -1L is treated as unlimited incentive. Zero or other negatives are
                // treated as exhausted.
                val incentiveRemainAmount: Long = pointBenefitInfosData.getAvailableAccAmount()
                val partization = if (AppUtil.getLastElementCode(favoriteCard.displayServiceName) > 0) {
                    context.getString(R.string.eul)
                } else {
                    context.getString(R.string.reul)
                }

                // 타이틀 공통 노출
                binding.tvTitle2.showView()
                binding.tvTitle3.showView()
                binding.tvTitle4.showView()

                // 일반 충전 가이드, 인센 완전 소진시
                if (incentiveRemainAmount != -1L && incentiveRemainAmount <= 0) {
                    // Reached when the amount is not -1 and at most 0, for example 0 or -5.
                    // tvTitle, still visible from the reset, carries the first line of the plain
                    // recharge guide.
                    binding.tvTitle.text = context.getString(R.string.main_home_notice_onboarding_recharge_title_1)
                    binding.tvTitle2.setSpannableText(context.getString(R.string.main_home_notice_onboarding_recharge_title_2, favoriteCard.displayServiceName))
                    binding.tvTitle3.text = context.getString(R.string.main_home_notice_onboarding_recharge_title_3, partization)
                    binding.tvTitle4.setSpannableText(context.getString(R.string.main_home_notice_onboarding_recharge_title_4, name))
                    binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_recharge)
                } else {
                    // 인센 충전 가이드
                    binding.tvTitle.makeInvisible()
                    // Reached for -1 or any positive amount, for example 5000. tvTitle was made
                    // invisible just above, so the incentive guide starts at tvTitle2.
                    binding.tvTitle2.setSpannableText(context.getString(R.string.main_home_notice_onboarding_recharge_title_incentive_1, favoriteCard.displayServiceName))
                    binding.tvTitle3.text = context.getString(R.string.main_home_notice_onboarding_recharge_title_incentive_2, partization)
                    // -1 shows the unlimited string resource. Any other value, such as 5000, is
                    // formatted by formatWonLong.
                    val strAmount = if (incentiveRemainAmount == -1L) {
                        context.getString(R.string.main_home_notice_onboarding_recharge_incentive_unlimit)
                    } else {
                        formatWonLong(incentiveRemainAmount)
                    }
                    binding.tvTitle4.setSpannableText(context.getString(R.string.main_home_notice_onboarding_recharge_title_incentive_3, strAmount))
                    binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_recharge_incentive)
                }

                binding.btnRight.setOnSingleClick {
                    // This test is the exact complement of the branch test above. The logged label
                    // therefore always matches the guide the user saw: -1 or 5000 log
                    // Step3_Charge_Incen, while 0 logs Step3_Charge.
                    if (incentiveRemainAmount == -1L || incentiveRemainAmount > 0) {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step3_Charge_Incen")
                    } else {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step3_Charge")
                    }
                    // The favorite card is passed so the recharge action targets it.
                    view.actionCardEvent(CardFunction.RECHARGE, favoriteCard)
                }

                // 조건 충족 시 인센티브 안내 표기
                if (pointBenefitInfosData.isRechargeEligibleByRemainRate()) {
                    // This check runs after and apart from the title branch, so the incentive
                    // notice can appear with either guide.
                    binding.layoutNotice.showView()
                    binding.tvNotice.text = context.getString(R.string.main_home_notice_onboarding_recharge_notice_incentive)
                }
            }

            Type.ONBOARDING_CARD_APPLY -> {
                // Step 1 is current and steps 2 to 4 are waiting.
                setBarState(0, 2, 2, 2)
                // No card name is available here, so combineStrings of both R.string.eul and
                // R.string.reul is passed into the title format along with getEnvValue.
                binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_card_apply_title, combineStrings(context.getString(R.string.eul), context.getString(R.string.reul)), getEnvValue()))
                binding.btnLeft.showView()
                binding.btnLeft.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register_2)
                binding.btnLeft.setOnSingleClick {
                    FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step1_Regist")
                    // Neither card-apply button passes a card. The left button registers an
                    // existing card, and the right one starts a new application.
                    view.actionCardEvent(CardFunction.REGISTER_ONBOARDING, null)
                }
                binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_apply)
                binding.btnRight.setOnSingleClick {
                    FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step1_Issuance")
                    view.actionCardEvent(CardFunction.APPLY, null)
                }
            }

            Type.ONBOARDING_CARD_APPLY_COMPLETE_KA -> {
                // All four apply-complete types share this bar: step 1 complete, step 2 current,
                // steps 3 and 4 waiting. None of them logs an analytics event on click.
                setBarState(1, 0, 2, 2)
                // The name comes from the first issued card's kaId, not from the favorite card. A
                // lookup miss gives "".
                name = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]?.kaName ?: ""
                binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_ka_title, name))
                binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                binding.btnRight.setOnSingleClick {
                    view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                }
            }

            Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL -> {
                setBarState(1, 0, 2, 2)
                name = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]?.kaName ?: ""
                // These defaults stay in effect when firstIssuedCardInfo is null. UNKNOWN then
                // routes to the else branch below.
                var camsIssueDeliveryStatus = CamsIssueDeliveryStatus.UNKNOWN
                var receiverName = ""
                var isDigitalPreIssued = false
                var cardApplyNo = ""
                var personalDeliveryTypeEnum = PersonalDeliveryType.UNKNOWN
                var inquiryUrl = ""
                // Null receiverName, cardApplyNo and inquiryUrl become "", so the click handlers
                // below never get null for them.
                userOnboardingData.firstIssuedCardInfo?.let {
                    camsIssueDeliveryStatus = it.issueDeliveryStatusEnum
                    receiverName = it.receiverName ?: ""
                    isDigitalPreIssued = it.isDigitalPreIssued
                    cardApplyNo = it.cardApplyNo ?: ""
                    personalDeliveryTypeEnum = it.personalDeliveryTypeEnum
                    inquiryUrl = it.inquiryUrl ?: ""
                }
                // Statuses with no branch, including the UNKNOWN default, show the generic
                // shipping title and the issuance status action.
                when (camsIssueDeliveryStatus) {
                    // REQUESTED and PREPARED differ only in title and button label. Both open the
                    // issuance status screen.
                    CamsIssueDeliveryStatus.REQUESTED -> {
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_requested_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_address_confirm)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    CamsIssueDeliveryStatus.PREPARED -> {
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_prepared_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    CamsIssueDeliveryStatus.LAUNCHED -> {
                        // For a launched card, only PERSONAL delivery opens delivery tracking with
                        // inquiryUrl. REGISTERED and every other delivery type, including UNKNOWN,
                        // lead to onboarding card registration.
                        if (personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL) {
                            binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_launched_personal_title, name))
                            binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                            binding.btnRight.setOnSingleClick {
                                // Only the status and inquiryUrl are passed here. The arrived case
                                // below passes the receiver and application details instead.
                                view.actionDeliveryShipping(
                                    camsIssueDeliveryStatus,
                                    inquiryUrl = inquiryUrl
                                )
                            }
                        } else if (personalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED) {
                            binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_launched_registered_title, name))
                            binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register_2)
                            binding.btnRight.setOnSingleClick {
                                view.actionCardEvent(CardFunction.REGISTER_ONBOARDING, null)
                            }
                        } else {
                            // Covers every delivery type other than PERSONAL and REGISTERED. It
                            // differs from the REGISTERED branch only in the title resource.
                            binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_launched_postal_title, name))
                            binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register_2)
                            binding.btnRight.setOnSingleClick {
                                view.actionCardEvent(CardFunction.REGISTER_ONBOARDING, null)
                            }
                        }
                    }

                    CamsIssueDeliveryStatus.ELSE_ARRIVED -> {
                        // Both arrived branches run the same action with the same button label.
                        // Only the title resource depends on the delivery type.
                        if (personalDeliveryTypeEnum == PersonalDeliveryType.PERSONAL) {
                            binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_else_arrived_personal_title, name))
                            binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register)
                            binding.btnRight.setOnSingleClick {
                                // isOnboarding = true marks this call as coming from the
                                // onboarding card. receiverName and cardApplyNo may be "" when
                                // firstIssuedCardInfo was null.
                                view.actionDeliveryShipping(camsIssueDeliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo, isOnboarding = true)
                            }
                        } else {
                            binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_else_arrived_registered_title, name))
                            binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register)
                            binding.btnRight.setOnSingleClick {
                                view.actionDeliveryShipping(camsIssueDeliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo, isOnboarding = true)
                            }
                        }
                    }

                    CamsIssueDeliveryStatus.RETURNED -> {
                        // RETURNED uses the info button label but the same issuance status action
                        // as REQUESTED.
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_returned_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_info)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    else -> {
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_ka_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }
                }
            }

            Type.ONBOARDING_CARD_APPLY_COMPLETE_MULTI -> {
                setBarState(1, 0, 2, 2)
                // MULTI sets a fixed title resource directly with setText, with no issuer name and
                // no span styling.
                binding.tvTitle.setText(R.string.main_home_notice_onboarding_delivery_shipping_multi_title)
                binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                binding.btnRight.setOnSingleClick {
                    view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                }
            }

            Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL -> {
                setBarState(1, 0, 2, 2)
                // Same kaId lookup as the KA and PERSONAL types.
                name = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]?.kaName ?: ""
                // ReissuanceDeliveryStatus.conv maps the card's deliveryStatusEnum onto the
                // statuses below. A null firstIssuedCardInfo keeps UNKNOWN, which falls to the
                // else branch.
                var afterRegisterIssueDeliveryStatusEnum = ReissuanceDeliveryStatus.UNKNOWN
                userOnboardingData.firstIssuedCardInfo?.let {
                    afterRegisterIssueDeliveryStatusEnum = ReissuanceDeliveryStatus.conv(it.deliveryStatusEnum)
                }
                when (afterRegisterIssueDeliveryStatusEnum) {
                    ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                        // Reuses the requested and prepared titles of the PERSONAL type for
                        // DELIVERY_REQUEST and DELIVERY_READY.
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_requested_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_address_confirm)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    ReissuanceDeliveryStatus.DELIVERY_READY -> {
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_prepared_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_shipping_confirm)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.ISSUANCE_STATUS, null)
                        }
                    }

                    else -> {
                        // Every other status, UNKNOWN included, shows the launched postal title
                        // and leads to onboarding card registration.
                        binding.tvTitle.setSpannableText(context.getString(R.string.main_home_notice_onboarding_delivery_shipping_launched_postal_title, name))
                        binding.btnRight.text = getStringRes(R.string.main_home_notice_onboarding_btn_card_register_2)
                        binding.btnRight.setOnSingleClick {
                            view.actionCardEvent(CardFunction.REGISTER_ONBOARDING, null)
                        }
                    }
                }
            }

            else -> {}
        }
        // Set for every type, including the empty else branch. The type is passed back so the View
        // knows which notice was closed.
        binding.btnClose.setOnSingleClick {
            view.actionUserNoticeClose(type)
        }

        // indicator 처리
        if (count > 1) {
            // Shows a one-based page number. For example, position 0 with count 3 displays 1 and
            // 3.
            binding.layoutCount.showView()
            binding.tvCount.text = (position + 1).toString()
            binding.tvCountMax.text = count.toString()
        } else {
            // A count of 0 or 1 hides the indicator.
            binding.layoutCount.hideView()
        }
    }

    /**
     * Each argument sets one of the four bar steps through setBarStepState. The reset in onBind
     * hides the bar, so it is visible only for types that call this method.
     */
    fun setBarState(state1: Int, state2: Int, state3: Int, state4: Int) {
        // The bar is shown before the steps are styled, so a single call fully sets the bar for
        // this bind.
        binding.layoutBar.showView()
        setBarStepState(binding.tvBarState1, binding.checkBarState1, state1)
        setBarStepState(binding.tvBarState2, binding.checkBarState2, state2)
        setBarStepState(binding.tvBarState3, binding.checkBarState3, state3)
        setBarStepState(binding.tvBarState4, binding.checkBarState4, state4)
    }

    fun setBarStepState(textView: TextView, checkView: ImageView, state: Int) {
        // Values other than 0, 1 and 2 match no branch and leave the step with whatever appearance
        // it last had.
        when (state) {
            /* 진행중 */ 0 -> {
                textView.alpha = 1.0f
                textView.setBackgroundResource(R.drawable.circle_589cf6)
                textView.applyTextStyle(R.style.f_ffffff_12B)
                checkView.hideView()
            }

            /* 완료 */ 1 -> {
                // A complete step keeps the in-progress background and text style but is dimmed to
                // 0.24 alpha and shows its check mark. In-progress and waiting steps stay at full
                // alpha with the check hidden.
                textView.alpha = 0.24f
                textView.setBackgroundResource(R.drawable.circle_589cf6)
                textView.applyTextStyle(R.style.f_ffffff_12B)
                checkView.showView()
            }

            /* 대기 */ 2 -> {
                textView.alpha = 1.0f
                // A waiting step differs from an in-progress one only in its background drawable
                // and text style.
                textView.setBackgroundResource(R.drawable.circle_ffffff)
                textView.applyTextStyle(R.style.f_999999_12R)
                checkView.hideView()
            }
        }
    }
}
