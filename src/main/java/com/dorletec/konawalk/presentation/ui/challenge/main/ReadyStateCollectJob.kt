package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.drop

/**
 * **준비 상태 변화를 감지해** `ReadyStateCollector`를 실행하는 Job 클래스
 *
 * ViewModel 내부의 `readyState` Flow를 수신하고,
 * 준비 완료 시점에 [MelvoDorMainActivity]의 후속 로직을 이어서 실행합니다.
 *
 * @property activity 준비 상태를 수신하고 이벤트를 전달할 [MelvoDorMainActivity]
 */
class ReadyStateCollectJob(
    private val activity: MelvoDorMainActivity
) {

    /**
     * 준비 상태 Flow를 관찰합니다.
     *
     * - `readyState`에 개수 1을 인자로 한 Flow 연산(`drop`)을 적용한 뒤 수집합니다.
     * - 수신된 값은 [ReadyStateCollector]로 전달되며, true일 때
     *   `activity.proceedApiInit()`가 실행됩니다.
     */
    suspend fun run() {
        // The cast throws ClassCastException unless viewModel is a MelvoDorMainViewModel, so
        // run fails before collecting.
        val viewModel = activity.viewModel as MelvoDorMainViewModel

        // collect suspends run until this flow ends.
        viewModel.isReadyState.drop(1)              // 개수 1을 인자로 한 Flow 연산
            .collect(ReadyStateCollector(activity)) // true일 때 activity.proceedApiInit() 호출
    }
}
