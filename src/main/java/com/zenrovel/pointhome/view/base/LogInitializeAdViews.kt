/*
 * Fixed log line marking an initializeAdViews call; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogInitializeAdViews : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] initializeAdViews called"
}
