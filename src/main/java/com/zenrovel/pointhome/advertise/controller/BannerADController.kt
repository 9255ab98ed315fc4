package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.widget.FrameLayout
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * The banner layer laid over the point home screen. This build has no ad network, so every load
 * is answered through the failed listener with the caller's callback id.
 */
class BannerADController(context: Context) : FrameLayout(context) {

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

    fun showBanner(adSetting: BannerPositionEntity) {
        visibility = VISIBLE
    }

    fun closeBanner() {
        removeAllViews()
        visibility = GONE
    }

    fun hideBanner() {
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
