package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.drop

/**
 * **자동 옵션 유형 변화를 관찰하여 시작 동작을 트리거하는 Job 클래스**
 *
 * ViewModel의 `moveAutoOptionTypeState` Flow를 구독하여,
 * NONE이 아닌 값이 수신되면 [AutoOptionTypeCollector]를 통해
 * `activity.startParticipation()`을 호출합니다.
 *
 * @property activity ViewModel 상태를 관찰하고 결과를 전달할 [MelvoDorMainActivity]
 */
class MoveAutoOptionCollectJob(
    private val activity: MelvoDorMainActivity
) {

    /**
     * Flow 구독을 시작하고, 유형 변화를 관찰합니다.
     *
     * - `moveAutoOptionTypeState`에 개수 1을 인자로 한 Flow 연산(`drop`)을 적용합니다.
     * - [AutoOptionFilterFlow]로 NONE 값을 걸러낸 뒤
     *   [AutoOptionTypeCollector]가 `activity.startParticipation()`을 실행합니다.
     */
    suspend fun run() {
        val viewModel = activity.viewModel as MelvoDorMainViewModel

        // drop(1) acts on the unfiltered state, including NONE. Filtering happens afterwards,
        // so a value that drop passes may still be dropped as NONE.
        AutoOptionFilterFlow(viewModel.moveAutoOptionTypeState.drop(1))
            .collect(AutoOptionTypeCollector(activity))
    }
}
