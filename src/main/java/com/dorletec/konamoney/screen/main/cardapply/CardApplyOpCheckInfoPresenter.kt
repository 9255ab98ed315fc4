/*
 * Runs the network calls for the card-issue info-check screen. Every request method shows the
 * view's loading dialog, runs an SDK Rx request on the io scheduler, hides the dialog on any
 * notification (success or error), and hands the result to a caller-supplied callback on the main
 * thread. All subscriptions go into one shared CompositeDisposable, which detachView disposes. A
 * ServiceException is passed to handleNetworkError along with a retry lambda that calls the same
 * method again with the same arguments.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCheckInfoContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TcScriptionData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * 카드 발급 정보 확인 화면 Presenter
 */
internal class CardApplyOpCheckInfoPresenter(
    private val view: CardApplyOpCheckInfoContract.View
) : CardApplyOpCheckInfoContract.Presenter {

    /**
     * The view is cast on every access, so the view must be an Activity or the error path throws
     * ClassCastException.
     */
    private val activity get() = view as Activity

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so requests
     * started after detachView are cancelled immediately.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    /**
     * Reports success only when both requests emit, and then only once.
     */
    override fun getIncentive(
        kaId: String,
        serviceId: String,
        func: (PointBenefitInfosData, List<PolicyData>) -> Unit
    ) {
        view.showLoadingDialog(true)

        val benefitData = PointBenefitInfosReqData().apply {
            // 조건을 만족하지 않으면 기본 kaId 값을 사용
            this.kaId = if(DeviceUtil.isEmulator()) "000000000000000" else kaId
            this.serviceId = serviceId
        }

        val policyPointObservable: Observable<PointBenefitInfosData> =
            RxPointEx.getInstance().getPointBenefitInfos(benefitData)

        // Asks only for the acceptance state of the marketing-notification policy.
        val policyData = PolicyReqData().apply { this.actionType = Policy.ActionType.MKT_NOTI }

        // 포인트 혜택 정보와 정책 동의 정보를 함께 조회
        val policyAcceptedObservable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyData)
        // zipWith pairs the first emission of each source. If either source fails, the combined
        // stream fails and the success callback is never reached.
        val disposable = policyPointObservable.zipWith(
            policyAcceptedObservable,
            BiFunction { pointData: PointBenefitInfosData, policyList: List<PolicyData> ->
                Pair(pointData, policyList)
            }
        )
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func(it.first, it.second)
            }, {
                if (it is ServiceException) {
                    // The retry calls the method again from the start. That shows the dialog
                    // again, rebuilds both requests and adds a new subscription to the same
                    // composite.
                    Triple(activity, it, view).handleNetworkError {
                        getIncentive(kaId, serviceId, func)
                    }
                }
            })
        // Kept so detachView can cancel a zip that is still in flight.
        disposables.add(disposable)
    }

    /**
     * 선불카드 상세 정보 조회 API 호출
     *
     * @param func 'getCardInfo'의 반환 값을 받을 콜백
     */
    override fun getPrepaidCardDetailInfo(
        par: String,
        func: (PrepaidCardDetailInfoData) -> Unit
    ) {
        view.showLoadingDialog(true)

        RxCardServiceEx.instance.getCardInfo(
            GetCardInfoReqData().apply {
                this.par = par
                // ALL is used so the lookup by par is not narrowed to one card type.
                this.cardType = InquiryCardType.ALL
            }
        ).subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The SDK returns a list. Only its first element is used, so any further matches
                // are dropped.
                if (!it.isEmpty()) {
                    val info = it.first()
                    func(info)
                } else {
                    // 카드 정보가 없으면 빈 데이터를 전달
                    func(PrepaidCardDetailInfoData())
                }
            }, {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        // Retries reuse the same par and callback.
                        getPrepaidCardDetailInfo(par, func)
                    }
                }
            })
            .let {
                disposables.add(it)
            }
    }

    /**
     * 정책 관련 API 호출
     */
    override fun updatePolicy(policyData: PolicyData, func: () -> Unit) {
        view.showLoadingDialog(true)

        // The single policy is wrapped in a one-element list because this endpoint takes a list of
        // terms.
        RxAccountEx.getInstance()
            .updateTermsAndConditionsList(arrayListOf(policyData))
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func()
            }, {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        // Retrying sends the same PolicyData object again.
                        updatePolicy(policyData, func)
                    }
                }
            })
            .let {
                disposables.add(it)
            }
    }

    /**
     * 알림설정(푸시 수신 설정) API 호출
     */
    override fun updatePush(func: () -> Unit) {
        view.showLoadingDialog(true)

        // Only pushSubscription is set; every other field keeps its default-constructed value when
        // the object is sent.
        val tcScription = TcScriptionData().apply {
            this.pushSubscription = true
        }
        RxAccountEx.getInstance().updateTermsAndConditions(tcScription)
            .subscribeOn(Schedulers.io())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback takes no arguments, so callers learn only that the update
                // succeeded.
                func()
            }, {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError {
                        // The retry rebuilds the request object with the same pushSubscription
                        // value.
                        updatePush(func)
                    }
                }
            })
            .let {
                // Added like every other request, so detachView also cancels this update.
                disposables.add(it)
            }
    }

}
