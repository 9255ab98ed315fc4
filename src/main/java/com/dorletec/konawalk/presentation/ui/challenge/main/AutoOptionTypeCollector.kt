package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.model.AutoOptionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * **자동 옵션 유형(AutoOptionType)을 최종 수신하여 참여를 시작하는 Flow 수집자**
 *
 * `MoveAutoOptionCollectJob` 내부에서 사용되며,
 * NONE이 아닌 값이 수신되었을 때 [MelvoDorMainActivity.startParticipation]를 호출합니다.
 *
 * @property activity 값을 수신하고 시작 로직을 실행할 [MelvoDorMainActivity]
 */
class AutoOptionTypeCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<AutoOptionType> {

    /**
     * 유효한 [AutoOptionType] 값이 수신될 때마다 호출됩니다.
     *
     * - NONE은 [AutoOptionFilterCollector]에서 이미 필터링되므로,
     *   여기서 받는 값은 항상 NONE이 아닙니다.
     * - [MelvoDorMainActivity.startParticipation]을 실행합니다.
     *
     * @param value 수신된 유형(AutoOptionType; NONE 제외)
     */
    override suspend fun emit(value: AutoOptionType) {
        // The type is unused, and every value that reaches here starts participation. NONE is
        // excluded only when this collector is wrapped by AutoOptionFilterFlow.
        activity.startParticipation()
    }
}
