/*
 * Shows a coin-state button whose appearance follows floatingButtonState.coinState, which a
 * main-dispatcher coroutine started in init collects into loading, error or success layouts. On
 * success a parsed color tints the frame and cover. The center icon is either a bundled drawable
 * or one fetched from a URL through Coil with SVG decoding, then slid and faded in. A fetched icon
 * is kept in customCenterIcon and reused by later success states, and a mutex-guarded flag drops
 * overlapping fetches. buttonProfileRequest forwards service data to the state holder, and
 * stopObserving cancels the scope that both collection and icon fetches run in.
 */
package com.zenrovel.pointhome.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.AvtcbLyCashbuttonWidgetBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import drawables.DrawableLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CashButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseButtonView<AvtcbLyCashbuttonWidgetBinding>(context, attrs) {

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val ANIMATION_DISTANCE = 50f
        private const val ANIMATION_START_DELAY = 500L
        private const val TAG = "[CashButtonView]"
    }

    /**
     * SupervisorJob keeps a failing child, such as an icon fetch, from cancelling the state
     * collector. Main is used because every collected state and fetch callback touches views.
     * After stopObserving cancels it, any new launch on this scope is cancelled at once.
     */
    private val jobScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    internal val floatingButtonState = FloatingButtonState()


    /**
     * Each lazy drawable throws IllegalStateException on first read if the loader returns null.
     * All three are first read inside try blocks in updateTint or showSuccess, so a missing
     * resource is logged there rather than crashing.
     */
    private val baseFloatingFrame: Drawable by lazy {
        DrawableLoader.load(context, R.drawable.ph_fb_frame_unit)
            ?: throw IllegalStateException("Drawable resource ph_fb_frame_unit not found")
    }

    private val baseCoinIcon: Drawable by lazy {
        DrawableLoader.load(context, R.drawable.ph_fb_ic_coin_on)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_on not found")
    }

    private val baseCoinOffIcon: Drawable by lazy {
        DrawableLoader.load(context, R.drawable.ph_fb_ic_coin_off)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_off not found")
    }

    private val defaultPaleBlueColor: Int by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_pale_blue)
    }

    /**
     * Used both as the loading-state tint and as the tint for a zero or unparsable coin value.
     */
    private val defaultOffColor: Int by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_off)
    }

    private val defaultErrorColor: Int by lazy {
        ContextCompat.getColor(context, R.color.avtcb_clr_fill_error)
    }

    // Set while a custom icon load is running; guarded by iconLoadingMutex
    private var isIconLoading = false
    private val iconLoadingMutex = Mutex()

    /**
     * Set only after a successful fetch and never cleared, so later success states reuse it even
     * when they carry a different iconRes URL.
     */
    private var customCenterIcon: Drawable? = null

    init {
        LogTracer.d { "$TAG init: Start collecting coinState" }
        jobScope.launch {
            // collect suspends for the life of jobScope; emissions are handled one at a time on
            // Main, in order.
            floatingButtonState.coinState.collect { state ->
                when (state) {
                    is FloatingButtonState.CoinState.Loading -> {
                        LogTracer.d { "$TAG coinState: Loading" }
                        showLoading()
                    }

                    is FloatingButtonState.CoinState.Success -> {
                        LogTracer.d { "$TAG coinState: Success with value ${state.coinValue}" }
                        showSuccess(state)
                    }

                    is FloatingButtonState.CoinState.Error -> {
                        LogTracer.e { "$TAG coinState: Error ${state.error}" }
                        showError(state.error)
                    }
                }
            }
        }
    }

    internal fun stopObserving() {
        LogTracer.d { "$TAG stopObserving: Cancelling jobScope" }
        jobScope.cancel() // 모든 코루틴 취소
    }

    /**
     * Cancelling first makes a repeated success state restart cleanly. The icon starts 50 px below
     * its place and transparent. After a 500 ms delay it rises and fades in over 300 ms,
     * decelerating.
     */
    private fun animateIcon() {
        val iconView = binding.phFbIvCenterIcon
        iconView.animate().cancel()
        iconView.translationY = ANIMATION_DISTANCE
        iconView.alpha = 0f
        iconView.isVisible = true

        iconView.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIMATION_DURATION)
            .setStartDelay(ANIMATION_START_DELAY)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun applyColorToViews(color: Int) {
        updateTint(color)
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name. For example,
     * "#FF0000" gives red, while "12ab" throws IllegalArgumentException and the default is
     * returned. An empty string skips parsing entirely.
     */
    private fun parseColorOrDefault(colorRes: String, defaultColor: Int): Int {
        return if (colorRes.isNotEmpty()) {
            try {
                Color.parseColor(colorRes)
            } catch (e: IllegalArgumentException) {
                LogTracer.e { "$TAG parseColorOrDefault: Invalid color format: $colorRes, using default" }
                defaultColor
            }
        } else {
            defaultColor
        }
    }

    /**
     * The check and the set of isIconLoading happen in one locked section, so two launches cannot
     * both start a fetch. A call made while a fetch runs returns without changing the icon. Both
     * callbacks act only if the coin text is still visible, so a loading or error state that
     * arrived during the fetch is not overwritten.
     */
    private fun loadCustomIcon(iconRes: String, defaultIcon: Drawable) {
        jobScope.launch {
            iconLoadingMutex.withLock {
                if (isIconLoading) {
                    LogTracer.d { "$TAG loadCustomIcon: already loading, skip" }
                    return@launch
                }
                isIconLoading = true
            }
            // finally clears the flag whether the fetch succeeds, reports failure or throws, so a
            // later success state can fetch again.
            try {
                getButtonIcon(
                    context = context,
                    url = iconRes,
                    success = { drawable ->
                        LogTracer.d { "$TAG loadCustomIcon: success loading icon" }
                        customCenterIcon = drawable
                        if (binding.phFbTvCoin.isVisible) setIconWithAnimation(drawable)
                    },
                    fail = {
                        LogTracer.e { "$TAG loadCustomIcon: failed loading icon, using fallback" }
                        if (binding.phFbTvCoin.isVisible) setIconWithAnimation(defaultIcon)
                    }
                )
            } finally {
                iconLoadingMutex.withLock {
                    isIconLoading = false
                }
            }
        }
    }

    /**
     * The color is applied first, then the icon. An empty iconRes shows defaultIcon at once. A
     * non-empty one with nothing cached starts an asynchronous fetch, and the icon view keeps its
     * previous drawable until that fetch calls back. The catch only sees synchronous errors;
     * failures inside the launched fetch are handled by its fail callback instead.
     */
    private fun updateUI(
        colorRes: String,
        iconRes: String,
        defaultColor: Int,
        defaultIcon: Drawable,
    ) {
        val finalColor = parseColorOrDefault(colorRes, defaultColor)
        applyColorToViews(finalColor)

        if (iconRes.isNotEmpty()) {
            try {
                if (customCenterIcon == null) {
                    LogTracer.d { "$TAG updateUI: loading custom icon from $iconRes" }
                    loadCustomIcon(iconRes, defaultIcon)
                } else {
                    LogTracer.d { "$TAG updateUI: using cached custom icon" }
                    setIconWithAnimation(customCenterIcon!!)
                }
            } catch (e: Exception) {
                LogTracer.e { "$TAG updateUI: failed loading custom icon, fallback to default" }
                setIconWithAnimation(defaultIcon)
            }
        } else {
            setIconWithAnimation(defaultIcon)
        }
    }

    private fun setIconWithAnimation(drawable: Drawable) {
        binding.phFbIvCenterIcon.setImageDrawable(drawable)
        animateIcon()
    }

    /**
     * A new ImageLoader is built on every call, with an SVG decoder and without respecting HTTP
     * cache headers. allowHardware(false) asks Coil for software bitmaps. execute suspends on IO
     * until the request finishes. Coil's result is either SuccessResult or ErrorResult, so exactly
     * one callback runs.
     */
    private suspend fun getButtonIcon(
        context: Context,
        url: String,
        success: (Drawable) -> Unit,
        fail: () -> Unit,
    ) = withContext(Dispatchers.IO) {
        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .respectCacheHeaders(false)
            .build()

        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    LogTracer.d { "$TAG SVG load start: $url" }
                }
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    LogTracer.e { "$TAG SVG load fail: $url – ${result.throwable.message}" }
                }
                override fun onCancel(request: ImageRequest) {}
            })
            .build()

        // The success and fail callbacks are switched to Main because they set views. The
        // listener's onError only logs.
        when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                val drawable = result.drawable
                LogTracer.d { "$TAG SVG load success: $url" }
                withContext(Dispatchers.Main) {
                    success(drawable)
                }
            }
            is ErrorResult -> {
                LogTracer.e { "$TAG SVG decode fail: $url – ${result.throwable.message}" }
                withContext(Dispatchers.Main) {
                    fail()
                }
            }
        }
    }

    /**
     * Hides everything but the progress bar and tints with the off color, so the coin text is
     * invisible and pending icon callbacks will not apply.
     */
    private fun showLoading() {
        LogTracer.d { "$TAG showLoading: Updating UI to loading state" }

        updateTint(defaultOffColor)
        binding.progressBar.isVisible = true
        binding.phFbIvCenterIcon.isVisible = false
        binding.phFbBgCoverHole.isVisible = false
        binding.phFbIvStateholder.isVisible = false
        binding.phFbTvCoin.isVisible = false
    }

    /**
     * Maps the code to an image: 9002 shows the no-connect drawable, 5003 the inspection drawable,
     * and 1000, 2000, 5000 or any unknown code such as 404 the general error drawable. Any
     * exception while setting it falls back to the general error drawable.
     */
    private fun showError(error: PointHomeError) {
        LogTracer.e { "$TAG showError: error code = ${error.errorCode}" }

        binding.phFbIvStateholder.isVisible = true
        updateTint(defaultErrorColor)
        binding.progressBar.isVisible = false
        binding.phFbIvCenterIcon.isVisible = false
        binding.phFbBgCoverHole.isVisible = false
        binding.phFbTvCoin.isVisible = false

        val errorCodeEnum = ServiceErrorCode.fromCode(error.errorCode)

        val errorResId = when (errorCodeEnum) {
            ServiceErrorCode.ERROR_1000, ServiceErrorCode.ERROR_2000, ServiceErrorCode.ERROR_5000 -> R.drawable.ph_fb_ic_service_error
            ServiceErrorCode.NO_CONNECT -> R.drawable.ph_fb_ic_service_no_connect
            ServiceErrorCode.INSPECTION -> R.drawable.ph_fb_ic_service_inspection
            else -> R.drawable.ph_fb_ic_service_error
        }
        try {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                binding.phFbIvStateholder.setImageDrawable(VectorDrawableCompat.create(context.resources, errorResId, context.theme))
            }else{
                binding.phFbIvStateholder.setImageDrawable(DrawableLoader.load(context, errorResId))
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG showError Exception setting drawable: $e" }
            binding.phFbIvStateholder.setImageDrawable(DrawableLoader.load(context, R.drawable.ph_fb_ic_service_error))
        }
    }

    /**
     * Visibility is set before updateUI because loadCustomIcon's callbacks check that phFbTvCoin
     * is visible. coinValue "150" uses colorRes or pale blue with the coin-on icon. "0", "", "abc"
     * or a value beyond Int range uses the off color and off icon and ignores colorRes. iconRes is
     * still passed in both branches, so a custom icon replaces the off icon too. The text always
     * shows the raw string.
     */
    private fun showSuccess(gettableCash: FloatingButtonState.CoinState.Success) {
        LogTracer.d { "$TAG showSuccess: Updating UI with success state, coinValue=${gettableCash.coinValue}" }
        try {
            binding.progressBar.isVisible = false
            binding.phFbIvCenterIcon.isVisible = true
            binding.phFbBgCoverHole.isVisible = true
            binding.phFbIvStateholder.isVisible = false
            binding.phFbTvCoin.isVisible = true

            val coinValueInt = gettableCash.coinValue.toIntOrNull()
            if (coinValueInt != null && coinValueInt != 0) {
                updateUI(
                    colorRes = gettableCash.colorRes,
                    iconRes = gettableCash.iconRes,
                    defaultColor = defaultPaleBlueColor,
                    defaultIcon = baseCoinIcon
                )
            } else {
                updateUI(
                    colorRes = "",
                    iconRes = gettableCash.iconRes,
                    defaultColor = defaultOffColor,
                    defaultIcon = baseCoinOffIcon
                )
            }
            binding.phFbTvCoin.text = gettableCash.coinValue
        } catch (e: Exception) {
            LogTracer.e { "$TAG showSuccess Exception : $e" }
        }
    }

    /**
     * newDrawable().mutate() produces a separate copy, so tinting does not change the lazily
     * loaded frame or other drawables sharing its constant state. If constantState is null, the
     * frame image stays unchanged but the cover is still colored.
     */
    private fun updateTint(color: Int) {
        try {
            baseFloatingFrame.constantState?.newDrawable()?.mutate()?.let { tintedDrawable ->
                DrawableCompat.setTint(tintedDrawable, color)
                binding.phFbIvFrame.setImageDrawable(tintedDrawable)
            }
            binding.phFbBgCoverFrame.setBackgroundColor(color)
        } catch (e: Exception) {
            LogTracer.e { "$TAG updateTint Exception : $e" }
        }
    }

    fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }
        floatingButtonState.buttonProfileRequest(serviceData)
    }

    /**
     * fromCode searches entries linearly for a matching code. Any unmatched code, including -1
     * itself, yields GENERIC_ERROR.
     */
    enum class ServiceErrorCode(val code: Int) {
        ERROR_1000(1000),
        ERROR_2000(2000),
        ERROR_5000(5000),
        NO_CONNECT(9002),
        INSPECTION(5003),
        GENERIC_ERROR(-1);

        companion object {
            fun fromCode(code: Int): ServiceErrorCode {
                return entries.find { it.code == code } ?: GENERIC_ERROR
            }
        }
    }

}
