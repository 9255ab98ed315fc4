/*
 * Fixed log line marking a clearStateUIIfVisible call; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogClearStateUI : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] clearStateUIIfVisible called"
}
