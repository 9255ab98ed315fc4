/*
 * Fixed log line for the no-network-connection error state; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogNetworkNotConnected : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> NetworkStateError -> NetworkNotConnection"
}
