/*
 * A presenter that loads the data for a side menu and answers the menu's actions. Every request
 * runs on the io scheduler and reports back on the main thread, and each subscription goes into
 * one CompositeDisposable that detachView clears. getContents first zips user, account and policy
 * data, then hands those results to getPortalData, which adds menu, notice and merchant-owner data
 * and passes all of it to view.setContents. The other methods each run a single request or zip,
 * toggle the loading dialog around it, and pass the result to the view or to a caller-supplied
 * callback. Most of them retry through handleNetworkError when the failure is a ServiceException.
 */
package com.dorletec.konamoney.screen.menu.sidemenu

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.menu.sidemenu.contract.SideMenuContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The presenter depends on the view also being an Activity, because navigation, error dialogs and
 * the merchant check all need an Activity.
 */
class SideMenuPresenter(private val view: SideMenuContract.View) : SideMenuContract.Presenter {

    /**
     * Holds every live subscription so that detachView can cancel in-flight requests before they
     * call back into a view that is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Casts the view to Activity again on each access, so a view that is not an Activity throws
     * ClassCastException the first time an error handler or the merchant flow needs it.
     */
    private val activityHelper get() = view as Activity

    override fun detachView() {
        // clear() disposes the current subscriptions but leaves the container usable, so the
        // presenter can still start requests after a detach.
        compositeDisposable.clear()
    }

