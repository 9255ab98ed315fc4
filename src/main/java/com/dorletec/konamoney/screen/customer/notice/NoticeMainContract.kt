/*
 * Defines how the notice list screen and its presenter talk to each other. The view shows a list,
 * an empty state or an error, and item taps come through OnCLickListener.
 */
package com.dorletec.konamoney.screen.customer.notice

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.NoticeData

interface NoticeMainContract {
    interface View : BaseView {
        fun setEmptyView(visible: Boolean)
        fun setNetworkError()
        fun renderNoticeListData(noticeDataList: MutableList<NoticeData>, totalCnt: Int)
    }

    interface Presenter {
        fun initData()
        fun requestNotices()
        fun requestNoticeDetail(bbsNo: Int, position: Int)
        fun detachView()
    }

    interface OnCLickListener {
        fun onClick(data: NoticeData)
    }
}
