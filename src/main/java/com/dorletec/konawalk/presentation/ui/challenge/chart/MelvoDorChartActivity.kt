/*
 * Shows one walk challenge's monthly step chart, using the challenge id and daily goal passed in
 * the intent. At start it registers itself as the month bar's callback, requests the current month
 * and gives the daily goal to the view model. Each month picked later is requested again, and
 * every chart list the view model emits is redrawn.
 */
package com.dorletec.konawalk.presentation.ui.challenge.chart

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.chart.DateCallback
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import app.walk.binding.bindChartData
import app.binding.MelvoDorChartBinding
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class MelvoDorChartActivity() : WalkBaseActivity<MelvoDorChartBinding, MelvoDorChartViewModel>(
    layoutId = R.layout.activity_walk_challenge_chart,
    viewModelClass = MelvoDorChartViewModel::class,
    bindingVariableId = 32
), DateCallback {

    private var chartDirection = TransitionType.RIGHT

    private val menuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * An intent without this extra gives an empty id, which is still sent in the request.
     */
    private val melvoDorId: String by lazy {
        intent.getStringExtra("WALK_CHALLENGE_ID") ?: ""
    }

    /** 하루 챌린지 수행 목표값 **/
    private val dailyCountLimit: Long by lazy {
        // Defaults to 0 when absent, so every day with data would then count as achieved.
        intent.getLongExtra("WALK_DAILY_COUNT_LIMIT", 0)
    }

    override fun getTransitionType(): TransitionType = chartDirection

    override fun getToolbarType(): HeaderMenuType = menuType

    override fun init(savedInstanceState: Bundle?) {
        // The listener must be set before initData, so later month picks reach onDateSelected.
        viewDataBinding.monthBarView.callbackListener = this
        initData()
        initTitle()
    }

    override fun onDateSelected(date: String) {
        // The text must match "yyyy. MM", with a two-digit month. Other text makes parse throw
        // DateTimeParseException.
        val yearMonth = YearMonth.parse(date, DateTimeFormatter.ofPattern("yyyy. MM"))
        val year = yearMonth.year // 연도 추출
        val month = yearMonth.monthValue.toString()
        // Pads the month to two characters, so 3 becomes "03". The view model compares this padded
        // form with each record's mm.
        val monthToString = when (month.length == 1) {
            true -> "0$month"
            false -> month
        }
        viewModel.loadChallengeStepData(melvoDorId, year.toString(), monthToString)
    }

    /** 데이터 INIT **/
    private fun initData() {
        val today = WalkDateUtil.getTodayParts()
        // today[0] and today[1] are passed as the year and month strings.
        viewModel.loadChallengeStepData(melvoDorId, today[0], today[1])
        // The goal is stored right after the request starts. The response is handled later on the
        // main thread and reads this value with !!, so it must be set by then.
        viewModel.dailyCountLimitData.value = dailyCountLimit
    }

    fun initTitle() {
        showToolbarTitle(getStringRes(R.string.walk_challenge_chart_title))
    }

    override fun onPostBind() {
        viewDataBinding.monthBarView.dateType = 3

        // Each new list redraws the chart with the view model's current day labels and with the
        // goal as a string.
        viewModel.chartValuesData.observe(this) {
            bindChartData(
                viewDataBinding.chartView,
                it,
                3,
                viewModel.dates,
                dailyCountLimit.toString()
            )

        }
    }
}
