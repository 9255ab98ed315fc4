/*
 * Fixed log line marking a bindCustomView call; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogBindCustomView : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] bindCustomView called"
}
