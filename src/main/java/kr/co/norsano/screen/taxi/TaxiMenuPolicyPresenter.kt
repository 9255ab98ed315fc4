/*
 * Loads a driver's terms and conditions in up to three chained requests, merges them into one list
 * and hands it to the view, and also sends changes to optional consents. getTermAndCondition
 * fetches the base list, then, depending on TaxiEnvHelper.isFlagOne(), runs the credit stage
 * before the privacy-notice stage or goes straight to the privacy stage. The same
 * DriverTCInfoListData instance passes through every stage, and each stage appends to its list and
 * titles the first item of its group as a section header. Error "30_1002" offers a retry of the
 * failing stage or closes the screen, and every subscription is added to one CompositeDisposable
 * that detachView clears.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil

import kr.co.norsano.enums.mas.TcKind as TcKindType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.error.ApiErrorMapper

import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.enums.mas.TaxiTcActionType
import kr.co.norsano.enums.mas.TaxiViewPositionType
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyContract
import kr.co.norsano.util.TaxiEnvHelper

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter
 */
class TaxiMenuPolicyPresenter (
    private var view: TaxiMenuPolicyContract.View
): TaxiMenuPolicyContract.Presenter {

    /**
     * Casts the view on each access, so the view passed to the constructor must be an Activity or
     * this throws ClassCastException when first used.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Reads the same view object as a Context, used only to resolve the header title strings.
     */
    private val context: Context
        get() = view as Context

    // 구독 해제용 Disposable 묶음
    private val disposables = CompositeDisposable()

    // API - Get TC View (T&C)
    override fun getTermAndCondition() {
        // The doOnEach below hides this loader when the response or the error arrives, so each
        // stage shows and hides its own loader.
        view.showLoadingDialog(true)
        RxMas.get().requestTaxiState()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    val filtered = data.termAndConditionInfos?.filter { it.tcActionTypeEnum != TaxiTcActionType.PY }?.toMutableList() ?: mutableListOf()
                    // PY entries are dropped here because the privacy stage fetches them
                    // separately and appends them last; for [A(PY), B, C] the list becomes [B, C],
                    // and B gets the map header. A null list becomes empty, and then no header is
                    // set.
                    if (filtered.size > 0) {
                        filtered[0].uiHeaderTitle = context.getString(R.string.taxi_policy_map_title)
                    }
                    // Writes the filtered list back into data, so later stages append to it
                    // instead of the unfiltered response.
                    data.termAndConditionInfos = filtered

                    // 플래그에 따라 크레딧 약관 조회 여부 결정
                    if (TaxiEnvHelper.isFlagOne()) {
                        // The credit stage ends by calling the privacy stage, so both branches
                        // finish in getTermAndConditionTcKind.
                        getTermAndConditionTypeCredit(data)
                    }
                    else {
                        getTermAndConditionTcKind(data)
                    }
                },
                err@{ error ->
                    val errType = ApiErrorMapper.mapThrowable(error)
                    // When the maintenance handler reports the error as handled, this subscriber
                    // shows nothing more.
                    if (KonaNetworkUtil.handleMaintenanceError(activity, errType.errorCode, errType.errorMessage)) {
                        return@err
                    }

                    when (errType.errorCode) {
                        "30_1002" -> {
                            // The negative button closes the screen, and the positive button
                            // reruns this whole request with its loader.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }
                                override fun onPositive() {
                                    getTermAndCondition()
                                }
                            })
                        }
                        else -> {
                            // Any other error has no base list to show, so dismissing the alert
                            // finishes the activity.
                            view.showAlert(
                                title = getStringRes(R.string.alert_fail_title),
                                message = errType.errorMessage,
                                callback = { activity.finish() },
                            )
                        }
                    }
                }
            )
            .also {
                // Keeps the subscription so detachView can cancel it.
                disposables.add(it)
            }
    }

    // API - Modify Optional Accept
    override fun updatePolicyOptionalOnAndOff(
        agreedTcInfos: List<DriverTCInfoBaseData>,
        func: () -> Unit
    ) {
        // Shows no loader, and func runs only after the server accepts the list.
        RxMas.get().requestTcListForPayment(agreedTcInfos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    func()
                },
                { error ->
                    val errType = ApiErrorMapper.mapThrowable(error)
                    // The retry lambda resends the same list with the same callback.
                    handleNetworkError(
                        Triple(activity, errType, view),
                        {
                            updatePolicyOptionalOnAndOff(agreedTcInfos, func)
                        },
                    )
                }
            ).also {
                disposables.add(it)
            }
    }

    /**
     * Last stage of the load chain: apart from maintenance handling, retry or closing the screen,
     * it always ends by passing data to view.setTermAndCondition.
     */
    private fun getTermAndConditionTcKind(data: DriverTCInfoListData) {
        view.showLoadingDialog(true)
        RxMas.get().requestTcAction(TaxiTcActionType.PY, TcKindType.NOTIFY, TaxiViewPositionType.PY)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { tcKind ->
                    tcKind.termAndConditionInfos?.let {
                        // Notice items go after the existing ones: data [B, C] plus a response of
                        // [P1, P2] gives [B, C, P1, P2], with P1 carrying the privacy header. A
                        // null response list leaves data unchanged.
                        if (it.size > 0) {
                            it[0].uiHeaderTitle = context.getString(R.string.taxi_policy_privacy_title)
                        }
                        data.termAndConditionInfos = data.termAndConditionInfos.orEmpty() + it
                    }
                    view.setTermAndCondition(data)
                },
                err@{ error ->
                    val errType = ApiErrorMapper.mapThrowable(error)
                    if (KonaNetworkUtil.handleMaintenanceError(activity, errType.errorCode, errType.errorMessage)
                    ) {
                        return@err
                    }

                    when (errType.errorCode) {
                        "30_1002" -> {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }
                                override fun onPositive() {
                                    // Retries with the same data object, so what earlier stages
                                    // added is kept.
                                    getTermAndConditionTcKind(data)
                                }
                            })
                        }
                        else -> {
                            // The view still gets the list without the privacy section, and the
                            // alert has no callback, so the screen stays open.
                            view.setTermAndCondition(data)

                            if (errType.errorMessage.isNotEmpty()) {
                                view.showAlert(
                                    title = getStringRes(R.string.alert_fail_title),
                                    message = errType.errorMessage,
                                )
                            }
                        }
                    }
                }
            )
            .also {
                disposables.add(it)
            }
    }

    /**
     * Optional middle stage: it appends only the credit terms the driver has agreed to, then
     * always hands over to the privacy stage.
     */
    private fun getTermAndConditionTypeCredit(data: DriverTCInfoListData) {
        view.showLoadingDialog(true)
        RxMas.get().requestTaxiView(TaxiViewPositionType.CREDIT_ADD, true)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { tc ->
                    val filtered = tc.termAndConditionInfos?.filter { it.isAgreed }?.toMutableList() ?: mutableListOf()
                    // For a response of [X agreed, Y not agreed], only X is appended and it gets
                    // the credit header; if nothing is agreed, nothing is appended and no header
                    // is set.
                    if (filtered.size > 0) {
                        filtered[0].uiHeaderTitle = context.getString(R.string.taxi_policy_credit_title)
                        data.termAndConditionInfos = data.termAndConditionInfos.orEmpty() + filtered
                    }

                    // Runs whether or not credit items were found.
                    getTermAndConditionTcKind(data)
                },
                err@{ error ->
                    val errType = ApiErrorMapper.mapThrowable(error)
                    if (KonaNetworkUtil.handleMaintenanceError(activity, errType.errorCode, errType.errorMessage)
                    ) {
                        return@err
                    }

                    when (errType.errorCode) {
                        "30_1002" -> {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }
                                override fun onPositive() {
                                    getTermAndConditionTypeCredit(data)
                                }
                            })
                        }
                        else -> {
                            // When the credit lookup fails, the map terms reach the view first,
                            // and the privacy stage still runs after any alert is closed.
                            view.setTermAndCondition(data)

                            // The privacy stage will call setTermAndCondition again with its own
                            // items appended, so the view receives the list twice on this path.
                            if (errType.errorMessage.isNotEmpty()) {
                                view.showAlert(
                                    title = getStringRes(R.string.alert_fail_title),
                                    message = errType.errorMessage,
                                    callback = { getTermAndConditionTcKind(data) },
                                )
                            } else {
                                getTermAndConditionTcKind(data)
                            }
                        }
                    }
                }
            )
            .also {
                disposables.add(it)
            }
    }

    // 뷰를 닫거나 재작성 시 호출해서 완료되지 않은 작업들을 취소
    override fun detachView() {
        // clear() disposes every pending request but leaves the container usable, so this
        // presenter can start new requests afterwards.
        disposables.clear()
    }
}
