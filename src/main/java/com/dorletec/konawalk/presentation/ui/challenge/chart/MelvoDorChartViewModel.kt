/*
 * Fetches one walk challenge's step statistics and turns them into per-day chart values for the
 * requested month. Each call posts a loading state, runs the request on the io scheduler and
 * handles the reply on the main thread. The reply sets the month label, the day labels, the daily
 * step list and the count of days that meet the goal.
 */
package com.dorletec.konawalk.presentation.ui.challenge.chart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MelvoDorChartViewModel(application: Application) : BaseViewModel(application) {

    val loadingState = MutableLiveData<Any>()
    val loadingStateData: MutableLiveData<Any> = loadingState

    private val chartValues = MutableLiveData<List<Float>>()
    val chartValuesData: MutableLiveData<List<Float>> = chartValues

    var dates: MutableList<String> = mutableListOf()

    /** 챌린지 목표 달성 횟수 **/
    private val achievedCount = MutableLiveData<Int>()
    val achievedCountData: MutableLiveData<Int> = achievedCount

    private val monthLabel = MutableLiveData<String>()
    val monthLabelData: MutableLiveData<String> = monthLabel

    /** 하루 챌린지 수행 목표값 **/
    val dailyCountLimitLive: MutableLiveData<Long> = MutableLiveData()
    val dailyCountLimitData: MutableLiveData<Long> = dailyCountLimitLive

    /**
     * 해당 월 데이터 로드
     * @param melvoDorId String
     * @param yyyy String
     * @param mm String
     * **/
    fun loadChallengeStepData(melvoDorId: String, yyyy: String, mm: String) {
        val reqData = EmChallengeStatisticsReqData().apply {
            this.setChallengeId(melvoDorId)
            this.setEcoMileageType(EcoMileageServiceType.WALK)
        }

        // Posts loading before the request. doOnEach below replaces it on every notification,
        // whether success or error.
        resultData.postValue(apiResponseHandler.createLoading())

        RxEcoMileageEx.getEcoMileageChallengeStatistics(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe({ response ->
                val formattedMm = if (mm.startsWith("0")) mm.substring(1) else mm
                monthLabel.value = formattedMm

                dates.clear()
                // Replaces the label list with the labels for the requested year and month.
                dates = WalkDateUtil.getDaysOfMonthLabels(yyyy, mm)

                try {
                    val monthDateNumber: MutableList<Float> = mutableListOf()
                    // Makes one slot per day plus an unused slot 0, so the index equals the day. A
                    // 30-day month gets 31 slots.
                    repeat((WalkDateUtil.getLastDayOfMonth(yyyy, mm) + 1)) {
                        monthDateNumber.add(0f)
                    }

                    var achieveCount = 0

                    // The request carries no month, so matching records are picked here by mm
                    // only. The year is never compared.
                    response.forEach { dateCount ->
                        if (dateCount.mm == mm) {
                            // A dd outside the slot range, or one that is not a number, throws.
                            // The catch then leaves the chart and count unchanged.
                            monthDateNumber[dateCount.dd.toInt()] = dateCount.moveCount.toFloat()
                            val chartDataValue: Long = dateCount.moveCount.toLong()
                            // A day counts when its moveCount is at or above the goal.
                            if (chartDataValue >= dailyCountLimitData.value!!) {
                                achieveCount += 1
                            }
                        }
                    }

                    // Dropping slot 0 moves day 1 to index 0, which lines it up with the day
                    // labels.
                    monthDateNumber.removeAt(0)
                    chartValues.value = monthDateNumber
                    achievedCount.value = achieveCount
                } catch (e: Exception) {
                }
            },
                { throwable ->
                    if (throwable is ServiceException) {
                    }
                })
            .let { viewDisposables.addDisposable(it) }
    }
}
