/*
 * Declares the view and presenter contracts: the presenter requests the new-notice count and
 * checks portal links, and the view receives the count or a URL to show.
 */
package com.dorletec.konamoney.screen.merchantowner.more.contract

/**
 * 기타 화면 Contract
 */
interface MOMoreContract {

    interface View {
        fun setOrderNoticeNewCount(count: Int)
        fun showPortal(url: String)
    }

    interface Presenter {
        fun detachView()
        fun getOrderNoticeNewCount()
        fun checkPortalUrl(linkType: String, portalId: String, placeId: String)
    }
}
