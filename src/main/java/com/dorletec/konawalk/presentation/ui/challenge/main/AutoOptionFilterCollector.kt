package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.model.AutoOptionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * **자동 옵션 유형(AutoOptionType)을 필터링하여 NONE 값을 제외하는 Flow 수집자**
 *
 * [AutoOptionFilterFlow] 내부에서 사용되며,
 * 값이 NONE이 아닐 경우에만 다음 단계로 전달합니다.
 *
 * @property collector 필터링된 값을 전달받을 하위 수집자 (`FlowCollector<AutoOptionType>`)
 */
class AutoOptionFilterCollector(
    private val collector: FlowCollector<AutoOptionType>
) : FlowCollector<AutoOptionType> {

    /**
     * AutoOptionType 값을 필터링하여 NONE이 아닌 경우에만 하위 collector로 전달합니다.
     *
     * @param value 수신된 AutoOptionType 값
     */
    override suspend fun emit(value: AutoOptionType) {
        // NONE is dropped without reaching the next collector. Every other value is forwarded
        // unchanged and in upstream order.
        if (value != AutoOptionType.NONE) {
            collector.emit(value)
        }
    }
}
