/*
 * Looks up user information records for a phone number through the prepay SDK account API and
 * exposes the list as an RxJava Observable. Subscription registers the Listener as the observer's
 * Disposable before anything else. It then fails at once when offline, or builds a filtered
 * request and hands the Listener to the SDK as its callback. Disposal only sets a flag that each
 * callback checks, so a request already sent still runs but its outcome is dropped.
 */
package com.dorletec.konamoney.screen.merchantowner.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.enums.UserStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import com.dorletec.konaprepaysdk.model.data.UserInformationReqData
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfomationListListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException

class GetManagerInfoObServer(val phoneNumber: String) : Observable<List<UserInformationData>>() {

    override fun subscribeActual(observer: Observer<in List<UserInformationData>>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)

        (!NetworkChecker.isNetworkAvailable(KonaApplication.getContext())).let {
            if(it){
                observer.onError(ServiceException("30_1002", ""))
            }else {
                // The request narrows results to users whose mnAcquiredStatus is Y, whose grade is
                // REGULAR and whose status is ACTIVE. Each filter is a one-element list, so
                // accepting more grades or statuses means adding entries to these lists.
                val reqData = UserInformationReqData()
                reqData.mobileNumber = phoneNumber
                reqData.mnAcquiredStatus = YnStatus.Y
                val userGradeTypes = ArrayList<UserGradeType>()
                userGradeTypes.add(UserGradeType.REGULAR)
                reqData.setGradeType(userGradeTypes)

                val userStatus = ArrayList<UserStatus>()
                userStatus.add(UserStatus.ACTIVE)
                reqData.setUserStatus(userStatus)
                KonaPrePay.getInstance().account.getUserInformationList(reqData, listener)
            }
        }
    }

    class Listener(private val observer: Observer<in List<UserInformationData>>) : OnUserInfomationListListener, Disposable {
        private var disposed = false

        override fun dispose() {
            disposed = true
        }

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if(!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(list: List<UserInformationData>) {
            if(!isDisposed)
                observer.onNext(list)
        }

    }
}
