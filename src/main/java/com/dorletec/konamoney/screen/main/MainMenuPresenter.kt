/*
 * Main-menu tab presenter that loads the screen's data from several remote services and hands the
 * results to the menu view and the host main view. The full load is a chain of calls: getContents
 * fetches user, policy, account and card state, then getPortalData fetches ASP info, banners and
 * notices, then setContentsStep2 checks merchant-owner status and calls getKaList before
 * view.setContents runs. The other public methods each make one request, hide the loading dialog
 * on every notification, and pass the result to a callback or a view setter. All subscriptions go
 * into one CompositeDisposable, which detachView clears. Errors either retry through
 * handleNetworkError (ServiceException only) or go through ApiErrorMapper to a maintenance check,
 * a retry dialog or a failure alert.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import apptag.ScreenType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.MenuData
import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainMenuContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.BrowserUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapper
import io.reactivex.disposables.CompositeDisposable

/**
 * MainMenu 페이지 Presenter
 * 메인메뉴 탭 화면
 *
 * 클래스 경로 : com.dorletec.konamoney.screen.main.MainMenuPresenter.kt
 */
class MainMenuPresenter(private val view: MainMenuContract.View
                                 , private val mainView: MainContract.View
)
    : MainBasePresenter()
    , MainMenuContract.Presenter
{
    // Static helpers that let other code reach the presenter's private activity and private
    // getPortalData without widening their visibility.
    companion object {
        val TAG: String = MainMenuPresenter::class.java.simpleName

        /**
         * The activity getter casts mainView to Activity, so mainView must be an Activity at
         * runtime or this throws ClassCastException.
         */
        fun activityOf(presenter: MainMenuPresenter): Activity = presenter.activity

        /**
         * Resumes the content-loading chain at its second stage, skipping the first-stage calls
         * made by getContents.
         */
        fun continueGetContents(presenter: MainMenuPresenter, userData: UserInfoData, bankAccountData: RegisteredAccountData,
                                policyData: List<PolicyData>, refundAccountData: RegisteredAccountData, isPayCardExist: Boolean) =
            presenter.getPortalData(userData, bankAccountData, policyData, refundAccountData, isPayCardExist)
    }

    // Read-only access to the view passed to the constructor.
    val menuView: MainMenuContract.View
        get() = view

    // Holds every subscription made by this presenter so detachView can dispose them together;
    // lazy means it is created on first use.
    private val compositeDisposable by lazy { CompositeDisposable() }

    /*
        Activity 객체
     */
    private val activity
        get() = mainView as Activity

    /*
        kaList 목록 가져오기
     */
    override fun getKaList(func: (Any?) -> Unit) {
        // Does not show the loading dialog itself but hides it on each notification, so it also
        // closes a dialog opened earlier in the getContents chain. Errors that are not
        // ServiceException only hide the dialog and never reach func.
        RxPortalEx.getInstance().getKaList(activity = activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ func(it) },
                        { error ->
                            mainView.showLoadingDialog(false)

                            // For a ServiceException, handleNetworkError is given a retry block
                            // that calls getKaList again with the same callback.
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activity, error, mainView)) {
                                    getKaList(func)
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }


    /*
        setContentsStep2
        : kaList 목록을 가져오면서 최종적으로 setting한다.
     */
    internal fun setContentsStep2(userData: UserInfoData
                              , bankAccountData: RegisteredAccountData
                              , policyData: List<PolicyData>
                              , aspInfo: AspInfoData?
                              , bannerData: List<BannerData>
                              , menuList: List<MenuData>
                              , refundAccountData: RegisteredAccountData
                              , isPayCardExist: Boolean
                              ) {
        // Zips the merchant-owner check with a single empty list; zip emits once both have
        // emitted, so the pair appears as soon as checkMerchantOwner returns its first item.
        val setContentsStep2Zipper: (portalData: MerchantOwnerCheckData
                                     , kaListData: List<KaList>) -> Pair<MerchantOwnerCheckData, List<KaList>> = {
            portal, list -> Pair(portal, list)
        }

        /*
            점주 확인 결과와 빈 kaList 를 zip 한 뒤 getKaList() 를 호출한다.
         */
        Observable.zip(RxPortalEx.getInstance().checkMerchantOwner(activity = activity),
                       Observable.just(ArrayList<KaList>()),
                       setContentsStep2Zipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val portal: MerchantOwnerCheckData = result.first
                    val kaList: List<KaList> = result.second
                    // The argument given to the callback is ignored; getKaList only has to finish
                    // before setContents runs. The kaList passed on comes from the zip above, and
                    // a null aspInfo is replaced by a default AspInfoData.
                    getKaList { _ ->
                        val missionCardExist = false
                        // 로딩 완료
                        mainView.showLoadingDialog(false)
                        // view에서 data 변경
                        view.setContents(
                                userData, bankAccountData, refundAccountData, policyData, kaList,
                                aspInfo ?: AspInfoData(), bannerData, menuList, portal, missionCardExist, isPayCardExist)
                    }
                }, { error ->
                    mainView.showLoadingDialog(false)
                    // 에러 발생시 다시 시도
                    if (error is ServiceException) {
                        // Retrying re-runs only this stage with the same arguments, not the
                        // earlier getContents or getPortalData requests.
                        handleNetworkError(Triple(activity, error, mainView)) {
                            setContentsStep2(userData, bankAccountData, policyData, aspInfo, bannerData, menuList, refundAccountData, isPayCardExist)
                        }
                    }
                })
                .let { compositeDisposable.add(it) }
    }



    /*
        getContents
        : 사용자 정보, 약관, 충전/환불 계좌, 카드 발급 여부를 함께 조회한다.
     */
    override fun getContents() {
        // DEDUCT is the policy action type passed to the accepted-policy request;
        // getDeductionPolicy builds the same request.
        val request = PolicyReqData().apply { actionType = Policy.ActionType.DEDUCT }

        // Shown once here and left open through getPortalData and setContentsStep2; it is closed
        // in getKaList's callback or in any error handler along the chain.
        mainView.showLoadingDialog(true)

        val getUserInfo = RxAccountEx.getInstance().getUserInfoFromServer()
        val getAcceptedPolicyList = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(request)
        val getRechargeAccountList = RxRechargeEx.getInstance().rechargeAccountList
        val getRefundAccountList = RxRefundEx.getInstance().refundAccountList
        val isExistCardApplication = RxCardApplicationEx.getInstance().isExistCardApplication()

        val contentsZipper: (userInfo: UserInfoData
                             , acceptedPolicyList: List<PolicyData>
                             , rechargeAccountData: RechargeBankAccountListData
                             , refundAccountData: RegisteredAccountData
                             , isPayCardExist: Boolean) -> Pair<UserInfoData, Tuple4<List<PolicyData>, RechargeBankAccountListData, RegisteredAccountData, Boolean>> =  { userInfo, acceptedPolicyList, rechargeAccountData, refundAccountData, isPayCardExit->
            Pair(userInfo, Tuple4(acceptedPolicyList, rechargeAccountData, refundAccountData, isPayCardExit))
        }

        // Five-way zip: it emits only after all five sources have emitted, pairing their first
        // items, and an error from any one source sends the whole zip to the error handler. The
        // result is packed as a Pair of the user info and a Tuple4 of the other four values.
        Observable.zip(getUserInfo, getAcceptedPolicyList, getRechargeAccountList, getRefundAccountList, isExistCardApplication, contentsZipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val userInfo: UserInfoData = result.first
                    val acceptedPolicyList: List<PolicyData> = result.second.first
                    val rechargeAccountList: RechargeBankAccountListData = result.second.second
                    val refundAccount: RegisteredAccountData = result.second.third
                    val isPayCardExist: Boolean = result.second.fourth

                    // 등록 계좌 데이터 설정
                    val registeredAccountData = RegisteredAccountData()

                    // Searches the recharge account list for one account; its bank code, name and
                    // number are copied into a new RegisteredAccountData.
                    val registeredRefundAccount = KonaCardUtil.findBankAccount(rechargeAccountList)

                    // When no account is found, the RegisteredAccountData stays
                    // default-constructed and is still passed on, so later stages must accept an
                    // empty bank account.
                    if (registeredRefundAccount != null) {
                        registeredAccountData.apply {
                            bankCode = registeredRefundAccount.bankCode
                            bankName = registeredRefundAccount.bankName
                            bankAccountNumber = registeredRefundAccount.bankAccount
                        }
                    }

                    // Hands off to the second stage; the loading dialog stays visible until the
                    // chain ends.
                    getPortalData(userData = userInfo
                            , bankAccountData = registeredAccountData
                            , policyData = acceptedPolicyList
                            , refundAccountData = refundAccount
                            , isPayCardExist = isPayCardExist)
                }, { error ->
                    // 로딩 완료
                    mainView.showLoadingDialog(false)
                    // Only ServiceException gets the retry path, which restarts the full load from
                    // getContents; other errors just close the dialog.
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activity, error, mainView)) {
                            getContents()
                        }
                    }
                })
                .let { compositeDisposable.add(it) }
    }

    /*
        충전 계좌와 환불 계좌를 함께 조회한다.
     */
    override fun getRechargeAccounts() {
        // Loads the recharge and refund accounts for a view refresh without re-running the whole
        // menu load.
        mainView.showLoadingDialog(true)

        val rechargeZipper: (recharge: RechargeBankAccountListData
                             , refund: RegisteredAccountData) -> Pair<RechargeBankAccountListData, RegisteredAccountData> = {
            recharge, refund -> Pair(recharge, refund)
        }

        // zipWith pairs the first item of each account request, so both must succeed for the view
        // to be updated.
        RxRechargeEx.getInstance().rechargeAccountList.zipWith(RxRefundEx.getInstance().refundAccountList, rechargeZipper )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ accounts ->
                    val rechargeAccount: RechargeBankAccountListData = accounts.first
                    val refundAccount: RegisteredAccountData = accounts.second

                    // 등록 계좌 데이터 설정
                    val registeredAccountData = RegisteredAccountData()

                    // Same extraction as in getContents: the found recharge account is copied
                    // field by field, or the object is left empty.
                    val registeredRefundAccount = KonaCardUtil.findBankAccount(rechargeAccount)

                    if (registeredRefundAccount != null) {
                        registeredAccountData.apply {
                            bankCode = registeredRefundAccount.bankCode
                            bankName = registeredRefundAccount.bankName
                            bankAccountNumber = registeredRefundAccount.bankAccount
                        }
                    }

                    // The first argument is the derived account built above, not the raw recharge
                    // list.
                    view.setRechargeAccounts(registeredAccountData, refundAccount)
                }, { error ->
                    if (error is ServiceException) {
                        // The retry block re-requests both account lists together.
                        handleNetworkError(Triple(activity, error, mainView)) {
                            getRechargeAccounts()
                        }
                    }
                })
                .let { compositeDisposable.add(it) }
    }



    // Shows the loading dialog, requests the prepaid card detail list and passes it unchanged to
    // func; doOnEach closes the dialog on success, error or completion.
    override fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        mainView.showLoadingDialog(true)

        // On a ServiceException the same request is re-run with the same func, so a successful
        // retry still reaches the caller's callback.
        RxCardServiceEx.getInstance().getPrepaidCardDetailList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ func(it) },
                        { error ->
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activity, error, mainView)) {
                                    getPrepaidCardDetailList(func)
                                }
                            }
                        })

                .let { compositeDisposable.add(it) }
    }


    /*
        ACTION_TYPE: DEDUCT 에 대한 약관 조회
     */
    override fun getDeductionPolicy() {
        // Requests the accepted policies for the DEDUCT action and passes them to
        // view.setDeductionPolicy.
        val request = PolicyReqData().apply { actionType = Policy.ActionType.DEDUCT }

        mainView.showLoadingDialog(true)

        RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ policyData -> view.setDeductionPolicy(policyData) },
                        { error ->
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activity, error, mainView)) {
                                    getDeductionPolicy()
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }


    /*
        약관 동의 목록 갱신
     */
    override fun updateTermsAndConditions(list: List<PolicyData>, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        // The parameter is typed List but cast to ArrayList, so the caller must pass an ArrayList
        // or this throws ClassCastException before any request is made. func is called only on a
        // successful update.
        RxAccountEx.getInstance().updateTermsAndConditionsList(list = list as ArrayList<PolicyData>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    func()
                },
                        { error ->
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activity, error, mainView)) {
                                    updateTermsAndConditions(list, func)
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }
    
    
    /*
        발급된 카드 존재 여부 확인
     */
    override fun getExistIssuedCard(func: (Boolean) -> Unit) {
        mainView.showLoadingDialog(true)

        // Same card-application request as in getContents, used alone here so the caller gets just
        // the Boolean through func.
        RxCardApplicationEx.getInstance().isExistCardApplication()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) } // 로딩 완료
                .subscribe(
                        { func(it) },
                        { error ->
                            if (error is ServiceException) {
                                handleNetworkError(Triple(activity, error, mainView)) {
                                    getExistIssuedCard(func = func)
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }

    // Loads the expandable card list and passes it to func; a ServiceException retries with the
    // same func, and other errors only close the loading dialog.
    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getExpandableCardList()
                // 스레드 설정
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe( { func(it) }, { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activity, error, mainView)) {
                            getExpandableCardList(func = func)
                        }
                    }
                })
                .let { compositeDisposable.add(it) }
    }


    /*
        ASP 정보, 배너, 메뉴를 함께 조회한다.
     */
    private fun getPortalData(userData: UserInfoData
                           , bankAccountData: RegisteredAccountData
                           , policyData: List<PolicyData>
                           , refundAccountData: RegisteredAccountData
                           , isPayCardExist: Boolean) {

        // The id comes from the active favorite card when FavoriteCardManager reports a valid one,
        // otherwise from getKaIdAspYn. It is used as the aspId for banners and as the kaId for
        // notices.
        val kaId = if (FavoriteCardManager.getInstance().hasValidKaId())
            FavoriteCardManager.getInstance().getActiveKaId()
        else
            FavoriteCardManager.getInstance().getKaIdAspYn()
        val authType = ScreenType.MENU
        val fakeKaId = "000000000000000"

        val aspInfoObservable = RxDda.get().getAspManagementList(useFavoriteCard = true)
        val bannerObservable = RxDda.get().getMerchantsByPosition(aspId = kaId
                , position = authType )
        // The notice request never receives an empty id; an empty kaId is swapped for the fixed
        // string in fakeKaId, while the banner request still gets kaId unchanged.
        val menuObservable = RxDda.get().getKaNotices(kaId = if (kaId.isEmpty()) fakeKaId else kaId)

        val portalDataZipper: (aspInfo: AspInfoDataRoot, bannerData: BannerDataRoot, menuList: MenuDataRoot) -> Triple<AspInfoDataRoot, BannerDataRoot, MenuDataRoot> = { aspInfo, bannerData, menuList ->
            Triple(aspInfo, bannerData, menuList)
        }

        // The three sources are zipped so setContentsStep2 runs only once ASP info, banners and
        // notices have all arrived; the Triple is destructured straight into the subscribe lambda,
        // and the wrapper fields data, data and menuList are passed on.
        Observable.zip(aspInfoObservable, bannerObservable, menuObservable, portalDataZipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (aspInfoData, bannerData, menuList) ->
                    setContentsStep2(userData = userData
                                    , bankAccountData = bankAccountData
                                    , policyData = policyData
                                    , aspInfo = aspInfoData.data
                                    , bannerData = bannerData.data
                                    , menuList = menuList.menuList
                                    , refundAccountData = refundAccountData
                                    , isPayCardExist = isPayCardExist)
                }, { error ->
                    // 로딩 완료
                    mainView.showLoadingDialog(false)

                    // Any Throwable, not only ServiceException, is turned into an error code and
                    // message here, so every failure of this stage gets some response.
                    val errorData = ApiErrorMapper.mapThrowable(error)

                    val errorCode = errorData.errorCode
                    val errorMessage = errorData.errorMessage

                    // 에러 발생 시,
                    if(!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {

                        // The maintenance check runs first; if it does not handle the code, the
                        // code 30_1002 opens a dialog whose positive button calls getPortalData
                        // again with the same arguments, and the negative button does nothing.
                        if(errorCode == "30_1002") {
                            mainView.showNetworkErrorAlert(
                                    callback = object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPortalData(userData = userData,
                                                    bankAccountData = bankAccountData,
                                                    policyData = policyData,
                                                    refundAccountData = refundAccountData,
                                                    isPayCardExist = isPayCardExist
                                            )
                                        }

                                        override fun onNegative() {}
                                    }
                            )
                        } else {
                            // Any other code shows a failure alert with the mapped message and no
                            // retry.
                            val title = getStringRes(R.string.alert_fail_title)
                            mainView.showAlert(title = title, message = errorMessage)
                        }
                    }
                })
                .let { compositeDisposable.add(it) }
    }

    override fun checkDeliveryOwner(mainActivity: MainContract.View, fActivity: Activity) {
        // Delegates to the base presenter's owner check using this presenter's own mainView,
        // disposable container and activity, with the last two arguments null; the two parameters
        // of this method are not passed on.
        super.getMerchantOwnerCheck(mainView, compositeDisposable, activity, null, null)
    }



    override fun checkDonate(kaId: String) {
        // Delegates to the base presenter and passes in the shared compositeDisposable, so that
        // subscription is also cleared by detachView.
        super.checkDonate(baseView = mainView, compositeDisposable = compositeDisposable
                , activity = activity, kaId = kaId)
    }


    /*
        ASP 관리 목록 조회
     */
    override fun getAspManagementList(func: (AspInfoDataRoot) -> Unit) {
        mainView.showLoadingDialog(true)

        // Uses the same ASP list request as getPortalData, but alone, and gives the root object to
        // func.
        RxDda.get().getAspManagementList(useFavoriteCard = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ func(it) },
                        { error ->
                            val errorData = ApiErrorMapper.mapThrowable(error)

                            val errorCode = errorData.errorCode
                            val errorMessage = errorData.errorMessage

                            // Error handling follows getPortalData: maintenance check, then a
                            // retry dialog for 30_1002, otherwise a failure alert. The retry block
                            // reuses the same func.
                            if(!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {

                                if(errorCode == "30_1002") {
                                    mainView.showNetworkErrorAlert(callback = object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() { getAspManagementList(func) }

                                        override fun onNegative() {}
                                    })
                                } else {
                                    val title = getStringRes(R.string.alert_fail_title)
                                    mainView.showAlert(title = title, message = errorMessage)
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }



    override fun getChangeKaData(kaId: String?) {
        // The kaId parameter is not used to pick the id; the id is resolved again from
        // FavoriteCardManager, the same way getPortalData does it. The parameter is only passed to
        // the retry call.
        val currentKaId = if (FavoriteCardManager.getInstance().hasValidKaId())
            FavoriteCardManager.getInstance().getActiveKaId()
        else
            FavoriteCardManager.getInstance().getKaIdAspYn()
        val authType = ScreenType.MENU

        mainView.showLoadingDialog(true)

        val changeKaDataZipper: (banners: BannerDataRoot, menu: MenuDataRoot) -> Pair<BannerDataRoot, MenuDataRoot> = { banners, menu ->
            Pair(banners, menu)
        }

        // Unlike getPortalData, the notice request gets currentKaId as it is, with no substitute
        // for an empty id. Both requests must succeed before view.setChangeKaData receives the
        // banner data and menu list.
        RxDda.get().getMerchantsByPosition(aspId = currentKaId, position = authType)
                .zipWith(RxDda.get().getKaNotices(kaId = currentKaId), changeKaDataZipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ result ->
                    view.setChangeKaData(bannerList = result.first.data, menuList = result.second.menuList)
                },
                        { error ->
                            val errorData = ApiErrorMapper.mapThrowable(error)

                            val errorCode = errorData.errorCode
                            val errorMessage = errorData.errorMessage

                            // Same error routing as the other ApiErrorMapper handlers; a 30_1002
                            // retry calls getChangeKaData with the original kaId argument.
                            if(!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {

                                if(errorCode == "30_1002") {
                                    mainView.showNetworkErrorAlert(callback = object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() { getChangeKaData(kaId) }

                                        override fun onNegative() {}
                                    })
                                } else {
                                    val title = getStringRes(R.string.alert_fail_title)
                                    mainView.showAlert(title = title, message = errorMessage)
                                }
                            }
                        })
                .let { compositeDisposable.add(it) }
    }

    override fun clickMerchantOwner(userInfoData: UserInfoData, merchantOwnerData: MerchantOwnerCheckData) {

        // The dialog is closed by doOnEach below, so both the success and the error path open the
        // browser with no loading dialog showing.
        mainView.showLoadingDialog(true)

        /*
            rSa 값을 api를 호출 후 반환 받아야 함.
         */
        var rSaCiphertext = StringBuilder()
        // rSaCiphertext is filled with the value the external login returns. On error it stays
        // empty.
        RxSetupEx.getInstance().getExternalLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ externalLoginData ->
                    // api 로 받아온 텍스트 셋팅
                    rSaCiphertext.append(externalLoginData)
                    // The URL is built as the gateway constant plus query parameters jwt (the
                    // merchant owner's jwtToken), rSa (the login response text) and the fixed
                    // domain value USA.
                    var url = MainTabConstants.ASP_KONA_GATEWAY

                    // ASP 로그인 URL
                    url += "?jwt=" + merchantOwnerData.jwtToken.toString() + "&rSa=" + rSaCiphertext.toString() + "&domain=USA"

                    // Opens the built URL outside the app; activity is used as the context, so
                    // mainView must be an Activity.
                    BrowserUtil.openChromeBrowser(context = activity, url = url)
                }, { _ ->
                    var url = MainTabConstants.ASP_KONA_GATEWAY

                    // ASP 로그인 URL
                    url += "?jwt=" + merchantOwnerData.jwtToken.toString() + "&rSa=" + rSaCiphertext.toString() + "&domain=USA"

                    // The error path builds the same URL and still opens the browser, so the owner
                    // is sent to the gateway whether or not the login call succeeds.
                    BrowserUtil.openChromeBrowser(context = activity, url = url)
                })
                .let { compositeDisposable.add(it) }
    }

    override fun detachView() {
        // clear disposes every subscription added so far but leaves the container usable, so a
        // later call on this presenter can still add new subscriptions.
        compositeDisposable.clear()
    }
}
