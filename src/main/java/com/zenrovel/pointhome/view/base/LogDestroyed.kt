/*
 * Fixed log line marking the onDestroyed lifecycle step; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogDestroyed : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onDestroyed()"
}
