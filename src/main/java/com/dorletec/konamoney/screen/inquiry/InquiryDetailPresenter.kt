/*
 * Drives an inquiry detail screen: it loads one inquiry through requestManToManList, keeps it in
 * inquiryData, and renders it, confirms or rates its answer, opens the modify screen, or deletes
 * it. init must run first, because getInquiryDetail, checkInquiryStatus and deleteInquiry build
 * their requests from the bbsNo, answerNo and inquiryData it sets. Every request is added to
 * compositeDisposable, which detachView clears. Failures that are ServiceException go to
 * handleNetworkError with a lambda that repeats the same call with the same arguments. The view is
 * assumed to be the hosting Activity, which is used for results, navigation and finishing.
 */
package com.dorletec.konamoney.screen.inquiry

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.inquiry.contract.InquiryDetailContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class InquiryDetailPresenter(private val view: InquiryDetailContract.View) : InquiryDetailContract.Presenter {

    /**
     * clear() in detachView disposes pending requests but keeps the container usable, so requests
     * started later are still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Stays null until init reads it from the bundle or getInquiryDetail receives a first consult,
     * and getInquiryData and userCheckAnswer do nothing while it is null.
     */
    private var inquiryData: ConsultsInquiryData? = null
    /**
     * Kept as text and parsed with toInt in getInquiryDetail and deleteInquiry, so a non-numeric
     * value throws there.
     */
    private var bbsNo: String? = ""
    private var answerNo: String? = ""
    /**
     * Nothing here changes it from 1, and it is the page sent by checkInquiryStatus and
     * deleteInquiry.
     */
    private var pageNum: Int = 1

    /**
     * Throws ClassCastException if the view is not an Activity.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun init(bundle: Bundle?) {
        // Uses the same key that onSaveInstanceState writes, so a restored bundle brings back the
        // whole object.
        inquiryData = bundle?.getSerializableCompat("intent_inquiry_data", ConsultsInquiryData::class.java)
        if (bundle?.getString("intent_inquiry_bbsno").isNullOrEmpty()) bbsNo = inquiryData?.bbsNo.toString() else bbsNo = bundle?.getString("intent_inquiry_bbsno") ?: ""
        answerNo = bundle?.getString("intent_inquiry_answerno") ?: ""
        if (inquiryData != null) {
            bbsNo = inquiryData!!.bbsNo.toString()
            // An attached answer overrides the answerNo extra, and without an answer the extra's
            // value is kept.
            inquiryData?.answer?.let { answer ->
                answerNo = answer.answerNo.toString()
            }
            // Both branches fetch, so the screen is always refreshed from the server even when a
            // data object was passed in.
            getInquiryDetail()
        } else {
            getInquiryDetail()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the inquiry object is saved; bbsNo and answerNo are not written here.
        inquiryData?.let { data ->
            outState.putSerializable("intent_inquiry_data", data)
        }
    }

    override fun inquiryAnswerIsComplete() {

    }

    override fun getInquiryData() {
        // Forwards the loaded inquiry's number, sub-class code, subject and contents, and does
        // nothing before an inquiry is loaded.
        inquiryData?.let { data ->
            checkInquiryStatus(data.bbsNo, data.sclasCd.toString(), data.subject, data.contents)
        }
    }

    override fun getInquiryDetail() {
        // An empty bbsNo makes toInt throw before any request is sent.
        val bbsNoArray = intArrayOf(bbsNo!!.toInt())
        var answerNoArray: IntArray? = null
        // answerNo is sent only when it is a positive number: "" or "0" leaves it unset, and "12"
        // sends [12].
        if (!answerNo.isNullOrEmpty() && answerNo!!.toInt() > 0) {
            answerNoArray = intArrayOf(answerNo!!.toInt())
        }
        val reqData = RequestManToManReqData()
        reqData.bbsNo = bbsNoArray
        if (answerNoArray != null) {
            reqData.answerNo = answerNoArray
        }
        // This request always asks for page 1 with 15 items and ignores pageNum.
        reqData.pageNum = 1
        reqData.pageSize = 15

        compositeDisposable.add(
                RxPortalEx.getInstance().requestManToManList(reqData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({ result ->
                            if (result.data.consults.isNotEmpty()) {
                                // Only the first consult is used; an empty list keeps the previous
                                // data and skips rendering.
                                inquiryData = result.data.consults[0]
                                renderInquiry()
                            }
                        }, { ex ->
                            if (ex is ServiceException) {
                                // Errors that are not ServiceException are dropped without
                                // feedback, and the retry repeats the whole request.
                                handleNetworkError(Triple(activity, ex, view), {
                                    getInquiryDetail()
                                })
                            }
                        })
        )
    }

    override fun userCheckAnswer(checked: Boolean, feedBackText: String) {
        // Does nothing until an inquiry is loaded.
        val data = inquiryData ?: return

        // Checked means confirming the answer without feedback text, and success does not update
        // the view.
        if (checked && data.answer != null) {
            compositeDisposable.add(
                    RxPortalEx.getInstance().checkInquiryAnswer(activity, data.answer!!.answerNo)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach { view.showLoadingDialog(false) }
                            .subscribe({

                            }, { ex ->
                                if (ex is ServiceException) {
                                    handleNetworkError(Triple(activity, ex, view), {
                                        // The retry passes true so it stays on the confirm-only
                                        // path.
                                        userCheckAnswer(true, feedBackText)
                                    })
                                }
                            })
            )
            // Stops here so that a confirm is never also sent as feedback.
            return
        }

        // Unchecked sends feedBackText with the answer number and reports success through
        // setFeedBackResult.
        if (data.answer != null) {
            compositeDisposable.add(
                    RxPortalEx.getInstance().checkInquiryAnswer(activity, data.answer!!.answerNo, feedBackText)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach { view.showLoadingDialog(false) }
                            .subscribe({
                                view.setFeedBackResult()
                            }, { ex ->
                                if (ex is ServiceException) {
                                    handleNetworkError(Triple(activity, ex, view), {
                                        userCheckAnswer(false, feedBackText)
                                    })
                                }
                            })
            )
        }
    }

    /**
     * Only inquiryNo goes into the request; the other parameters are kept only so the retry can
     * repeat the call.
     */
    override fun checkInquiryStatus(inquiryNo: Int, sclasCd: String, subject: String, contents: String) {
        val bbsNoArray = intArrayOf(inquiryNo)
        val data = RequestManToManReqData()
        data.bbsNo = bbsNoArray
        data.pageNum = pageNum
        data.pageSize = 15

        view.showLoadingDialog(true)
        compositeDisposable.add(
                RxPortalEx.getInstance().requestManToManList(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({ result ->
                            if (result.data.consults.firstOrNull()?.statusCd == "01") {
                                // A status code of "01" on the first consult opens the modify
                                // screen with inquiryData rather than with the fresh result.
                                ActivityUtil.openInquiryModify(activity, inquiryData)
                            } else {
                                // Covers any other status code and also an empty result, where
                                // firstOrNull gives null, and then closes the screen with
                                // RESULT_OK.
                                view.showAlert(getStringRes(R.string.alert1_789_title), getStringRes(R.string.alert1_789_message), {
                                    activity.setResult(Activity.RESULT_OK)
                                    activity.finish()
                                })
                            }
                        }, { ex ->
                            if (ex is ServiceException) {
                                handleNetworkError(Triple(activity, ex, view), {
                                    checkInquiryStatus(inquiryNo, sclasCd, subject, contents)
                                })
                            }
                        })
        )
    }

    override fun deleteInquiry() {
        // Deletion is skipped when bbsNo is null.
        bbsNo?.let { bbsNo ->
            val bbsNoArray = intArrayOf(bbsNo.toInt())
            val data = RequestManToManReqData()
            data.bbsNo = bbsNoArray
            data.pageNum = pageNum
            data.pageSize = 15

            // Set by the first flatMap and read by the second, which runs after it in the same
            // chain.
            var userInfo: UserInfoData? = null

            view.showLoadingDialog(true)
            compositeDisposable.add(
                    RxAccountEx().getUserInfoFromServer()
                            .flatMap{ user ->
                                userInfo = user
                                // The user is fetched first because updateInquiry needs the
                                // userId.
                                RxPortalEx.getInstance().requestManToManList(data) }
                            .flatMap { result ->
                                if (result.data.consults.firstOrNull()?.statusCd == "01") {
                                    if (userInfo != null) {
                                        // Runs only when the first consult's status code is "01".
                                        RxPortalEx.getInstance().updateInquiry(activity, bbsNo, userInfo!!.userId)
                                    } else Observable.empty()
                                } else {
                                    // flatMap runs off the main thread, so the alert is posted to
                                    // it directly.
                                    AndroidSchedulers.mainThread().scheduleDirect {
                                    view.showAlert(getStringRes(R.string.alert1_789_title), getStringRes(R.string.alert1_789_message), {
                                        activity.setResult(Activity.RESULT_OK)
                                        activity.finish()
                                    })
                                    }
                                    // An empty Observable completes without onNext, so the success
                                    // alert below is not shown for this case.
                                    Observable.empty()
                                }
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach { view.showLoadingDialog(false) }
                            .subscribe({ result ->
                                result?.let {
                                    // Reached only when updateInquiry emits an item.
                                    view.showAlert(getStringRes(R.string.alert1_791_title), getStringRes(R.string.alert1_791_message), {
                                        activity.setResult(Activity.RESULT_OK)
                                        activity.finish()
                                    })
                                }
                            }, { ex ->
                                if (ex is ServiceException) {
                                    handleNetworkError(Triple(activity, ex, view), {
                                        // The retry repeats the whole chain, including the user
                                        // fetch.
                                        deleteInquiry()
                                    })
                                }
                            })
            )
        }
    }
    private fun renderInquiry() {
        val data = inquiryData ?: return
        // Builds the category label, for example clasNm "A" and subClasNm "B" give "[A > B]".
        val type = "[" + data.clasNm + " > " + data.subClasNm + "]"
        // A null from the formatter makes timeString!! throw when setData is called.
        val timeString = MoneyDateFormatter.formatTimestamp(data.regDt)
        if (data.answer != null) {
            val answers = data.answer!!.contents
            val answerTimeString = MoneyDateFormatter.formatTimestamp(data.answer!!.regDt)
            view.setData(type, data.subject, data.contents, timeString!!, answers, answerTimeString, data.statusCd, data.answer?.lkOptCd, data.answer?.lkStnCn, data.answer?.lkOptCdUrl, data.answer!!.vldnYn, data.answer?.ansVltnValYn)
        } else {
            // With no answer, all answer fields are null and both flag arguments are "N".
            view.setData(type, data.subject, data.contents, timeString!!, null, null, data.statusCd, null, null, null, "N", "N")
        }
    }
}
