package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import kotlinx.coroutines.flow.FlowCollector

/**
 * **약관 리스트(EmUserTcData) 상태 변경을 처리하는 Flow 수집자**
 *
 * `NoticeListCollectJob`에서 구독되며,
 * ViewModel의 `noticeListState` 값이 수신될 때마다 [MelvoDorMainActivity.showPolicyDialog]를 호출하여
 * 대화상자를 표시합니다.
 *
 * @property activity 데이터 수신 후 UI 동작을 수행할 [MelvoDorMainActivity]
 */
class NoticeListCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<List<EmUserTcData>?> {

    /**
     * 리스트 데이터가 수신될 때마다 호출됩니다.
     *
     * - 수신된 `List<EmUserTcData>`가 null이 아닌 경우에만 대화상자를 표시합니다.
     *
     * @param value 데이터 리스트 (`List<EmUserTcData>?`)
     */
    override suspend fun emit(value: List<EmUserTcData>?) {
        // Only null is skipped. An empty list still shows the policy dialog, and the list is not
        // passed to showPolicyDialog.
        if (value != null) {
            activity.showPolicyDialog()
        }
    }
}
