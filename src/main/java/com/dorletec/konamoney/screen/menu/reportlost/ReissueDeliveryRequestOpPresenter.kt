/*
 * Loads and submits a reissue request for a returned card. initView fetches user info and the
 * returned card together, then uses the card's reissuable data to fetch delivery routes and
 * reissue cost in parallel, and passes all four results to the view in one call.
 * requestReturnedReissueCard submits the chosen address and route, finishes the screen on success,
 * and maps specific service error codes to alerts. Both methods show the loading dialog before
 * subscribing and hide it on any emitted event. Their subscriptions share one CompositeDisposable
 * that detachView disposes.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueDeliveryRequestOpContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class ReissueDeliveryRequestOpPresenter(private var view: ReissueDeliveryRequestOpContract.View) : ReissueDeliveryRequestOpContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must also be an Activity, or this cast throws when an error handler needs it.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // A disposed CompositeDisposable stays disposed, so any later subscription added to it is
        // disposed immediately and this presenter cannot be reused after detaching.
        compositeDisposable.dispose()
    }

    override fun initView(cardApplyNo: String) {
        view.showLoadingDialog(true)

        // Kept from the first response so the view gets them together with the delivery and cost data
        var userInfoData = UserInfoData()
        var returnedIssueCardInfo = ReturnedIssueCardInfo()

        // zipWith emits only once both requests succeed, and either failure sends the chain to the
        // error handler. This chain sets no schedulers itself, unlike requestReturnedReissueCard.
        RxAccountEx().getUserInfoFromServer()
                .zipWith(RxCardServiceEx.getInstance().getReturnedIssueCard(cardApplyNo)) { userInfo: UserInfoData, returnCardInfo: ReturnedIssueCardInfo -> userInfo to returnCardInfo }
                .flatMap {
                    // These are stored before the second stage so that onNext can read them,
                    // because that stage emits only the route and cost pair.
                    userInfoData = it.first
                    returnedIssueCardInfo = it.second

                    // The delivery routes are looked up by the reissuable card's service id and
                    // owner.
                    val deliveryRouteReq = CardDeliveryRouteV2ReqData().apply {
                        this.phySvcId = it.second.reIssuableCardData.serviceId
                        this.kaId = it.second.reIssuableCardData.ownerKa
                    }
                    // The cost is asked for as an ordinary REISSUE rather than an expired-card
                    // reissue, with the card's token as the card number.
                    val costOfCardIssue = CostOfCardIssueReqData().apply {
                        this.cardNo = it.second.reIssuableCardData.dcpToken
                        this.issueType = PreIssuedCardMode.REISSUE
                        this.serviceid = it.second.reIssuableCardData.serviceId
                        this.expiredReissue = false
                    }

                    // Both requests run together, and the flatMap emits their results as one pair.
                    Observable.zip(RxCardApplicationEx().getDeliveryRouteV2(deliveryRouteReq),
                            RxCardApplicationEx().getCostOfCardIssue(costOfCardIssue)) { deliveryCardInfo: CardDeliveryMethodListData, cost: CardIssueCostData -> deliveryCardInfo to cost }
                }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.setReissuableCardList(userInfoData, returnedIssueCardInfo, it.first, it.second)
                }, {
                    // Only ServiceException gets handling here; any other error just hides the
                    // loading dialog.
                    if (it is ServiceException) {
                        // Retrying reruns the whole of initView, which adds a new subscription to
                        // the same composite.
                        handleNetworkError(Triple(activity, it, view)) { initView(cardApplyNo) }
                    }
                }).let {
                    compositeDisposable.add(it)
                }
    }

    override fun requestReturnedReissueCard(cardApplyNo: String, addressData: AddressData, isHome: Boolean, routeType: ShippingRouteType) {
        view.showLoadingDialog(true)

        // The screen finishes only after the server accepts the address and route.
        RxCardApplicationEx.getInstance().requestReturnedIssueCard(cardApplyNo, addressData, isHome, routeType)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.finishPersonalComplete()
                }, {
                    if (it is ServiceException) {
                        // The maintenance check runs before any code-specific handling; when it
                        // reports the error as handled, nothing else is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) return@subscribe

                        if (it.errorCode == "30_1002") {
                            // The retry resubmits exactly the same arguments, and declining leaves
                            // the screen as it is.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestReturnedReissueCard(cardApplyNo, addressData, isHome, routeType)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (it.errorCode == "24_5000_160") {
                            view.showAlert(activity.getString(R.string.alert1_358_title), activity.getString(R.string.alert1_358_message))
                        } else if (it.errorCode == "24_1000_159") {
                            view.showAlert(activity.getString(R.string.alert1_359_title), activity.getString(R.string.alert1_359_message))
                        }
                        else if(it.errorCode == "68_0002_128") {
                            // The screen is refreshed only after this alert is dismissed.
                            view.showAlert(activity.getString(R.string.alert1_934_title), activity.getString(R.string.alert1_934_message)){
                                view.refresh()
                            }
                        }
                        else if (it.errorCode == "68_0004_021") {
                            view.showAlert(activity.getString(R.string.alert1_945_title), activity.getString(R.string.alert1_945_message))
                        }
                        else {
                            // For these two codes the alert gets an empty title instead of the
                            // generic failure title. Every unmatched code shows the server's
                            // message.
                            view.showAlert(if (it.errorCode == "24_8000_952" || it.errorCode == "24_5000_636") "" else activity.getString(R.string.alert_fail_title), it.errorMessage)
                        }
                    }
                }).let {
                    compositeDisposable.add(it)
                }
    }
}
