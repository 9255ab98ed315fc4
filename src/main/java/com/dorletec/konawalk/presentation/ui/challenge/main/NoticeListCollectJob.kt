package com.dorletec.konawalk.presentation.ui.challenge.main

/**
 * **약관 리스트(EmUserTcData)의 상태 변화를 관찰하여** [NoticeListCollector]를 실행하는 Job 클래스
 *
 * ViewModel의 `noticeListState` Flow를 구독하며,
 * 수신된 데이터를 통해 [MelvoDorMainActivity]가 대화상자를 표시할 수 있도록 연결합니다.
 *
 * @property activity 수신된 리스트를 UI에 반영할 [MelvoDorMainActivity]
 */
class NoticeListCollectJob(
    private val activity: MelvoDorMainActivity
) {

    /**
     * `noticeListState` Flow를 직접 구독합니다.
     *
     * - 값이 수신될 때마다 [NoticeListCollector]가 호출되어
     *   null이 아니면 [MelvoDorMainActivity.showPolicyDialog]가 실행됩니다.
     */
    suspend fun run() {
        (activity.viewModel as MelvoDorMainViewModel)
            .mustAgreePoliciesState
            .collect(NoticeListCollector(activity))
    }
}
