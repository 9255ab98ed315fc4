package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 준비 상태 값을 수신하여 **API 초기화를 트리거하는 Flow 수집자**
 *
 * - 준비 완료 신호(true)를 수신하면
 *   [MelvoDorMainActivity.proceedApiInit]을 호출합니다.
 *
 * 이 클래스는 `ReadyStateCollectJob` 내부에서 사용됩니다.
 *
 * @property activity 이벤트 처리 대상이 되는 [MelvoDorMainActivity]
 */
class ReadyStateCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<Boolean> {

    /**
     * 준비 상태 값이 수신될 때 호출되는 콜백입니다.
     *
     * - value == true일 경우 [MelvoDorMainActivity.proceedApiInit]을 호출합니다.
     * - value == false인 경우는 무시합니다.
     *
     * @param value 준비 완료 여부 (true: 준비 완료, false: 준비 중)
     */
    override suspend fun emit(value: Boolean) {
        // Only true triggers proceedApiInit. A false value is dropped, so false followed by true
        // calls it once, when true arrives.
        if (value) {
            activity.proceedApiInit()
        }
    }
}
