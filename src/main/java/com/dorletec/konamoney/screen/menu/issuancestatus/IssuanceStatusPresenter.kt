/*
 * Drives the card issuance status screen: each public method shows the view's loading dialog,
 * calls one card, account, portal or SE service stream, hides the dialog through doOnEach, and
 * hands the result to a view method or to a callback from the caller. Every subscription goes into
 * one shared CompositeDisposable that detachView clears, so the screen must call detachView when
 * it goes away to stop pending results from reaching it. Errors are acted on only when they are
 * ServiceException. Maintenance and network failures go to shared helpers that can offer a retry,
 * and a retry calls the same method again with the same arguments. Activation is the one chained
 * flow: activating an issued card is followed by cloning prospective cards by PAR, and only then
 * does the caller's callback run.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.CardSelectDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.cardselect.RxCardSelect
import com.dorletec.konamoney.screen.menu.issuancestatus.contract.IssuanceStatusContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class IssuanceStatusPresenter(view: IssuanceStatusContract.View) : IssuanceStatusContract.Presenter {

    companion object {
        val TAG: String = IssuanceStatusPresenter::class.java.simpleName
    }

    /**
     * Holds every subscription started here and is lazy, so it is created on first use. clear() in
     * detachView disposes them but leaves the container usable, so the presenter can start new
     * requests afterwards.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private var view: IssuanceStatusContract.View = view

    /**
     * Casts the view to Activity, so the view implementation must be an Activity or this throws
     * ClassCastException. The result is used for the maintenance and network error helpers and for
     * calls that need a context.
     */
    private fun getActivity() = view as Activity

    /**
     * 카드 발급 취소
     */
    override fun cancelCard(tryId: String, cardApplyNo: String, cardName: String) {
        // The request carries both the try id and the card application number passed in by the
        // screen.
        val reqData = CancelIssuanceOfCardReqData().apply {
            this.tryId = tryId
            this.cardApplyNo = cardApplyNo
        }

        view.showLoadingDialog(true)
        // The doOnEach below hides the loading dialog on every emission, on error and again on
        // completion, so showLoadingDialog(false) must tolerate being called more than once.
        // Results are moved to the main thread before any view call.
        RxCardApplication.cancelCardDeliveryBeingRequested(reqData)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // On success the cancelled card's name is logged. Home, wallet and the menu tab
                // are flagged as updated so those screens reload their data.
                FirebaseAnalyticsUtil.logEvent("cancel_card_issue", "card_name", cardName)
                MainTabUpdateManager.getInstance().apply {
                    markHomeAndWalletUpdated()
                    setTabUpdated(TabType.MENU, true)
                }
                view.successCancelCard()
            },{
                // Only ServiceException errors are handled; any other error just leaves the
                // loading dialog hidden. handleMaintenanceError returns true when it has dealt
                // with a maintenance state, and then nothing else is shown.
                if (it is ServiceException) {
                    val activity = getActivity()
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        // Code 30_1002 gets the network error dialog. Choosing positive re-sends
                        // the whole cancellation with the same arguments, and choosing negative
                        // does nothing. Every other code shows the server's message under the
                        // failure title.
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    cancelCard(tryId, cardApplyNo, cardName)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else {
                            view.showAlert(getStringRes(R.string.alert_fail_title), it.errorMessage)
                        }
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * cnvg 발급 취소
     */
    override fun cancelCnvgCardDeliveryBeingRequested(cardApplyNo: String, cnvgAspId: String) {
        view.showLoadingDialog(true)
        // Same flow as cancelCard for a cnvg card, but without the analytics event and without
        // marking the menu tab; only home and wallet are flagged for reload.
        RxCardApplicationEx.getInstance().cancelCnvgCardDeliveryBeingRequested(cardApplyNo, cnvgAspId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.successCancelCard()
            },{
                // Error handling mirrors cancelCard: maintenance is checked first, code 30_1002
                // offers a retry that calls this method again, and other codes show the server
                // message.
                if (it is ServiceException) {
                    val activity = getActivity()
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    cancelCnvgCardDeliveryBeingRequested(cardApplyNo, cnvgAspId)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else {
                            view.showAlert(getStringRes(R.string.alert_fail_title), it.errorMessage)
                        }
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 주소 변경
     */
    override fun changeAddress(tryId: String, address: String, addressDetail: String, zipCode: String, cardApplyNo: String) {
        // Maps the screen's address fields onto the request, with addressDetail going into the
        // detail field.
        val reqData = UpdateAddressOfCardDeliveryReqData().apply {
            this.tryId = tryId
            this.address = address
            this.detail = addressDetail
            this.zipCode = zipCode
            this.cardApplyNo = cardApplyNo
        }

        view.showLoadingDialog(true)
        RxCardApplication.updateAddressOfCardDelivery(reqData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.successChangeAddress()
            },{
                if (it is ServiceException) {
                    val activity = getActivity()
                    // handleNetworkError on the (activity, error, view) triple takes the retry
                    // block, which repeats the address change with the same values.
                    Triple(activity, it, view).handleNetworkError {
                        changeAddress(tryId, address, addressDetail, zipCode, cardApplyNo)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * Disposes every pending request so that no callback reaches the view after it is gone.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Benefit popup
     */
    override fun getBenefitPopupInfo(func: (BenefitPopupInfoRoot?) -> Unit) {
        view.showLoadingDialog(true)
        // The popup is fetched on the io scheduler and delivered on the main thread.
        RxPortalEx.getInstance().getBenefitPopup(getActivity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            },{
                if (it is ServiceException) {
                    val activity = getActivity()
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        // For a service error that is not maintenance, the callback still runs,
                        // with null, so the caller must handle the case where there is no popup
                        // data.
                        func(null)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 카드 수령 방식 조회
     */
    override fun getCardDeliveryMethod(cardApplyNo: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        val reqData = DeliveryReceiptReqData().apply {
            this.cardApplyNo = cardApplyNo
        }
        // The delivery receipt response is not passed on; func only signals that the lookup
        // succeeded.
        RxCardApplicationEx.getInstance().getDeliveryReceipt(reqData)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func()
            },{
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        getCardDeliveryMethod(cardApplyNo, func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 카드 목록, 사용자 정보 불러오기
     */
    override fun getCardListAndUserInfo(isCnvg: Boolean) {
        view.showLoadingDialog(true)
        // Stores the flag in the isCnvg field, and the retry below passes the same flag again.
        this.isCnvg = isCnvg
        val reqData = IntegratedCardShippingReqData()
        // zipWith combines the shipping list with the recharge bank account list. A pair is
        // emitted only once both have produced a value, and if either request fails the error
        // handler runs and neither result reaches the view.
        val observable = RxCardServiceEx.getInstance().getIntegratedCardShippingList(reqData)
            .zipWith(RxRechargeEx.getInstance().getRechargeBankAccountList(),
                BiFunction<IntegratedCardShippingListData, RechargeBankAccountListData, Pair<IntegratedCardShippingListData, RechargeBankAccountListData>> { t1, t2 ->
                        return@BiFunction Pair(t1, t2)
                })

        observable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The pair is split so the view gets the shipping list and then the bank account
                // list through separate setters.
                val (t1, t2) = it
                view.setCardListAndUserInfo(t1)
                view.setAccountData(t2)
            },{ e ->
                if (e is ServiceException) {
                    Triple(getActivity(), e, view).handleNetworkError {
                        getCardListAndUserInfo(isCnvg)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * cnvg PAR 정보 불러오기
     */
    override fun getCnvgParSimpleInfo(par: String, func: (CnvgParSimpleInfo) -> Unit) {
        view.showLoadingDialog(true)
        // The PAR value is passed through unchanged and the returned summary goes straight to
        // func. A retry repeats the lookup with the same PAR.
        RxTalvaRixEx.getInstance().getCnvgParSimpleInfo(par)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            },{
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        getCnvgParSimpleInfo(par, func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    override fun getReturnedIssueCardInfo(shippingData: PersonalDeliveryShippingInfoData) {
        view.showLoadingDialog(true)
        // Looks up returned cards by the application number inside shippingData.issueInfo. On
        // success the view is given the same shippingData that was passed in.
        RxCardServiceEx.getInstance().getReturnedIssueCardInfo(shippingData.issueInfo.cardApplyNo)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ rtnCardList ->
                view.setReissuableCardList(shippingData)
            },{
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        getReturnedIssueCardInfo(shippingData)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 선택 카드 목록 조회
     */
    override fun getSelectCardList(kaId: String, func: (CardSelectDataRoot) -> Unit) {
        view.showLoadingDialog(true)
        // Passes the activity and kaId with a fixed third argument of 1, and hands the result to
        // func unchanged.
        RxCardSelect.instance.getSelectCardList(getActivity(), kaId, 1)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            },{
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        getSelectCardList(kaId, func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 사용자 정보 조회
     */
    override fun getUserInfo(func: (UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        // Fetches user info and hands it to func. On a service error the retry repeats the fetch
        // with the same callback.
        AccountObservableFactory.getUserInfo(true)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            },{
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        getUserInfo(func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 발급된 카드 활성화
     */
    override fun requestIssuedCardActivation(cardApplyNo: String, func: () -> Unit) {
        // The loading dialog stays up through activation and cloning. It is hidden here only on
        // error; on success cloneTalvaRixByPar hides it.
        view.showLoadingDialog(true)
        // Activation runs on the io scheduler with results on the main thread. There is no
        // doOnEach here, so the dialog stays visible into the cloning step.
        RxCardApplicationEx.getInstance().requestIssuedCardActivation(cardApplyNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Home and wallet are flagged for reload as soon as activation succeeds, before
                // cloning. func is then run by cloneTalvaRixByPar, not here.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                cloneTalvaRixByPar(func)
            },{
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        // The retry repeats activation, which again leads into cloning on success.
                        requestIssuedCardActivation(cardApplyNo, func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * 발급 예정 카드가 있으면 PAR 기준으로 SE 카드 복제
     */
    private fun cloneTalvaRixByPar(func: () -> Unit) {
        // The prospective card list is delivered on the main thread so the loading dialog can be
        // hidden there as soon as the list arrives. Cloning then runs on io with no loading dialog
        // shown.
        RxTalvaRixEx.getInstance().prospectiveCardList
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .observeOn(Schedulers.io())
            .flatMap {
                // With no prospective cards, an empty string is emitted in place of a clone result
                // so the subscriber still gets a value and func runs. For example, an empty list
                // skips cloning, but the caller's callback still fires.
                if (it.isEmpty()) {
                    return@flatMap Observable.just("")
                }
                // Otherwise the whole list is passed to the SE clone call, and its result decides
                // whether func runs or the error handler does.
                return@flatMap RxTalvaRixEx.getInstance().cloneTalvaRixByPar(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func()
            },{
                // A service error from either the list step or the clone step offers a retry of
                // the cloning step only; activation is not repeated.
                if (it is ServiceException) {
                    Triple(getActivity(), it, view).handleNetworkError {
                        cloneTalvaRixByPar(func)
                    }
                }
            }).run { compositeDisposable.add(this) }
    }

    /**
     * Set by getCardListAndUserInfo on each call.
     */
    private var isCnvg = false
}
