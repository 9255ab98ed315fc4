/*
 * Shows a point summary bottom sheet in one of three modes: upcoming expiry, user cash, or the
 * default monthly and yearly accrual and use view. Every input is stored in companion fields by
 * newInstance, so it must be called before the dialog is shown. onViewCreated runs setupData,
 * which switches view groups by the two flags and fills labels using the device calendar's current
 * month and year. It then runs setupListeners. Confirm dismisses the sheet and then reports
 * onComplete, while a cancel reports onCancel through the same callback.
 */
package com.dorletec.konamoney.screen.usage.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClickBackgroundAlpha
import com.dorletec.konamoney.ext.setSafeOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatWonLong
import app.binding.DialogUsageHistoryCashInfoBinding
import java.util.Calendar

class UsageHistoryCashInfoDialog : CustomBottomSheetDialog(
    DialogUsageHistoryCashInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogUsageHistoryCashInfoBinding get() = super.binding as DialogUsageHistoryCashInfoBinding

    companion object {
        /**
         * These lateinit fields throw if read before newInstance assigns them. Being static, they
         * carry the values of the most recent call.
         */
        lateinit var pointData: KonaPointData
        lateinit var policyName: String
        lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback
        /**
         * newInstance overwrites both flags and the web view callback on every call. isUserCash
         * falls back to false and startWebViewCallback to null when they are omitted.
         */
        var isUserCash: Boolean = false
        var isExpireView: Boolean = false

        var startWebViewCallback: (() -> Unit)? = null
        fun newInstance(
            pointData: KonaPointData,
            policyName: String,
            isExpireView: Boolean,
            isUserCash: Boolean = false,
            onDialogSingleCallback: CustomBottomSheetDialog.OnDialogSingleCallback,
            startWebViewCallback : (() -> Unit)? = null
        ): UsageHistoryCashInfoDialog {
            this.isExpireView = isExpireView
            this.isUserCash = isUserCash
            this.pointData = pointData
            this.policyName = policyName
            callback = onDialogSingleCallback
            this.startWebViewCallback = startWebViewCallback
            return UsageHistoryCashInfoDialog()
        }
    }

    private fun setupData() {
        binding.apply {
            // Mode table: in expiry view, badge and expireGroup show and both info groups hide. In
            // user cash view only infoGroup shows. Otherwise infoGroup and totalGroup both show.
            badge.visibility = if (isExpireView) View.VISIBLE else View.GONE
            expireGroup.visibility = if (isExpireView) View.VISIBLE else View.GONE // 소멸 예정
            infoGroup.visibility = if (!isExpireView) View.VISIBLE else View.GONE
            totalGroup.visibility = if (!isUserCash && !isExpireView) View.VISIBLE else View.GONE // 연적립, 연사용
            title.text = policyName

            if (isExpireView) {
                // 소멸 예정
                val calendar = Calendar.getInstance()
                // Calendar.MONTH counts from zero, so adding one gives the month as people write
                // it, 1 to 12.
                val month = calendar.get(Calendar.MONTH) + 1 // 조회월

                // The month wraps at the year end, so month 12 gives month1 1.
                val month1 = if (month == 12) 1 else month + 1 // 조회월 + 1 = 다음달
                badge.text = String.format(getString(R.string.usage_history_summary_expired_history), month)
                expireTitle.text = String.format(getString(R.string.usage_history_summary_next_expired_history), month1)

                amount.text = formatWonLong(pointData.expirePointData.nextExpirePoint)
                expire.text = formatWonLong(pointData.expirePointData.nextMonthToExpirePoint)

                // The date row and the info bubble trigger are set up only when the date is
                // positive. The bubble is hidden again by any touch on the root.
                if (pointData.expirePointData.nextExpirePointDate > 0L) { // 다음달 소멸 예정 기준일이 있을때만 노출
                    expireInfoGroup.show()
                    expireDate.text = String.format(getString(R.string.usage_history_summary_next_expired_date),KonaDateUtil.formatSlashDateTime(pointData.expirePointData.nextExpirePointDate))
                    expireInfoIcon.setSafeOnClick {
                        infoBubbleGroup.show()
                    }
                }

            } else {
                val calendar = Calendar.getInstance()
                val month = calendar.get(Calendar.MONTH) + 1
                val year = calendar.get(Calendar.YEAR)
                // The month wraps back at the year start, so month 1 gives prevMonth 12.
                val prevMonth = if (month == 1) 12 else month - 1
                if (isUserCash) {
                    paymentTitle.text = String.format(getString(R.string.usage_history_summary_usercash), month)
                    useTitle.text = String.format(getString(R.string.usage_history_summary_usercash_cancel_history), month)
                    // User cash compares against the previous month instead of the year, and
                    // totalUseTitle is left untouched here.
                    totalPaymentTitle.text = String.format(getString(R.string.usage_history_summary_usercash_prev_history), prevMonth)
                    amount.text = formatWonLong(pointData.accumulatedPointData.totalPoint)
                    payment.text = formatWonLong(pointData.accumulatedPointData.monthAccumulatePoint)
                    use.text = formatWonLong(pointData.accumulatedPointData.monthCancelPoint)
                    totalPayment.text = formatWonLong(pointData.accumulatedPointData.prevMonthAccumulatePoint)


                    // The info icon is shown and wired only if either DeviceUtil check passes.
                    // Otherwise it keeps its layout state.
                    if(DeviceUtil.isInfoWebViewEnabled() || DeviceUtil.isInfoWebViewAllowed()) {
                        infoButtonIcon.show()
                        infoButtonIcon.setSafeOnClick {
                            startWebViewCallback?.invoke()
                        }
                    }
                } else {
                    paymentTitle.text = String.format(getString(R.string.usage_history_summary_payment), month)
                    useTitle.text = String.format(getString(R.string.usage_history_summary_use), month)
                    totalPaymentTitle.text = String.format(getString(R.string.usage_history_summary_total_payment), year)
                    totalUseTitle.text = String.format(getString(R.string.usage_history_summary_total_use), year)
                    amount.text = formatWonLong(pointData.accumulatedPointData.totalPoint)
                    // Figures are net of take-backs. A monthly accrual of 5000 with 1000 taken
                    // back shows 4000, and the yearly total is worked out the same way.
                    payment.text = formatWonLong(pointData.accumulatedPointData.monthAccumulatePoint - pointData.takeBackPointData.monthTakeBackPoint)
                    totalPayment.text = formatWonLong(pointData.accumulatedPointData.yearSavePoint - pointData.takeBackPointData.yearTakeBackPoint)
                    use.text = formatWonLong(pointData.usePointData.monthUsePoint)
                    totalUse.text = formatWonLong(pointData.usePointData.yearUsePoint)
                }
            }
        }
    }


    private fun DialogUsageHistoryCashInfoBinding.setupConfirmText() {
        confirm.setOnClickBackgroundAlpha()
    }

    private fun DialogUsageHistoryCashInfoBinding.setupListeners() {
        // The listener returns true, which consumes every touch that reaches the root after hiding
        // the bubble.
        root.setOnTouchListener { v, event ->
            infoBubbleGroup.hide()
            true
        }

        confirm.setSafeOnClick {
            // The sheet is dismissed before the callback runs, so onComplete sees it already
            // closing.
            dismiss()
            callback.onComplete()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This covers outside touch and back press, so the caller gets onCancel there and
        // onComplete only from confirm.
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setupConfirmText()

            setupData()
            setupListeners()
        }
    }
}