    /**
     * Step one of the two-stage content load. The loading dialog stays up on success because
     * getPortalData shows it again and then hides it when its own request finishes.
     */
    override fun getContents() {
        view.showLoadingDialog(true)

        // Built with the DEDUCT action type and used only to ask which accepted registration
        // policies apply to it. getResumeData builds the same request.
        val policyReqData = PolicyReqData().apply {
            actionType = Policy.ActionType.DEDUCT
        }

        val userInfoObservable = RxAccountEx.getInstance().getUserInfoFromServer()
        val bankAccountObservable = RxRechargeEx.instance.rechargeBankAccountList
        val registeredAccountObservable = RxRefundEx.instance.getRefundAccountList()

        val policyObservable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
        // A fixed empty list, so the lopCeo entry in the zip emits at once and never blocks or
        // fails the other four requests.
        val lopCeoObservable = Observable.just(ArrayList<LopCeoSimpleData>())
        // zip emits only after all five sources have emitted, and an error from any one of them
        // fails the whole load. The Tuple5 keeps the results in source order, which the casts
        // below depend on.
        val contentsObservable = Observable.zip(
            userInfoObservable, bankAccountObservable, registeredAccountObservable, policyObservable, lopCeoObservable
        ) { t1, t2, t3, t4, t5 -> return@zip Tuple5(t1, t2, t3, t4, t5) }

        // subscribeOn moves the network calls to the io pool, and observeOn brings the results
        // back to the main thread before the view is touched.
        compositeDisposable.add(contentsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The casts follow the zip order: user info, recharge accounts, refund
                    // accounts, policies, then lopCeo list.
                    val userInfoData = it.first as UserInfoData
                    val rechargeBankAccountListData = it.second as RechargeBankAccountListData
                    val registeredAccountData = it.third as RegisteredAccountData
                    val policyList = it.fourth as List<PolicyData>
                    val lopCeoList = it.fifth as List<LopCeoSimpleData>

                    // A fresh holder for the recharge account. If findBankAccount returns null, it
                    // reaches the view with its default fields.
                    val rechargeAccountData = RegisteredAccountData()

                    KonaCardUtil.findBankAccount(rechargeBankAccountListData)?.let { rechargeAccount ->
                        rechargeAccountData.bankCode = rechargeAccount.bankCode
                        rechargeAccountData.bankName = rechargeAccount.bankName
                        rechargeAccountData.bankAccountNumber = rechargeAccount.bankAccount
                    }

                    // Contents Data 설정
                    getPortalData(userInfoData, rechargeAccountData, registeredAccountData, policyList, lopCeoList)
                },
                { throwable ->
                    view.showLoadingDialog(false)
                    // Only a ServiceException gets the shared handler and a retry. Any other
                    // throwable ends the load after the loading dialog is hidden.
                    if (throwable as? ServiceException != null) {
                        // The retry action restarts the whole of getContents, so all five requests
                        // run again.
                        Triple(activityHelper, throwable, view).handleNetworkError {
                            getContents()
                        }
                    }
                }
            )
        )
    }

    /**
     * Step two of the content load. It receives the step-one results unchanged and keeps them so
     * that a retry repeats only the portal requests.
     */
    private fun getPortalData(
        userInfoData: UserInfoData, bankAccountData: RegisteredAccountData,
        refundAccountData: RegisteredAccountData, policyListData: List<PolicyData>,
        lopCeoSimpleData: List<LopCeoSimpleData>
    ) {

        // Shown again so that a retry started from the network alert also displays the loading
        // state.
        view.showLoadingDialog(true)

        val kaMenusObservable = RxDda.get().getAspManagementList(null, true)
        // With no favorite card set, notices are requested with the fixed id literal instead of an
        // empty string.
        val kaNoticesObservable = RxDda.get().getKaNotices(FavoriteCardHelper.getFavoriteCardId().ifEmpty { "000000000000000" })
        // The merchant-owner check is given the Activity, so this call also fails with
        // ClassCastException if the view is not one.
        val merchantOwnerCheckObservable = RxPortalEx.getInstance().checkMerchantOwner(activityHelper)

        // Results are paired as menu management list, notices and merchant check, and the success
        // handler casts them in that order.
        val portalDataObservable = Observable.zip(kaMenusObservable, kaNoticesObservable, merchantOwnerCheckObservable) { t1, t2, t3 ->
            return@zip Triple(t1, t2, t3)
        }

        compositeDisposable.add(portalDataObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach runs for onNext, onError and onComplete, so the dialog is hidden on
                // every outcome, including after success.
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    val tbosData = it.first as AspInfoDataRoot
                    // lopCeoSimpleData only ever comes from getContents' fixed empty list, so the
                    // flag passed here is always false.
                    view.setContents(
                        userInfoData,
                        bankAccountData,
                        refundAccountData,
                        policyListData,
                        lopCeoSimpleData.isNotEmpty(),
                        tbosData.data,
                        (it.second as MenuDataRoot).menuList,
                        it.third as MerchantOwnerCheckData
                    )
                },
                { throwable ->
                    view.showLoadingDialog(false)

                    // Converts any throwable into an error code and message, so this path also
                    // reports failures that are not ServiceException.
                    val errorHolder = ApiErrorMapperLegacy.mapThrowable(throwable)

                    // When the maintenance handler reports that it handled the code, nothing else
                    // is shown.
                    if (KonaNetworkUtil.handleMaintenanceError(
                            activityHelper, errorHolder.errorCode, errorHolder.errorMessage
                        )
                    ) {
                        return@subscribe
                    }

                    //연결 상태 체크
                    if (errorHolder.errorCode == "30_1002") {
                        // For this error code the user gets a retry dialog. Choosing retry calls
                        // getPortalData again with the same step-one data, and cancelling leaves
                        // the menu without portal contents.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getPortalData(
                                    userInfoData,
                                    bankAccountData,
                                    refundAccountData,
                                    policyListData,
                                    lopCeoSimpleData
                                )
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        // Every other error shows the mapped message under the generic failure
                        // title, with no retry.
                        view.showAlert(getStringRes(R.string.alert_fail_title), errorHolder.errorMessage) {}
                    }
                }
            )
        )
    }

    /**
     * Fetches a token for an external login and then opens the merchant portal. The loading dialog
     * is hidden through doOnEach on every outcome.
     */
    override fun clickMerchantOwner(merchantOwnerData: MerchantOwnerCheckData) {
        view.showLoadingDialog(true)
        //임시토큰 조회
        val url = StringBuilder()
        // A new StringBuilder is created on each click, so each branch appends to an empty buffer.
        // If there is no portal URL, neither branch opens anything.
        compositeDisposable.add(
            RxSetupEx.getInstance().getExternalLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { response ->
                        if (!merchantOwnerData.merchantPortalUrl.isNullOrEmpty()) {
                            // The token link is only built on success and only when a portal URL
                            // exists, giving "<portal>?verificationToken=<token>&aspId=...".
                            url.append(
                                merchantOwnerData.merchantPortalUrl + "?verificationToken=" + response + "&aspId=YOUR_ASP_ID"
                            )
                            ActivityUtil.openLinkOrDial(activityHelper, url.toString())
                        }
                    },
                    {
                        // On this path url holds only the portal address, without a token.
                        if (!merchantOwnerData.merchantPortalUrl.isNullOrEmpty()) {
                            url.append(merchantOwnerData.merchantPortalUrl)
                            ActivityUtil.openLinkOrDial(activityHelper, url.toString())
                        }
                    }
                )
        )
    }

    /**
     * Asks whether the user already has an issued card and passes the answer to func on the main
     * thread.
     */
    override fun getExistIssuedCard(func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.instance.getExistIssuedCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // func runs only on success. For a ServiceException, the retry calls this
                        // method again with the same func, so the callback still fires once the
                        // retry succeeds.
                        func(it)
                    },
                    { throwable ->
                        if (throwable as? ServiceException != null) {
                            Triple(activityHelper, throwable, view).handleNetworkError {
                                getExistIssuedCard(func)
                            }
                        }
                    }
                )
        )
    }

    /**
     * The same request, loading and retry pattern as getExistIssuedCard, applied to the expandable
     * card list.
     */
    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.instance.getExpandableCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        func(it)
                    },
                    { throwable ->
                        if (throwable as? ServiceException != null) {
                            Triple(activityHelper, throwable, view).handleNetworkError {
                                getExpandableCardList(func)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Loads the prepaid card details and sorts them before the caller sees them.
     */
    override fun getPrepaidCardDetailInfoList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.instance.getPrepaidCardDetailInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // The list is sorted by CardInfoManager with the basicCardNone order. func
                        // receives the sorted list, not the raw server order.
                        func(CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it))
                    },
                    { throwable ->
                        if (throwable as? ServiceException != null) {
                            Triple(activityHelper, throwable, view).handleNetworkError {
                                getPrepaidCardDetailInfoList(func)
                            }
                        }
                    }
                )
        )
    }

    /**
     * A lighter refresh than getContents. It skips user info and the portal requests, adds the
     * issued-card check, and hands everything to view.setResumeData in a single step.
     */
    override fun getResumeData() {
        view.showLoadingDialog(true)

        val policyReqData = PolicyReqData().apply {
            actionType = Policy.ActionType.DEDUCT
        }

        val bankAccountObservable = RxRechargeEx.instance.rechargeBankAccountList
        val registeredAccountObservable = RxRefundEx.instance.getRefundAccountList()
        val cardApplicationObservable = RxCardApplicationEx.instance.getExistIssuedCard()

        val policyObservable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)

        // As in getContents, one failing source fails the whole refresh. The Tuple4 order is
        // recharge accounts, refund accounts, card flag, then policies.
        val resumeObservable = Observable.zip(
            bankAccountObservable, registeredAccountObservable, cardApplicationObservable, policyObservable
        ) { t1, t2, t3, t4 -> return@zip Tuple4(t1, t2, t3, t4) }

        compositeDisposable.add(resumeObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    val rechargeBankAccountListData = it.first as RechargeBankAccountListData
                    val registeredAccountData = it.second as RegisteredAccountData
                    // The issued-card source emits a Boolean, so the third slot is unboxed
                    // straight into isCardApplied.
                    val isCardApplied = it.third as Boolean
                    val policyList = it.fourth as List<PolicyData>

                    // The recharge account is reduced to the same three bank fields as in
                    // getContents. If no account is found, it keeps its default values.
                    val rechargeAccountData = RegisteredAccountData()

                    KonaCardUtil.findBankAccount(rechargeBankAccountListData)?.let { rechargeAccount ->
                        rechargeAccountData.bankCode = rechargeAccount.bankCode
                        rechargeAccountData.bankName = rechargeAccount.bankName
                        rechargeAccountData.bankAccountNumber = rechargeAccount.bankAccount
                    }

                    // Contents Data 설정
                    view.setResumeData(rechargeAccountData, registeredAccountData, isCardApplied, policyList)
                },
                { throwable ->
                    if (throwable as? ServiceException != null) {
                        Triple(activityHelper, throwable, view).handleNetworkError {
                            getResumeData()
                        }
                    }
                }
            )
        )
    }

    // 서버 조회 없이 빈 자동충전 데이터를 전달한다.
    override fun getUserAutoRechargePlans() {
        view.showLoadingDialog(true)
        // Observable.just emits one empty AutoRechargePlanListData and then completes, so
        // checkAutoRechargePlans runs once, and doOnEach hides the loading dialog on both the item
        // and the completion.
        compositeDisposable.add(
            Observable.just(AutoRechargePlanListData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.checkAutoRechargePlans(it)
                    },
                    { throwable ->
                        if (throwable as? ServiceException != null) {
                            Triple(activityHelper, throwable, view).handleNetworkError {
                                getUserAutoRechargePlans()
                            }
                        }
                    }
                )
        )
    }

    /**
     * The cast below needs the caller to pass an ArrayList. Any other List implementation throws
     * ClassCastException before the request starts.
     */
    override fun updateTermsAndConditions(list: List<PolicyData>, func: () -> Unit) {
        view.showLoadingDialog(true)
        // A retry after a ServiceException sends the same list and keeps the same func.
        compositeDisposable.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(list as ArrayList<PolicyData?>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // The home and wallet tabs are marked as needing an update before func
                        // runs, so anything func triggers already sees the flag set.
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        func()
                    },
                    { throwable ->
                        if (throwable as? ServiceException != null) {
                            Triple(activityHelper, throwable, view).handleNetworkError {
                                updateTermsAndConditions(list, func)
                            }
                        }
                    }
                )
        )
    }
}
