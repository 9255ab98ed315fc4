package com.dorletec.konamoney.screen.alarm.contract

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.app.Activity
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * [Alarm - TMS 전용 Presenter-View 계약]
 *
 * TMS 알림 목록 화면의 MVP 계약서입니다.
 */
interface TmsAlarmSubContract {

    interface Presenter {
        /**
         * TMS 알림 데이터를 초기화합니다.
         *
         * @param listType 알림 목록 유형
         * @param isFirst 최초 로드 여부
         */
        fun initData(listType: AlarmListType, isFirst: Boolean)

        /**
         * TMS 알림 데이터를 요청합니다.
         *
         * @param isFirst 최초 로드 여부
         */
        fun getData(isFirst: Boolean)

        /**
         * The result is delivered to func and is not returned.
         */
        fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit)

        /**
         * 엔트리 결과 화면을 실행합니다.
         *
         * @param url 엔트리 대상 url
         */
        fun startEntryResult(url: String)
        /**
         * The presenter can trigger the empty-view check itself rather than only through
         * View.setEmptyView.
         */
        fun updateEmptyView()
        /**
         * View 참조를 해제합니다.
         */
        fun detachView()
    }

    interface View {
        /**
         * 알람 리스트 view에 부착된 Activity를 가져온다.
         *
         * @return 부착된 Activity
         */
        fun getFragmentActivity(): Activity?

        // 페이지네이션
        fun enableLoadMore(loadmore: Boolean)
        fun stopLoadMore()
        fun smoothScrollToPosition()
        fun setEmptyView(visible: Boolean)
        /**
         * A network failure has its own view call and is kept separate from the empty view.
         */
        fun setNetworkError()
    }
}
