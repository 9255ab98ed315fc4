/*
 * Loads a paged list of received Pino documents and checks the certificate flag before a document
 * is opened, driving a PinoMainContract.View. Each call builds a request, runs it on the io
 * scheduler and delivers on the main thread. The loading dialog is hidden on each notification.
 * The counters pageNo, loadedCount and totalCount are shared between init, which fills them from
 * the first page, and getMorePinoDocuments, which uses them to decide whether another page exists.
 * All subscriptions go into one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.screen.pino.contract.PinoMainContract
import com.dorletec.konamoney.screen.pino.util.PinoKaUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.AccountActionType
import service.ReceptionType

class PinoMainPresenter(val view: PinoMainContract.View) : PinoMainContract.Presenter {
    /**
     * Holds every request subscription so detachView can drop them all at once; clear leaves it
     * usable for later calls.
     */
    private val disposables = CompositeDisposable()

    private var pageNo = 1
    private var loadedCount = 0
    /**
     * Stays -1 until the first page arrives, so getMorePinoDocuments does nothing before init
     * succeeds, because -1 > loadedCount is false.
     */
    private var totalCount = -1

    override fun detachView() {
        disposables.clear()
    }

    override fun init() {
        view.showLoadingDialog(true)
        val requestData = GetBrisaLiaReqData().apply {
            listType = ReceptionType.RECEPTION.type
            pgngNo = pageNo
            pgngSize = 20
            readUnAbleIncludeAt = YnStatus.N
        }

        disposables.add(
            RxAccountEx.getInstance().getPinoDocumentList(PinoKaUtil.pinoKaId, requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // A missing or non-numeric totRow becomes 0, which also stops any further
                    // paging.
                    totalCount = it.totRow?.toIntOrNull() ?: 0
                    loadedCount += it.receptList.size

                    view.setInitView(it as com.dorletec.konaprepaysdk.model.data.PinoDocumentListData)
                }, { throwable ->
                    if (throwable is ServiceException) Triple(
                        activity,
                        throwable,
                        view
                    ).handlePinoError { init() }
                })
        )
    }

    override fun getMorePinoDocuments() {
        // Example with totRow 45 and pages of 20: loadedCount goes to 20, then 40, then 45. After
        // that 45 > 45 is false and no more pages are requested.
        if (totalCount > loadedCount) {
            // Advanced before the request. The error handler steps it back before handing on its
            // retry block, so a retry increments it again and asks for the same page.
            pageNo++
            view.showLoadingDialog(true)
            val requestData = GetBrisaLiaReqData().apply {
                listType = ReceptionType.RECEPTION.type
                pgngNo = pageNo
                pgngSize = 20
                readUnAbleIncludeAt = YnStatus.N
            }

            disposables.add(
                RxAccountEx.getInstance().getPinoDocumentList(PinoKaUtil.pinoKaId, requestData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        loadedCount += it.receptList.size
                        view.setMoreItems(it as com.dorletec.konaprepaysdk.model.data.PinoDocumentListData)
                    }, { throwable ->
                        pageNo--
                        if (throwable is ServiceException) Triple(
                            activity,
                            throwable,
                            view
                        ).handlePinoError { getMorePinoDocuments() }
                    })
            )
        }
    }

    override fun checkCertification(pinoDocumentData: PinoDocumentData) {
        view.showLoadingDialog(true)

        disposables.add(
            RxAccountEx.getInstance().getPinoMemberInfo(PinoKaUtil.pinoKaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // If certExistAt maps to Y, the password screen opens for this document.
                    // Otherwise the auth password flow starts with OPEN_DOC.
                    if (YnStatus.convStatus(it.certExistAt) == YnStatus.Y) {
                        ActivityUtil.startPinoPassword(activity, pinoDocumentData)
                    } else {
                        ActivityUtil.openPinoAuthPw(activity, AccountActionType.OPEN_DOC)
                    }
                }, { throwable ->
                    if (throwable is ServiceException) Triple(
                        activity,
                        throwable,
                        view
                    ).handlePinoError { checkCertification(pinoDocumentData) }
                })
        )
    }

    /**
     * Requires the view to be an Activity; the cast throws ClassCastException otherwise.
     */
    private val activity: Activity
        get() = view as Activity
}
