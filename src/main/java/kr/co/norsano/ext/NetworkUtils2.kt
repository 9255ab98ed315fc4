/*
 * Reports whether the device has a usable network. It picks a check by API level, and treats a
 * null context or a missing network as offline.
 */
package kr.co.norsano.ext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun isNetworkConnected(context: Context?): Boolean {
    context ?: return false

    // The cast assumes the system returns a ConnectivityManager for this service.
    return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { cm ->
        return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Counts the network as connected only if the active network reports one of the five
            // listed transports. A null active network or null capabilities yields false.
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)  || this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                this.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) || this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                this.hasTransport(NetworkCapabilities.TRANSPORT_VPN) } ?: false
        } else {
            // Below P it uses the older network info, which also counts a connection that is still
            // being made.
            cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
