/*
 * Loads the menu-location taxi banner and the user's info into the view, and reports banner
 * display and read events to the server. Every subscription goes into one CompositeDisposable, so
 * detachView cancels all pending requests. Because clear rather than dispose is used, requests
 * made after detachView still subscribe. In both loaders, errors that are not ServiceException are
 * ignored.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import kr.co.norsano.enums.taxi.TaxiBizType
import kr.co.norsano.observable.taxi.TaxiObservables
import kr.co.norsano.screen.taxi.contract.TaxiMenuContract
import kr.co.norsano.enums.taxi.TaxiBannerLocation
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class TaxiMenuPresenter(private var view: TaxiMenuContract.View) : TaxiMenuContract.Presenter {
    private val disposables = CompositeDisposable()
    /**
     * The view must also be an Activity; any other implementation throws ClassCastException the
     * first time this is read.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        disposables.clear()
    }

    override fun getTaxiBanner(kaId: String) {
        val callback = TaxiObservables.getTaxiBanner(activity, kaId, TaxiBizType.NONE, TaxiBannerLocation.MENU)
            .subscribe({ bannerInfoList ->
                view.setTaxiBanner(bannerInfoList)
            }, { throwable ->
                if (throwable is ServiceException) {
                    val fActivity = activity
                    // The presenter shows its own alerts only when the maintenance handler returns
                    // false.
                    if (!KonaNetworkUtil.handleMaintenanceError(fActivity, throwable.errorCode, throwable.errorMessage)) {
                        // This error code offers a retry through the network error dialog
                        if (throwable.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Retry re-runs the whole request with the same kaId, which
                                    // adds a new subscription to disposables.
                                    getTaxiBanner(kaId)
                                }

                                override fun onNegative() {
                                    // Declining the retry closes the screen.
                                    activity.finish()
                                }
                            })
                        } else {
                            // Any other service error shows the server's message, and the alert's
                            // callback closes the screen.
                            view.showAlert(getStringRes(R.string.alert_fail_title), throwable.errorMessage) { activity.finish() }
                        }
                    }
                }
            })
        disposables.add(callback)
    }

    override fun getUserInfo() {
        val callback = AccountObservableFactory.getUserInfo()
            .subscribe({ userInfoData ->
                view.setUserInfo(userInfoData)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The block is handed to handleNetworkError as the retry action, so a retry
                    // subscribes again from scratch.
                    handleNetworkError(Triple(activity, throwable, view)) {
                        getUserInfo()
                    }
                }
            })
        disposables.add(callback)
    }

    override fun setTaxiBannerDisplay(bannerId: String, userId: String) {
        // Both the result and any error are discarded.
        val callback = TaxiObservables.setTaxiBannerDisplay(activity, bannerId, userId)
            .subscribe({ }, { })
        disposables.add(callback)
    }

    override fun setTaxiBannerRead(bannerId: String, userId: String) {
        // The read mark goes through setTaxiNoticePopupRead; as above, the result and errors are
        // discarded.
        val callback = TaxiObservables.setTaxiNoticePopupRead(activity, bannerId, userId)
            .subscribe({ }, { })

        disposables.add(callback)
    }
}
