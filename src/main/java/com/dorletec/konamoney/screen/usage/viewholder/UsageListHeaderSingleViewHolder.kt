/*
 * Fills the header row of a usage history list from a UsageListData item. In cash mode it shows
 * lost-card details and a point filter chosen per card; otherwise it shows content that depends on
 * the UsageType. After either branch, the same header payload sets the month bar and the balance
 * line. Clicks and month bar changes are sent back through the OnUsageListSelectListener given at
 * construction, so the screen handles every follow-up action.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applySubColor
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnUsageListSelectListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatCompactDateTimeSlash
import com.dorletec.konamoney.util.formatDateTimeSecondsSlash
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import app.binding.ItemUsageListHeaderBinding
import usage.model.UsageHeaderData
import usage.UsageType

/**
 * The UsageType and cashMode flag are fixed for the holder's lifetime and choose which branches
 * bind runs.
 */
class UsageListHeaderSingleViewHolder(
    viewGroup: ViewGroup,
    private val type: UsageType,
    private val cashMode: Boolean,
    private val listener: OnUsageListSelectListener,
) : BaseViewHolder(ItemUsageListHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding so the header's views can be reached without a cast.
     */
    override val binding: ItemUsageListHeaderBinding get() = super.binding as ItemUsageListHeaderBinding
  companion object {
    val TAG: String = UsageListHeaderSingleViewHolder::class.java.simpleName
  }

  @SuppressLint("SetTextI18n")
  override fun bind(item: Any, position: Int) {
    super.bind(item, position)

    (binding as ItemUsageListHeaderBinding).apply {
      // Every bind gives the root a freshly generated id, so the id changes whenever the holder is
      // rebound.
      root.id = View.generateViewId()
      val data: UsageListData = item as UsageListData
      // Both groups start hidden on each bind, and only the cases below reveal them again.
      groupInfo.gone()
      clPointFilter.gone()
      if (cashMode) {
        groupCash.gone()
        groupLostCard.visible()
        groupExpire.visible()
        clBtnLayout.gone()
        // A payload that is not UsageHeaderData leaves the cash-mode card and filter views as set
        // just above.
        val usageData: UsageHeaderData? = data.data as? UsageHeaderData

        if (usageData != null) {
          //UI UPDATE
          val lostCardData: LostCardData? = usageData.lostCardData
          if (lostCardData != null) {
            //lost-card 카드번호 & 사용기간 & 재발급 일자 UI 노출 처리
            groupLostCard.visible()
            clBtnLayout.gone()
            // Falls back to a fixed card-number string when the masked token comes back empty.
            tvCardNum.text = KonaCardUtil.getMaskedToken(lostCardData).ifEmpty { context.getString(R.string.usage_history_lost_card_dummy_card_num) }
            tvUsingDay.text = String.format(
              context.getString(R.string.usage_history_tab_card_using_day), lostCardData.cardStartDate.formatCompactDateTimeSlash(),
              lostCardData.cardEndDate.formatCompactDateTimeSlash()
            )
            // LOST pairs the report-day title with cardLossReportDay, and EXPIRED pairs the
            // update-day title with reissueDate; any other status blanks both the title and the
            // date.
            tvCardExpireTitle.text = when (lostCardData.reissueStatusEnum) {
              ReissueStatus.LOST -> context.getString(R.string.usage_history_lost_card_card_report_day)
              ReissueStatus.EXPIRED -> context.getString(R.string.usage_history_lost_card_card_update_day)
              else -> ""
            }
            tvCardExpire.text = when (lostCardData.reissueStatusEnum) {
              ReissueStatus.LOST -> lostCardData.cardLossReportDay.formatDateTimeSecondsSlash()
              ReissueStatus.EXPIRED -> lostCardData.reissueDate.formatDateTimeSecondsSlash()
              else -> ""
            }
          }
          //포인트 사용내역을 위한 필터링 기능
          data.dialogSelectMap[usageData.selectCardPar].let {
            when ((it as UsageFilterData?)?.filterType) {
              UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE,
              UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV,
              UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT -> {
                clPointFilter.visible()
                tvPointFilter.text = context.getString(UsageHistoryTotalUtil.getFilterName(data.pointFilter))
              }
              else -> {
                clPointFilter.gone()
              }
            }
          }
        }
      } else { // 충전금내역
        // Charge history mode shows the cash group and buttons and hides the lost-card section.
        groupCash.visible()
        groupLostCard.gone()
        clBtnLayout.visible()
        iCashTip.tvMsg.setStyledText(context.getString(R.string.usage_history_user_charge_cash_tip).applySubColor())
        // USERCASH shows the expire title and the point filter, and BASIC shows the basic info
        // text and hides the filter. Any other type leaves tvInfo as it was.
        when (type) {
          UsageType.USERCASH -> {
            tvInfo.text = context.getString(R.string.usage_history_expire_title)
            clPointFilter.visible()
            tvPointFilter.text = context.getString(UsageHistoryTotalUtil.getFilterName(data.pointFilter))
          }

          UsageType.BASIC -> {
            tvInfo.text = context.getString(R.string.usage_history_basic_info)
            clPointFilter.gone()
          }

          else -> {}
        }
      }

      // Reads the payload again outside the mode branches, so the month bar and balance are set in
      // both modes.
      val item = data.data as? UsageHeaderData
      if (item != null) {
        monthBarView.setCurrentDate(item.currentIndex)

        if (type == UsageType.USERCASH) { //충전금내역 헤드에서 보여주는 이벤트 정보
          item.initData?.let {
            // The monthly summary appears only when initData carries a non-null second value;
            // otherwise groupInfo stays hidden from the reset above.
            if (it.second != null) {
              val pointSummaryInfo = it.second as PointSummaryInfo
              groupInfo.visible()
              tvPaymentTitle.text = context.getString(R.string.usage_history_month_save)
              tvChargeTitle.text = context.getString(R.string.usage_history_month_use)
              // Saved total adds both accrual amounts, e.g. 1000 + 500 shows as
              // formatWonLong(1500).
              tvPayment.text = formatWonLong(pointSummaryInfo.pointTMAccAmt + pointSummaryInfo.pointTMWithoutAccAmt)
              tvCharge.text = formatWonLong(pointSummaryInfo.pointTMUseAmt)
            }
          }
          tvCashName.text = EnvAccess.getEnvName()
          // Missing point data at any level shows a balance of 0.
          tvCashAmt.text = formatWonLong(item.konaPointData?.accumulatedPointData?.totalPoint ?: 0L)
          // Gives the tip area a click handler that does nothing.
          iCashTip.root.setOnClickListener(::onNoOpClick)
          // The cash tip group is always hidden for USERCASH headers.
          groupCashTip.invisible()
        } else if (type == UsageType.BASIC) { //기존 내역 BASIC CARD 의 잔액
          // BASIC shows the balance of the first card only; an empty list leaves both texts
          // untouched.
          item.allCardList.firstOrNull()?.let {
            tvCashName.text = EnvAccess.getServiceUrl()
            tvCashAmt.text =
              formatWonInt(WalletDisplayCardData(it).balanceByDeposit)
          }
        }
      }
      // Listeners are attached again on every bind. The filter lambda captures this bind's data,
      // so it reports the current pointFilter.
      ivPaymentInfoIcon.setOnClickListener(::onPaymentInfoClick)
      tvInfo.setOnClickListener(::onBasicInfoClick)
      clPointFilter.setClickListener {
        listener.onShowCashFilter(data.pointFilter)
      }
      monthBarView.setOnValueChangeListener(::onMonthBarChanged)
    }
  }
  
  /**
   * Ignores its argument, reads the month bar's current index and dates, and forwards them with
   * the flag set to true.
   */
  private fun onMonthBarChanged(o: Any?) {
    with(binding as ItemUsageListHeaderBinding) {
      listener.onMonthBarChangeListener(true, monthBarView.currentIndex, monthBarView.getMonthlyDate(), monthBarView.getMonthBarMinDate(),
                                        monthBarView.getMonthBarMaxDate())
    }
  }

  private fun onNoOpClick(@Suppress("UNUSED_PARAMETER") view: View) {
    return
  }

  private fun onPaymentInfoClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // Always passes an empty string.
    listener.onPaymentInfoSelectListener("")
  }
  
  /**
   * Routes the info tap by type; types other than BASIC and USERCASH do nothing.
   */
  private fun onBasicInfoClick(@Suppress("UNUSED_PARAMETER") view: View) {
    if (type == UsageType.BASIC) {
      listener.onGoToBasicCardInfo()
    } else if (type == UsageType.USERCASH) {
      listener.onShowCashDetail(EnvAccess.getEnvName())
    }
  }
}
