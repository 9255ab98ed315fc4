package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData
import kotlinx.coroutines.flow.FlowCollector

/**
 * **관리 정보(EmChallengeManagementData) 변경을 감지하여 UI를 갱신하는 Flow 수집자**
 *
 * `ManagementInfoCollectJob`에서 연결되며,
 * ViewModel의 `managementInfoState` Flow에서 값이 전달될 때마다
 * UI 상의 참가자 수를 갱신합니다.
 *
 * @property activity 참가자 수를 반영할 [MelvoDorMainActivity]
 */
class ManagementInfoCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<EmChallengeManagementData?> {

    /**
     * 새로운 관리 정보가 수신될 때마다 호출됩니다.
     *
     * - `activity.updateParticipantCount()`를 호출해 UI를 갱신합니다.
     *
     * @param value 수신된 관리 정보 데이터 ([EmChallengeManagementData])
     */
    override suspend fun emit(value: EmChallengeManagementData?) {
        // The emitted data is not used here. Every value delivered triggers
        // updateParticipantCount, which takes no arguments.
        activity.updateParticipantCount()
    }
}
