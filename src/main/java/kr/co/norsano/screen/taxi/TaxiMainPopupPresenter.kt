/*
 * Loads the user's info into the view and reports display and read events for taxi notice popups,
 * using RxJava subscriptions. Every subscription goes into one CompositeDisposable that detachView
 * disposes. The view must also be an Activity, since the taxi calls and the error handler receive
 * it through a cast.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import kr.co.norsano.observable.taxi.TaxiObservables
import kr.co.norsano.screen.taxi.contract.TaxiMainPopupContract

class TaxiMainPopupPresenter(view: TaxiMainPopupContract.View) : TaxiMainPopupContract.Presenter {

    private var view: TaxiMainPopupContract.View = view
    /**
     * Once disposed, this composite disposes anything added later straight away, so calls made
     * after detachView do nothing.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    override fun getUserInfo() {
        disposables.add(
            AccountObservableFactory.getUserInfo()
                .subscribe({ data: UserInfoData? ->
                    view.setUserInfo(data!!)
                },
                    {
                        // Errors of any other type are ignored here.
                        if (it is ServiceException) {
                            // Let the shared handler report the error and retry the request on demand
                            Triple(activity(), it, view).handleNetworkError { getUserInfo() }
                        }
                    })
        )
    }

    override fun setTaxiNoticePopupDisplay(popupId: String, userId: String) {
        disposables.add(
            TaxiObservables.setTaxiNoticePopupDisplay(activity(), popupId, userId)
                .subscribe({ },
                    { })
        )
    }

    override fun setTaxiNoticePopupRead(popupId: String, userId: String) {
        disposables.add(
            TaxiObservables.setTaxiNoticePopupRead(activity(), popupId, userId)
                .subscribe({ },
                    { })
        )
    }

    private fun activity(): Activity {
        // Throws ClassCastException if the view is not an Activity.
        return view as (Activity)
    }
}
