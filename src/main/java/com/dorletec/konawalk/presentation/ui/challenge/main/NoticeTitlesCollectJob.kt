package com.dorletec.konawalk.presentation.ui.challenge.main

/**
 * **공지 제목 리스트(EmNoticeTitleData)의 변경을 관찰하여** [NoticeTitlesCollector]를 실행하는 Job 클래스
 *
 * ViewModel의 `noticeTitlesState` Flow를 구독하며,
 * 수신된 공지 데이터를 [MelvoDorMainActivity]에서 처리할 수 있도록 연결합니다.
 *
 * @property activity 수신된 공지 리스트를 기반으로 UI 처리를 수행할 [MelvoDorMainActivity]
 */
class NoticeTitlesCollectJob(
    private val activity: MelvoDorMainActivity
) {

    /**
     * `noticeTitlesState` Flow를 직접 구독합니다.
     *
     * - 값이 수신될 때마다 [NoticeTitlesCollector]가 호출되어
     *   [MelvoDorMainActivity.startNoticePager]가 실행됩니다.
     */
    suspend fun run() {
        (activity.viewModel as MelvoDorMainViewModel)
            .noticeListState
            .collect(NoticeTitlesCollector(activity))
    }
}
