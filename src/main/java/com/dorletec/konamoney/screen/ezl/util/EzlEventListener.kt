package com.dorletec.konamoney.screen.ezl.util

import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.data.EzlHistoryTrData
import com.dorletec.konamoney.data.EzlIncompleteResultData

/**
 * EZL SDK 이벤트 리스너 클래스
 * - 초기화 완료, 미완료 거래 목록 수신, 미완료 확인 완료, NFC 태그, SDK API 오류 발생 시 콜백 제공
 */
abstract class EzlEventListener {

    /**
     * Every callback defaults to doing nothing, so subclasses override only the events they
     * handle.
     */
    open fun onEzlInitFinish() {}

    open fun onIncompleteList(ezlIncompleteList : List<EzlHistoryTrData>) {}

    open fun onIncompleteCheckComplete(ezlIncompleteResultData: EzlIncompleteResultData) {}

    open fun onEzlNfcTag() {}

    open fun onEzlSdkApiError(ezlResultErrorData: EzlErrorData) {}
}
