/*
 * Fixed log line marking binding inflation during init; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogInflatingBinding : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] init: Inflating binding"
}
