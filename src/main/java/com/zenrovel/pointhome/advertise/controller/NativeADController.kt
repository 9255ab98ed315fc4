package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.widget.FrameLayout
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * The native ad layer laid over the point home screen. This build has no ad network, so every load
 * is answered through the failed listener with the caller's callback id.
 */
class NativeADController(context: Context) : FrameLayout(context) {

    private var onAdLoaded: ((String) -> Unit)? = null
    private var onAdClicked: ((String) -> Unit)? = null
    private var onAdFailed: ((String) -> Unit)? = null

    fun setOnAdLoaded(listener: (String) -> Unit) {
        onAdLoaded = listener
    }

    fun setOnAdClicked(listener: (String) -> Unit) {
        onAdClicked = listener
    }

    fun setOnAdFailed(listener: (String) -> Unit) {
        onAdFailed = listener
    }

    fun loadAd(adLoadEntity: ADLoadEntity, serviceData: PointHomeServiceData, callback: String) {
        onAdFailed?.invoke(callback)
    }

    fun showPopup(adSetting: NativePositionEntity) {
        visibility = VISIBLE
    }

    fun closeNative() {
        removeAllViews()
        visibility = GONE
    }

    fun hideNative() {
        visibility = GONE
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
        removeAllViews()
    }
}
