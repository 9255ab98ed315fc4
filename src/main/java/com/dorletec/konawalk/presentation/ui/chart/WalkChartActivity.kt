/*
 * Shows a step chart screen whose data and summary values come from LiveData observed in
 * onPostBind. A periodMode change runs applyDateType, which restyles the two tabs, requests data
 * for that mode and records the mode in dateType. Date picks from the month bar then reach
 * onDateSelected, which uses dateType to choose the request. Chart data is bound with a chart type
 * chosen per source and mode. A daily result count may open a result dialog.
 */
package com.dorletec.konawalk.presentation.ui.chart

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setLabelValue
import com.dorletec.konamoney.ext.setTextAppearanceStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoResultDialog
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import app.binding.WalkChartBinding3
import app.walk.binding.bindChartData
import donation.CardDonationResult
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * 워크 차트 화면.
 * 기간별 걸음 차트와 자동 전환/기부 결과 다이얼로그를 표시한다.
 */

class WalkChartActivity : WalkBaseActivity<WalkChartBinding3, WalkChartViewModel>(
    R.layout.activity_walk_chart,
    WalkChartViewModel::class,
    34
), DateCallback {

    /**
     * Set only by applyDateType and read by onDateSelected. Its starting value 0 falls into the
     * else branch of both when blocks.
     */
    var dateType: Int = 0
    private var direction: TransitionType = TransitionType.RIGHT
    override fun getTransitionType(): TransitionType = direction
    private val menuMode = HeaderMenuType.INCLUDE_MENU
    override fun getToolbarType(): HeaderMenuType = menuMode

    /**
     * 일일 결과(자동 전환/기부 성공/실패)를 다이얼로그로 표시
     */
    private fun handleDailyCount(data: EmDailyCountResponseData?) {
        showAutoResultDialog(data)
    }

    /**
     * 기간 타입에 따라 주/월 탭 스타일을 갱신하고 데이터 로딩을 요청한다
     */
    private fun applyDateType(integer: Int) {
        // The month bar gets the mode before any request, so its later date callbacks match the
        // mode that onDateSelected reads.
        viewDataBinding.monthBarView.dateType = integer
        dateType = integer
        when (integer) {
            // Mode 1 draws both tabs unselected and loads today's data. contentLayout1 keeps
            // whatever visibility the previous mode left.
            1 -> {
                viewDataBinding.labelFourText.background = null
                viewDataBinding.labelFourText.setTextAppearanceStyle(R.style.f_999999_14B)

                viewDataBinding.labelOneText.background = null
                viewDataBinding.labelOneText.setTextAppearanceStyle(R.style.f_999999_14B)
                viewModel.getTodayStepData(WalkDateUtil.getTodayParts())
            }

            2 -> {
                viewDataBinding.labelFourText.setBackgroundResource(R.drawable.rectangle_ffffff_all_6)
                viewDataBinding.labelFourText.setTextAppearanceStyle(R.style.f_000000_14B)

                viewDataBinding.labelOneText.background = null
                viewDataBinding.labelOneText.setTextAppearanceStyle(R.style.f_999999_14B)
                // The range is parsed from the month bar's current text, so that text must already
                // be in a form parseDateRange accepts.
                val (startDate, endDate) = WalkDateUtil.parseDateRange(viewDataBinding.monthBarView.getText())
                viewModel.loadPeriod(startDate, endDate)
                viewDataBinding.contentLayout1.showView()
            }

            else -> {
                viewDataBinding.labelFourText.background = null
                viewDataBinding.labelFourText.setTextAppearanceStyle(R.style.f_999999_14B)
                viewDataBinding.labelOneText.setBackgroundResource(R.drawable.rectangle_ffffff_all_6)
                viewDataBinding.labelOneText.setTextAppearanceStyle(R.style.f_000000_14B)
                // Any other mode, including 0, selects labelOneText and passes the first two parts
                // of today's date as the year and month arguments, as onDateSelected does.
                val dateParts = WalkDateUtil.getTodayParts()
                viewModel.getYearlyStepData(dateParts[0], dateParts[1])
                viewDataBinding.contentLayout1.hideView()
            }
        }
    }

    /**
     * Registers this activity as the month bar's callback so date picks reach onDateSelected. It
     * then sets the title and fills the summary labels with the fixed values 1999 and 1200.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 날짜 선택 콜백 등록
        viewDataBinding.monthBarView.callbackListener = this
        //타이틀
        val title = getString(R.string.walk_step_chart_title)
        showToolbarTitle(title)
        initPlaceholder()
        // 요약 텍스트
        setSummaryTexts()
    }

    override fun onPostBind() {
        // 자동 전환/기부 결과
        viewModel.dailyCount.observe(this) {
            handleDailyCount(it)
        }

        // 정책 동의일을 월간 바에 표시
        viewModel.selectedDate.observe(this) {
            it?.let { date -> viewDataBinding.monthBarView.setPolicyAcceptDay(WalkDateUtil.formatDotDate(date)) }
        }

        // 기간 타입 변경 시 탭/데이터 갱신
        viewModel.periodMode.observe(this) {
            applyDateType(it)
        }


        //### 상위 summary ###
        viewModel.totalSteps.observe(this) {
            // Each total is scaled by gender. With 10000 steps and "Male", the results are 400
            // (truncated by toInt) and "7.00". Any other gender, including null, gives 200 and
            // "4.00". String.format uses the default locale, so the decimal separator can vary.
            viewModel.getUserInfoData { userInfo ->
                val (week, month) = if (userInfo.gender == "Male") {
                    val weekTemp = (it.toFloat() * 0.04f)
                    val monthTemp = (it.toFloat() * 0.0007f) // 이동거리 = 걸음수x0.0007
                    weekTemp to monthTemp
                } else {
                    val weekTemp = (it.toFloat() * 0.02f)
                    val monthTemp = (it.toFloat() * 0.0004f) // 이동거리 = 걸음수x0.0004
                    weekTemp to monthTemp
                }
                // summary kcal
                viewModel.weekSteps.setValue(week.toInt().toString())
                // summary km
                viewModel.monthSteps.setValue(String.format("%.2f", month)) // 이동거리 (km)
            }
        }

        // 시간대별 걸음 차트
        viewModel.hourlySteps.observe(this) {
            // Hourly data and join data are both drawn as chart type 1 with no week list.
            bindChartData(viewDataBinding.chartView, it, 1, null)
        }

        viewModel.joinInfo.observe(this) {
            bindChartData(viewDataBinding.chartView, it, 1, null)
        }

        // 기간 타입에 따라 차트 타입(2 또는 3) 선택
        viewModel.monthlySteps.observe(this) {
            // The chart type follows periodMode at the moment the data arrives: 2 for mode 2 and 3
            // for anything else, including null. Any exception thrown while binding is caught and
            // ignored.
            try {
                when (viewModel.periodMode.value) {
                    2 -> {
                        bindChartData(viewDataBinding.chartView, it, 2, viewModel.weekList)
                    }

                    else -> {
                        bindChartData(viewDataBinding.chartView, it, 3, viewModel.weekList)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onDateSelected(date: String) {
        when (dateType) {
            1 -> {
                // In mode 1, a date equal to today's dotted form reloads today's data. Any other
                // date is split into request parts for a daily query.
                if (WalkDateUtil.getTodayDotted() == date) {
                    viewModel.getTodayStepData(WalkDateUtil.getTodayParts())
                } else {
                    viewModel.getDailyStepData(WalkDateUtil.splitRequestDate(date))
                }
            }

            2 -> {
                val (startDate, endDate) = WalkDateUtil.parseDateRange(date)
                viewModel.loadPeriod(startDate, endDate)
            }

            else -> {
                // Other modes expect text in the "yyyy. MM" pattern. Any other text makes
                // YearMonth.parse throw, and nothing here catches it.
                val parsedDate = YearMonth.parse(date, DateTimeFormatter.ofPattern("yyyy. MM"))
                val year = parsedDate.year
                val monthOfYear = parsedDate.monthValue.toString()
                // Pads single-digit months, so 3 becomes "03" and 11 stays "11".
                val formattedMonth = if (monthOfYear.length == 1) "0$monthOfYear" else monthOfYear
                viewModel.getYearlyStepData(year.toString(), formattedMonth)
            }
        }
    }

    fun initPlaceholder() {
    }

    private fun setSummaryTexts() {
        viewDataBinding.primaryText.setLabelValue(getString(R.string.walk_chart_kcal), MoneyDateFormatter.getStringNumberFormat(1999)) // 소모 칼로리
        viewDataBinding.secondaryText.setLabelValue(getString(R.string.walk_chart_km), MoneyDateFormatter.getStringNumberFormat(1200)) // 이동거리
    }

    /**
     * 일일 결과를 받아 자동 전환/기부 성공/실패 여부에 따라 다이얼로그를 표시한다.
     */
    fun showAutoResultDialog(data: EmDailyCountResponseData?) {
        // Null data shows no dialog.
        if (data == null) return

        // The order sets precedence: a failure count of 1 or more wins over any success, and a
        // donation success wins over a card conversion success. For example, 1 donation success
        // with 2 conversion successes gives RESULT_SUCCESS_DONATION.
        val resultType: CardDonationResult? = when {
            data.autoConversionFailCount >= 1 || data.autoDonationFailCount >= 1 -> CardDonationResult.RESULT_FAIL
            data.autoDonationSuccessCount >= 1 -> CardDonationResult.RESULT_SUCCESS_DONATION
            data.autoConversionSuccessCount >= 1 -> CardDonationResult.RESULT_SUCCESS_CARD
            else -> CardDonationResult.UNKNOWN
        }

        // UNKNOWN, reached when all four counts are below 1, becomes null so that no dialog opens.
        val safeType = if (resultType == CardDonationResult.UNKNOWN) null else resultType

        safeType?.let {
            WalkAutoResultDialog.Builder(this@WalkChartActivity, it)
                .show()
        }
    }



}
