package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

/** The outcome of building the PointHome widget into the host's view. */
interface IViewCallback {
    fun onBuildCompleted(widget: PointHomeWidget)

    fun onBuildFailed(reason: PointHomeError)
}
