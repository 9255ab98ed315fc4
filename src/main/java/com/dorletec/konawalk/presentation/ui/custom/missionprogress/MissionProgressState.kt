package com.dorletec.konawalk.presentation.ui.custom.missionprogress

import androidx.lifecycle.ViewModel
import app.walk.MelvoDorMissionInfo
import app.walk.MelvoDorMissionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the mission progress bar: today's steps, the steps of the last mission (the target),
 * the missions and the share of the target reached.
 */
class MissionProgressState : ViewModel() {

    private val _currentStep = MutableStateFlow(0L)
    val currentStep: StateFlow<Long> = _currentStep

    private val _targetStep = MutableStateFlow(0L)
    val targetStep: StateFlow<Long> = _targetStep

    private val _progressRatio = MutableStateFlow(0f)
    val progressRatio: StateFlow<Float> = _progressRatio

    private val _missions = MutableStateFlow<List<MelvoDorMissionItem>>(emptyList())
    val missions: StateFlow<List<MelvoDorMissionItem>> = _missions

    fun setData(missionData: MelvoDorMissionInfo) {
        val target = missionData.missionItemList.maxOfOrNull { it.moveCount } ?: 0L
        _missions.value = missionData.missionItemList
        _targetStep.value = target
        _currentStep.value = missionData.todayStep
        _progressRatio.value = if (target > 0) missionData.todayStep.toFloat() / target else 0f
    }
}
