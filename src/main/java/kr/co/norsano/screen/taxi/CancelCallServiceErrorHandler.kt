/*
 * Handles errors from a call-service cancellation request by mapping the throwable to an API
 * error. When network checking is on, maintenance handling is tried first, error code 30_1002
 * opens a retry dialog, and any other code reports false. When network checking is off, it reports
 * false straight away.
 */
package kr.co.norsano.screen.taxi

import app.error.ApiErrorMapper
import com.dorletec.konamoney.network.KonaNetworkUtil

internal class CancelCallServiceErrorHandler(private val isCheckNetwork: Boolean, private val presenter: TaxiCallingPresenter, private val func: (Boolean) -> Unit, private val callId: String, private val isLoading: Boolean) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val apiError = ApiErrorMapper.mapThrowable(error)
        if (isCheckNetwork) {
            // If handleMaintenanceError returns true, the error counts as handled and this handler
            // does not call func.
            if (!KonaNetworkUtil.handleMaintenanceError(presenter.getActivityOf(), apiError.errorCode, apiError.errorMessage)) {
                // This error code offers a retry dialog; any other reports failure
                when (apiError.errorCode) {
                    "30_1002" -> {
                        // The dialog is built from the same constructor values, so confirming
                        // repeats the same cancellation and dismissing marks the call service as
                        // failed.
                        presenter.getViewOf().showNetworkErrorAlert(
                            CancelCallServiceDialogCallback(
                                presenter,
                                callId,
                                isLoading,
                                isCheckNetwork,
                                func
                            )
                        )
                    }
                    else -> {
                        func(false)
                    }
                }
            }
        } else {
            // No maintenance or retry handling happens here, even for 30_1002.
            func(false)
        }
    }
}
