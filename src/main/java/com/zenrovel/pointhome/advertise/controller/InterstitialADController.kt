package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * The full-screen ad of the point home screen. This build has no ad network, so every load is
 * answered through the failed listener with the caller's callback id.
 */
class InterstitialADController(context: Context) {

    private var onAdLoaded: ((String) -> Unit)? = null
    private var onAdOpened: ((String) -> Unit)? = null
    private var onAdClicked: ((String) -> Unit)? = null
    private var onAdFailed: ((String) -> Unit)? = null
    private var onAdClosed: ((Boolean, String) -> Unit)? = null

    fun setOnAdLoaded(listener: (String) -> Unit) {
        onAdLoaded = listener
    }

    fun setOnAdOpened(listener: (String) -> Unit) {
        onAdOpened = listener
    }

    fun setOnAdClicked(listener: (String) -> Unit) {
        onAdClicked = listener
    }

    fun setOnAdFailed(listener: (String) -> Unit) {
        onAdFailed = listener
    }

    fun setOnAdClosed(listener: (Boolean, String) -> Unit) {
        onAdClosed = listener
    }

    fun loadAd(adLoadEntity: ADLoadEntity, serviceData: PointHomeServiceData, callback: String) {
        onAdFailed?.invoke(callback)
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
        onAdClosed = null
    }
}
