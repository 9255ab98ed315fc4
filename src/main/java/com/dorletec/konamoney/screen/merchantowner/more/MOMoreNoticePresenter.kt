/*
 * Loads a merchant-owner notice list page by page, fetches one notice's detail on demand, and can
 * first fetch a "ka" list before loading notices. The page counter and noticeList are shared state
 * that only the success callbacks change, and detail requests index into that list, so a list load
 * must succeed first. Every subscription goes into one CompositeDisposable that detachView
 * disposes. A ServiceException is passed to handleNetworkError with a lambda that repeats the same
 * request.
 */
package com.dorletec.konamoney.screen.merchantowner.more

import android.app.Activity

import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.more.contract.MOMoreNoticeContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner

import io.reactivex.disposables.CompositeDisposable

import mapper.AffiliateListData

import service.error.ServiceException

class MOMoreNoticePresenter(
    private var view: MOMoreNoticeContract.View
) : MOMoreNoticeContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Holds the next page to request; it rises only after a successful list response, so a failed
     * call retried through handleNetworkError asks for the same page.
     */
    private var page: Int = PAGE_FIRST
    private var noticeList = arrayListOf<NoticeData>()
    private val noticeMapper = AffiliateListData()

    /**
     * The view must be an Activity, or this cast throws ClassCastException on the first request.
     */
    private val activity get() = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    override fun initData(kaId: String) {
        // Resetting to the first page makes the next response replace noticeList instead of
        // appending to it.
        page = PAGE_FIRST
        requestNotices(kaId)
    }

    override fun requestNoticeDetail(position: Int) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.getOrderNoticeDetail(activity, noticeList[position].bbsNo)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ res ->
                    if (res.data != null) {
                        // The NoticeData is changed in place, and the view receives the whole list
                        // with the position.
                        applyNoticeDetail(res, position)
                        view.setNoticeDetail(noticeList, position)
                    }
                }, {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, view)
                        errorHolder.handleNetworkError {
                            requestNoticeDetail(position)
                        }
                    }
                })
        )
    }

    private fun applyNoticeDetail(res: NoticeDetailDataRoot, position: Int) {
        // If the position is past the current list size, no notice is updated, but setNoticeDetail
        // still runs.
        if (noticeList.size > position) {
            noticeList[position].apply {
                contents = res.data.contents
                commonFileList = res.data.commonFileList
                isDetailMode = true
            }
        }
    }

    override fun requestNotices(kaId: String) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner
                .getOrderNoticeList(
                    activity
                    , page
                    , kaId
                )
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ res ->
                    noticeList =if (page == PAGE_FIRST) noticeMapper.toNoticeList(
                        res) else noticeMapper.appendNoticeList(noticeList, res)

                    // Only an empty first page shows the empty view; later pages always render the
                    // list.
                    if (page == PAGE_FIRST && noticeList.isEmpty()) {
                        view.setEmptyView(true)
                    } else {
                        view.renderNoticeListData(noticeList, res.data.totalCnt)
                    }

                    // next request loads the following page
                    page++
                }, {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, view)
                        errorHolder.handleNetworkError {
                            requestNotices(kaId)
                        }
                    }
                })
        )
    }

    override fun requestOrderKa() {
        // There is no doOnEach here, so the dialog stays open after success until requestNotices
        // closes it.
        view.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner
                .getOrderNoticeKa(activity
                )
                .subscribe({ res ->
                    view.resultOrderKa(res.data.kaList ?: arrayListOf())
                    // An empty kaId loads notices for the current page value, which is not reset
                    // here.
                    requestNotices("")
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, view)
                        errorHolder.handleNetworkError {
                            requestOrderKa()
                        }
                    }
                })
        )
    }

    companion object {
        private const val PAGE_FIRST = 1
    }

}
