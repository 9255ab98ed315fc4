/*
 * Watches the device's default network and tells the listener at once when a network becomes
 * available. It reports a loss only after five seconds. register must run first, because it
 * creates the main-looper handler that both callbacks use. onLost posts the delayed loss report on
 * that handler, and onAvailable cancels any pending report. So a drop that recovers within five
 * seconds gives only an onNetworkAvailable call.
 */
package com.zenrovel.pointhome.view.custom

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkStateMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var handler: Handler? = null
    private var lostRunnable: Runnable? = null

    interface NetworkStateListener {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }

    var listener: NetworkStateListener? = null

    fun register() {
        // Only the delayed loss report runs on the main thread, through this handler. onAvailable
        // calls the listener straight from the callback thread.
        handler = Handler(Looper.getMainLooper())

        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                // 네트워크가 복구되면 대기 중인 Lost 알림 취소
                lostRunnable?.let {
                    handler?.removeCallbacks(it)
                }

                listener?.onNetworkAvailable()
            }

            override fun onLost(network: Network) {

                lostRunnable = Runnable {
                    listener?.onNetworkLost()
                }

                // The five-second delay is what lets a quick onAvailable cancel the loss report
                // before the listener hears of it.
                handler?.postDelayed(lostRunnable!!, 5000) // 5초 지연
            }
        }

        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    /**
     * Removes the callback and cancels any pending loss report. The listener itself stays set.
     */
    fun unregister() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
        lostRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }
}
