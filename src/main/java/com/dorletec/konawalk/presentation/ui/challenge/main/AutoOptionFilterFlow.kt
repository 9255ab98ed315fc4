package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.presentation.model.AutoOptionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * **AutoOptionType Flow에서 NONE 값을 제외하는 필터 Flow 클래스**
 *
 * `MoveAutoOptionCollectJob` 내부에서 사용되며,
 * Flow 수집 체인의 중간 단계에서 NONE 값을 걸러내는 역할을 합니다.
 *
 * @property upstream 필터링 대상이 되는 원본 [Flow]
 */
class AutoOptionFilterFlow(
    private val upstream: Flow<AutoOptionType>
) : Flow<AutoOptionType> {

    /**
     * Flow collect 시점에 NONE 값을 제거하고 하위 collector로 전달합니다.
     *
     * 내부적으로 [AutoOptionFilterCollector]를 사용하여
     * 각 emit 값이 NONE이 아닌 경우에만 전달합니다.
     *
     * @param collector 필터링된 값을 전달받을 하위 collector
     */
    override suspend fun collect(collector: FlowCollector<AutoOptionType>) {
        // Each collect call re-collects upstream through a new AutoOptionFilterCollector, so
        // separate collectors share no filter state.
        upstream.collect(AutoOptionFilterCollector(collector))
    }
}
