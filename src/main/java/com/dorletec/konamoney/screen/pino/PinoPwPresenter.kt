/*
 * Opens a chosen document once the user's password is accepted. init restores the document from
 * the launching bundle, and checkCertification fetches the favorite card's member info and passes
 * its certExistAt to a callback. checkPinoPasswordAndOpenDoc sends the password with an open
 * request for that document. Both calls run on the io scheduler, deliver on the main thread and
 * toggle the loading dialog, and their subscriptions share one CompositeDisposable that detachView
 * clears.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.screen.pino.contract.PinoPwContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaData
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.DocumentActionType
import service.ReceptionType
import io.reactivex.disposables.CompositeDisposable

class PinoPwPresenter(private val view: PinoPwContract.View) : PinoPwContract.Presenter {

    /**
     * Null until init finds a document under INTENT_PINO_DOC; a null bundle also leaves it null.
     */
    private var pinoDocument: PinoDocumentData? = null
    private val disposables = CompositeDisposable()

    override fun init(bundle: Bundle?) {
        pinoDocument = bundle?.getSerializableCompat("INTENT_PINO_DOC", PinoDocumentData::class.java)
    }

    override fun checkCertification(func: (String) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxAccountEx.getInstance()
            .getPinoMemberInfo(FavoriteCardHelper.getFavoriteCardId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { func.invoke(it.certExistAt) },
                { throwable: Throwable? ->
                    if (throwable is ServiceException) {
                        // The shared handler gets a callback that reruns this check with the same
                        // func.
                        Triple(context(), throwable, view).handlePinoError { checkCertification(func) }
                    }
                }
            )
        disposables.add(disposable)
    }

    override fun checkPinoPasswordAndOpenDoc(passWord: String) {
        view.showLoadingDialog(true)

        // With no document from init, no request is built or sent.
        pinoDocument?.let { doc ->
            val docList = mutableListOf<TreatBrisaLiaData>()
            val treatDoc = TreatBrisaLiaData()
            treatDoc.apply {
                this.docId = doc.docId
                this.docBundleId = doc.docBundleId
            }
            docList.add(treatDoc)

            // The request has the typed password, marks the list as the reception list and the
            // action as open, and carries a list of exactly one document.
            val treatReqData = TreatBrisaLiaReqData()
            treatReqData.apply {
                this.password = passWord
                this.listType = ReceptionType.RECEPTION.type
                this.treatType = DocumentActionType.OPEN.type
                this.docList = docList
            }

            val disposable = RxAccountEx.getInstance()
                .treatPinoDocument(FavoriteCardHelper.getFavoriteCardId(), treatReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // The response message field is used as the URL handed to an ACTION_VIEW
                        // intent.
                        val url = it.rspnsMssage
                        context().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                        context().setResult(Activity.RESULT_OK)
                        context().finish()
                    },
                    { throwable: Throwable? ->
                        if (throwable is ServiceException) {
                            // This one code goes to the view's own error display; other service
                            // errors get the shared handler, with a retry that resubmits the same
                            // password.
                            when (throwable.errorCode) {
                                "223_0000_305" -> view.showError()
                                else -> Triple(context(), throwable, view).handlePinoError { checkPinoPasswordAndOpenDoc(passWord) }
                            }
                        }
                    }
                )

            disposables.add(disposable)
        }
    }

    override fun detachView() {
        // clear disposes pending calls but leaves the container usable for later subscriptions.
        disposables.clear()
    }

    /**
     * The view must be an Activity; any other implementation throws ClassCastException here.
     */
    private fun context() = (view as Activity)

}
