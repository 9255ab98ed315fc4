/*
 * Runs Rx emitter work only when the device has an active network that is connected or connecting.
 * Both methods read ConnectivityManager through the application context. When there is no such
 * network, they send an error to the emitter instead of calling the function. They differ only in
 * the error type they send.
 */
package app.network2

import android.accounts.NetworkErrorException
import android.content.Context
import android.net.ConnectivityManager
import com.dorletec.konamoney.KonaApplication
import io.reactivex.ObservableEmitter
import service.error.ServiceException

object NetworkChecker {

    fun getConnectivityManager(): ConnectivityManager {
        return KonaApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun runIfConnected(emitter: ObservableEmitter<*>, func: () -> Unit) {
        val activeNetworkInfo = getConnectivityManager().getActiveNetworkInfo()
        // A null active network counts as offline. Connecting counts as online, so func may run
        // before the link is usable.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            func()
        } else {
            emitter.onError(ServiceException("30_1002", ""))
        }
    }

    fun runIfConnectedOrNetworkError(
        emitter: ObservableEmitter<*>,
        func: () -> Unit
    ) {
        val activeNetworkInfo = getConnectivityManager().getActiveNetworkInfo()
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            func()
        } else {
            emitter.onError(NetworkErrorException())
        }
    }

}
