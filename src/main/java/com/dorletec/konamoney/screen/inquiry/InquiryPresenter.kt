/*
 * Loads the one-to-one inquiry list from RxPortalEx in pages of 15 and hands it to the view. init
 * resets paging and shows page 1 with an empty leading entry, and getMore appends later pages
 * while loadedCount says more remain. Both paths share pageNum, totalCount and loadedCount, which
 * are updated inside map on the io thread. Subscriptions are kept in compositeDisposable until
 * detachView.
 */
package com.dorletec.konamoney.screen.inquiry

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.inquiry.contract.InquiryContract
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class InquiryPresenter(private val view: InquiryContract.View) : InquiryContract.Presenter {

    /**
     * Created on the first add, so it exists only once a request has been made.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Set from the server's totalCnt on each first-page response.
     */
    var totalCount: Int = 0
    /**
     * Counts the entries the view holds, including page 1's empty entry, which is why both
     * comparisons subtract one.
     */
    private var loadedCount: Int = 0
    /**
     * The next page to request; it moves forward only when the response shows that more consults
     * exist.
     */
    private var pageNum: Int = 1

    /**
     * Requires the view to be an Activity; any other implementation throws ClassCastException
     * here.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    /**
     * Returns an empty list when data or consults is null. An exception part-way through is
     * swallowed, so the consults copied before it are still returned.
     */
    private fun copyConsults(root: ConsultsInquiryDataRoot): ArrayList<ConsultsInquiryData> {
        val consultsInquiryDataList = ArrayList<ConsultsInquiryData>()

        try {
            root.data?.consults?.let {
                for (consult in it) {
                    val temp = ConsultsInquiryData()
                    temp.bbsNo = consult.bbsNo
                    temp.sclasCd = consult.sclasCd
                    temp.clasNm = consult.clasNm
                    temp.subSclasCd = consult.subSclasCd
                    temp.subClasNm = consult.subClasNm
                    temp.subject = consult.subject
                    temp.statusCd = consult.statusCd
                    temp.contents = consult.contents
                    temp.regDt = consult.regDt
                    temp.answer = consult.answer
                    consultsInquiryDataList.add(temp)
                }
            }
        } catch (e: Exception) {
            //Do Nothing
        }

        return consultsInquiryDataList
    }

    override fun init() {
        pageNum = 1
        totalCount = 0
        loadedCount = 0

        val reqData = RequestManToManReqData()
        reqData.pageNum = pageNum
        reqData.pageSize = 15

        // Hidden by doOnEach on every notification, whether the request succeeds or fails.
        view.showLoadingDialog(true)

        val disposable = RxPortalEx.getInstance()
            .requestManToManList(reqData)
            .subscribeOn(Schedulers.io())
            .map { it ->
                var consultsInquiryDataList: ArrayList<ConsultsInquiryData>? = null

                it?.let {
                    consultsInquiryDataList = ArrayList()

                    val addGuide = ConsultsInquiryData()
                    totalCount = it.data.totalCnt

                    if (pageNum == 1) {
                        consultsInquiryDataList = copyConsults(it)
                        // an empty entry is put at the top of the first page
                        consultsInquiryDataList?.add(0, addGuide)
                    }

                    // On page 1 the size includes the guide entry, so it is left out of the
                    // comparison and 15 consults plus the guide compare as 15.
                    if (it.data.totalCnt > (consultsInquiryDataList?.size ?: 0) - 1) {
                        // With totalCnt 20 and a full first page, 20 > 15, so pageNum becomes 2.
                        // With totalCnt 15 it stays at 1.
                        pageNum++
                    }

                    // A full first page stores 16, counting the empty entry.
                    loadedCount = consultsInquiryDataList?.size ?: 0
                }

                consultsInquiryDataList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ consultsInquiryDataList ->
                view.setData(consultsInquiryDataList!!)
            }, { t ->
                if (t is ServiceException) {
                    // The retry reruns init, so paging restarts from page 1.
                    handleNetworkError(Triple(getActivity(), t, view)) { init() }
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * For example, totalCnt 20 and loadedCount 16 gives 20 <= 15, which is false, so the page is
     * fetched. After 5 more consults, loadedCount is 21 and the next call returns early.
     */
    override fun getMore() {
        // nothing left to load
        if (totalCount <= (loadedCount - 1)) return

        val reqData = RequestManToManReqData()
        reqData.pageNum = pageNum
        reqData.pageSize = 15

        view.showLoadingDialog(true)

        val disposable = RxPortalEx.getInstance()
            .requestManToManList(reqData)
            .map { it ->
                var consultsInquiryDataList: ArrayList<ConsultsInquiryData>? = null

                it?.let {
                    consultsInquiryDataList = ArrayList()
                    consultsInquiryDataList = copyConsults(it)

                    // Compares only against this page's consults, not against the running
                    // loadedCount.
                    if (it.data.totalCnt > consultsInquiryDataList?.size ?: 0) {
                        pageNum++
                    }

                    loadedCount += consultsInquiryDataList?.size ?: 0
                }

                consultsInquiryDataList
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ consultsInquiryDataList ->
                view.setMore(consultsInquiryDataList!!)
            }, { t ->
                if (t is ServiceException) {
                    // The retry calls init, which reloads from page 1 instead of repeating this
                    // page.
                    handleNetworkError(Triple(getActivity(), t, view)) { init() }
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so init or getMore
     * after this call never delivers.
     */
    override fun detachView() = compositeDisposable.dispose()
}
