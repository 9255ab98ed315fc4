package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

/** The outcome of building the PointHome slider into the host's container. */
interface IBuilderCallback {
    fun onBuildCompleted(builder: PointHomeSlider)

    fun onBuildFailed(reason: PointHomeError)
}
