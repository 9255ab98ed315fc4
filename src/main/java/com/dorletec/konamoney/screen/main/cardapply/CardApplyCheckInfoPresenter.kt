/*
 * Loads the data for a card-application check screen: product button display info joined with card
 * details, a benefit popup, point-benefit info for a card, and promotion event info. Each request
 * shows the view's loading dialog, runs on the IO scheduler, delivers on the main thread, hides
 * the dialog on any signal and hands the result to the caller's callback. All subscriptions share
 * one CompositeDisposable, and detachView disposes it. The view must also be an Activity, because
 * network error handling receives it as the context.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.CardApplyDisplayInfo
import com.dorletec.konamoney.data.jackson.CardApplyProductsInfoRoot
import com.dorletec.konamoney.data.jackson.PromotionEventInfoRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCheckInfoContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view is cast to Activity by the private activity getter, so passing a view that is not an
 * Activity fails with a ClassCastException at the first request.
 */
class CardApplyCheckInfoPresenter(private var view: CardApplyCheckInfoContract.View) : CardApplyCheckInfoContract.Presenter {
    /**
     * Every request made by this presenter is added here, so detachView can cancel all requests
     * that are still running.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    //<editor-fold desc="라이프사이클">
    override fun detachView() {
        // Once the composite is disposed, any later add disposes the new subscription at once, so
        // calls made after detach never reach their callbacks.
        this.compositeDisposable.dispose()
    }
    //</editor-fold>

    //<editor-fold desc="CardApplyCheckInfoPresenter">
    override fun getInfo(serviceId: String, par: String, func: (CardApplyDisplayInfo?, PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)

        // Asks for the cards matching this par with card type ALL; only the first card in the
        // result is used.
        val reqData = GetCardInfoReqData()
        reqData.par = par
        reqData.cardType = InquiryCardType.ALL

        // zipWith emits a Pair only when both the display-products source and the card-info source
        // have emitted, and it fails if either source fails.
        this.compositeDisposable.add(
            RxCardApplication.getDisplayProductsButton(activity = activity, serviceId = serviceId)
                .zipWith(
                    RxCardServiceEx.instance.getCardInfo(data = reqData),
                    BiFunction<CardApplyProductsInfoRoot, List<PrepaidCardDetailInfoData>, Pair<CardApplyProductsInfoRoot, List<PrepaidCardDetailInfoData>>>{ t1: CardApplyProductsInfoRoot, t2: List<PrepaidCardDetailInfoData> ->
                    Pair(t1, t2)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for the item and again for completion or error, so on success
                    // the dialog is hidden twice.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {

                        // An empty card list gives a default PrepaidCardDetailInfoData, so func
                        // always gets a non-null card. With two cards returned, only index 0 is
                        // passed.
                        val info: PrepaidCardDetailInfoData =
                            if (it.second.isNotEmpty()) it.second[0] as PrepaidCardDetailInfoData
                            else PrepaidCardDetailInfoData()

                        // If the root or its data is null, the display info passed is null.
                        func(
                            it.first?.data?.buttonDisplayInfo,
                            info
                        )
                    },
                    {
                        // Only a ServiceException is passed to maintenance handling. On any error,
                        // func is never called, so the caller gets no result and no error signal.
                        when (it) {
                            is ServiceException -> {
                                KonaNetworkUtil.handleMaintenanceError(
                                    context = activity,
                                    errCode = it.errorCode,
                                    errMsg = it.errorMessage
                                )
                            }
                            else -> {}
                        }
                    }
                )
        )
    }

    override fun getBenefitInfo(func: (BenefitPopupInfoRoot?) -> Unit) {
        view.showLoadingDialog(true)

        this.compositeDisposable.add(
            RxPortalEx.getInstance().getBenefitPopup(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { func.invoke(it) },
                    {
                        // The result of handleMaintenanceError decides whether func is still
                        // called.
                        when (it) {
                            is ServiceException -> {
                                // func(null) is called only when maintenance handling did not take
                                // the error. Other exception types also give func null.
                                if (!KonaNetworkUtil.handleMaintenanceError(
                                    context = activity,
                                    errCode = it.errorCode,
                                    errMsg = it.errorMessage
                                )) { func.invoke(null) }
                            }
                            else -> { func.invoke(null) }
                        }
                    }
                )
        )
    }

    override fun getPointBenefitInfo(prepaidCardData: PrepaidCardDetailInfoData, func: (PointBenefitInfosData) -> Unit) {
        view.showLoadingDialog(true)

        // The query uses the RECHARGER sub type and the card's own serviceId.
        val reqData = PointBenefitInfosReqData()
        reqData.subType = QuerySubType.RECHARGER
        reqData.serviceId = prepaidCardData.serviceId
        // The card's ownerKa is sent only when DeviceUtil allows it; otherwise the fixed literal
        // is sent.
        reqData.kaId = if (DeviceUtil.isAllowedKa()) prepaidCardData.ownerKa else "000000000000000"

        this.compositeDisposable.add(
            RxPointEx.getInstance().getPointBenefitInfos(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { func.invoke(it!!) },
                    {
                        when (it) {
                            is ServiceException -> {
                                // A true return means the maintenance handler took the error, and
                                // nothing else is done.
                                if (!KonaNetworkUtil.handleMaintenanceError(
                                    context = activity,
                                    errCode = it.errorCode,
                                    errMsg = it.errorMessage
                                )) {
                                    // For this error code the user is offered a retry dialog.
                                    // Every other ServiceException gets an empty result.
                                    if (it.errorCode == "30_1002") {
                                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                // A retry runs the whole method again with the same
                                                // card and callback, which shows the loading dialog
                                                // again and adds a new subscription. This can repeat
                                                // as often as the user confirms.
                                                getPointBenefitInfo(prepaidCardData, func)
                                            }
                                            // If the user declines, func is never called.
                                            override fun onNegative() {}
                                        })
                                    } else {
                                        // An empty PointBenefitInfosData keeps the callback
                                        // non-null, so callers cannot tell a failed request from a
                                        // card with no benefits.
                                        func.invoke(PointBenefitInfosData())
                                    }
                                }
                            }
                            else -> { func.invoke(PointBenefitInfosData()) }
                        }
                    }
                )
        )
    }

    /**
     * This follows the same pattern as getBenefitInfo: func gets the event data, or null when the
     * request fails and maintenance handling did not take the error.
     */
    override fun getEventInfo(func: (PromotionEventInfoRoot?) -> Unit) {
        view.showLoadingDialog(true)

        this.compositeDisposable.add(
            RxPortalEx.getInstance().getEventData(activity = activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { func.invoke(it) },
                    {
                        when (it) {
                            is ServiceException -> {
                                // When the maintenance handler takes the error, func is not called
                                // at all.
                                if (!KonaNetworkUtil.handleMaintenanceError(
                                    context = activity,
                                    errCode = it.errorCode,
                                    errMsg = it.errorMessage
                                )) { func.invoke(null) }
                            }
                            else -> { func.invoke(null) }
                        }
                    }
                )
        )
    }
    //</editor-fold>

    //<editor-fold desc="내부">
    private val activity: Activity
        get() = view as Activity
    //</editor-fold>
}
