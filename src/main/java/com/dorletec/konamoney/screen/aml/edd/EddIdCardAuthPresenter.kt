/*
 * Holds the ID card step's state, picks which card page to show, and loads user info. init reads
 * fromScreen and recogType from a bundle, then derives pageType by combining recogType with the
 * shared recognition result; the activity reads all three right after. onSaveInstanceState writes
 * the two bundle values back, and detachView clears that recognition result and the subscriptions.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.os.Bundle
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.isCode10Or12
import com.dorletec.konamoney.util.isCode11
import com.dorletec.konamoney.util.isCodeGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class EddIdCardAuthPresenter(view: EddIdCardAuthContract.View) : EddIdCardAuthContract.Presenter {

    companion object {
        val TAG: String = EddIdCardAuthPresenter::class.java.simpleName
    }

    /** 부모 */
    private var view: EddIdCardAuthContract.View = view

    /** 부모 액티비티 */
    private val activity: Activity get() = (view as Activity)

    /** 비동기 관리 */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /** 이전 화면 */
    override var fromScreen: StartScreenType = StartScreenType.NULL
        private set

    /** 신분증 결과 */
    val pIdCardResult: RecognizeResult by lazy {
        // Read by init to choose the page and cleared by detachView.
        RecognizeResult.getInstance()
    }

    /** 신분증 인증 종류 */
    override var recogType: Int = 3
        /**
         * Stays 3 when the bundle or its key is missing.
         */
        private set

    /** 페이지 분기 처리 */
    override var pageType = -1
        /**
         * -1 until init runs, and whenever no card page matches.
         */
        private set

    override fun detachView() {
        clearRecogResult()
        disposables.clear()
    }

    /**
     * idCardResult 초기화
     */
    fun clearRecogResult() {
        pIdCardResult.cleanOriginImage()
        pIdCardResult.cleanRecogData()
        pIdCardResult.clean()
    }

    override val idCardResult: RecognizeResult?
        get() = pIdCardResult

    override fun getUserInfo() {
        // doOnEach hides the loading dialog on each notification, so both success and failure
        // remove it.
        view.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance()
                .getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // A null user info is ignored; otherwise it is stored in the shared
                    // MainDataRepository.
                    it?.let { info ->
                        MainDataRepository.getInstance().setUserInfoData(info)
                    }
                }, { e ->
                    if (e is ServiceException) {
                        // When the maintenance handler takes the error, nothing more is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                            return@subscribe
                        }

                        if (e.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Retry re-runs the whole request, showing the loading dialog
                                    // again and adding a new subscription to the same disposables;
                                    // cancelling leaves the screen as it is.
                                    getUserInfo()
                                }
                                override fun onNegative() {}
                            })
                        } else {
                            val errorCode = e.errorCode
                            val errorMessage = e.errorMessage
                            view.showErrorAlert(errorCode, errorMessage, {
                                // Any other service error ends the step as cancelled once the
                                // alert is confirmed; errors that are not ServiceException only
                                // hide the loading dialog.
                                activity.setResult(Activity.RESULT_CANCELED)
                                activity.finish()
                            })
                        }
                    }
                })
        )
    }

    override fun init(bundle: Bundle?) {
        // Keys match onSaveInstanceState, so a restored bundle gives back the same values.
        fromScreen = bundle?.getSerializableCompat("intent_from_screen", StartScreenType::class.java)
            ?: StartScreenType.NULL
        recogType = bundle?.getInt("recog_type", 3) ?: 3

        // The checks run in order, so a result code passing isCode10Or12 gives 0 even if isCode11
        // would also pass. recogType 16 with a code in isCodeGroup gives 2; any other combination
        // gives -1.
        pageType = when {
            recogType == 3 && pIdCardResult.recogType.isCode10Or12() ->
                0   // 주민등록증
            recogType == 3 && pIdCardResult.recogType.isCode11() ->
                1   // 운전면허증
            recogType == 16 && pIdCardResult.recogType.isCodeGroup() ->
                2    // 외국인등록증
            else -> -1
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)
        outState.putInt("recog_type", recogType)
    }
}
