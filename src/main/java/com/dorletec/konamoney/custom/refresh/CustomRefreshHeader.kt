/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that shows a frame
 * animation. The init block reads the lazy binding, which inflates the layout into this
 * FrameLayout as the header is built. It then starts the AnimationDrawable set as the image view's
 * background, so the animation runs whatever the refresh state is. The drag, release and state
 * callbacks are empty, so they do not change the header.
 */
package com.dorletec.konamoney.custom.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.RefreshHeaderBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CustomRefreshHeader constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshHeader {

    val binding: RefreshHeaderBinding by lazy { RefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    init {

        // The cast throws ClassCastException if the layout's background is not an
        // AnimationDrawable.
        val refreshAnimation = binding.refreshImageView.background as AnimationDrawable
        refreshAnimation.start()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 새로고침 시작
    }

    /**
     * The returned value is the delay in milliseconds before the header closes, so 0 closes it at
     * once.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 당기던 손을 놓음
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }
}
