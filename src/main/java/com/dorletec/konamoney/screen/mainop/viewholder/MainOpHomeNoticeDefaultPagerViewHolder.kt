/*
 * Fills one page of the home notice pager from a UserSummaryInfoData snapshot. For each notice
 * type, onBind picks the icon, title, message and right-button label and action. Clicks go back to
 * the screen through MainOpHomeContract.View: actionUserEvent for menu navigation, actionCardEvent
 * for card functions, and actionUserNoticeClose for dismissal. Because pager holders are reused,
 * onBind first resets the views that branches change. It then adds a page counter when the pager
 * holds more than one notice.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.HomeNoticeDefaultBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.enums.ServiceMenuCategory
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

/**
 * homeView receives every click from this page. The layout is inflated with attachToRoot false, so
 * the pager adapter stays responsible for adding the item view to its parent.
 */
class MainOpHomeNoticeDefaultPagerViewHolder(viewGroup: ViewGroup, val homeView: MainOpHomeContract.View) : BaseViewHolder(
    HomeNoticeDefaultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Narrows the base holder's binding to the concrete notice layout, so the typed view fields
     * below can be reached.
     */
    override val binding: HomeNoticeDefaultBinding get() = super.binding as HomeNoticeDefaultBinding

    /**
     * position is the zero-based page index and count is the total number of notice pages. isCnvg
     * is only read by the LOST_CARD branch.
     */
    fun onBind(type: MainOpHomeNoticePagerAdapter.Type, userSummaryInfoData: UserSummaryInfoData, isCnvg: Boolean, position:Int, count:Int) {
        binding.apply {
            // These resets come first because a reused holder may still show state from another
            // type. For example, GOV_MONEY shows the policy-name fields and hides the message, and
            // a later type must not inherit that.
            btnLeft.hide()
            tvMessage.show()
            tvGovMoneyName.hide()
            tvGovMoneyCount.hide()
            btnRight.setBackgroundAlphaDefault()
            when(type) {
                MainOpHomeNoticePagerAdapter.Type.GOV_MONEY -> {
                    ivIcon.setBackgroundResource(R.drawable.img_money_48)
                    tvTitle.text = getStringRes(R.string.main_home_notice_gov_money_title)
                    tvMessage.hide()
                    tvGovMoneyName.show()
                    // With three alarms the name line is "FirstPolicy " followed by the count
                    // string formatted with 2. With one alarm only the name shows and the count
                    // stays hidden. With an empty list the name becomes an empty string and the
                    // count is hidden.
                    val policyList = userSummaryInfoData.notifyInfo.govAlarmList
                    val policySize = policyList.size
                    var policyName = ""
                    policyList.firstOrNull()?.policyName?.let { policyName = it }
                    if(policySize>1) {
                        tvGovMoneyName.text = "$policyName "
                        tvGovMoneyCount.show()
                        // policySize-1 counts the alarms beyond the first one, whose name is
                        // already shown.
                        tvGovMoneyCount.text = context.getString(R.string.main_home_notice_gov_money_message, policySize-1)
                    } else {
                        tvGovMoneyName.text = policyName
                        tvGovMoneyCount.hide()
                    }
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_confirm)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Alarm_Gov_Money")
                        homeView.actionUserEvent(ServiceMenuCategory.MY_GOV_MONEY_CONFIRM)
                    }
                }
                MainOpHomeNoticePagerAdapter.Type.GOV_MONEY_EXPIRED -> {
                    ivIcon.setBackgroundResource(R.drawable.img_calender_circle_exclamation_48)
                    // The expired total is formatted by MoneyDateFormatter before it is placed
                    // into the title template.
                    tvTitle.text = context.getString(R.string.main_home_notice_gov_money_expired_title, MoneyDateFormatter.formatLongNumber(userSummaryInfoData.notifyInfo.totalExpireGovMoney))
                    tvMessage.text = getStringRes(R.string.main_home_notice_gov_money_expired_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_gov_money_confirm)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Policy_Fund")
                        homeView.actionUserEvent(ServiceMenuCategory.MY_GOV_MONEY)
                    }
                }
                MainOpHomeNoticePagerAdapter.Type.TRANSFER_CHECK -> {
                    ivIcon.setBackgroundResource(R.drawable.img_charge_48)
                    tvTitle.text = getStringRes(R.string.main_home_notice_transfer_check_title)
                    tvMessage.text = getStringRes(R.string.main_home_notice_transfer_check_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_download)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Check_Transfer")
                        homeView.actionUserEvent(ServiceMenuCategory.REMITTANCE)

                    }
                }
                MainOpHomeNoticePagerAdapter.Type.AFFILIATE_POINT_HOLDING_AMOUNT -> {
                    ivIcon.setBackgroundResource(R.drawable.img_point_conversion_48)
                    // The held affiliate point amount is number-formatted into the title template.
                    tvTitle.text = context.getString(R.string.main_home_notice_affiliate_point_holding_amount_title, userSummaryInfoData.notifyInfo.affiliatePointHoldingAmt.formatNumber())
                    tvMessage.text = getStringRes(R.string.main_home_notice_affiliate_point_holding_amount_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_confirm)
                    btnRight.setOnClick {
                        homeView.actionUserEvent(ServiceMenuCategory.AFFILIATE_POINT)
                    }
                }
                MainOpHomeNoticePagerAdapter.Type.EXPIRED_EXTENSION -> {
                    // This type loads an animated raw resource through GlideUtil instead of a
                    // static background drawable.
                    GlideUtil.displayImage(context, R.raw.calender_circle_exclamation_loop, ivIcon)
                    // Only a value of exactly 0 days picks the "expires today" title; any other
                    // value uses the general expiry title.
                    tvTitle.text = if(userSummaryInfoData.notifyInfo.daysLeftCardExpires == 0) getStringRes(R.string.main_home_notice_expired_card_today_title) else getStringRes(R.string.main_home_notice_expired_card_title)
                    // An extendable card takes precedence over a reissuable one. When neither
                    // exists, the message is hidden and only the info button remains. All three
                    // cases share the same click action below.
                    if(userSummaryInfoData.notifyInfo.isHaveExtendableCard) {
                        tvMessage.text = getStringRes(R.string.main_home_notice_expired_card_extend_message)
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_expired_extension)
                    } else {
                        if(userSummaryInfoData.notifyInfo.isHaveReIssuableCard) {
                            tvMessage.text = getStringRes(R.string.main_home_notice_expired_card_reissue_message)
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                        } else {
                            tvMessage.hide()
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                        }
                    }
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("ExtCard")
                        homeView.actionCardEvent(CardFunction.EXPIRED_EXTENSION, null)
                    }
                }
                MainOpHomeNoticePagerAdapter.Type.EXPIRED_BALANCE_TRANSFER -> {
                    ivIcon.setBackgroundResource(R.drawable.img_expire_48)
                    tvTitle.text = getStringRes(R.string.main_home_notice_expired_card_balance_transfer_title)
                    tvMessage.hide()
                    // any() on an empty list yields false, so a notice with no expired cards falls
                    // through to the balance transfer button.
                    var isHaveExtendableCard = userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.any { it.isExtendableCard }
                    var isHaveReIssuableCard = userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.any { it.isReIssuableCard }

                    // The order of priority is extension, then reissue, then balance transfer.
                    // Each case installs its own listener and analytics label, so the button
                    // action always matches its label.
                    if(isHaveExtendableCard) {
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_expired_extension)
                        btnRight.setOnClick {
                            FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Extend_Card")
                            homeView.actionCardEvent(CardFunction.CARD_EXTENSION, null)
                        }
                    } else {
                        if(isHaveReIssuableCard) {
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_reissue_expired_card)
                            btnRight.setOnClick {
                                FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Reissue_Card")
                                homeView.actionCardEvent(CardFunction.CARD_REISSUE_EXPIRY_DATE, null)
                            }
                        } else {
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_balance_transfer)
                            btnRight.setOnClick {
                                FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Switch_Card")
                                homeView.actionCardEvent(CardFunction.EXPIRED_BALANCE_TRANSFER, null)
                            }
                        }
                    }
                }
                MainOpHomeNoticePagerAdapter.Type.LOST_CARD -> {
                    ivIcon.setBackgroundResource(R.drawable.img_card_circle_xmark_48)
                    tvTitle.text = getStringRes(R.string.main_home_notice_lost_card_title)
                    tvMessage.text = getStringRes(R.string.main_home_notice_lost_card_message)
                    // When the regular and cnvg lost card lists together hold more than one card,
                    // or isCnvg is set, the button opens the general lost-card info. For example,
                    // one regular and one cnvg card sum to 2 and take this path. This path logs no
                    // analytics event.
                    if(userSummaryInfoData.notifyInfo.lostCardList.size + userSummaryInfoData.notifyInfo.cnvgLostCardList.size > 1 || isCnvg) {
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                        btnRight.setOnClick {
                            homeView.actionCardEvent(CardFunction.REPORT_LOST, null)
                        }
                    } else {
                        //Convingcard 가 있으면 CNVG_REPORT_LOST, 없으면 REPORT_LOST
                        val cnvgPar = userSummaryInfoData.notifyInfo.cnvgLostCardList.firstOrNull()?.cnvgPar ?: ""
                        val isCnvgCard = cnvgPar.isNotEmpty()
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_reissue_request)
                        btnRight.setOnClick {
                            FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Miss_Card_Reissue")
                            // isCnvgCard is captured when the page is bound, so the click uses the
                            // card data from that bind.
                            if(isCnvgCard) {
                                homeView.actionCardEvent(CardFunction.CNVG_REPORT_LOST, null)
                            } else {
                                homeView.actionCardEvent(CardFunction.REPORT_LOST, null)
                            }
                        }
                    }

                }
                else -> {}
            }
            // The close action passes the notice type, so the view knows which kind of notice was
            // dismissed.
            btnClose.setOnClick {
                homeView.actionUserNoticeClose(type)
            }
            // The counter is one-based. Position 0 of 3 shows "1" and "3". A single notice hides
            // the counter together with its top and center spacer views.
            if(count>1) {
                viewTopMargin.show()
                viewCenterMargin.show()
                layoutCount.show()
                tvCount.text = (position+1).toString()
                tvCountMax.text = count.toString()
            } else {
                viewTopMargin.hide()
                viewCenterMargin.hide()
                layoutCount.hide()
            }
        }
    }


}
