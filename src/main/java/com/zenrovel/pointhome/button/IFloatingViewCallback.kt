package com.zenrovel.pointhome.button

import android.graphics.PointF

/** What the floating button reports while it is touched, dragged and dropped. */
internal interface IFloatingViewCallback {
    fun actionStart(position: PointF)

    fun actionRelease(position: PointF)

    fun actionMove(position: PointF)

    fun actionFinished(position: PointF)

    fun actionClick()

    fun actionDropEnter()

    fun actionDropExit()

    fun actionDropOver()
}
