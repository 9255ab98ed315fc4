/*
 * Drives the manual card-entry screen for easy-pay cards: it looks up a card's brand from its BIN,
 * loads the terms to agree to, sends the driver's agreed terms and registers the card. Each
 * request shows the loading dialog, hides it on every stream event and is held in one
 * CompositeDisposable that detachView disposes. All four share one error path: errors that are not
 * ServiceException are dropped, maintenance errors go to KonaNetworkUtil, code 30_1002 opens a
 * retry dialog that calls the same method again with the same argument, and other codes show an
 * alert.
 */
package kr.co.norsano.screen.taxi.easypaycard

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.enums.mas.TaxiViewPositionType
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.easypaycard.contract.TaxiEasyPayCardManualInsertContract
import kr.co.norsano.sdk.TaxiRxCardServiceEx
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class TaxiEasyPayCardManualInsertPresenter(view: TaxiEasyPayCardManualInsertContract.View): TaxiEasyPayCardManualInsertContract.Presenter {

    private var view: TaxiEasyPayCardManualInsertContract.View = view
    private val disposables = CompositeDisposable()

    /**
     * Casts on each access, so the view passed to the constructor must be an Activity, or the
     * error handlers throw ClassCastException when they reach this.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later at once, so
     * requests started after detach never reach the view.
     */
    override fun detachView() {
        disposables.dispose()
    }

    /**
     * Reports the brand through setCardBrandInfo, which receives null for code 187_0005_002
     * instead of an alert.
     */
    override fun getCardBrandInfo(bin: String) {
        view.showLoadingDialog(true)
        disposables.add(TaxiRxCardServiceEx.requestCardBrandInfo(bin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ cardBrandData ->
                view.setCardBrandInfo(cardBrandData)
            }, { throwable ->
                if (throwable !is ServiceException) return@subscribe

                // A true result means KonaNetworkUtil has already dealt with the error, so nothing
                // more is shown.
                if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) return@subscribe

                if (throwable.errorCode == "30_1002") {
                    view.showNetworkErrorAlert( object :
                        DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Retrying starts a new request, which shows the loading dialog again
                            // and adds a new subscription.
                            getCardBrandInfo(bin)
                        }

                        // Declining the retry leaves the screen as it is.
                        override fun onNegative() {

                        }
                    })
                } else if (throwable.errorCode == "187_0005_002") {
                    view.setCardBrandInfo(null)
                } else {
                    view.showAlert(getStringRes(R.string.taxi_dialog_easy_pay_card_register_error),throwable.errorMessage)
                }
            })
        )
    }

    /**
     * Requests the CREDIT_ADD view data and passes only its terms list to the view.
     */
    override fun getPolicy() {
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestTaxiView(TaxiViewPositionType.CREDIT_ADD, true)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ taxiCommonViewData ->
                val policyList = taxiCommonViewData.termAndConditionInfos ?: ArrayList()
                view.setPolicy(policyList)
            }, { throwable ->
                if (throwable !is ServiceException) {
                    return@subscribe
                }
                // Same order as the other handlers: the maintenance check runs before the code
                // comparison, so a maintenance error never gets the retry dialog.
                if (KonaNetworkUtil.handleMaintenanceError(activity,throwable.errorCode, throwable.errorMessage)) {
                    return@subscribe
                }
                if (throwable.errorCode == "30_1002") {
                    view.showNetworkErrorAlert( object :
                        DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            getPolicy()
                        }

                        override fun onNegative() {

                        }
                    })
                } else {
                    view.showAlert(getStringRes(R.string.taxi_dialog_easy_pay_card_register_error),throwable.errorMessage)
                }
            })
        )
    }

    /**
     * The whole reqData object is reused unchanged if the driver retries.
     */
    override fun registerEasyPayCard(reqData: EasyCardReqData) {
        view.showLoadingDialog(true)
        disposables.add(
            TaxiRxCardServiceEx.requestEasyPayCardRegister(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ easyPayCardReasonData ->
                view.successRegister(easyPayCardReasonData.ezpar)
            }, { throwable ->
                if (throwable !is ServiceException) return@subscribe

                if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) return@subscribe

                if (throwable.errorCode == "30_1002") {
                    view.showNetworkErrorAlert( object :
                        DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            registerEasyPayCard(reqData)
                        }

                        override fun onNegative() {

                        }
                    })
                } else {
                    view.showAlert(getStringRes(R.string.taxi_dialog_easy_pay_card_register_error),throwable.errorMessage)
                }
            })
        )
    }

    /**
     * Sends the driver's agreed terms for the CREDIT_ADD position; retry resends the same list.
     */
    override fun updatePolicy(data: List<DriverTCInfoBaseData>) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestAgreedTcInfos(data, TaxiViewPositionType.CREDIT_ADD)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success callback ignores the emitted value and only tells the view that the
                // terms were saved.
                view.successPolicy()
            }, { throwable ->
                if (throwable !is ServiceException) return@subscribe

                if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) return@subscribe

                if (throwable.errorCode == "30_1002") {
                    view.showNetworkErrorAlert( object :
                        DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            updatePolicy(data)
                        }

                        override fun onNegative() {

                        }
                    })
                } else {
                    view.showAlert(getStringRes(R.string.taxi_dialog_easy_pay_card_register_error),throwable.errorMessage)
                }
            })
        )
    }
}
