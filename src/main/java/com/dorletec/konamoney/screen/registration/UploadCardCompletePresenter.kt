/*
 * Backs the upload-complete screen with two combined requests, each pairing two remote calls with
 * zipWith so the callback gets both results at once. getBenefitInfo merges point benefit info with
 * the user's charge limit. getPrepaidCardPar merges card details with user info. Both run on the
 * IO scheduler, deliver on the main thread, and toggle the view's loading dialog around the call.
 * Their disposables share one composite that detachView clears.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.registration.contract.UploadCardCompleteContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class UploadCardCompletePresenter(private var view: UploadCardCompleteContract.View)
    : UploadCardCompleteContract.Presenter {

    /**
     * Lazy, so the composite is only created on first use, even when that first use is a
     * detachView call.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBenefitInfo(cardData: PrepaidCardDetailInfoData, func: (benefitInfo: PointBenefitInfosData?, chargeLimitUserData: ChargeLimitUserData?) -> Unit) {
        view.showLoadingDialog(true)

        val req = PointBenefitInfosReqData()
        req.subType = QuerySubType.RECHARGER
        req.serviceId = cardData.serviceId
        // Placeholder KA id when the owner's one is not used
        req.kaId = if (DeviceUtil.isOwnerKaEnabled()) cardData.ownerKa else "000000000000000"

        // zipWith waits for both sources and emits one Pair; if either fails, the error handler
        // runs instead.
        val disposable = RxPointEx.getInstance().getPointBenefitInfos(req)
            .zipWith(
                RxRechargeEx.getInstance().getChargeLimitUserData(cardData.ownerKa),
                { t1: PointBenefitInfosData, t2: ChargeLimitUserData ->
                    Pair(t1, t2)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for each event before the subscriber sees it, so the dialog is hidden on
                // both success and error.
                view.showLoadingDialog(false)
            }.subscribe({ result ->
                func(result.first, result.second)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // Requires the view implementation to be an Activity.
                    val activity = view as Activity
                    // handleMaintenanceError returns a Boolean; when it is false, the caller gets
                    // a null pair.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                        func(null, null)
                    }
                } else {
                    // Errors of other types also reach the callback as two nulls.
                    func(null, null)
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getPrepaidCardPar(par: String, func: (response: Pair<PrepaidCardDetailInfoData, List<CnvgUserInfo>>) -> Unit) {
        view.showLoadingDialog(true)
        // The user-info query always uses the same single fixed id, whatever par is passed in.
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
            .zipWith(
                RxAccountEx.getInstance().getCnvgUserInfo(listOf("953365000000000")),
                { t1: PrepaidCardDetailInfoData, t2: List<CnvgUserInfo> ->
                    Pair(t1, t2)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }.subscribe({ result ->
                func(result)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // Retries the request once the error has been handled
                    handleNetworkError(Triple(view as Activity, throwable, view)) {
                        // Repeats with the same arguments; the new subscription is added to the
                        // composite.
                        getPrepaidCardPar(par, func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }
}
