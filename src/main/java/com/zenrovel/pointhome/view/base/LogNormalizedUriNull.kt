/*
 * Fixed log line for a null normalized URI; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogNormalizedUriNull : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] normalizedUri == null"
}
