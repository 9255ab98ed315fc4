/*
 * Presenter for the recharge-complete screen. It holds the completion data, which comes from the
 * launch bundle or saved state and is written back on save. Callers should run init(bundle) before
 * iniEzlSdk(). iniEzlSdk() registers a listener and starts the SDK, and the init-finish callback
 * then runs getMobTrStatus() to look up the card's incomplete transaction history. Query failures
 * and SDK errors both go to proceedEzlSdkApiError(), which chooses an alert from the error code.
 */
package com.dorletec.konamoney.screen.ezl.recharge

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.R
import app.ezl.EzlApiException
import app.ezl.EzlRechargeCompleteData
import app.point.getLastYearDateRange
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.screen.ezl.recharge.contract.EzlRechargeCompleteContract
import com.dorletec.konamoney.screen.ezl.util.EzlEventListener
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view is cast to AppCompatActivity and Context, so it must be an activity that implements the
 * contract, or those casts throw ClassCastException.
 */
class EzlRechargeCompletePresenter(private val view: EzlRechargeCompleteContract.View): EzlRechargeCompleteContract.Presenter {
    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the private
     * getEzlNfcManager() function below, since both would otherwise compile to getEzlNfcManager().
     */
    @get:JvmName("getEzlNfcManagerProperty")
    private val ezlNfcManager by lazy { EzlNfcManager.getInstance() }
    /**
     * Stays null until init or the setter supplies it, and getMobTrStatus() does nothing while it
     * is null.
     */
    private var ezlRechargeCompleteData: EzlRechargeCompleteData? = null

    private fun getActivity() = view as AppCompatActivity
    private fun getContext() = view as Context

    /**
     * Reads the same key that onSaveInstanceState writes, so the data survives activity
     * recreation. A null bundle or a missing key leaves the data null.
     */
    override fun init(bundle: Bundle?) {
        setEzlRechargeCompleteData(
            bundle?.getSerializableCompat("INTENT_EZL_RECHARGE_COMPLETE_DATA", EzlRechargeCompleteData::class.java)
        )
    }

    override fun detachView() {
    }

    override fun getEzlRechargeCompleteData(): EzlRechargeCompleteData? {
        return ezlRechargeCompleteData
    }

    override fun setEzlRechargeCompleteData(data: EzlRechargeCompleteData?) {
        ezlRechargeCompleteData = data
    }

    /**
     * Writes whatever is currently held, including null, under the key that init reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("INTENT_EZL_RECHARGE_COMPLETE_DATA", getEzlRechargeCompleteData())
    }

    /**
     * Holds the SDK callbacks. Once init finishes, the history query starts, and API errors go to
     * the same handler that the query's failures use.
     */
    private val ezlNfcCallback = object : EzlEventListener() {
        override fun onEzlInitFinish() {
            getMobTrStatus()
        }

        override fun onEzlSdkApiError(ezlResultErrorData: EzlErrorData) {
            KonaLog.d(EzlNfcManager.TAG, "EzlNfcTagPresenter onEzlSdkApiError ezlResultMainCode : ${ezlResultErrorData.mainCode}, errorCode: ${ezlResultErrorData.code}, errorMsg : ${ezlResultErrorData.msg}")
            proceedEzlSdkApiError(ezlResultErrorData)
        }
    }

    override fun iniEzlSdk() {
        // The loading dialog stays up until getMobTrStatus() or proceedEzlSdkApiError() hides it.
        view.showLoadingDialog(true)
        // The listener is set before initZalbeNix so the init-finish callback has somewhere to go.
        ezlNfcManager.setListener(ezlNfcCallback)
        ezlNfcManager.initZalbeNix()
    }

    private fun getEzlNfcManager() = ezlNfcManager

    /**
     * The work runs in the activity's lifecycleScope, so it is tied to the activity's lifecycle.
     * The date range is a pair, and its first and second values are passed as the query bounds.
     */
    override fun getMobTrStatus() {
        getEzlRechargeCompleteData()?.let { data ->
            getActivity().lifecycleScope.launch {
                runCatching {
                    view.showLoadingDialog(true)
                    val date = getLastYearDateRange()
                    // The SDK call runs on the IO dispatcher, and the coroutine resumes on the
                    // activity's scope before updating the view.
                    val ezlIncompleteList = withContext(Dispatchers.IO) {
                        getEzlNfcManager().getMobTrStatus(data.ezlCardInfoData.cardNum, date.first, date.second, 1, 1)
                    }
                    view.showLoadingDialog(false)
                    KonaLog.d(EzlNfcManager.TAG, "EzlNfcTagPresenter getMobTrStatus ezlIncompleteList size : ${ezlIncompleteList.size}")

                    // 미완료 이력이 있는 경우
                    if(ezlIncompleteList.isNotEmpty()) {
                        // With incomplete entries, negative closes the screen with an OK result
                        // and positive opens the incomplete list. For example, a list of size 1
                        // lands here, and size 0 goes to the else branch.
                        view.showAlert(
                            getContext().getString(R.string.alert2_319_title),
                            getContext().getString(R.string.alert2_319_message),
                            getContext().getString(R.string.alert2_319_negative),
                            getContext().getString(R.string.alert2_319_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    view.finishResultOk()
                                }

                                override fun onPositive() {
                                    view.startIncompleteList()
                                }

                            }
                        )
                    }
                    // 미완료 이력이 없는 경우
                    else {
                        view.finishResultOk()
                    }
                }.onFailure { throwable ->
                    view.showLoadingDialog(false)
                    KonaLog.d(EzlNfcManager.TAG,"EzlNfcTagPresenter getMobTrStatus onFailure")
                    // Only EzlApiException shows an alert through the shared handler. Any other
                    // failure just hides the dialog and logs.
                    if(throwable is EzlApiException) {
                        proceedEzlSdkApiError(throwable.ezlErrorData)
                    }
                }
            }
        }
    }


    /**
     * Code CBAPP_010403 gets the same choice dialog as a non-empty incomplete list. Every other
     * code shows the title and message carried in the error data.
     */
    override fun proceedEzlSdkApiError(ezlResultErrorData: EzlErrorData) {
        view.showLoadingDialog(false)
        when(ezlResultErrorData.mainCode) {
        }
        when(ezlResultErrorData.code) {
            "CBAPP_010403" -> {
                view.showAlert(
                    getContext().getString(R.string.alert2_319_title),
                    getContext().getString(R.string.alert2_319_message),
                    getContext().getString(R.string.alert2_319_negative),
                    getContext().getString(R.string.alert2_319_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            view.finishResultOk()
                        }

                        override fun onPositive() {
                            view.startIncompleteList()
                        }

                    }
                )
            }
            else -> {
                view.showAlert(
                    ezlResultErrorData.title,
                    ezlResultErrorData.message
                )
            }
        }
    }


}
