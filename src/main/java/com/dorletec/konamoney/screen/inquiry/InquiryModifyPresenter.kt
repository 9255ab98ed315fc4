/*
 * Edits an existing one-to-one inquiry: it loads the category and subcategory lists, and before
 * saving an edit it fetches the inquiry again to check that its status still allows editing. Each
 * request shows the loading dialog, runs on the io scheduler and hands its result to the main
 * thread, where the dialog is hidden. Every subscription goes into one shared CompositeDisposable,
 * which detachView clears. A ServiceException is passed to handleNetworkError along with a lambda
 * that repeats the same call with the same arguments.
 */
package com.dorletec.konamoney.screen.inquiry

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.inquiry.contract.InquiryModifyContract
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class InquiryModifyPresenter(private val view: InquiryModifyContract.View) : InquiryModifyContract.Presenter {

    /**
     * Casts the view, so any view passed in that is not an Activity throws ClassCastException on
     * the first request.
     */
    private fun requireActivity(): Activity {
        return (view as Activity)
    }

    /**
     * Shared by all requests so that detachView can cancel every call still in flight at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Only checkInquiryStatus reads this, and nothing here changes it, so it stays at 1.
     */
    private var pageNum = 1

    override fun requestCategoryData() {
        view.showLoadingDialog(true)
        // doOnEach runs for both success and error, so the dialog is already hidden before either
        // subscribe branch runs.
        val disposable = RxPortalEx.getInstance()
                .requestManToManCategories(requireActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // to hide progress dialog
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.receiveCategoryData(it!!)
                }, {
                    // Only ServiceException gets retry handling; any other error just leaves the
                    // dialog hidden.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            requestCategoryData()
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun requestSubcategoryData(sclasCd: String) {
        view.showLoadingDialog(true)
        val disposable = RxPortalEx.getInstance()
                .requestManToManCategoriesSecond(requireActivity(), sclasCd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // to hide progress dialog
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.setSecondCategories(it!!)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            requestSubcategoryData(sclasCd)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * 1:1 문의 내역을 서버로 재확인
     */
    override fun checkInquiryStatus(inquiryNo: Int, sclasCd: String?, subSclasCd: String?, subject: String, contents: String) {
        // Narrows the list query to this one inquiry number, asking for page 1 with up to 15
        // entries.
        val reqBody = RequestManToManReqData().apply {
            bbsNo = intArrayOf(inquiryNo)
            // The label is needed because a plain pageNum inside apply would refer to the
            // request's own property.
            pageNum = this@InquiryModifyPresenter.pageNum
            pageSize = 15
        }

        view.showLoadingDialog(true)
        val disposable = RxPortalEx.getInstance()
                .requestManToManList(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // to hide progress dialog
                    view.showLoadingDialog(false)
                }
                .subscribe({ inquiryList ->
                    if (inquiryList.data.consults.firstOrNull()?.statusCd == "01") {
                        // Editing goes ahead only when the first returned consult has status code
                        // "01"; an empty consult list makes firstOrNull return null, which leads
                        // to the alert branch.
                        modifyAskManToMan(inquiryNo, sclasCd, subSclasCd, subject, contents)
                    } else {
                        val title = getStringRes(R.string.alert1_789_title)
                        val description = getStringRes(R.string.alert1_789_message)

                        // Once the alert is dismissed, the screen returns RESULT_OK and finishes
                        // without sending the edit.
                        view.showAlert(title, description) {
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                }) {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            checkInquiryStatus(inquiryNo, sclasCd, subSclasCd, subject, contents)
                        }
                    }
                }
        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        // clear disposes every pending request so that no callback reaches the view later, but the
        // container stays usable for new requests.
        compositeDisposable.clear()
    }

    override fun modifyAskManToMan(inquiryNo: Int, sclasCd: String?, subSclasCd: String?, subject: String, contents: String) {
        view.showLoadingDialog(true)
        // A null sclasCd is sent as an empty string, while subSclasCd is passed on unchanged, even
        // if null.
        val disposable = RxPortalEx.getInstance()
                .modifyInquiry(requireActivity(), inquiryNo, sclasCd.orEmpty(), subSclasCd, subject, contents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // to hide progress dialog
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Called only after the server accepts the modification.
                    view.setResult()
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(requireActivity(), it, view)) {
                            modifyAskManToMan(inquiryNo, sclasCd, subSclasCd, subject, contents)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }
}
