/*
 * Builds a transaction-history report request. The user picks a 1, 3, 6 or 12 month period ending
 * today, one of three report types, PDF or Excel, and an email address, and request hands them to
 * the presenter. The screen starts with the device clock and a one-month period. setServerDateTime
 * later moves today to the server's time and rebuilds the same period. Selection state lives in
 * startDate, reportType, the month buttons' selected flags and the two file-type radios.
 * setServerDateTime reads the month buttons back to know which period to keep.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.os.Bundle
import app.binding.BreakdownRequestBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownRequestContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.TrHistoryDocumentType
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 이용내역서 신청: picks a period, a report type and a file type, and sends the report to an email.
 *
 * Extras (ActivityUtil.openBreakdownRequest, request 4000): "prepaidcard_data" (the card, or null for all).
 * On success opens the completion screen and finishes with RESULT_OK.
 */
class BreakdownRequestActivity : BaseActivity<BreakdownRequestBinding>(), BreakdownRequestContract.View {

    private val presenter: BreakdownRequestContract.Presenter by lazy { BreakdownRequestPresenter(this) }

    private val prepaidCardData: PrepaidCardDetailInfoData? by lazy {
        intent.getSerializableExtraCompat("prepaidcard_data", PrepaidCardDetailInfoData::class.java)
    }

    /** The server's current day; the period ends on it. */
    private val today: Calendar = Calendar.getInstance()
    /**
     * Always derived from today by setPeriod; it is never set on its own, so it must be rebuilt
     * whenever today changes.
     */
    private var startDate: Calendar = Calendar.getInstance()
    /**
     * Kept in step with the three check boxes by setReportType, and read when the request is sent.
     */
    private var reportType = TrHistoryReportType.ALL

    override fun createBinding(): BreakdownRequestBinding = BreakdownRequestBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout rows and their check boxes call the same setter, so tapping either one gives
        // the same selection.
        with(binding) {
            btnMonth1.setOnClickListener { setPeriod(1) }
            btnMonth3.setOnClickListener { setPeriod(3) }
            btnMonth6.setOnClickListener { setPeriod(6) }
            btnMonth12.setOnClickListener { setPeriod(12) }
            layoutReportTypeAll.setOnClickListener { setReportType(TrHistoryReportType.ALL) }
            layoutReportTypePayment.setOnClickListener { setReportType(TrHistoryReportType.PAYMENT) }
            layoutReportTypeRecharge.setOnClickListener { setReportType(TrHistoryReportType.RECHARGE) }
            checkReportTypeAll.setOnClickListener { setReportType(TrHistoryReportType.ALL) }
            checkReportTypePayment.setOnClickListener { setReportType(TrHistoryReportType.PAYMENT) }
            checkReportTypeRecharge.setOnClickListener { setReportType(TrHistoryReportType.RECHARGE) }
            layoutPdf.setOnClickListener { radioFileTypePdf.isChecked = true }
            layoutExcel.setOnClickListener { radioFileTypeExcel.isChecked = true }
            // The two radios are kept mutually exclusive by hand: checking one unchecks the other.
            // Unchecking is ignored, so the pair cannot be left empty by a tap.
            radioFileTypePdf.setOnCheckedChangeListener { _, checked -> if (checked) radioFileTypeExcel.isChecked = false }
            radioFileTypeExcel.setOnCheckedChangeListener { _, checked -> if (checked) radioFileTypePdf.isChecked = false }
            // PDF is the default file type; this also fires the listener above, which clears
            // Excel.
            radioFileTypePdf.isChecked = true
            layoutPolicy.setOnClickListener { checkPolicy.isChecked = !checkPolicy.isChecked }
            btnRequest.setOnClickListener { request() }
        }
        // The defaults are set before the server call, so the screen shows a full period from the
        // device clock until the server time arrives.
        setReportType(TrHistoryReportType.ALL)
        setPeriod(1)
        presenter.getServerDateTime()
    }

    private fun setReportType(type: TrHistoryReportType) {
        reportType = type
        binding.checkReportTypeAll.isChecked = type == TrHistoryReportType.ALL
        binding.checkReportTypePayment.isChecked = type == TrHistoryReportType.PAYMENT
        binding.checkReportTypeRecharge.isChecked = type == TrHistoryReportType.RECHARGE
    }

    /** The period runs from [months] months before today up to today. */
    private fun setPeriod(months: Int) {
        // today is cloned because Calendar.add changes the object in place; adding to today
        // directly would move the end date too. When the target month is shorter, Calendar clamps
        // the day: one month back from March 31 gives the last day of February.
        startDate = (today.clone() as Calendar).apply { add(Calendar.MONTH, -months) }
        // Only the button whose month count matches is selected. A value outside 1, 3, 6 and 12
        // would leave none selected, and setServerDateTime would then fall back to 1.
        listOf(1 to binding.btnMonth1, 3 to binding.btnMonth3, 6 to binding.btnMonth6, 12 to binding.btnMonth12)
            .forEach { (m, button) -> button.isSelected = m == months }
        binding.tvStartDate.text = format(startDate, "yyyy/MM/dd")
        binding.tvEndDate.text = format(today, "yyyy/MM/dd")
    }

    /**
     * A new SimpleDateFormat is made on each call with the Korean locale. The screen shows
     * "yyyy/MM/dd", and the request and completion screen use "yyyyMMdd".
     */
    private fun format(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.KOREA).format(calendar.time)

    private fun request() {
        // An invalid email moves focus to the field and stops the request; the screen shows no
        // alert here.
        if (!binding.etEmail.isValidEmail) {
            binding.etEmail.requestFocus()
            return
        }
        // An unchecked policy box also stops the request without any message.
        if (!binding.checkPolicy.isChecked) return
        // Anything other than a checked PDF radio is sent as EXCEL.
        val documentType = if (binding.radioFileTypePdf.isChecked) TrHistoryDocumentType.PDF else TrHistoryDocumentType.EXCEL
        // prepaidCardData may be null here. Both dates go out as eight-digit strings, for example
        // 20240101 to 20240131.
        presenter.requestTransactionHistoryReport(
            prepaidCardData,
            binding.etEmail.emailAddress,
            reportType,
            documentType,
            format(startDate, "yyyyMMdd"),
            format(today, "yyyyMMdd")
        )
    }

    override fun setServerDateTime(userInfo: UserInfoData) {
        // A zero or negative server time is ignored, and the device clock stays as today.
        if (userInfo.serverCurrentDateTime > 0) {
            today.timeInMillis = userInfo.serverCurrentDateTime
        }
        // Reads which month button is selected, so the period the user already chose is rebuilt
        // against the new today rather than being reset.
        val months = when {
            binding.btnMonth3.isSelected -> 3
            binding.btnMonth6.isSelected -> 6
            binding.btnMonth12.isSelected -> 12
            else -> 1
        }
        setPeriod(months)
    }

    override fun resultTransactionHistoryReport(trHistoryResult: TrHistoryResult) {
        // The completion screen gets today's date, not the period, along with whether PDF was
        // chosen.
        ActivityUtil.openBreakdownComplete(
            this,
            prepaidCardData,
            binding.etEmail.emailAddress,
            format(today, "yyyyMMdd"),
            binding.radioFileTypePdf.isChecked
        )
        // RESULT_OK is set before finish so the caller of request 4000 receives it.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // The presenter is detached before the activity is torn down, so later responses no longer
        // reach this view.
        presenter.detachView()
        super.onDestroy()
    }
}
