/*
 * Contract for the notice detail screen: the view shows an error or a NoticeDetailData, and the
 * presenter supports only detaching.
 */
package com.dorletec.konamoney.screen.customer.notice

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.NoticeDetailData

interface NoticeWebViewContract {
    interface View : BaseView {
        fun setNetworkError()
        fun setNoticeDetail(data: NoticeDetailData)
    }

    interface Presenter {
        fun detachView()
    }
}
