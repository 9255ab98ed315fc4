/*
 * Fixed log line marking the onPaused lifecycle step; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogPaused : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> onPaused()"
}
