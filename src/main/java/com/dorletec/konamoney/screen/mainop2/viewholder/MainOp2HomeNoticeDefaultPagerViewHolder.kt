/*
 * Fills one page of the home notice pager by picking its icon, title, message and right-button
 * action from the notice Type and the user's summary data. onBind first resets the views that some
 * branches hide or show. It then runs one when branch per Type, reading fields of notifyInfo to
 * choose strings and the request sent on click. Button clicks go to the contract View through
 * actionCardEvent or actionUserEvent, and most branches log an analytics event first. The close
 * button is wired after the when, so it reports the bound Type whichever branch ran.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMainOp2HomeNoticeDefaultBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.enums.MainMenuCategory
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2HomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

/**
 * The binding is inflated with attachToRoot false because the parent list attaches the item view
 * itself. view is the contract callback that receives every click from this page.
 */
class MainOp2HomeNoticeDefaultPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainOp2HomeContract.View
) : BaseViewHolder(
    ItemMainOp2HomeNoticeDefaultBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * The cast holds because the constructor passes exactly this binding class to BaseViewHolder.
     */
    override val binding: ItemMainOp2HomeNoticeDefaultBinding get() = super.binding as ItemMainOp2HomeNoticeDefaultBinding
    /**
     * The lint suppression covers the text built by concatenation in the GOV_MONEY branch.
     */
    @SuppressLint("SetTextI18n")
    fun onBind(type: Type, userSummaryInfoData: UserSummaryInfoData, isCardIssueFlag: Boolean) {
        with(binding) {

            // View holders are reused across pages, so every bind first restores the message,
            // gov-money name and count visibility and the button background. Otherwise an earlier
            // Type's hide or show would carry over.
            show(tvMessage)
            hide(tvGovMoneyName)
            hide(tvGovMoneyCount)
            btnRight.setBackgroundAlphaDefault()

            // Types with no branch fall to the empty else, so only the reset views and the close
            // button change. The icon, title, message and button keep whatever the previous bind
            // set.
            when (type) {
                Type.EXPIRED_EXTENSION -> {
                    ivIcon.setBackgroundResource(R.drawable.img_calender_error_64)
                    // A daysLeftCardExpires of exactly 0 selects the today title. Any other value,
                    // including a negative one, selects the general expired title.
                    tvTitle.text = if (userSummaryInfoData.notifyInfo.daysLeftCardExpires == 0) getStringRes(R.string.main_home_notice_expired_card_today_title) else getStringRes(R.string.main_home_notice_expired_card_title)
                    // The extendable case is tested before the reissuable one, so data with both
                    // flags set shows the extension text.
                    if (userSummaryInfoData.notifyInfo.isHaveExtendableCard) {
                        tvMessage.text = getStringRes(R.string.main_home_notice_expired_card_extend_message)
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_expired_extension)
                    } else if (userSummaryInfoData.notifyInfo.isHaveReIssuableCard) {
                        tvMessage.text = getStringRes(R.string.main_home_notice_expired_card_reissue_message)
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                    } else {
                        hide(tvMessage)
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                    }
                    // The handler is the same for all three cases above: it logs ExtCard and sends
                    // EXPIRED_EXTENSION even when the label reads as info.
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("ExtCard")
                        view.actionCardEvent(CardRequestType.EXPIRED_EXTENSION, null)
                    }
                }
                Type.EXPIRED_BALANCE_TRANSFER -> {
                    ivIcon.setBackgroundResource(R.drawable.img_calender_64)
                    tvTitle.text = getStringRes(R.string.main_home_notice_expired_card_balance_transfer_title)
                    hide(tvMessage)
                    // any returns false on an empty list, so a list with no cards sets both flags
                    // to false and falls to the balance-transfer button.
                    val extendableFlag = userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.any { it.isExtendableCard }
                    val reissueFlag = userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.any { it.isReIssuableCard }
                    when {
                        extendableFlag -> {
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_expired_extension)
                            btnRight.setOnClick {
                                FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Extend_Card")
                                view.actionCardEvent(CardRequestType.CARD_EXTENSION, null)
                            }
                        }
                        reissueFlag -> {
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_reissue_expired_card)
                            btnRight.setOnClick {
                                FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Reissue_Card")
                                view.actionCardEvent(CardRequestType.CARD_REISSUE_EXPIRY_DATE, null)
                            }
                        }
                        else -> {
                            btnRight.text = getStringRes(R.string.main_home_notice_btn_balance_transfer)
                            btnRight.setOnClick {
                                FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Switch_Card")
                                view.actionCardEvent(CardRequestType.EXPIRED_BALANCE_TRANSFER, null)
                            }
                        }
                    }
                }
                Type.LOST_CARD -> {
                    ivIcon.setBackgroundResource(R.drawable.img_card_error_64)
                    tvTitle.text = getStringRes(R.string.main_home_notice_lost_card_title)
                    tvMessage.text = getStringRes(R.string.main_home_notice_lost_card_message)
                    // The regular and cnvg lost lists are counted together, so one card in each
                    // gives 1 + 1 = 2 and leads to the info button. isCardIssueFlag forces the
                    // info button whatever the count. This path logs no analytics event.
                    if (userSummaryInfoData.notifyInfo.lostCardList.size + userSummaryInfoData.notifyInfo.cnvgLostCardList.size > 1 || isCardIssueFlag) {
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_info)
                        btnRight.setOnClick {
                            view.actionCardEvent(CardRequestType.REPORT_LOST, null)
                        }
                    } else {
                        // This is reached when the two lists hold zero or one card in total. The
                        // click becomes CNVG_REPORT_LOST only if the first cnvg entry has a
                        // non-empty cnvgPar; an empty cnvg list gives false. The flag is computed
                        // at bind time and captured by the click lambda.
                        val isCnvgCard = userSummaryInfoData.notifyInfo.cnvgLostCardList.firstOrNull()?.cnvgPar.orEmpty().isNotEmpty()
                        btnRight.text = getStringRes(R.string.main_home_notice_btn_reissue_request)
                        btnRight.setOnClick {
                            FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Miss_Card_Reissue")
                            if (isCnvgCard) view.actionCardEvent(CardRequestType.CNVG_REPORT_LOST, null) else view.actionCardEvent(CardRequestType.REPORT_LOST, null)
                        }
                    }
                }
                Type.GOV_MONEY -> {
                    ivIcon.setBackgroundResource(R.drawable.img_moneybag_64)
                    tvTitle.text = getStringRes(R.string.main_home_notice_gov_money_title)

                    hide(tvMessage)
                    show(tvGovMoneyName)

                    val govAlarmList = userSummaryInfoData.notifyInfo.govAlarmList
                    // A missing first alarm or a null policyName both give an empty name, so the
                    // name view is shown with empty text.
                    val govName = govAlarmList.firstOrNull()?.policyName.orEmpty()
                    when {
                        // With 3 alarms, the name view shows the first policy name plus a trailing
                        // space. The count view is formatted with 3 - 1 = 2, the number of other
                        // alarms. The space keeps the name apart from the count text that follows
                        // it.
                        govAlarmList.size > 1 -> {
                            tvGovMoneyName.text = "$govName "
                            show(tvGovMoneyCount)
                            tvGovMoneyCount.text = context.getString(R.string.main_home_notice_gov_money_message, govAlarmList.size - 1)
                        }
                        else -> {
                            // With exactly one alarm, or none, only the first name is shown and
                            // the count view stays hidden.
                            tvGovMoneyName.text = govName
                            hide(tvGovMoneyCount)
                        }
                    }

                    btnRight.text = getStringRes(R.string.main_home_notice_btn_confirm)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Alarm_Gov_Money")
                        view.actionUserEvent(MainMenuCategory.MY_GOV_MONEY_CONFIRM)
                    }
                }
                Type.GOV_MONEY_EXPIRED -> {
                    ivIcon.setBackgroundResource(R.drawable.img_calender_error_64)
                    // The title is a format string filled with totalExpireGovMoney after
                    // MoneyDateFormatter.formatLongNumber has formatted it.
                    tvTitle.text = context.getString(R.string.main_home_notice_gov_money_expired_title, MoneyDateFormatter.formatLongNumber(userSummaryInfoData.notifyInfo.totalExpireGovMoney))
                    tvMessage.text = getStringRes(R.string.main_home_notice_gov_money_expired_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_gov_money_confirm)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Exp_Policy_Fund")
                        view.actionUserEvent(MainMenuCategory.MY_GOV_MONEY)
                    }
                }
                // The button label comes from the download string, but the click opens the
                // REMITTANCE menu.
                Type.TRANSFER_CHECK -> {
                    ivIcon.setBackgroundResource(R.drawable.img_money_64)
                    tvTitle.text = getStringRes(R.string.main_home_notice_transfer_check_title)
                    tvMessage.text = getStringRes(R.string.main_home_notice_transfer_check_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_download)
                    btnRight.setOnClick {
                        FirebaseAnalyticsUtil.logEvent("Home_User_Noti", "Click_Btn", "Check_Transfer")
                        view.actionUserEvent(MainMenuCategory.REMITTANCE)
                    }
                }
                Type.AFFILIATE_POINT_HOLDING_AMOUNT -> {
                    ivIcon.setBackgroundResource(R.drawable.img_point_64)
                    // The affiliate point amount is formatted with formatNumber and inserted into
                    // the title format string. This button's click logs no analytics event.
                    val messageFormat = userSummaryInfoData.notifyInfo.affiliatePointHoldingAmt.formatNumber()
                    tvTitle.text = context.getString(R.string.main_home_notice_affiliate_point_holding_amount_title, messageFormat)
                    tvMessage.text = getStringRes(R.string.main_home_notice_affiliate_point_holding_amount_message)
                    btnRight.text = getStringRes(R.string.main_home_notice_btn_confirm)
                    btnRight.setOnClick {
                        view.actionUserEvent(MainMenuCategory.AFFILIATE_POINT)
                    }
                }
                else -> {
                }
            }

            // The close handler is set outside the when, so every Type, including those that hit
            // the empty else, reports its own Type when closed.
            btnClose.setOnClick {
                view.actionUserNoticeClose(type)
            }
        }
    }
}
