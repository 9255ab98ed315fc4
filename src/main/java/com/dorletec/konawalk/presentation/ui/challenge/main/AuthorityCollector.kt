package com.dorletec.konawalk.presentation.ui.challenge.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * **권한 상태 변화에 따라 권한 안내 다이얼로그를 표시하는 Flow 수집자**
 *
 * Boolean 상태 값을 수신하여,
 * 값이 true인 경우에만 [MelvoDorMainActivity.showAuthorityDialog]를 호출합니다.
 *
 * @property activity 권한 안내 다이얼로그를 표시할 [MelvoDorMainActivity]
 */
class AuthorityCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<Boolean> {

    /**
     * 상태 값이 수신될 때 호출됩니다.
     *
     * - true인 경우 [MelvoDorMainActivity.showAuthorityDialog]를 true 인자로 호출
     * - false인 경우에는 아무 동작도 하지 않습니다.
     *
     * @param value 수신된 상태 값
     */
    override suspend fun emit(value: Boolean) {
        // false never hides the dialog. Only true reaches showAuthorityDialog, and it is always
        // called with true.
        if (value) {
            activity.showAuthorityDialog(true)
        }
    }
}
