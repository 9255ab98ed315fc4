/*
 * Binds the header row of the usage history list, choosing between two layouts by the runtime type
 * of the row's data: a prepaid card detail (the wallet total or one selected cash policy) or a
 * custom user point record. The view holder reads values from the row data, sets text, visibility,
 * icons and alpha on the binding's views, and attaches click handlers that log analytics events
 * and forward actions to the listener given in the constructor. setSelectView is shared by both
 * branches to draw the auto/manual segmented toggle and the use button. Because holders are
 * recycled, most views are explicitly shown, hidden or given an empty click handler on each bind
 * so no state from an earlier row remains.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.UsageOpListHeaderBinding
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.startOfDayMillis
import com.dorletec.konamoney.screen.usage.contract.UsageOpHistoryContract
import com.dorletec.konamoney.screen.usage.data.UsageOpListData
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * isCnvg decides, for prepaid card data, whether point infos, wallet amounts and card status come
 * from the nested cnvgCardInfo or from the top-level card; the listener receives every user action
 * raised from this header.
 */
class UsageOpListHeaderViewHolder(
    viewGroup: ViewGroup,
    private val isCnvg: Boolean,
    private val onUsageOpListSelectListener: UsageOpHistoryContract.OnUsageListSelectListener
) : BaseViewHolder(UsageOpListHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base class binding to the header binding type; the cast holds because the
     * constructor always passes an inflated UsageOpListHeaderBinding.
     */
    override val binding: UsageOpListHeaderBinding get() = super.binding as UsageOpListHeaderBinding

    @SuppressLint("SetTextI18n")
    override fun onBind(`object`: Any, position: Int) {
        super.onBind(`object`, position)
        // The bound object must be a UsageOpListData, or the cast throws ClassCastException;
        // together with the binding receiver below, it supplies the unqualified names used in this
        // method, such as policyId, extraPointData, existAccount and isCnvgRechargeBtnVisible.
        with(`object` as UsageOpListData) {
            with(binding as UsageOpListHeaderBinding) {
                // The local val data shadows the row's data property, so Kotlin smart-casts it
                // inside each branch; any other type falls through to the else branch and only the
                // deposit tip handler at the end is set.
                when (val data = data) {
                    // 1.. 일반 사용자 Cash
                    is PrepaidCardDetailInfoData, -> {
                        // Each of the three values is taken from the same source (nested
                        // cnvgCardInfo or the card itself), so amounts, policies and status never
                        // mix the two.
                        val pointInfos: List<KonaPointInfo2Data> = if (isCnvg) data.cnvgCardInfo.pointInfos else data.pointInfos
                        val walletCard = if (isCnvg) WalletDisplayCardData(data.cnvgCardInfo) else WalletDisplayCardData(data)
                        val isActive = if (isCnvg) data.cnvgCardInfo.displayCardStatus == CardStatus.ACTIVE else data.displayCardStatus == CardStatus.ACTIVE

                        // tvDepositTip
                        tvDepositTip.text = if (existAccount) {
                            context.getString(R.string.usage_history_op_deposit_hint)
                        } else {
                            context.getString(R.string.usage_history_op_deposit_hint_non_account)
                        }

                        layoutCashName.show()

                        // The cash name area becomes a chooser only when at least one policy has
                        // isHaveGot set; otherwise the arrow is hidden and the listener is
                        // replaced with an empty lambda so a recycled view cannot open the list.
                        if (pointInfos.any { it.isHaveGot }) {
                            ivArrow.show()

                            // An empty policyId means the wallet total is shown, so a different
                            // analytics event is logged; in both cases the current policyId is
                            // passed to the listener.
                            layoutCashName.setOnClickListener { view ->
                                if (policyId.isEmpty()) {
                                    FirebaseAnalyticsUtil.logEvent("BUDClick_Change")
                                } else {
                                    FirebaseAnalyticsUtil.logEvent(
                                        "CUDAClick_CC",
                                        "Click_Btn",
                                        "Change"
                                    )
                                }
                                onUsageOpListSelectListener.onShowCashList(policyId)
                            }
                        } else {
                            ivArrow.hide()

                            layoutCashName.setOnClickListener { }
                        }

                        // True when any extra point entry expires in the same calendar year and
                        // month as that entry's server time; a null list yields false, and an
                        // empty list yields false through any().
                        val isThisMonth = extraPointData?.any {
                            val now = Calendar.getInstance().apply {
                                timeInMillis = it.serverCurrentDateTime
                            }

                            val expirationCalendar = Calendar.getInstance().apply {
                                timeInMillis = KonaDateUtil.parseMillis(it.expiryDay.toString(), "yyyyMMdd")
                            }

                            now.get(Calendar.YEAR) == expirationCalendar.get(Calendar.YEAR) &&
                                    now.get(Calendar.MONTH) == expirationCalendar.get(Calendar.MONTH)
                        } ?: false

                        // Hidden first so a recycled view does not show stale expiry text when
                        // extraPointData is null or empty; only the first entry drives the text.
                        tvExpInfo.hide()
                        extraPointData?.firstOrNull()?.let { data ->
                            tvExpInfo.visibility = if (isThisMonth) View.VISIBLE else View.GONE

                            // Both calendar fields above and these millisecond values are read in
                            // the device's default time zone, while serverCurrentDateTime supplies
                            // the moment of "today".
                            val expiryMs = KonaDateUtil.parseMillis(data.expiryDay.toString(), "yyyyMMdd") // 만료일 (시스템 시각 기준)
                            val currentMs = data.serverCurrentDateTime.startOfDayMillis() // 오늘 (서버 시각 기준)
                            // toDays truncates, then 1 is added: an expiry at the same midnight as
                            // today's start gives 0 + 1 = 1 and selects the tomorrow string, and
                            // an expiry two days after it gives 2 + 1 = 3.
                            val daysLeft = TimeUnit.MILLISECONDS.toDays(expiryMs - currentMs) + 1L // 남은 일수

                            if (daysLeft.toString() == "1") {
                                tvExpInfo.text = context.getString(
                                    R.string.usage_history_expiry_hint_tomorrow,
                                    MoneyDateFormatter.formatWonLong(data.expiryAmount)
                                )
                            } else {
                                tvExpInfo.text = context.getString(
                                    R.string.usage_history_expiry_hint,
                                    daysLeft.toString(),
                                    MoneyDateFormatter.formatWonLong(data.expiryAmount)
                                )
                            }

                            // Tapping the expiry line logs an event and hands the whole
                            // extraPointData list to the listener.
                            tvExpInfo.setOnClick {
                                FirebaseAnalyticsUtil.logEvent(
                                    "CUDAClick_CC",
                                    "Click_Btn",
                                    "Info_Exp_Txt"
                                )
                                onUsageOpListSelectListener.onShowExpList(extraPointData)
                            }
                        }

                        // 1-1. Cash Selection
                        if (policyId.isEmpty()) {
                            tvCashName.text = context.getString(R.string.usage_history_op_cash_select_amt)
                            tvCashAmt.text = MoneyDateFormatter.formatIntNumber(walletCard.amount)
                            // The deposit row is shown only for a non-zero deposit amount, for
                            // example 0 hides it and 5000 shows it.
                            groupDeposit.visibility = if (walletCard.depositAmt != 0) View.VISIBLE else View.GONE
                            tvDeposit.text = context.getString(R.string.usage_history_op_deposit, MoneyDateFormatter.formatWonInt(walletCard.depositAmt))

                            ivTip.hide()

                            autoButtonLayout.hide()
                            tvUseBtn.hide()

                            // The recharge button is styled the same way in both modes; only its
                            // text, visibility rule and click behaviour differ by isCnvg.
                            tvRechargeBtn.run {
                                applyMainTextColor()
                                setBackgroundGradientAlpha(0.12f)

                                if (isCnvg) {
                                    text = context.getString(R.string.usage_history_op_cnvg_recharge_btn)

                                    // In this mode visibility comes from the row flag
                                    // isCnvgRechargeBtnVisible, and the card's active status is
                                    // not consulted.
                                    visibility = if (isCnvgRechargeBtnVisible) View.VISIBLE else View.GONE

                                    setOnClick {
                                        FirebaseAnalyticsUtil.logEvent("BUDClick_Charge_Any")

                                        onUsageOpListSelectListener.onRechargeBtn()
                                    }
                                } else {
                                    // The button is shown only when the card is personally
                                    // rechargeable, and hidden otherwise.
                                    visibility = if (data.isPersonalRechargeable) View.VISIBLE else View.GONE

                                    // An inactive card keeps the button visible if rechargeable
                                    // but dims it to 0.4 and gives it a no-op click, so the tap
                                    // does nothing.
                                    if (isActive) {
                                        alpha = 1f

                                        setOnClick {
                                            FirebaseAnalyticsUtil.logEvent("BUDClick_Charge")

                                            onUsageOpListSelectListener.onRechargeBtn()
                                        }
                                    } else {
                                        alpha = 0.4f

                                        setOnClick { }
                                    }
                                }
                            }
                        } else {
                            // With a policy selected, the deposit group and recharge button are
                            // hidden and the header describes that single policy.
                            groupDeposit.hide()
                            tvRechargeBtn.hide()
                            // Only policies with isHaveGot are searched; if none matches policyId,
                            // the block below is skipped.
                            val prepaidList = pointInfos.filter { it.isHaveGot }
                            // 1-2. Cash Info
                            prepaidList.find { it.policyId == policyId }?.also { data ->
                                tvCashName.text = data.policyName
                                tvCashAmt.text = MoneyDateFormatter.formatLongNumber(data.balance)

                                // The tip icon appears when there is any extra point data or the
                                // policy balance is positive; for example, a zero balance with no
                                // extra data hides it.
                                ivTip.visibility = if (extraPointData?.isNotEmpty() == true || data.balance > 0L) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                // The alert icon replaces the tip icon when some points expire in
                                // the current server month.
                                ivTip.setBackgroundResource(
                                    if (isThisMonth) R.drawable.ic_alert_16 else R.drawable.ic_tip_16
                                )

                                ivTip.setOnClick {
                                    // The visibility check keeps a hidden icon from opening the
                                    // expiry list.
                                    if (ivTip.visibility == View.VISIBLE) {
                                        FirebaseAnalyticsUtil.logEvent(
                                            "CUDAClick_CC",
                                            "Click_Btn",
                                            "Info_Exp_Btn"
                                        )
                                        onUsageOpListSelectListener.onShowExpList(extraPointData)
                                    }
                                }

                                // Custom (auto/manual) cash and the use-point action are never
                                // offered in cnvg mode; maxUseAmt also needs manual mode, a
                                // positive balance and an active card.
                                val isCustomCash: Boolean = !isCnvg && data.isEnableCustomUsed
                                val maxUseAmt: Boolean = !isCnvg && !data.isCustomUsed && data.balance > 0L && (isActive)

                                autoButtonLayout.visibility = if (isCustomCash) View.VISIBLE else View.GONE

                                // isCustomUsed selects the auto segment when true; false selects
                                // manual, and isUserCash is false so card-cash events are logged.
                                setSelectView(this, data.isCustomUsed, isCustomCash, maxUseAmt, false, data.policyId)

                                autoButtonLayout.setOnClick {
                                    // setSelectView clears tvAuto's background when manual is
                                    // highlighted, so a null background means manual is currently
                                    // shown, and the event name is chosen from that.
                                    if (tvAuto.background == null) {
                                        FirebaseAnalyticsUtil.logEvent(
                                            "CUDAClick_CC",
                                            "Click_Btn",
                                            "Custom_Auto"
                                        )
                                    } else {
                                        FirebaseAnalyticsUtil.logEvent(
                                            "CUDAClick_CC",
                                            "Click_Btn",
                                            "Custom_Manual"
                                        )
                                    }
                                    onUsageOpListSelectListener.onSetCustomPoint(data.policyId)
                                }
                            }
                        }
                    }
                    // 2. Cash 사용자 Cash
                    is KonaCustomPointInfoData, -> {
                        // User cash has no policy chooser, so the whole cash name area is hidden.
                        layoutCashName.hide()
                        // Same expiry checks and day count as in the prepaid branch, for example
                        // an expiry at today's start gives 1 day; here the expiry line gets no
                        // click handler of its own.
                        val isThisMonth = extraPointData?.any {
                            val now = Calendar.getInstance().apply {
                                timeInMillis = it.serverCurrentDateTime
                            }

                            val expirationCalendar = Calendar.getInstance().apply {
                                timeInMillis = KonaDateUtil.parseMillis(it.expiryDay.toString(), "yyyyMMdd")
                            }

                            now.get(Calendar.YEAR) == expirationCalendar.get(Calendar.YEAR) &&
                                    now.get(Calendar.MONTH) == expirationCalendar.get(Calendar.MONTH)
                        } ?: false

                        tvExpInfo.hide()
                        extraPointData?.firstOrNull()?.let { data ->
                            tvExpInfo.visibility = if (isThisMonth) View.VISIBLE else View.GONE

                            val expiryMs = KonaDateUtil.parseMillis(data.expiryDay.toString(), "yyyyMMdd") // 만료일 (시스템 시각 기준)
                            val currentMs = data.serverCurrentDateTime.startOfDayMillis() // 오늘 (서버 시각 기준)
                            val daysLeft = TimeUnit.MILLISECONDS.toDays(expiryMs - currentMs) + 1L // 남은 일수

                            if (daysLeft.toString() == "1") {
                                tvExpInfo.text = context.getString(
                                    R.string.usage_history_expiry_hint_tomorrow,
                                    MoneyDateFormatter.formatWonLong(data.expiryAmount)
                                )
                            } else {
                                tvExpInfo.text = context.getString(
                                    R.string.usage_history_expiry_hint,
                                    daysLeft.toString(),
                                    MoneyDateFormatter.formatWonLong(data.expiryAmount)
                                )
                            }
                        }

                        // The displayed name comes from EnvAccess rather than from the point data.
                        tvCashName.text = EnvAccess.getEnvName()
                        tvCashAmt.text = MoneyDateFormatter.formatLongNumber(data.totalPoint)

                        // Same rule as for a policy, using totalPoint in place of balance.
                        ivTip.visibility = if (extraPointData?.isNotEmpty() == true || data.totalPoint > 0L) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        ivTip.setBackgroundResource(
                            if (isThisMonth) R.drawable.ic_alert_16 else R.drawable.ic_tip_16
                        )

                        // Here the whole balance area is tappable, but it acts only while the tip
                        // icon is visible.
                        layoutCashBalance.setOnClick {
                            if (ivTip.visibility == View.VISIBLE) {
                                FirebaseAnalyticsUtil.logEvent(
                                    "CUDAClick_UC",
                                    "Click_Btn",
                                    "Info_Exp_Btn"
                                )
                                onUsageOpListSelectListener.onShowExpList(extraPointData)
                            }
                        }

                        // Custom mode is offered when customYn is Y; using the maximum needs
                        // positive points and customStatus N, which is also what makes the toggle
                        // show manual.
                        val isCustomCash = data.customYn == YnStatus.Y
                        val maxUseAmt: Boolean = data.totalPoint > 0L && data.customStatus == YnStatus.N

                        autoButtonLayout.visibility = if (isCustomCash) View.VISIBLE else View.GONE

                        // isUserCash is true so the use button logs the user-cash event; policyId
                        // comes from the point data.
                        setSelectView(this, data.customStatus == YnStatus.Y, isCustomCash, maxUseAmt, true, data.policyId)

                        autoButtonLayout.setOnClick {
                            if (tvAuto.background == null) {
                                FirebaseAnalyticsUtil.logEvent(
                                    "CUDAClick_UC",
                                    "Click_Btn",
                                    "Custom_Auto"
                                )
                            } else {
                                FirebaseAnalyticsUtil.logEvent(
                                    "CUDAClick_UC",
                                    "Click_Btn",
                                    "Custom_Manual"
                                )
                            }
                            // The full point record is passed, not only its policy id.
                            onUsageOpListSelectListener.onSetCustomUserCash(data)
                        }
                    }
                    else -> {
                        // do nothing.
                    }
                }

                // 이체 대기 금액 tip
                ivDeposit.setOnClick {
                    // Runs for every data type, including the else branch; nothing in onBind hides
                    // groupDepositTip again.
                    FirebaseAnalyticsUtil.logEvent("BUDClick_Wait_Amount")
                    groupDepositTip.show()
                }
            }
        }
    }

    /**
     * Draws the auto/manual toggle and configures the use button; a non-null isUseAuto sets the
     * mode directly, while null flips it based on the current tvAuto background.
     */
    fun setSelectView(
        binding: UsageOpListHeaderBinding,
        isUseAuto: Boolean?,
        isCustomCash: Boolean,
        maxEnable: Boolean,
        isUserCash: Boolean,
        policyId: String
    ) {
        with(binding) {

            // With null input, a missing tvAuto background (manual shown) yields true, so auto is
            // drawn next; an existing background yields false and manual is drawn.
            val param = isUseAuto ?: (tvAuto.background == null)

            if (param) {
                tvAuto.setBackgroundResource(R.drawable.rectangle_ffffff_000000_1_left_8)
                tvAuto.setTextStyle(R.style.f_000000_13B)

                tvSemi.background = null
                tvSemi.setTextStyle(R.style.f_999999_13R)

                // 2depth
                if (isCustomCash) {
                    tvUseBtn.alpha = 0.4f
                    tvUseBtn.visibility = View.VISIBLE
                } else {
                    tvUseBtn.visibility = View.GONE
                }

                // Auto mode never triggers use, so any earlier handler is replaced with a no-op.
                tvUseBtn.setOnClick { }

            } else {
                tvAuto.background = null
                tvAuto.setTextStyle(R.style.f_999999_13R)

                tvSemi.setBackgroundResource(R.drawable.rectangle_ffffff_000000_1_right_8)
                tvSemi.setTextStyle(R.style.f_000000_13B)

                // Manual mode always shows the button, full opacity only when maxEnable is true.
                tvUseBtn.alpha = if (maxEnable) 1f else 0.4f
                tvUseBtn.visibility = View.VISIBLE

                tvUseBtn.setOnClick {
                    if (isUserCash) {
                        FirebaseAnalyticsUtil.logEvent(
                            "CUDAClick_UC",
                            "Click_Btn",
                            "Use"
                        )
                    } else {
                        FirebaseAnalyticsUtil.logEvent(
                            "CUDAClick_CC",
                            "Click_Btn",
                            "Use"
                        )
                    }

                    // The event is logged on every tap, but the listener is called only when
                    // maxEnable is true.
                    if (maxEnable) onUsageOpListSelectListener.onUsePoint(policyId)
                }
            }
        }
    }

    companion object {
        /**
         * Holds the class's simple name, for use as a tag.
         */
        val TAG: String = UsageOpListHeaderViewHolder::class.java.simpleName
    }
}
