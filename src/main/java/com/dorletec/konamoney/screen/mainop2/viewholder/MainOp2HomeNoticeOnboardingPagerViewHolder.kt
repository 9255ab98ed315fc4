/*
 * Renders one onboarding notice page on the home screen and routes its button clicks to the
 * screen's contract View. onBind first resets every optional view to a fixed baseline, then picks
 * a layout from the pager Type. That layout can include a four-step progress bar drawn through
 * updateBarStates and applyBarState, one or four title lines, one or two buttons and an optional
 * notice line. User onboarding data, the favorite card and point benefit data feed only the title
 * text and the click payloads. Some clicks log an analytics event before calling an action method
 * on the View, and the close button reports the bound Type back to it.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.HomeNoticeOnboardingBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.enums.MainMenuCategory
import com.dorletec.konamoney.ext.applyOnboardingTextColor
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.isRechargeEligibleByRemainRate
import com.dorletec.konamoney.ext.makeInvisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextWithColor
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2HomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.combineStrings
import com.dorletec.konamoney.util.env.AppUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.getEnvValue
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData

/**
 * Wraps one inflated HomeNoticeOnboardingBinding, and view is the contract View that receives
 * every action fired from this page. Inflating with attachToParent false uses viewGroup only for
 * layout parameters and does not add the item view to it.
 */
class MainOp2HomeNoticeOnboardingPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainOp2HomeContract.View,
) : BaseViewHolder(HomeNoticeOnboardingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding to the concrete type. The cast holds because the constructor hands
     * BaseViewHolder a HomeNoticeOnboardingBinding.
     */
    override val binding: HomeNoticeOnboardingBinding get() = super.binding as HomeNoticeOnboardingBinding

    /**
     * Sets the four step badges in argument order, each with one of applyBarState's codes. For
     * example, updateBarStates(1, 0, 2, 2) dims step one and shows its check, highlights step two,
     * and draws steps three and four in the grey style.
     */
    private fun updateBarStates(state1: Int, state2: Int, state3: Int, state4: Int) {
        with(binding) {
            // onBind's reset hides layoutBar, so a Type shows the bar only by calling this method.
            // ONBOARDING_WELCOME never calls it and keeps the bar hidden.
            showView(layoutBar)
            applyBarState(tvBarState1, checkBarState1, state1)
            applyBarState(tvBarState2, checkBarState2, state2)
            applyBarState(tvBarState3, checkBarState3, state3)
            applyBarState(tvBarState4, checkBarState4, state4)
        }
    }

    /**
     * Styles one badge and its check icon from a state code. 0 uses full opacity,
     * circle_home_sub_color and f_ffffff_12B, and hides the check. 1 keeps that background and
     * style but drops alpha to 0.24 and shows the check. 2 uses full opacity, circle_f3f3f3 and
     * f_999999_12B, and hides the check. Any other value matches no branch and leaves the views as
     * an earlier bind styled them.
     */
    private fun applyBarState(textView: TextView, checkView: ImageView, state: Int) {
        // 0: 진행, 1: 완료, 2: 미완료-회색
        when (state) {
            0 -> {
                textView.apply {
                    alpha = 1f
                    setBackgroundResource(R.drawable.circle_home_sub_color)
                    applyTextStyle(this, R.style.f_ffffff_12B)
                }
                hideView(checkView)
            }

            1 -> {
                textView.apply {
                    // Every branch writes alpha explicitly, because a rebound badge may still
                    // carry 0.24 from a previous state 1.
                    alpha = 0.24f
                    setBackgroundResource(R.drawable.circle_home_sub_color)
                    applyTextStyle(this, R.style.f_ffffff_12B)
                }
                showView(checkView)
            }

            2 -> {
                textView.apply {
                    alpha = 1f
                    setBackgroundResource(R.drawable.circle_f3f3f3)
                    applyTextStyle(this, R.style.f_999999_12B)
                }
                hideView(checkView)
            }
        }
    }

    /**
     * Rebinds the whole page for one Type. Only the recharge and payment pages read favoriteCard,
     * and only the recharge page reads pointBenefitInfosData. userOnboardingData feeds the
     * card-apply-complete pages plus the payment-history flag on the recharge bar. Every listed
     * Type sets a fresh listener on btnRight, which replaces the previous page's action.
     */
    fun onBind(
        type: Type,
        userOnboardingData: UserOnboardingData,
        favoriteCard: PrepaidCardDetailInfoData,
        pointBenefitInfosData: PointBenefitInfosData,
    ) {
        with(binding) {
            // Before the when, the bar, welcome block, extra titles, left button and notice are
            // hidden, tvTitle is shown, and setBackgroundAlphaDefault is applied to btnRight.
            // Branches only turn on what they need, so without this reset a rebound page would
            // keep views from the previous Type, such as btnLeft from ONBOARDING_CARD_APPLY.
            hideView(layoutBar)
            hideView(layoutWelcome)
            // tvTitle must be shown again here because the recharge and payment branches hide it
            // with makeInvisible.
            showView(tvTitle)
            hideView(tvTitle2)
            hideView(tvTitle3)
            hideView(tvTitle4)
            hideView(btnLeft)
            setBackgroundAlphaDefault(btnRight)
            hideView(layoutNotice)

            when (type) {
                // This first step highlights only the first badge. It is the only page that shows
                // btnLeft, splitting the choice between registering a card and applying for one.
                // Each button logs its Step1 event first, then calls actionCardEvent with a null
                // card.
                Type.ONBOARDING_CARD_APPLY -> {
                    updateBarStates(0, 2, 2, 2)
                    // The title format receives two arguments: R.string.eul joined to
                    // R.string.reul through combineStrings, and getEnvValue().
                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_card_apply_title, context.getString(R.string.eul).combineStrings(context.getString(R.string.reul)), getEnvValue()).applyOnboardingTextColor())
                    showView(btnLeft)
                    btnLeft.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register_2))
                    btnLeft.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step1_Regist")
                        view.actionCardEvent(CardRequestType.REGISTER_ONBOARDING, null)
                    }
                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_apply))
                    btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step1_Issuance")
                        view.actionCardEvent(CardRequestType.APPLY, null)
                    }
                }

                // This postal delivery page converts deliveryStatusEnum with
                // ReissuanceDeliveryStatus.conv. The status stays UNKNOWN when the let block does
                // not run. kaName becomes an empty string when the kaId has no entry in
                // FavoriteCardManager's map, so the title still formats, just with a blank name.
                Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL -> {
                    updateBarStates(1, 0, 2, 2)
                    val kaInfoData = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]
                    val kaName = kaInfoData?.kaName ?: ""
                    var issueDeliveryStatus = ReissuanceDeliveryStatus.UNKNOWN
                    userOnboardingData.firstIssuedCardInfo?.let {
                        issueDeliveryStatus = ReissuanceDeliveryStatus.conv(it.deliveryStatusEnum)
                    }

                    // 우편
                    when (issueDeliveryStatus) {
                        // Requested and ready both open the issuance status screen. Only the title
                        // and the button label differ between them.
                        ReissuanceDeliveryStatus.DELIVERY_REQUEST -> {
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_requested_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_address_confirm))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        ReissuanceDeliveryStatus.DELIVERY_READY -> {
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_prepared_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        else -> {
                            // Every other converted status, UNKNOWN included, gets the postal
                            // launched title and a card-registration action.
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_launched_postal_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register_2))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.REGISTER_ONBOARDING, null)
                            }
                        }
                    }
                }

                // On the personal delivery page the delivery status is chosen first. For launched
                // and arrived, personalDeliveryType then selects the title and the action.
                Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL -> {
                    updateBarStates(1, 0, 2, 2)
                    val kaInfoData = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]
                    val kaName = kaInfoData?.kaName ?: ""
                    // These defaults stand when firstIssuedCardInfo is absent. An UNKNOWN status
                    // matches none of the listed cases, so the final else shows the generic
                    // shipping title and the issuance status action.
                    var deliveryStatus: CamsIssueDeliveryStatus = CamsIssueDeliveryStatus.UNKNOWN
                    var receiverName = ""
                    var isDigitalPreIssued = false
                    var cardApplyNo = ""
                    var personalDeliveryType: PersonalDeliveryType = PersonalDeliveryType.UNKNOWN
                    var inquiryUrl = ""

                    userOnboardingData.firstIssuedCardInfo?.let {
                        deliveryStatus = it.issueDeliveryStatusEnum
                        receiverName = it.receiverName ?: ""
                        isDigitalPreIssued = it.isDigitalPreIssued
                        cardApplyNo = it.cardApplyNo ?: ""
                        personalDeliveryType = it.personalDeliveryTypeEnum
                        inquiryUrl = it.inquiryUrl ?: ""
                    }

                    when (deliveryStatus) {
                        // 배송 요청
                        CamsIssueDeliveryStatus.REQUESTED -> {
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_requested_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_address_confirm))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        // 배송 준비
                        CamsIssueDeliveryStatus.PREPARED -> {
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_prepared_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        // 배송 출발
                        CamsIssueDeliveryStatus.LAUNCHED -> {
                            // Only a PERSONAL launch calls actionDeliveryShipping for tracking,
                            // passing inquiryUrl, which is an empty string when the source value
                            // is null.
                            when {
                                personalDeliveryType == PersonalDeliveryType.PERSONAL -> {
                                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_launched_personal_title, kaName).applyOnboardingTextColor())
                                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                                    btnRight.setOnSafeClick {
                                        view.actionDeliveryShipping(deliveryStatus, inquiryUrl = inquiryUrl)
                                    }
                                }

                                // A REGISTERED launch offers card registration through
                                // REGISTER_ONBOARDING rather than shipping tracking.
                                personalDeliveryType == PersonalDeliveryType.REGISTERED -> {
                                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_launched_registered_title, kaName).applyOnboardingTextColor())
                                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register_2))
                                    btnRight.setOnSafeClick {
                                        view.actionCardEvent(CardRequestType.REGISTER_ONBOARDING, null)
                                    }
                                }

                                else -> {
                                    // Delivery types other than PERSONAL and REGISTERED, UNKNOWN
                                    // included, reuse the postal launched title and card
                                    // registration.
                                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_launched_postal_title, kaName).applyOnboardingTextColor())
                                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register_2))
                                    btnRight.setOnSafeClick {
                                        view.actionCardEvent(CardRequestType.REGISTER_ONBOARDING, null)
                                    }
                                }
                            }
                        }

                        // 배송 도착
                        CamsIssueDeliveryStatus.ELSE_ARRIVED -> {
                            // Both arrived branches make the same actionDeliveryShipping call,
                            // with receiverName, isDigitalPreIssued, cardApplyNo and
                            // isCardRegister = true. PERSONAL gets its own title, and every other
                            // delivery type uses the registered title.
                            when {
                                personalDeliveryType == PersonalDeliveryType.PERSONAL -> {
                                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_else_arrived_personal_title, kaName).applyOnboardingTextColor())
                                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register))
                                    btnRight.setOnSafeClick {
                                        view.actionDeliveryShipping(deliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo, isCardRegister = true)
                                    }
                                }

                                else -> {
                                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_else_arrived_registered_title, kaName).applyOnboardingTextColor())
                                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_card_register))
                                    btnRight.setOnSafeClick {
                                        view.actionDeliveryShipping(deliveryStatus, receiverName, isDigitalPreIssued, cardApplyNo, isCardRegister = true)
                                    }
                                }
                            }
                        }

                        // 반송
                        CamsIssueDeliveryStatus.RETURNED -> {
                            // A returned card gets the info label, but it keeps the same issuance
                            // status action as the requested and prepared cases.
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_returned_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_info))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }

                        else -> {
                            tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_ka_title, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                            btnRight.setOnSafeClick {
                                view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                            }
                        }
                    }
                }

                // This multi-card page skips the ka lookup. Its title is a fixed resource set with
                // plain setText, so applyOnboardingTextColor is not applied.
                Type.ONBOARDING_CARD_APPLY_COMPLETE_MULTI -> {
                    updateBarStates(1, 0, 2, 2)
                    tvTitle.setText(R.string.main_op2_home_notice_onboarding_delivery_shipping_multi_title)
                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                    btnRight.setOnSafeClick {
                        view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                    }
                }

                // This page uses the same ka title and issuance status action as the personal
                // page's fallback branch, without checking any delivery status.
                Type.ONBOARDING_CARD_APPLY_COMPLETE_KA -> {
                    updateBarStates(1, 0, 2, 2)
                    val kaInfoData = FavoriteCardManager.getInstance().getKaIdMap()[userOnboardingData.firstIssuedCardInfo.kaId]
                    val kaName = kaInfoData?.kaName ?: ""
                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_delivery_shipping_ka_title, kaName).applyOnboardingTextColor())
                    btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_shipping_confirm))
                    btnRight.setOnSafeClick {
                        view.actionCardEvent(CardRequestType.ISSUANCE_STATUS, null)
                    }
                }

                Type.ONBOARDING_RECHARGE -> {
                    // Steps one and two show as done and step three as current. Step four shows
                    // done only when payment history exists. For example, isExistsPaymentHistory
                    // true gives (1, 1, 0, 1) and false gives (1, 1, 0, 2).
                    updateBarStates(1, 1, 0, if (userOnboardingData.isExistsPaymentHistory) 1 else 2)
                    // On this page the ka name comes from the favorite card's ownerKa rather than
                    // from the first issued card.
                    val kaInfoData = FavoriteCardManager.getInstance().getKaIdMap()[favoriteCard.ownerKa]
                    val kaName = kaInfoData?.kaName ?: ""
                    // The amount selects the wording. -1 is shown with the unlimited string, a
                    // positive value is shown as an amount, and anything else falls to the plain
                    // recharge wording.
                    val incentiveRemainAmount = pointBenefitInfosData.getAvailableAccAmount()
                    val lastElementCode = AppUtil.getLastElementCode(favoriteCard.displayServiceName)
                    // R.string.eul is used when getLastElementCode of displayServiceName is above
                    // 0, and R.string.reul otherwise. For example, a result of 3 gives eul and a
                    // result of 0 gives reul.
                    val particle = if (lastElementCode > 0) context.getString(R.string.eul) else context.getString(R.string.reul)

                    // All four title lines are shown here. The incentive branch then hides tvTitle
                    // itself, so its text starts on tvTitle2.
                    showView(tvTitle2)
                    showView(tvTitle3)
                    showView(tvTitle4)

                    when {
                        // Worked cases: -1 fills the end amount with the unlimited string, and
                        // 5000 fills it with formatWonLong(5000). Zero, or any negative value
                        // other than -1, falls to the else branch, which names the ka in tvTitle4.
                        incentiveRemainAmount == -1L || incentiveRemainAmount > 0L -> {
                            tvTitle.makeInvisible()
                            tvTitle2.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_incentive_1, favoriteCard.displayServiceName).applyOnboardingTextColor())
                            tvTitle3.setText(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_incentive_2, particle))

                            val incentiveEndAmount = if (incentiveRemainAmount == -1L) {
                                context.getString(R.string.main_op2_home_notice_onboarding_recharge_incentive_unlimit)
                            } else {
                                incentiveRemainAmount.formatWonLong()
                            }
                            tvTitle4.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_incentive_3, incentiveEndAmount).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_recharge_incentive))
                        }

                        else -> {
                            tvTitle.setText(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_1))
                            tvTitle2.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_2, favoriteCard.displayServiceName).applyOnboardingTextColor())
                            tvTitle3.setText(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_3, particle))
                            tvTitle4.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_recharge_title_4, kaName).applyOnboardingTextColor())
                            btnRight.setText(getStringRes(R.string.main_op2_home_notice_onboarding_btn_recharge))
                        }
                    }
                    // The listener repeats the same test on the amount captured at bind time, so
                    // the logged label matches the wording on screen. Both paths then request
                    // RECHARGE with favoriteCard.
                    btnRight.setOnSafeClick {
                        when {
                            incentiveRemainAmount == -1L || incentiveRemainAmount > 0L -> {
                                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step3_Charge_Incen")
                            }

                            else -> {
                                FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step3_Charge")
                            }
                        }
                        view.actionCardEvent(CardRequestType.RECHARGE, favoriteCard)
                    }

                    // 충전 인센티브 대상이면 안내 보이기
                    if (pointBenefitInfosData.isRechargeEligibleByRemainRate()) {
                        // The eligibility check is separate from incentiveRemainAmount. When it is
                        // false, layoutNotice stays hidden from the reset.
                        showView(layoutNotice)
                        tvNotice.setText(context.getString(R.string.main_op2_home_notice_onboarding_recharge_notice_incentive))
                    }
                }

                Type.ONBOARDING_PAYMENT -> {
                    // On the payment page the first three steps show as done and step four as
                    // current. The titles run from tvTitle2 to tvTitle4 with the same particle
                    // rule as the recharge page, and tvTitle4 takes getEnvValue().
                    updateBarStates(1, 1, 1, 0)
                    val kaInfoData = FavoriteCardManager.getInstance().getKaIdMap()[favoriteCard.ownerKa]
                    val kaName = kaInfoData?.kaName ?: ""
                    val lastElementCode = AppUtil.getLastElementCode(favoriteCard.displayServiceName)
                    val particle = if (lastElementCode > 0) context.getString(R.string.eul) else context.getString(R.string.reul)

                    tvTitle.makeInvisible()
                    showView(tvTitle2)
                    showView(tvTitle3)
                    showView(tvTitle4)
                    tvTitle2.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_payment_title_1, favoriteCard.displayServiceName).applyOnboardingTextColor())
                    tvTitle3.setText(context.getString(R.string.main_op2_home_notice_onboarding_payment_title_2, particle))
                    tvTitle4.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_payment_title_3, getEnvValue()).applyOnboardingTextColor())
                    // The button label embeds kaName, which is empty when ownerKa is not in the
                    // map. The click logs its Step4 event and opens the MERCHANT menu through
                    // actionUserEvent.
                    btnRight.setText(context.getString(R.string.main_op2_home_notice_onboarding_btn_merchant, kaName))
                    btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step4_Merchant")
                        view.actionUserEvent(MainMenuCategory.MERCHANT)
                    }
                }

                // The welcome page draws no progress bar and shows layoutWelcome instead. Its
                // button logs the Step5 event and opens the LIFE menu.
                Type.ONBOARDING_WELCOME -> {
                    showView(layoutWelcome)
                    tvTitle.setTextWithColor(context.getString(R.string.main_op2_home_notice_onboarding_welcome_title).applyOnboardingTextColor())
                    btnRight.setText(context.getString(R.string.main_op2_home_notice_onboarding_btn_benefit))
                    btnRight.setOnSafeClick {
                        FirebaseAnalyticsUtil.logEvent("Onboarding_Process", "Click_Btn", "Step5_Service")
                        view.actionUserEvent(MainMenuCategory.LIFE)
                    }
                }

                else -> {}
            }

            // The close listener is set for every Type, including any the when leaves untouched,
            // and passes the bound Type so the View knows which notice was dismissed.
            btnClose.setOnSafeClick {
                view.actionUserNoticeClose(type)
            }
        }
    }
}
