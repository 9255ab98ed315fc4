package com.dorletec.konawalk.presentation.ui.challenge.main

/**
 * **관리 정보 변경 상태를 감지하여** [ManagementInfoCollector]를 실행하는 Job 클래스
 *
 * ViewModel의 `managementInfoState` Flow를 감시하여,
 * 관리 정보가 갱신될 때 UI를 자동 업데이트할 수 있도록 연결합니다.
 *
 * @property activity 이벤트 수신 후 UI 갱신을 수행할 [MelvoDorMainActivity]
 */
class ManagementInfoCollectJob(
    private val activity: MelvoDorMainActivity
) {

    /**
     * `managementInfoState` Flow를 직접 구독합니다.
     *
     * - 값이 수신될 때마다 [ManagementInfoCollector]를 통해
     *   `activity.updateParticipantCount()`가 호출되어 UI를 갱신합니다.
     */
    suspend fun run() {
        (activity.viewModel as MelvoDorMainViewModel)
            .managementInfoState
            .collect(ManagementInfoCollector(activity))
    }
}
