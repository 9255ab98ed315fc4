package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import kotlinx.coroutines.flow.FlowCollector

/**
 * **공지 제목 리스트(EmNoticeTitleData)가 변경되었을 때 관련 동작(Pager 실행)을 수행하는 Flow 수집자**
 *
 * `NoticeTitlesCollectJob`에서 Flow 상태를 수신하며,
 * ViewModel의 `noticeTitlesState` 값이 수신될 때마다 [MelvoDorMainActivity.startNoticePager]를 호출합니다.
 *
 * @property activity 공지 정보 수신 후 동작을 수행할 [MelvoDorMainActivity]
 */
class NoticeTitlesCollector(
    private val activity: MelvoDorMainActivity
) : FlowCollector<List<EmNoticeTitleData>> {

    /**
     * 공지 제목 리스트가 수신될 때마다 호출됩니다.
     *
     * - 공지 페이저(Pager) 기능을 실행합니다.
     *
     * @param value 공지 제목 리스트 (`List<EmNoticeTitleData>`)
     */
    override suspend fun emit(value: List<EmNoticeTitleData>) {
        // The list itself is ignored. startNoticePager runs again on every emission, even when the
        // list is empty.
        activity.initNoticePager()
    }
}
