/*
 * Runs the network requests an app-link gate screen needs and hands each result back through
 * callbacks that the caller supplies. Each request shows the view's loading dialog, runs on the io
 * scheduler and switches to the main thread. It hides the dialog on every event and is added to
 * one shared CompositeDisposable that detachView disposes. Most failures go through handleError,
 * which first lets KonaNetworkUtil handle a maintenance error and otherwise reacts according to
 * the caller's errorType. The delivery portal request instead chains an owner check, a login token
 * and two delivery lookups to build a URL, and handles its errors inline.
 */
package com.dorletec.konamoney.screen.gate

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.gate.contract.AppLinkGateContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import app.network.ApiErrorMapperLegacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * App link 처리를 위한 presenter
 * presenter class 에서는 파라미터의 데이터 타입을 모두 받아서 전송하고 콜백 받게 함
 */
class AppLinkGatePresenter constructor(view: AppLinkGateContract.View) :
    AppLinkGateContract.Presenter {
    private val view: AppLinkGateContract.View = view
    /**
     * The view must itself be an Activity; otherwise this cast throws ClassCastException the first
     * time an error path or dialog callback needs the host.
     */
    private fun getHostActivity(): Activity = view as Activity

    /**
     * Shared by every request, so detachView cancels all requests still in flight at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // Once disposed, a CompositeDisposable disposes anything added later, so requests started
        // after detachView never deliver results.
        compositeDisposable.dispose()
    }

    /**
     * ASP 관리 목록 조회
     */
    override fun getAspManagementList(
        func: (AspInfoData) -> Unit,
        errorType: Int,
        errorFunc: (ServiceException) -> Unit
    ) {
        // Paired with the doOnEach below, which hides the dialog on every event, success or error,
        // before the subscriber runs.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxDda.get().getAspManagementList(null, true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Only the payload's data field is handed on, not the response wrapper.
                    func(it.data)
                }, {
                    // Turns any throwable into a ServiceException so the shared handleError path
                    // can read its errorCode and errorMessage.
                    val errorDomain = ApiErrorMapperLegacy.mapThrowable(it)

                    // --------------------------------------------
                    // 에러 처리
                    // --------------------------------------------
                    val retryFunc: () -> Unit = {
                        getAspManagementList(func, errorType, errorFunc)
                    }

                    // The retry closure captures the same arguments, so choosing retry in the
                    // network dialog repeats this exact request.
                    handleError(errorDomain, errorType, errorFunc, retryFunc)
                })
        )
    }

    /**
     * 배달 가맹점 홈페이지 페이지
     */
    override fun getDeliveryMerchantPortalUrl(func: (String) -> Unit) {
        view.showLoadingDialog(true)

        // These two values are local to each call, so a retry through this method starts again
        // with an empty URL.
        var merchantUrl: String = ""
        val requestUrl = StringBuilder()

        compositeDisposable.add(
            // 쿼리 파라미터에 추가할 verificationToken 을 위해
            RxPortalEx.getInstance()
                .checkMerchantOwner(getHostActivity())
                .zipWith(
                    RxSetupEx.getInstance().getExternalLogin(),
                    BiFunction { t1: MerchantOwnerCheckData, t2: String ->
                        Pair(t1, t2)
                    }
                )
                .flatMap {
                    // The URL is recorded only when the owner check returned a portal URL. With
                    // URL U and login token T, the builder holds U?verificationToken=T&aspId=…
                    // after this step.
                    it.first.merchantPortalUrl?.let { url ->
                        merchantUrl = url
                        requestUrl.append("$url?verificationToken=${it.second}&aspId=YOUR_ASP_ID")
                    }
                    // The delivery staff check and staff info lookup still run when no URL was
                    // found; their results only matter if a URL exists.
                    return@flatMap RxMerchantOwner.checkDeliveryStaff()
                }
                .flatMap {
                    // 배달 가맹점 정보 조회
                    return@flatMap RxDeliveryEx.getInstance().getDeliveryStaffInfo()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The success path appends the staff's merchantPortalId as the id parameter.
                    // An empty or missing portal URL yields an empty string rather than a partial
                    // URL.
                    if (merchantUrl.isNotEmpty()) {
                        // merchantPortalId 추가
                        requestUrl.append("&id=${it.merchantPortalId}")

                        func(requestUrl.toString())
                    } else {
                        // url 없으면 빈 문자열 전달
                        func("")
                    }
                }, {
                    // --------------------------------------------
                    // 에러 처리
                    // --------------------------------------------
                    if (it is ServiceException) {
                        // 점검 여부 확인, 점검이면 여기서 메시지 팝업 표시
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getHostActivity(),
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            // 점검일 때는 다른 처리 불필요하므로 종료
                            return@subscribe
                        }

                        // 점검 아님을 알때 처리
                        when (it.errorCode) {
                            "30_1002" -> {
                                // Error code 30_1002 gets the network dialog: yes reruns the whole
                                // chain, no closes the host activity.
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // 재시도
                                        getDeliveryMerchantPortalUrl(func)
                                    }

                                    override fun onNegative() {
                                        // 취소
                                        getHostActivity().finish()
                                    }

                                })
                            }

                            else -> {
                                // Any other non-maintenance error still delivers the URL built so
                                // far, but without the id part. For example, a failure in the
                                // delivery staff lookup gives U?verificationToken=T&aspId=… to the
                                // caller.
                                if (merchantUrl.isNotEmpty()) {
                                    func(requestUrl.toString())
                                } else {
                                    // url 없으면 빈 문자열 전달
                                    func("")
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * 확장 가능 카드 목록 조회
     */
    override fun getExpandableCardList(
        func: (List<ExpandableCardData>) -> Unit,
        errorType: Int,
        errorFunc: (ServiceException) -> Unit
    ) {
        // Same loading, scheduling and error flow as the other list requests.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getExpandableCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func(it)
                }, {
                    // --------------------------------------------
                    // 에러 처리
                    // --------------------------------------------
                    if (it is ServiceException) {
                        // 에러 발생 시 재시도를 위한 함수 설정
                        val retryFunc: () -> Unit = {
                            getExpandableCardList(func, errorType, errorFunc)
                        }

                        // Only ServiceException errors reach handleError; other throwables end
                        // here with the dialog already hidden.
                        handleError(it, errorType, errorFunc, retryFunc)
                    }
                })
        )
    }

    /**
     * 서버에서 사용자 정보 조회
     */
    override fun getUserInfoFromServer(
        func: (UserInfoData) -> Unit,
        errorType: Int,
        errorFunc: (ServiceException) -> Unit
    ) {
        // The server result is passed through unchanged to func.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func(it)
                }, {
                    // --------------------------------------------
                    // 에러 처리
                    // --------------------------------------------
                    if (it is ServiceException) {
                        // 에러 발생 시 재시도를 위한 함수 설정
                        val retryFunc: () -> Unit = {
                            getUserInfoFromServer(func, errorType, errorFunc)
                        }

                        // The retry closure repeats this call with the caller's original callbacks
                        // and errorType.
                        handleError(it, errorType, errorFunc, retryFunc)
                    }
                })
        )
    }

    /**
     * 에러 처리 공통 부분
     * @param error : 에러 도메인
     * @param errorType : 에러 처리 업무
     * @param errorCallback : 에러 처리 콜백, [errorType]이 2일 때만 유효
     * @param retryCallback : 재시도 콜백, 30_1002 에러일때 재시도 팝업 표시 후, yes 선택시 call됨
     */
    private fun handleError(
        error: ServiceException,
        errorType: Int,
        errorCallback: (ServiceException) -> Unit,
        retryCallback: () -> Unit
    ) {
        // 점검 여부 확인, 점검이면 여기서 메시지 팝업 표시
        if (KonaNetworkUtil.handleMaintenanceError(
                getHostActivity(),
                error.errorCode,
                error.errorMessage
            )
        ) {
            // 점검일 때는 다른 처리 불필요하므로 종료
            return
        }

        // 점검 아님을 알때 처리
        when (errorType) {
            // errorCallback 호출하는 케이스
            2 -> {
                // With errorType 2, the caller decides everything, including 30_1002 errors.
                errorCallback(error)
            }

            // With errorType 1, the presenter handles the error itself, and every outcome except
            // retry ends by closing the host activity.
            1 -> {
                when (error.errorCode) {
                    "30_1002" -> {
                        // For example, errorType 1 with code 30_1002 shows this dialog. Yes calls
                        // retryCallback; no finishes the activity.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // 재시도
                                retryCallback()
                            }

                            override fun onNegative() {
                                // 취소
                                getHostActivity().finish()
                            }

                        })
                    }

                    else -> {
                        // 다른 경우는 모두 alert 로 표시
                        view.showAlert(
                            getStringRes(R.string.alert_fail_title),
                            error.errorMessage
                        ) {
                            // Runs when the failure alert's callback fires, so dismissing it
                            // leaves the screen.
                            getHostActivity().finish()
                        }
                    }
                }
            }

            // 그 외는 다 activity 종료처리 함
            else -> {
                // Any errorType other than 1 or 2, such as 0, closes the activity without showing
                // a message.
                getHostActivity().finish()
            }
        }
    }
}
