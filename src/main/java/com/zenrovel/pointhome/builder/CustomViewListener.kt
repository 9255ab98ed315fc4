package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

/** Events of a PointHome custom view: opened, closed, a widget message, or a failure. */
interface CustomViewListener {
    fun onOpen()

    fun onClosed()

    fun onMessage(message: String)

    fun onFail(error: PointHomeError)
}
