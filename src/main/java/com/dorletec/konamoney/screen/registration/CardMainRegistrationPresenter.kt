/*
 * This presenter turns one of three inputs into card verification data through RxTalvaRix: an NFC
 * tag, a barcode string, or a typed card number with its expiry and CVC. It then uses that data to
 * run a card inquiry, followed by a pre-issued card list lookup. Each request shows the loading
 * dialog, runs on the io scheduler, delivers on the main thread and hides the dialog on whatever
 * signal arrives. Results and errors go back to the view, which is cast to Context and Activity
 * for strings and error handling. Every subscription goes into one CompositeDisposable that
 * detachView clears, and each retry callback calls the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import android.content.Context
import android.nfc.Tag
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.talvarix.RxTalvaRix
import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is nullable, and every callback reaches it through safe calls. The context and activity
 * getters below still need a non-null view that is an Activity.
 */
class CardMainRegistrationPresenter (private var view: CardMainRegistrationContract.View?)
    : CardMainRegistrationContract.Presenter {
    
    /**
     * This getter casts again on each access, so it only works while the view is an Activity. It
     * is used to load alert strings.
     */
    private val context get() = view as Context
    private val activity get() = view as Activity
    /**
     * The composite is created lazily, on the first subscription or the first detachView,
     * whichever comes first.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    
    /**
     * Set inside the flatMap of getTalvaRixInquiryInfo. It stays null until an inquiry returns, and
     * a later failed inquiry leaves the earlier value in place.
     */
    private var inquiryInfo: TalvaRixInquiryInfoResultV3? = null
    
    /**
     * clear disposes every subscription added so far, so no later result or error reaches the
     * view. It also keeps the composite usable, so requests started after a detach are still
     * tracked.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    //NFC를 이용한 인증
    override fun getTalvaRixVerificationDataFromNfc(nfcTag: Tag) {
        // The dialog is shown before subscribing, and the doOnEach below hides it for both a
        // result and an error.
        view?.showLoadingDialog(true)
        // doOnEach runs on the main thread after observeOn, so hiding the dialog and the view
        // callbacks happen in order on that thread.
        RxTalvaRix.getTalvaRixVerificationDataFromNfc(nfcTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                        { talvaRixVerificationData ->
                            view?.resultAfterVerification(talvaRixVerificationData)
                        },
                        { err ->
                            if (err is ServiceException) {
                                // Only a ServiceException reaches the shared network error
                                // handler, together with the activity and view. Any other error
                                // just leaves the dialog hidden. The trailing lambda is passed to
                                // the handler as the retry action.
                                handleNetworkError(
                                    Triple(
                                        activity,
                                        err,
                                        view
                                    )
                                ) {
                                    // A retry starts a fresh request with the same tag, and that
                                    // new subscription is added to the same composite.
                                    getTalvaRixVerificationDataFromNfc(nfcTag)
                                }
                            }
                        }
                )
                .also { compositeDisposable.add(it) }
    }

    //바코드를 이용한 인증
    override fun getTalvaRixVerificationDataFromBarcode(barCode: String) {
        view?.showLoadingDialog(true)
        RxTalvaRix.getTalvaRixVerificationDataFromBarcode(barCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                        { talvaRixVerificationData ->
                            view?.resultAfterVerification(talvaRixVerificationData)
                        },
                        { err ->
                            when (err) {
                                is ServiceException -> {
                                    // Error code "30_1000" shows the general alert1_105 alert with
                                    // no retry. Any other service code goes to the shared handler
                                    // with a barcode retry. Non-service errors fall through the
                                    // outer when and show nothing.
                                    when (err.errorCode) {
                                        "30_1000" -> {
                                            (view)?.showAlert(
                                                    context.getString(R.string.alert1_105_title),
                                                    context.getString(R.string.alert1_105_message))
                                        }

                                        else -> {
                                            handleNetworkError(
                                                Triple(
                                                    activity,
                                                    err,
                                                    view
                                                )
                                            ) {
                                                // The retry reads the same barcode string again, so
                                                // an unreadable code fails the same way until the
                                                // user rescans.
                                                getTalvaRixVerificationDataFromBarcode(barCode)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                )
                .also { compositeDisposable.add(it) }
    }

    //카드번호 입력을 이용한 인증
    override fun getTalvaRixVerificationDataFromManual(
        cardNumber: String,
        expireDate: String,
        cvc: String
    ) {
        view?.showLoadingDialog(true)
        // Unlike the barcode path, this one special-cases no error code, and every
        // ServiceException goes to the shared handler.
        RxTalvaRix.getTalvaRixVerificationDataFromCardNumber(cardNumber, expireDate, cvc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                        { talvaRixVerificationData ->
                            view?.resultAfterVerification(talvaRixVerificationData)
                        },
                        { err ->
                            when (err) {
                                is ServiceException -> {
                                    // Non-service errors match no branch of the when, so only the
                                    // dialog is hidden.
                                    handleNetworkError(
                                        Triple(
                                            activity,
                                            err,
                                            view
                                        )
                                    ) {
                                        // The retry resends the exact card number, expiry and CVC
                                        // the user typed.
                                        getTalvaRixVerificationDataFromManual(
                                            cardNumber,
                                            expireDate,
                                            cvc
                                        )
                                    }
                                }
                            }
                        }
                )
                .also { compositeDisposable.add(it) }
    }


    //카드 정보 조회
    override fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData) {
        view?.showLoadingDialog(true)
        // The inquiry runs first, and its result chains into the pre-issued card list request. A
        // failure in either step lands in the single error handler below.
        RxTalvaRixEx.getInstance().talvaRixInquiryInfoV3(data)
            .flatMap {
                // The inquiry result is kept in the field because the flatMap passes on only the
                // card list result, and the success callback needs the inquiry.
                inquiryInfo = it
                // A missing serviceId or par is sent as an empty string instead of aborting the
                // lookup.
                RxCardApplicationEx.getInstance().getPreIssuedCardList(
                    inquiryInfo?.serviceId ?: "",
                    inquiryInfo?.par ?: ""
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                {
                    // The card list value itself is ignored. Reaching this callback means both
                    // requests succeeded, and the view gets the original verification data plus
                    // the stored inquiry.
                    view?.successCardInformation(data, inquiryInfo)
                },
                { err ->
                    if (err !is ServiceException) {
                        // Non-service errors get the general alert, and closing it lets the user
                        // scan again.
                        (view)?.showAlert(
                            context.getString(R.string.alert1_105_title),
                            context.getString(R.string.alert1_105_message)
                        ) {
                            (view)?.callBarcodeOnResume()
                        }
                        // This early return keeps non-service errors out of the maintenance check
                        // and the code table below.
                        return@subscribe
                    }

                    // The maintenance check runs before any code-specific handling. When it
                    // returns true it has handled the error, and nothing else is shown.
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            err.errorCode,
                            err.errorMessage
                        )
                    )
                        return@subscribe
                    // Every code except "30_1002" shows an alert whose close action calls
                    // callBarcodeOnResume. "32_0005_SUSPENDED" and "32_0005_EXPIRY" use the same
                    // alert1_185 strings, and unknown codes get alert1_105.
                    when (err.errorCode) {
                        "30_1002" -> {
                            (view)?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // A positive answer repeats the whole chain, the inquiry and
                                    // then the card list lookup, with the same verification data.
                                    getTalvaRixInquiryInfo(data)
                                }

                                // A negative answer does nothing, so the user stays on the screen
                                // without the barcode resume call.
                                override fun onNegative() {
                                }
                            })
                        }

                        "32_0005_ALREADY_REGI" -> {
                            //이미 등록된 카드입니다.
                            (view)?.showAlert(
                                context.getString(R.string.alert1_106_title),
                                context.getString(R.string.alert1_106_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }

                        "32_0005_NO_POSSIBLE_REGI" -> {
                            //등록 가능한 카드가 아닙니다
                            (view)?.showAlert(
                                context.getString(R.string.alert1_98_title),
                                context.getString(R.string.alert1_98_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }

                        "32_0005_SUSPENDED" -> {
                            //발급가능한 카드가 아닙니다.
                            (view)?.showAlert(
                                context.getString(R.string.alert1_185_title),
                                context.getString(R.string.alert1_185_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }

                        "32_0005_DELETED" -> {
                            //해지된 카드는 발급할 수 없습니다.
                            (view)?.showAlert(
                                context.getString(R.string.alert1_10002_title),
                                context.getString(R.string.alert1_10002_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }

                        "32_0005_EXPIRY" -> {
                            //발급가능한 카드가 아닙니다.
                            (view)?.showAlert(
                                context.getString(R.string.alert1_185_title),
                                context.getString(R.string.alert1_185_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }


                        "68_0002_098" -> {
                            (view)?.showAlert(
                                activity.getString(R.string.alert1_664_title),
                                activity.getString(R.string.alert1_664_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }

                        "68_0002_100" -> {
                            (view)?.showAlert(
                                activity.getString(R.string.alert1_663_title),
                                activity.getString(R.string.alert1_663_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }


                        else -> {
                            (view)?.showAlert(
                                context.getString(R.string.alert1_105_title),
                                context.getString(R.string.alert1_105_message)
                            ) {
                                (view)?.callBarcodeOnResume()
                            }
                        }
                    }

                }
            )
            .also { compositeDisposable.add(it) }

    }

}
